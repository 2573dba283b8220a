/*
 * Shows backpack items as pages of eight in a ViewPager2, each page a four-column grid, with a
 * LineIndicator following the current page and an empty layout when there are no items. Items come
 * from the arguments bundle; onViewCreated pages them and initView builds the pager, selection
 * handling and, once per instance, the bus subscriptions. Selecting an item clears every flag in
 * pagedList, sets one and rebinds all pages; the send button posts that item on the
 * "EVENT_CHAT_BACKPCK" key. Expiry and send-success events reload the items from
 * LiveBackPackUtils.combinationData through setNewInstance, which pages them again and rebuilds
 * the view.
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
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.widget.gifts.LiveBackPackUtils;
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatBackPackListFragment extends Fragment {

    /**
     * Kept so setNewInstance can rebuild the view; set in onViewCreated.
     */
    View rootView;

    private AppCompatActivity activity;

    private List<BackPackData> backPackList = new ArrayList<>();//背包礼物列表
    /**
     * Pages are subList views of backPackList, so they hold the same item objects and a flag set
     * through a page is seen in backPackList.
     */
    private List<List<BackPackData>> pagedList = new ArrayList<>();//每页8个，转换后的礼物列表

    /**
     * With the four-column grid, eight items fill two rows per page.
     */
    private static final int PAGE_SIZE = 8;

    private Context context;

    /**
     * Kept so each rebuild can unregister the previous callback before registering a new one;
     * without that, callbacks would pile up on the pager.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;

    /**
     * initView runs on every rebuild; this flag keeps the two bus subscriptions to one per
     * fragment instance.
     */
    private boolean observersRegistered = false;

    /**
     * The expired item is ignored; the list is reloaded with item 0 selected.
     */
    private void onBackpackExpired(BackPackData info) {
        setNewInstance(0);
    }

    public static ChatBackPackListFragment getInstance(List<BackPackData> gifts) {
        ChatBackPackListFragment fragment = new ChatBackPackListFragment();
        Bundle bundle = new Bundle();
        // The cast needs the given list to be Serializable at run time, such as an ArrayList; any
        // other list type throws ClassCastException here.
        bundle.putSerializable("list", (Serializable) gifts);
        fragment.setArguments(bundle);
        return fragment;

    }

    private void clearSelection(List<List<BackPackData>> pages) {
        for (List<BackPackData> page : pages) {
            for (BackPackData info : page) {
                info.setSelected(false);
            }
        }
    }

    
    private void initData() {
        pagedList = paginate(backPackList, PAGE_SIZE);
    }

    /**
     * Runs from onViewCreated and again from setNewInstance; each run builds a fresh adapter and
     * callback over the current pagedList.
     */
    private void initView(View view) {

        if (backPackList == null || backPackList.size() == 0) {

            view.findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.normalLayout).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.emptyLayout).setVisibility(View.GONE);
            view.findViewById(R.id.normalLayout).setVisibility(View.VISIBLE);
        }

        LineIndicator indicator = view.findViewById(R.id.magicIndicator);
        ViewPager2 pager = view.findViewById(R.id.rcv_gift_pager);
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        View recyclerView = pager.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        final GiftPagerAdapter pagerAdapter = new GiftPagerAdapter(context, pagedList);
        pager.setAdapter(pagerAdapter);
        // One indicator step per page, e.g. 10 items give 2 pages and 2 steps.
        indicator.setMaxStep(pagedList.size());
        if (pageCallback != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels){
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pager.registerOnPageChangeCallback(pageCallback);

        pagerAdapter.setOnGiftListener(new GiftActionListener() {

            @Override
            public void onGiftSelected(int pagerPosition, int subPosition) {
                // Example: tapping the third item on the second page selects pagedList[1][2],
                // which is backPackList index 10. notifyDataSetChanged rebinds every page, and
                // each rebind builds a new GiftAdapter that reads the new flags.
                clearSelection(pagedList);
                BackPackData value = pagedList
                        .get(pagerPosition)
                        .get(subPosition);
                value.setSelected(true);
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGiftSendClick(int pagerPosition, int subPosition) {
                // Posts the item itself; this fragment neither closes nor reloads here, which
                // waits for the send-success event.
                BackPackData value = pagedList.get(pagerPosition).get(subPosition);
                //发送背包信息
                LiveEventBus
                        .get("EVENT_CHAT_BACKPCK")
                        .post(value);
            }
        });

        // Hidden on every build, so the lottery entry never shows in this fragment.
        view.findViewById(R.id.goLottery).setVisibility(View.GONE);
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        // Both observers follow this fragment's lifecycle; the send-success Integer becomes the
        // index setNewInstance selects.
        LiveEventBus
                .get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE, BackPackData.class)
                .observe(this,
                        this::onBackpackExpired);
        LiveEventBus
                .get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class)
                .observe(this,
                        this::setNewInstance);
    }

    /**
     * Splits into ceil(size / pageSize) pages, the last holding the rest. Example: 17 items give 3
     * pages, [0,8), [8,16) and [16,17); 16 items give 2; 0 items give an empty list. pageSize must
     * be positive.
     */
    private List<List<BackPackData>> paginate(List<BackPackData> gifts, int pageSize) {
        int pageCount = 0;
        //分多少页
        if (gifts.size() % pageSize == 0) {
            pageCount = gifts.size() / pageSize;
        } else {
            pageCount = gifts.size() / pageSize + 1;
        }

        List<List<BackPackData>> list = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            if (i == pageCount - 1) {
                list.add(gifts.subList(i * pageSize, gifts.size()));
            } else {
                list.add(gifts.subList(i * pageSize, i * pageSize + pageSize));
            }
        }
        return list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host context is an AppCompatActivity.
        this.activity = (AppCompatActivity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The first item is preselected only when there are at least two items, so a one-item list
        // starts with nothing selected.
        backPackList = (List<BackPackData>) getArguments().getSerializable("list");
        if(backPackList.size()>1){
            backPackList.get(0).setSelected(true);
        }
        return inflater.inflate(R.layout.chat_fragemt_knapsack_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        rootView = view;
        initView(view);
    }

    /**
     * Selects the item at depth when it exists, otherwise item 0, e.g. 3 items with depth 5 select
     * item 0; an empty list selects nothing. The bus observers that call it are registered in
     * initView, after onViewCreated set rootView.
     */
    public void setNewInstance(int depth) {
        backPackList = LiveBackPackUtils.INSTANCE.combinationData();
        if (backPackList.size() > 0 && backPackList.size() > depth) {
            backPackList.get(depth).setSelected(true);
        } else if (backPackList.size() > 0) {
            backPackList.get(0).setSelected(true);
        }
        pagedList = paginate(backPackList, PAGE_SIZE);
        initView(rootView);
    }

    public interface GiftActionListener {

        /**
         * 礼物选中
         *
         * @param pagerPosition ViewPager 页位置
         * @param subPosition   子RecyclerView position (点哪个)
         */
        void onGiftSelected(int pagerPosition, int subPosition);

        /**
         * 礼物发送点击
         *
         * @param pagerPosition ViewPager 页位置
         * @param subPosition   子RecyclerView卡片 Position(什么礼物)
         */
        void onGiftSendClick(int pagerPosition, int subPosition);
    }

    /**
     * One item per page; each page hosts its own grid of that page's items.
     */
    public static class GiftPagerAdapter extends RecyclerView.Adapter<GiftPagerAdapter.GiftPageViewHolder> {
        private Context context;
        private List<List<BackPackData>> pages;

        private GiftActionListener giftListener;

        public GiftPagerAdapter(Context context, List<List<BackPackData>> pages) {
            this.context = context;
            this.pages = pages;
        }

        @Override
        public int getItemCount() {
            return pages == null ? 0 : pages.size();
        }

        @NonNull
        @Override
        public GiftPageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ite) {
            GiftPageViewHolder holder = new GiftPageViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.chat_gifts_recycler_layout, viewGroup, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull GiftPageViewHolder holder, int position) {
            List<BackPackData> list = pages.get(position);
            // A new layout manager and GiftAdapter on each bind make a rebind show the current
            // flags of the page's items.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));

            holder.recyclerView.setItemAnimator(null);
            GiftAdapter adapter = new GiftAdapter(context, list);
            holder.recyclerView.setAdapter(adapter);
            adapter.setOnGiftListener(new GiftActionListener() {
                @Override
                public void onGiftSelected(int pagerPosition, int subPosition) {
                    // GiftAdapter reports -1 as the page; this swaps in the bound page position.
                    giftListener.onGiftSelected(position, subPosition);
                }

                @Override
                public void onGiftSendClick(int pagerPosition, int subPosition) {
                    giftListener.onGiftSendClick(position, subPosition);
                }
            });
        }

        public void setOnGiftListener(GiftActionListener listener) {
            this.giftListener = listener;
        }

        public static class GiftPageViewHolder extends RecyclerView.ViewHolder {
            public RecyclerView recyclerView;

            public GiftPageViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recycler_view);

            }
        }

    }

    /**
     * Copies the page's items into its own list; the item objects themselves are shared, so their
     * flags match pagedList.
     */
    public static class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
        private Context context;
        private List<BackPackData> backPacks = new ArrayList<>();
        private GiftActionListener giftListener;

        public GiftAdapter(Context context, List<BackPackData> backPacks) {
            this.context = context;
            this.backPacks.clear();
            this.backPacks.addAll(backPacks);


        }

        /*
         * 点击items监听
         * */
        private void onItemSelected(BackPackData info, int position, View rootView) {
            // Tapping an item that is already selected does nothing; sending goes through its send
            // view instead.
            if (!info.isSelected()) {
                //点击未选中的Item时选中它
                giftListener.onGiftSelected(-1, position);
            }
        }

        //赠送点击
        private void onSendClick(int position, View rootView) {
            giftListener.onGiftSendClick(-1, position);
        }

        @Override
        public int getItemCount() {
            return backPacks == null ? 0 : backPacks.size();
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            GiftViewHolder holder = new GiftViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.chat_gift_item_layout, viewGroup, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int i) {
            BackPackData info = backPacks.get(i);
            // The validity date comes from the first goodBaseInfo entry's expiredTime formatted as
            // MM-dd, so each item needs at least one entry.
            holder.priceView.setText(context.getResources().getString(R.string.live_back_pack_valid_period, DateUtils.timeStampToStandard(info.getGoodBaseInfo().get(0).getExpiredTime(), "MM-dd")));

            // The zh name is shown when the current language id equals Common.languages_server[2];
            // every other id gets the en name.
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
                holder.selectedPriceView.setText(info.getGoodDetail().getName().getZh());
                holder.titleView.setText(info.getGoodDetail().getName().getZh());
            } else {
                holder.selectedPriceView.setText(info.getGoodDetail().getName().getEn());
                holder.titleView.setText(info.getGoodDetail().getName().getEn());
            }
            String url = Util.getGiftPicUrl(info.getGoodDetail().getImg());
            ImageLoader.getInstance().loadImage(holder.iconView,
                    url,
                    new ImageOption());

            ImageLoader.getInstance().loadImage(holder.selectedIconView,
                    url,
                    new ImageOption());

            // The count badge shows only on unselected items with more than one entry, e.g. three
            // entries show "×3".
            if (info.getGoodBaseInfo().size() > 1 && !info.isSelected()) {
                holder.countView.setText("×" + info.getGoodBaseInfo().size());
                holder.countView.setVisibility(View.VISIBLE);
            } else {
                holder.countView.setVisibility(View.GONE);
            }

            if (info.isSelected()) {
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
            } else {
                holder.selectedLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
            }
            // Both listeners capture the position of this bind; the list is copied once and never
            // changed afterwards.
            holder.rootView.setOnClickListener(rootView -> {
                onItemSelected(info, i, rootView);
            });
            holder.sendView.setOnClickListener(rootView -> {
                onSendClick(i, rootView);
            });
        }

        public void setOnGiftListener(GiftActionListener listener) {
            this.giftListener = listener;
        }

        public static class GiftViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public View selectedLayout;
            public View normalLayout;
            public TextView titleView;
            public ImageView iconView;
            public TextView countView;
            public TextView priceView;
            public TextView selectedPriceView;
            public TextView sendView;
            public ImageView selectedIconView;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);//普通
                countView = itemView.findViewById(R.id.backpackNum);
                priceView = itemView.findViewById(R.id.tv_price);
                selectedPriceView = itemView.findViewById(R.id.tv_price_sel);
                sendView = itemView.findViewById(R.id.tv_send_sel);
                selectedIconView = itemView.findViewById(R.id.iv_icon_sel);//选中
                // The price-side icons are hidden for every backpack item.
                itemView.findViewById(R.id.iv_price_left).setVisibility(View.GONE);
                itemView.findViewById(R.id.iv_price_sel_left).setVisibility(View.GONE);
            }
        }

    }
}
