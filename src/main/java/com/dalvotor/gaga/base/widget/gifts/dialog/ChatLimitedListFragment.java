/*
 * Shows a list of limited gifts as pages of up to eight in a four-column grid inside a ViewPager2.
 * The paging and the shared-bean selection work as in the guard gift list. When the view is
 * created, the first gift is preselected if its state is 1 and stock remains. Every selection is
 * posted on LiveEventBus under "EVENT_GIFT_CHAT_SELECTED_LIMITED" rather than bought. The grid
 * renders each gift by its state: state 1 shows a gold price and a sold count or sold-out marks,
 * and other states show a masked price or a coming-soon text. Tapping a state-3 gift of type "15"
 * opens the first gift-bar ad's web path.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition;
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings;
import com.dalvotor.gaga.data.model.pojo.ads.InnerBrowserConfig;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatLimitedListFragment extends Fragment {

    /**
     * Eight gifts in a four-column grid fill two rows per page.
     */
    private static final int PAGE_SIZE = 8;

    private AppCompatActivity activity;

    private Context context;

    private List<GiftsBean> gifts = new ArrayList<>();

    /**
     * These are subList views of gifts, so the flag set on the first gift in onCreateView carries
     * into the pages.
     */
    private List<List<GiftsBean>> pages = new ArrayList<>();

    private String eventTag = "EVENT_GIFT_CHAT";

    /**
     * pageSize must be positive; an empty list yields no pages.
     */
    private List<List<GiftsBean>> splitIntoPages(List<GiftsBean> sourceList, int pageSize) {
        // 8 gifts give 8 % 8 = 0, so exactly 1 page; 9 gifts give 1 + 1 = 2 pages, [0,8) and
        // [8,9).
        int pageCount = (sourceList.size() % pageSize == 0) ? (sourceList.size() / pageSize) : (sourceList.size() / pageSize + 1);
        List<List<GiftsBean>> targetList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            if (i == pageCount - 1) {
                targetList.add(sourceList.subList(i * pageSize, sourceList.size()));
            } else {
                targetList.add(sourceList.subList(i * pageSize, i * pageSize + pageSize));
            }
        }
        return targetList;
    }

    /**
     * Clears every flag before one is set, keeping at most one gift selected.
     */
    private void deselectAll(List<List<GiftsBean>> pages) {
        for (List<GiftsBean> datas : pages) {
            for (GiftsBean bean : datas) {
                bean.setSelected(false);
            }
        }
    }

    /**
     * The list must be Serializable at runtime, or the cast throws.
     */
    public static ChatLimitedListFragment getInstance(List<GiftsBean> list, String eventTag) {
        ChatLimitedListFragment fragment = new ChatLimitedListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("eventTag", eventTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        // Must run before initView, which hands pages to the adapter and the listener.
        pages = splitIntoPages(gifts, PAGE_SIZE);
    }

    private void initView(View view) {
        OvalIndicator indicator = view.findViewById(R.id.indicator);
        ViewPager2 viewPager2 = view.findViewById(R.id.rcv_gift_pager);
        // The overscroll glow is turned off only when the first child is the pager's RecyclerView.
        View childAt = viewPager2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            ((RecyclerView) childAt).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        LimitedGiftPagerAdapter giftPagerAdapter = new LimitedGiftPagerAdapter(context, pages);
        viewPager2.setAdapter(giftPagerAdapter);
        indicator.setupWithViewPager(viewPager2);
        giftPagerAdapter.setListener(new LimitedGiftClickListener() {
            @Override
            public void onGiftSelected(int position, int index) {
                // There is no stock check here: the grid adapter only reports unselected state-1
                // gifts with stock left.
                deselectAll(pages);
                pages.get(position).get(index).setSelected(true);
                GiftsBean selectedGift = pages.get(position).get(index);
                // The choice is posted before the rebind, so subscribers hear about it even if the
                // view does not change.
                LiveEventBus.get("EVENT_GIFT_CHAT_SELECTED_LIMITED", GiftsBean.class).post(selectedGift);
                giftPagerAdapter.notifyDataSetChanged();
            }

            // Left empty; the limited grid adapter never calls onGiftBuy.
            @Override
            public void onGiftBuy(int position, int index) {
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is an AppCompatActivity; the grid adapter also
        // casts this context to Activity when opening ads.
        this.activity = (AppCompatActivity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Works only for instances made through getInstance; the list is modified in place before
        // paging.
        this.gifts = (List<GiftsBean>) getArguments().getSerializable("list");
        // Preselects the first gift whenever the list is not empty and the first has state 1 with
        // stock left.
        if (gifts.size() > 0 && gifts.get(0).getState() == 1 && gifts.get(0).getRemainingAmount() > 0) {
            // Setting the flag on the shared bean makes the first cell render selected, and the
            // post comes before the view exists.
            gifts.get(0).setSelected(true);
            GiftsBean selectedGift = gifts.get(0);
            LiveEventBus.get("EVENT_GIFT_CHAT_SELECTED_LIMITED", GiftsBean.class).post(selectedGift);
        }
        // Stored, but in this file selections post under the fixed key, not under this tag.
        this.eventTag = getArguments().getString("eventTag");
        return inflater.inflate(R.layout.chat_fragemt_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
    }

    /**
     * @Description ViewPager2适配器
     */
    public static class LimitedGiftPagerAdapter extends RecyclerView.Adapter<LimitedGiftPagerAdapter.LimitedPageViewHolder> {

        /**
         * Must be set before a tap, or the forwarding call throws NullPointerException; initView
         * sets it right after setAdapter.
         */
        private LimitedGiftClickListener listener;
        private Context context;
        private List<List<GiftsBean>> pages;

        public LimitedGiftPagerAdapter(Context context, List<List<GiftsBean>> pages) {
            this.context = context;
            this.pages = pages;
        }

        @NonNull
        @Override
        public ChatLimitedListFragment.LimitedGiftPagerAdapter.LimitedPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChatLimitedListFragment.LimitedGiftPagerAdapter.LimitedPageViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_gifts_recycler_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChatLimitedListFragment.LimitedGiftPagerAdapter.LimitedPageViewHolder holder, int position) {
            List<GiftsBean> list = pages.get(position);
            // A new grid and adapter on each bind pick up the current flags after
            // notifyDataSetChanged.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            holder.recyclerView.setItemAnimator(null);
            LimitedGiftListAdapter giftListAdapter = new LimitedGiftListAdapter(context, list);
            holder.recyclerView.setAdapter(giftListAdapter);
            giftListAdapter.setListener(new LimitedGiftClickListener() {
                @Override
                public void onGiftSelected(int position3, int index3) {
                    // The -1 page from the grid is replaced by this bind's position, so the
                    // fragment gets a real page index.
                    listener.onGiftSelected(position, index3);
                }

                @Override
                public void onGiftBuy(int position3, int index3) {
                    listener.onGiftBuy(position, index3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Guards a null list.
            return pages == null ? 0 : pages.size();
        }

        public void setListener(LimitedGiftClickListener listener) {
            this.listener = listener;
        }

        public static class LimitedPageViewHolder extends RecyclerView.ViewHolder {

            public RecyclerView recyclerView;

            public LimitedPageViewHolder(@NonNull View itemView) {
                super(itemView);

                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }

    /**
     * @Description ViewPager2内RecyclerView适配器
     */
    public static class LimitedGiftListAdapter extends RecyclerView.Adapter<LimitedGiftListAdapter.LimitedGiftViewHolder> {

        /**
         * A separate list holding the shared beans, so selection flags set in the fragment show on
         * the next bind.
         */
        private List<GiftsBean> gifts = new ArrayList<>();
        private Context context;

        private LimitedGiftClickListener listener;

        public LimitedGiftListAdapter(Context context, List<GiftsBean> gifts) {
            this.context = context;
            this.gifts.clear();
            this.gifts.addAll(gifts);
        }

        @NonNull
        @Override
        public LimitedGiftListAdapter.LimitedGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LimitedGiftViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_limited_gift_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LimitedGiftListAdapter.LimitedGiftViewHolder holder, int position) {
            GiftsBean bean = gifts.get(position);
            holder.titleView.setText(bean.getGiftName());
            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(bean.getGiftImage()));
            if (bean.isSelected()) {
                // Selection is shown only by swapping the background drawable of the normal
                // layout.
                holder.normalLayout.setBackground(context.getResources().getDrawable(R.drawable.chat_limited_gift_selected_bg));
            } else {
                holder.normalLayout.setBackground(context.getResources().getDrawable(R.drawable.chat_limited_gift_bg));
            }
            if (bean.getState() == 1) {
                // In state 1 the price is followed by the Gold string.
                holder.priceView.setText(bean.getGiftPrice() + context.getResources().getString(R.string.Gold));
                // When no stock remains, the count is hidden and both sold-out marks are shown.
                if (bean.getRemainingAmount() <= 0) {
                    holder.limitedNumView.setVisibility(View.GONE);
                    holder.soldOutIcon.setVisibility(View.VISIBLE);
                    holder.soldOutView.setVisibility(View.VISIBLE);
                } else {
                    holder.limitedNumView.setVisibility(View.VISIBLE);
                    // Shows sold over total: with a total of 50 and 20 remaining, the text is
                    // "30/50".
                    holder.limitedNumView.setText((bean.getTotal() - bean.getRemainingAmount()) + "/" + bean.getTotal());
                    holder.soldOutIcon.setVisibility(View.GONE);
                    holder.soldOutView.setVisibility(View.GONE);
                }
            } else {
                // For any state other than 1, type "16" shows "**" before Gold and other types
                // show the coming-soon text; stock marks are hidden either way.
                if ("16".equals(bean.getGiftType())) {
                    holder.priceView.setText("**" + context.getResources().getString(R.string.Gold));
                } else {
                    holder.priceView.setText(context.getResources().getString(R.string.coming_soon));
                }
                holder.limitedNumView.setVisibility(View.GONE);
                holder.soldOutIcon.setVisibility(View.GONE);
                holder.soldOutView.setVisibility(View.GONE);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A state-1 gift can be selected only while stock remains and it is not
                    // already selected; taps in every other case do nothing unless the state is 3.
                    if (bean.getState() == 1) {
                        if (bean.getRemainingAmount() > 0) {
                            if (!bean.isSelected()) {
                                listener.onGiftSelected(-1, position);
                            }
                        }
                    } else if (bean.getState() == 3) {
                        if ("15".equals(bean.getGiftType())) {
                            // Only the first returned ad for the gift-bar position is used; a null
                            // or empty result does nothing.
                            List<Advertisings> data = ServiceManagerKt.mainService().getAds((Activity) context, AdvertisingPosition.GIFT_BAR);
                            if (data != null && data.size() > 0) {
                                String clickConfig = data.get(0).getClickConfig();
                                // Gson returns null for a null config string, and the null check
                                // on the next line covers that case.
                                InnerBrowserConfig config = new Gson().fromJson(clickConfig, InnerBrowserConfig.class);
                                String url = config != null ? config.getPath() : null;
                                // The substring check accepts both http and https paths; empty or
                                // null paths are skipped.
                                if (!TextUtils.isEmpty(url) && url.contains("http")) {
                                    JumpChromeUtils.INSTANCE.toActiveH5((Activity) context, url, false, true, context.getResources().getString(R.string.blind_box_gift));
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return gifts == null ? 0 : gifts.size();
        }

        public void setListener(LimitedGiftClickListener listener) {
            this.listener = listener;
        }

        /**
         * Finds the views used above; each id must exist in chat_limited_gift_item_layout, or the
         * matching field stays null.
         */
        public static class LimitedGiftViewHolder extends RecyclerView.ViewHolder {

            public View rootView;
            public View normalLayout;
            public TextView titleView;
            public ImageView iconView;
            public TextView priceView;
            public TextView limitedNumView;
            public ImageView soldOutIcon;
            public View soldOutView;

            public LimitedGiftViewHolder(@NonNull View itemView) {
                super(itemView);

                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                priceView = itemView.findViewById(R.id.tv_price);
                limitedNumView = itemView.findViewById(R.id.tv_limited_num);
                soldOutIcon = itemView.findViewById(R.id.iv_limited_gift_out);
                soldOutView = itemView.findViewById(R.id.view_limited_sold_out);
            }
        }
    }

    /**
     * position is the page index and index is the slot; the grid adapter sends -1 for position.
     */
    public interface LimitedGiftClickListener {
        void onGiftSelected(int position, int index);

        void onGiftBuy(int position, int index);
    }
}
