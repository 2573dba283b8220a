/*
 * Shows one tab of gifts as swipeable pages of eight, each page a four-column grid, and broadcasts
 * the user's choice over LiveEventBus. onCreateView reads the gift list and preselects and
 * announces its first gift. onViewCreated then splits the list into pages and binds them to a
 * ViewPager2. A tap travels from GiftItemAdapter through GiftPagerAdapter, which adds the page
 * index, to the fragment's listener, which clears every selection, marks the tapped gift and posts
 * it. The pages are subList views over the argument list, and each item adapter copies its page's
 * references, so every layer sees the same GiftsBean objects and their selected flags.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatGiftsListFragment extends Fragment {
    /**
     * Gifts per page; with the four-column grid this gives two rows per page.
     */
    private  static  final  int PAGE_SIZE = 8;

    private Context context;

    /**
     * Gift list from the arguments; the pages below are views over it.
     */
    private  List<GiftsBean> gifts =new ArrayList<>();

    /**
     * Gifts split into pages. The index order matches the ViewPager2 pages and the parentPosition
     * values the listener receives.
     */
    private List<List<GiftsBean>> pages =new ArrayList<>();

    private AppCompatActivity activity;

    /**
     * LiveEventBus key on which a posted gift is sent; overwritten from the arguments in
     * onCreateView.
     */
    private String eventTag = "EVENT_GIFT_CHAT";



    /**
     * Clears the flag on every gift in every page. Since the pages view the same beans, this also
     * clears the preselection made in onCreateView.
     */
    private void clearSelection(List<List<GiftsBean>> pages){
        for (List<GiftsBean> page : pages) {
            for (GiftsBean    gift: page) {
                gift.setSelected(false); // reset the selected state of all the gifts
            }
        }
    }

    /**
     * The list is stored as Serializable, so the caller must pass a serializable list
     * implementation.
     */
    public static ChatGiftsListFragment getInstance(List<GiftsBean> giftsBeans,String eventTag) {
        ChatGiftsListFragment fragment = new ChatGiftsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) giftsBeans);
        bundle.putString("eventTag", eventTag);
        fragment.setArguments(bundle);
        return fragment;
    }
    //    将礼物列表按每页数量分页
    private List<List<GiftsBean>> paginate(List<GiftsBean> list, int pageSize) {
        int totalPageCount = list.size() % pageSize == 0 ? list.size() / pageSize : list.size() / pageSize + 1; // 计算总页数
        // Example with pageSize 8: 19 gifts give 3 pages covering [0,8), [8,16) and [16,19). 16
        // gifts give 2 full pages. An empty list gives none, so the pager shows nothing. Each page
        // is a subList view, not a copy.
        List<List<GiftsBean>> resultList = new ArrayList<>();
        for (int i = 0; i < totalPageCount; i++) {
            if (i == totalPageCount - 1) { // 最后一页只有剩余的礼物
                resultList.add(list.subList(i * pageSize, list.size()));
            } else {
                resultList.add(list.subList(i * pageSize, i * pageSize + pageSize));
            }
        }
        return resultList;
    }

    private void initData(){
        pages = paginate(gifts, PAGE_SIZE);

    }


    private void initView(View root) {
        OvalIndicator indicator = root.findViewById(R.id.indicator);
        ViewPager2 rcvGift = root.findViewById(R.id.rcv_gift_pager);

        // ViewPager2 hosts its pages in an internal RecyclerView at child 0. The instanceof check
        // guards the cast before the overscroll glow is turned off.
        View child = rcvGift.getChildAt(0);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        GiftPagerAdapter adapter = new GiftPagerAdapter(context, pages);
        rcvGift.setAdapter(adapter);
        indicator.setupWithViewPager(rcvGift);

        adapter.setOnGiftClickListener(new OnGiftActionListener() {
            @Override
            public void onGiftSelected(int parentPosition, int childPosition) {

                // Keeps a single selection across all pages: every flag is cleared, then only the
                // tapped gift is marked, posted on the common selected key, and all pages are
                // rebound so old highlights disappear.
                clearFragmentSelection(ChatGiftsListFragment.this,getPages(ChatGiftsListFragment.this));
                ((GiftsBean) ((List) getPages(ChatGiftsListFragment.this).get(parentPosition))
                        .get(childPosition)).setSelected(true); // select the current gift
                GiftsBean selectedGift = (GiftsBean) ((List) getPages(ChatGiftsListFragment.this).get(parentPosition))
                        .get(childPosition);
                LiveEventBus.get("EVENT_GIFT_CHAT_SELECTED_COMMON", GiftsBean.class).post(selectedGift);
                // Rebinding a page builds a new GiftItemAdapter over the same beans, which is how
                // the changed flags reach the grid.
                adapter.notifyDataSetChanged(); // notify the adapter about the data changes
            }

            @Override
            public void onGiftPosted(int parentPosition, int childPosition) {
                GiftsBean selectedGift = (GiftsBean) ((List) getPages(ChatGiftsListFragment.this).get(parentPosition))
                        .get(childPosition);

                // Unlike selection, a posted gift goes out on this instance's eventTag key.
                LiveEventBus.get(getEventTag(ChatGiftsListFragment.this), GiftsBean.class)
                        .post(selectedGift);

            }
        });
    }

    /**
     * Static accessors that let the anonymous listener reach the fragment's private pages,
     * selection reset and event tag.
     */
    public static List getPages(ChatGiftsListFragment chatGiftsListFragment) {
        return chatGiftsListFragment.pages;
    }
    public static void clearFragmentSelection(ChatGiftsListFragment chatGiftsListFragment, List pages) {
        chatGiftsListFragment.clearSelection(pages);
    }

    public static  String getEventTag(ChatGiftsListFragment chatGiftsListFragment) {
        return chatGiftsListFragment.eventTag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast requires the host to be an AppCompatActivity; any other context throws
        // ClassCastException.
        activity = (AppCompatActivity) context;
        this.context =context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The list must be non-null, since the size check below dereferences it.
        gifts = (List<GiftsBean >) getArguments().getSerializable("list");

        // The first gift is preselected and announced whenever the list is not empty. This posts
        // before any view exists.
        if (gifts.size() > 0) {
            gifts.get(0).setSelected(true);
            GiftsBean firstGift = gifts.get(0);
            LiveEventBus.get("EVENT_GIFT_CHAT_SELECTED_COMMON", GiftsBean.class).post(firstGift);
        }

        eventTag  =getArguments().getString("eventTag");



        return  inflater.inflate(R.layout.chat_fragemt_gifts_list,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
    }
    public  static  class GiftPagerAdapter extends  RecyclerView.Adapter<GiftPagerAdapter.PageViewHolder>{

        private Context context;
        private List<List<GiftsBean>> pages;
        private  OnGiftActionListener  listener;


        public GiftPagerAdapter(Context context, List<List<GiftsBean>> pages) {
            this.context = context;
            this.pages = pages;
        }

        public static OnGiftActionListener getClickListener(GiftPagerAdapter giftPagerAdapter) {
            return giftPagerAdapter.listener;
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            // Each bind installs a fresh grid layout manager and item adapter, so a recycled page
            // shows only its new page's gifts.
            List<GiftsBean> page = pages.get(position);

            holder.recyclerView.setLayoutManager(new GridLayoutManager(context,4,RecyclerView.VERTICAL,false));
            holder.recyclerView.setItemAnimator(null);
            GiftItemAdapter adapter = new GiftItemAdapter(context,page);
            holder.recyclerView.setAdapter(adapter);
            // The child adapter does not know its page and reports -1 as parentPosition. This
            // bridge replaces that with the page position captured at bind time, then forwards to
            // the fragment's listener.
            adapter.setOnGiftClickListener(new OnGiftActionListener() {
                @Override
                public void onGiftSelected(int parentPosition, int childPosition) {
                    getClickListener(GiftPagerAdapter.this).onGiftSelected(position,childPosition);
                }
                @Override
                public void onGiftPosted(int parentPosition, int childPosition) {
                    getClickListener(GiftPagerAdapter.this).onGiftPosted(position,childPosition);
                }
            });
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(LayoutInflater.from(context).
                    inflate(R.layout.chat_gifts_recycler_layout, parent, false));
        }

        public void setOnGiftClickListener(OnGiftActionListener listener) {
            this.listener = listener;
        }
        @Override
        public int getItemCount() {
            return pages == null ? 0 : pages.size();
        }
        public static class PageViewHolder extends RecyclerView.ViewHolder {
            public RecyclerView recyclerView;
            public PageViewHolder(@NonNull View itemView) {
                super(itemView);
                this.recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }
    /**
     * Grid adapter for one page. It copies the page's references into its own list, so the beans
     * are shared but the list is not.
     */
    public static class GiftItemAdapter  extends  RecyclerView.Adapter<GiftItemAdapter .GiftViewHolder>{
        private  List<GiftsBean> gifts = new ArrayList<>();
        private  Context context;
        private OnGiftActionListener listener;

        public GiftItemAdapter(Context context, List<GiftsBean> gifts) {
            this.context = context;
            this.gifts.clear();
            this.gifts.addAll(gifts);
        }

        public static OnGiftActionListener getClickListener(GiftItemAdapter giftItemAdapter) {
            return giftItemAdapter.listener;
        }

        @Override
        public void onBindViewHolder(@NonNull GiftItemAdapter.GiftViewHolder holder, int position) {
            GiftsBean gift = gifts.get(position);

            // Price followed by the localized Gold label; for example, price 10 gives 10 followed
            // by that label.
            holder.priceView.setText(gift.getGiftPrice() + context.getResources().getString(R.string.Gold));
            holder.titleView.setText(gift.getGiftName());
            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(gift.getGiftImage()));

            // The top icon shows for true and hides for false; a null flag leaves it as it was.
            if (gift.getActiveGift()!=null){
                if (gift.getActiveGift()){
                    holder.topIcon.setVisibility(View.VISIBLE);
                }else {
                    holder.topIcon.setVisibility(View.GONE);
                }
            }

            // The selected gift gets its own background, and every other gift gets the normal one.
            if (gift.isSelected()) {
                holder.normalLayout.setBackground(context.getResources().getDrawable(R.drawable.chat_gift_selected_bg));
            }else {
                holder.normalLayout.setBackground(context.getResources().getDrawable(R.drawable.chat_limited_gift_bg));
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a gift that is already selected does nothing. Otherwise the
                    // selection is reported with -1 as the page, and GiftPagerAdapter fills in the
                    // real page.
                    if (!gift.isSelected()) {
                        getClickListener(GiftItemAdapter.this).onGiftSelected(-1,position);
                    }
                }
            });


        }

        @NonNull
        @Override
        public GiftItemAdapter .GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GiftViewHolder(LayoutInflater.from(context).
                        inflate(R.layout.chat_limited_gift_item_layout, parent, false));
        }

        public void setOnGiftClickListener(OnGiftActionListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return gifts == null ? 0 : gifts.size();
        }



        public static class GiftViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView iconView;
            public TextView priceView;
            public AppCompatImageView topIcon;
            public View rootView;
            public View normalLayout;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);

                this.rootView = itemView.findViewById(R.id.view_root);
                this.normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                this.titleView = itemView.findViewById(R.id.tv_title);
                this.iconView = itemView.findViewById(R.id.iv_icon);
                this.priceView = itemView.findViewById(R.id.tv_price);
                this.topIcon = itemView.findViewById(R.id.iv_top);

            }
        }
    }


    /**
     * parentPosition is the page index and childPosition the index within that page; together they
     * locate a gift in pages.
     */
    public interface OnGiftActionListener {
        void onGiftSelected(int parentPosition, int childPosition);
        void onGiftPosted(int parentPosition, int childPosition);
    }
}
