/*
 * Shows a list of gifts as horizontally swiped pages of up to eight, each page laid out as a
 * four-column grid, and reports the user's choices through LiveEventBus. getInstance stores the
 * list and an event tag in the arguments, onCreateView reads them back, and onViewCreated splits
 * the list into pages and builds the pager. Selection state lives on the GiftsBean objects
 * themselves. A tap travels from GiftsAdapter through PagesAdapter, which fills in the page index,
 * to the fragment's listener, which either moves the single selection and rebinds or posts the
 * gift under the event tag.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;
import com.dalvotor.lib.glide.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrivilegeGiftsListFragment extends Fragment {

    private AppCompatActivity activity;
    private Context context;
    /**
     * Replaced in onCreateView by the list from the arguments; paginate builds subList views over
     * it, so pages and this list share the same GiftsBean objects.
     */
    private List<GiftsBean> gifts = new ArrayList<>();
    /**
     * Filled by initData before initView runs; the fragment's listener indexes into it by page and
     * position, so it must be the same list PagesAdapter shows.
     */
    private List<List<GiftsBean>> pages = new ArrayList<>();
    /**
     * With the four-column grid set in PagesAdapter, a full page holds two rows.
     */
    private static final int PAGE_SIZE = 8;
    /**
     * Channel key under which a clicked gift is posted to LiveEventBus.
     */
    private String eventTag;

    public static PrivilegeGiftsListFragment getInstance(List<GiftsBean> list, String eventTag) {
        PrivilegeGiftsListFragment fragment = new PrivilegeGiftsListFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the caller's List implementation is not
        // Serializable; ArrayList is.
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("eventTag", eventTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page count is size divided by pageSize, rounded up. For example, 19 gifts with pageSize 8
     * give 19 % 8 = 3, so 19 / 8 + 1 = 3 pages: [0,8), [8,16) and [16,19). Exactly 16 gifts give
     * two full pages. An empty list gives zero pages, and a pageSize of zero would throw on
     * division. The pages are subList views backed by the source list, so structurally changing
     * that list afterwards invalidates them.
     */
    private List<List<GiftsBean>> paginate(List<GiftsBean> list, int pageSize) {
        int totalPage;


        if (list.size() % pageSize == 0) {
            totalPage = list.size() / pageSize;
        } else {

            totalPage = list.size() / pageSize + 1;
        }

        List<List<GiftsBean>> pages = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // The last page ends at list.size() so a short tail is not read past the end.
            if (i == (totalPage - 1)) {
                pages.add(list.subList(i * pageSize, list.size()));

            } else {
                pages.add(list.subList(i * pageSize, (i + 1) * pageSize));
            }

        }
        return pages;
    }

    private void initData() {
        pages = paginate(gifts, PAGE_SIZE);
    }

    private void initView(View view) {


        final LineIndicator indicator = view.findViewById(R.id.magicIndicator);
        final ViewPager2 viewPager2 = view.findViewById(R.id.rcv_gift_pager);
        // ViewPager2 hosts its pages in an internal RecyclerView as its first child; turning off
        // its over-scroll removes the edge effect when swiping past the first or last page.
        View childAt = viewPager2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) childAt;
            rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        final PagesAdapter pagesAdapter = new PagesAdapter(context, pages);
        viewPager2.setAdapter(pagesAdapter);
        // The indicator is given the page count and then told of each selected page, so its step
        // always matches the visible page.
        indicator.setMaxStep(pages.size());
        viewPager2.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        indicator.onPageSelected(position);
                    }
                }
        );
        pagesAdapter.setListener(new GiftSelectionListener() {
            @Override
            public void onGiftSelected(int page, int position) {
                // Flags on every page are cleared first, so at most one gift is selected across
                // the whole pager.
                clearSelection(pages);
                pages.get(page).get(position).setSelected(true);
                // Rebinding every page creates fresh GiftsAdapters that read the new flags,
                // swapping each cell between its normal and selected layout.
                pagesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGiftClicked(int page, int position) {
                GiftsBean giftsBean = pages.get(page).get(position);
                // Observers of eventTag receive the GiftsBean object itself, including its current
                // selected flag.
                LiveEventBus.get(eventTag, GiftsBean.class).post(giftsBean);
            }
        });


    }

    /**
     * Outer pager adapter with one item per page; each bound page gets its own grid adapter for
     * that page's gifts.
     */
    public static class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.PageViewHolder> {

        private Context context;
        private List<List<GiftsBean>> pages;
        private GiftSelectionListener listener;

        public PagesAdapter(Context context, List<List<GiftsBean>> pages) {
            this.context = context;
            this.pages = pages;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new PageViewHolder(LayoutInflater.from(context).inflate(R.layout.gifts_recycler_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final PageViewHolder holder, final int page) {

            List<GiftsBean> gifts = pages.get(page);
            // Every bind sets a new layout manager and adapter. Removing the item animator keeps
            // these full rebinds after a selection change from animating.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            holder.recyclerView.setItemAnimator(null);
            GiftsAdapter giftsAdapter = new GiftsAdapter(context, gifts);
            holder.recyclerView.setAdapter(giftsAdapter);
            // GiftsAdapter reports -1 as the page. This bridge replaces it with the page index
            // captured at bind time, so the fragment gets real coordinates. The listener must be
            // set before any tap arrives.
            giftsAdapter.setListener(new GiftSelectionListener() {
                @Override
                public void onGiftSelected(int unusedPage, int position) {

                    listener.onGiftSelected(page, position);
                }

                @Override
                public void onGiftClicked(int unusedPage, int position) {
                    listener.onGiftClicked(page, position);
                }
            });


        }

        @Override
        public int getItemCount() {
            return pages == null ? 0 : pages.size();
        }

        public void setListener(GiftSelectionListener listener) {
            this.listener = listener;
        }

        public static class PageViewHolder extends RecyclerView.ViewHolder {

            public RecyclerView recyclerView;

            public PageViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }


    /**
     * Binds one page of gifts. Each cell has a normal layout and a selected layout, and the gift's
     * selected flag decides which one is shown.
     */
    public static class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.GiftViewHolder> {

        private Context context;
        private List<GiftsBean> gifts;
        private GiftSelectionListener listener;

        public GiftsAdapter(Context context, List<GiftsBean> gifts) {
            this.context = context;
            this.gifts = gifts;
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.live_gift_privilege_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final GiftViewHolder holder, final int position) {

            final GiftsBean gift = gifts.get(position);
            // Both layouts show the same price, formatted through the R.string.golds template.
            holder.priceView.setText(context.getString(R.string.golds, gift.getGiftPrice()));
            holder.selectedPriceView.setText(context.getString(R.string.golds, gift.getGiftPrice()));
            holder.titleView.setText(gift.getGiftName());
            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(gift.getGiftImage()));
            ImageLoader.getInstance().loadImage(holder.selectedIconView, Util.getGiftPicUrl(gift.getGiftImage()));
            // The lock overlay is shown only for gifts that cannot be bought.
            if (gift.isCanBuy()) {
                holder.lockView.setVisibility(View.GONE);
            } else {
                holder.lockView.setVisibility(View.VISIBLE);
            }
            if (gift.isSelected()) {
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
            } else {
                holder.selectedLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
            }
            // A tap on a buyable gift that is not yet selected asks for selection. A tap on an
            // already selected gift does nothing, and a tap on a locked gift shows a toast
            // instead.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (gift.isCanBuy()) {
                        if (!gift.isSelected())
                            listener.onGiftSelected(-1, position);
                    } else {
                        CustomToast.showMessage(holder.rootView.getContext().getResources().getString(R.string.chat_guard_send_toast));
                    }




                }
            });
            // Clicks on the send view are routed through RxBindingUtils with a 400 millisecond
            // window; each one that reaches the consumer reports onGiftClicked with page -1 for
            // PagesAdapter to fill in.
            RxBindingUtils.setViewClicks(holder.sendView, 400L, TimeUnit.MILLISECONDS, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    listener.onGiftClicked(-1, position);

                }
            });
        }

        public void setListener(GiftSelectionListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as an empty page rather than throwing.
            return gifts == null ? 0 : gifts.size();
        }

        public static class GiftViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public View normalLayout;
            public View selectedLayout;
            public TextView titleView;
            public TextView priceView;
            public ImageView iconView;

            public TextView selectedPriceView;
            public TextView sendView;
            public ImageView selectedIconView;
            public View lockView;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.view_root);

                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                priceView = itemView.findViewById(R.id.tv_price);
                selectedPriceView = itemView.findViewById(R.id.tv_price_sel);
                sendView = itemView.findViewById(R.id.tv_send_sel);
                selectedIconView = itemView.findViewById(R.id.iv_icon_sel);
                lockView = itemView.findViewById(R.id.rl_privilege_lock);
            }
        }


    }

    /**
     * Coordinates are a page index and a position within that page; the grid level always passes
     * -1 as the page.
     */
    public interface GiftSelectionListener {
        void onGiftSelected(int page, int position);

        void onGiftClicked(int page, int position);
    }

    /**
     * Because the pages are views over the shared gift list, this resets the flag on the same
     * objects every adapter binds.
     */
    private void clearSelection(List<List<GiftsBean>> pages) {

        for (List<GiftsBean> page : pages) {
            for (GiftsBean gift : page) {
                gift.setSelected(false);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast makes attaching fail with ClassCastException unless the host is an
        // AppCompatActivity.
        this.activity = (AppCompatActivity) context;
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment expects the arguments set by getInstance; without them getArguments returns
        // null and this line throws.
        gifts = (List<GiftsBean>) getArguments().getSerializable("list");
        eventTag = getArguments().getString("eventTag");
        return inflater.inflate(R.layout.live_fragemt_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first because initView hands the pages list to the adapter and to the
        // listeners.
        initData();
        initView(view);
    }
}
