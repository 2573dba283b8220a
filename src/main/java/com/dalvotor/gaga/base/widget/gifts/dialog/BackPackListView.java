/*
 * Shows a backpack of gift items as swipeable pages of eight, each page a four-column grid, with a
 * line indicator following the current page and an empty layout when there are no items. The
 * constructor splits the list into pages and then builds the views. setNewInstance reloads the
 * items from LiveBackPackUtils, repaginates and runs initViews again, which puts a new page
 * adapter on the pager. The viewsInitialized flag keeps inflation, the page callback and the
 * expiry observer to the first call. A tap travels from GiftItemAdapter, which knows only the
 * item's position, through GiftPageAdapter, which adds the page index, to the listener set in
 * initViews. Selection lives in each BackPackData's selected flag, and sending posts the item on
 * the event bus under eventTag.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.widget.gifts.LiveBackPackUtils;
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends RelativeLayout so the layout can be inflated straight into this view, which then serves
 * as its own root for child lookups.
 */
public class BackPackListView extends RelativeLayout {

    /**
     * Items per page; with the four-column grid set in GiftPageAdapter a full page is two rows.
     */
    private static final int PAGE_SIZE = 8;

    private LifecycleOwner owner;
    private View view;
    private String eventTag;
    /**
     * Set at the end of the first initViews call so later calls skip inflating, registering the
     * page callback and observing the expiry event.
     */
    private boolean viewsInitialized;

    private List<BackPackData> backPackList = new ArrayList<>();
    /**
     * Each inner list is a subList view over backPackList, so a selected flag changed through a
     * page changes the same object in backPackList.
     */
    private List<List<BackPackData>> pages = new ArrayList<>();
    private Context context;

    public BackPackListView(List<BackPackData> backPackList, String eventTag, LifecycleOwner owner, Context context) {
        // Chains to the full constructor with no attributes and a default style of 0.
        this(backPackList,eventTag,owner,context,null);
    }

    public BackPackListView(List<BackPackData> backPackList, String eventTag, LifecycleOwner owner, Context context, AttributeSet attrs) {
        this(backPackList,eventTag,owner,context,attrs,0);
    }

    public BackPackListView(List<BackPackData> backPackList,
                            String eventTag,
                            LifecycleOwner owner,
                            Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.owner = owner;
        this.context = context;
        // view always refers to this object; initViews finds the child views through it.
        view = this;
        this.backPackList = backPackList;
        this.eventTag = eventTag;
        // Pages must exist before initViews, because the page adapter and the indicator's step
        // count are built from them.
        updatePages();
        initViews(view);
    }

    // 先将列表进行分页,最终设置给RecyclerView的list是本方法返回的List<List<BackPackData>>。
    // 这里是纯数学分页，无任何与安卓相关的知识
    private List<List<BackPackData>> paginate(List<BackPackData> backPackList, int pageSize){
        int pageNum;
        // Ceiling division: 17 items at page size 8 give 17 / 8 = 2 plus 1 for the remainder, so 3
        // pages; 16 items give exactly 2, and an empty list gives 0 pages and an empty result.
        if (backPackList.size() % pageSize == 0) {
            pageNum = backPackList.size() / pageSize;
        } else {
            pageNum = backPackList.size() / pageSize + 1;
        }

        List<List<BackPackData>> ret = new ArrayList<>();
        for (int i = 0; i < pageNum; i++) {
            // The last page ends at the list size, so with 17 items the third page is subList(16,
            // 17) holding one item.
            if (i == pageNum-1) {
                ret.add(backPackList.subList(i * pageSize,backPackList.size()));
            } else {
                ret.add(backPackList.subList(i * pageSize,(i+1) * pageSize));
            }
        }
        return ret;
    }

    private void updatePages() {
        // 分页
        pages = paginate(backPackList, PAGE_SIZE);
    }

    // 初始化View
    private void initViews(View view) {
        // Inflating attaches the layout to this view, so it happens only once and later calls
        // reuse the same children.
        if (!viewsInitialized) LayoutInflater.from(context).inflate(R.layout.live_fragemt_knapsack_gifts_list, this);
        // An empty list still runs the rest of this method with zero pages, so the pager gets an
        // empty adapter and the indicator a maximum step of 0.
        if (backPackList == null || backPackList.size() == 0) {
            view.findViewById(R.id.emptyLayout).setVisibility(VISIBLE);
            view.findViewById(R.id.normalLayout).setVisibility(GONE);
        }else {
            view.findViewById(R.id.emptyLayout).setVisibility(GONE);
            view.findViewById(R.id.normalLayout).setVisibility(VISIBLE);
        }
        LineIndicator indicator = view.findViewById(R.id.magicIndicator);
        ViewPager2 pager = view.findViewById(R.id.rcv_gift_pager);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and that
        // child is where the over-scroll glow is turned off.
        View child = pager.getChildAt(0);
        if (child instanceof RecyclerView) {
            ((RecyclerView)child).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // A new adapter is built on every call from the current pages, which is how setNewInstance
        // refreshes the pager.
        GiftPageAdapter adapter = new GiftPageAdapter(context, pages);
        pager.setAdapter(adapter);
        indicator.setMaxStep(pages.size());
        // Registered only on the first call; the indicator it captures stays valid because the
        // layout is never inflated again.
        if (!viewsInitialized) pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is set again on each call because the adapter it belongs to is new each
        // time.
        adapter.setListener(new ItemActionListener() {
            @Override
            public void onItemSelected(int page, int position) {
                // Clearing every page first leaves exactly one item selected across all pages;
                // notifyDataSetChanged then rebinds each page so the grids show the new state.
                clearSelection(pages);
                // page comes from GiftPageAdapter's wrapper and position from the grid, so
                // together they index the pages field as it is now.
                pages.get(page).get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemSent(int page, int position) {
                BackPackData bean = pages.get(page).get(position);
                // The chosen item is posted on the bus under eventTag, so the actual sending is
                // left to whoever observes that key.
                LiveEventBus.get(eventTag).post(bean);
            }
        });
        // The lottery button follows the "turntable" switch and is read on every call, so a
        // rebuild through setNewInstance picks up a changed switch.
        int giftsVisible = SwitchManger.INSTANCE.getSwitchByKey("turntable", true)? VISIBLE : GONE;

        view.findViewById(R.id.goLottery).setVisibility(giftsVisible);
        // A click only posts true on the lottery event and opens nothing itself.
        view.findViewById(R.id.goLottery).setOnClickListener(v -> {
            LiveEventBus.get(EventConstant.EVENT_LIVING_ROOM_LOTTERY).post(true);
        });

        // The observer is bound to owner's lifecycle, and registering it once keeps a single
        // expiry event from causing several reloads.
        if (!viewsInitialized) {
            LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE, BackPackData.class)
                    .observe(owner, this::onBackPackExpired);
        }
        viewsInitialized = true;
    }

    // 背包过期回调
    private void onBackPackExpired(BackPackData backPackData) {
        // Any expiry reloads the whole backpack and selects the first item, whatever item expired.
        setNewInstance(0);
    }


    /**
     * Walks every page; since pages are subList views this also clears the flags seen through
     * backPackList.
     */
    private void clearSelection(List<List<BackPackData>> list) {
        for (List<BackPackData> temp : list) {
            for (BackPackData bean : temp) {
                bean.setSelected(false);
            }
        }
    }


    /**
     * Replaces the list with the data from LiveBackPackUtils.combinationData and selects the item
     * at selectedIndex, or the first item when the index is past the end. It then repaginates and
     * reruns initViews. For example, with 5 items index 3 selects the fourth and index 7 selects
     * the first; with no items nothing is selected and the empty layout shows.
     */
    public void setNewInstance(int selectedIndex) {
        backPackList = LiveBackPackUtils.INSTANCE.combinationData();
        if (backPackList.size() > 0 && backPackList.size() > selectedIndex) {
            backPackList.get(selectedIndex).setSelected(true);
        } else {
            if (backPackList.size()>0)
                backPackList.get(0).setSelected(true);
        }
        pages = paginate(backPackList, PAGE_SIZE);
        initViews(view);
    }

    /**
     * page is the page index and position the index within that page; GiftItemAdapter passes -1 as
     * page, and GiftPageAdapter replaces it with its own page position before forwarding.
     */
    public interface ItemActionListener {
        void onItemSelected(int page, int position);
        void onItemSent(int page, int position);
    }

    // 单个物品的适配器
    public static class GiftItemAdapter extends RecyclerView.Adapter<GiftItemAdapter.GiftItemViewHolder> {

        private ItemActionListener listener;
        private List<BackPackData> items;
        private Context context;

        public GiftItemAdapter(Context context, List<BackPackData> items) {
            this.context = context;
            this.items = items;
        }

        public void setListener(ItemActionListener listener) {
            this.listener = listener;
        }

        // 整个item的单击事件
        private void onItemClicked(BackPackData bean, int position, View v) {
            // A click on an already selected item does nothing; page is -1 because this adapter
            // does not know which page it shows.
            if (!bean.isSelected()) {
                listener.onItemSelected(-1,position);
            }
        }

        // 赠送按钮的单击事件
        private void onSendClicked(int position, View v) {
            listener.onItemSent(-1, position);
        }

        @NonNull
        @Override
        public GiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, since RecyclerView adds item views
            // itself.
            return new GiftItemViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.live_gift_item_layout, parent, false));
        }

        /**
         * Each item has a normal layout and a selected layout, and onBindViewHolder shows exactly
         * one of them.
         */
        public static class GiftItemViewHolder extends RecyclerView.ViewHolder {
            public View root;
            public View normalLayout;
            public View selectedLayout;
            public TextView titleView;
            public ImageView iconView;
            public TextView priceView;
            public TextView numView;
            public TextView priceSelectedView;
            public TextView sendSelectedView;
            public ImageView iconSelectedView;

            public GiftItemViewHolder(@NonNull View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                numView = itemView.findViewById(R.id.backpackNum);
                priceView = itemView.findViewById(R.id.tv_price);
                priceSelectedView = itemView.findViewById(R.id.tv_price_sel);
                sendSelectedView = itemView.findViewById(R.id.tv_send_sel);
                iconSelectedView = itemView.findViewById(R.id.iv_icon_sel);
            }
        }

        // 绑定ViewHolder
        @Override
        public void onBindViewHolder(@NonNull GiftItemViewHolder holder, final int position) {
            // Only the first entry of getGoodBaseInfo supplies the expiry shown, formatted as
            // month-day inside the valid-period string.
            final BackPackData bean = items.get(position);
            String time = context.getResources().getString(R.string.live_back_pack_valid_period,
                    DateUtils.timeStampToStandard(bean.getGoodBaseInfo().get(0).getExpiredTime(), "MM-dd"));
            holder.priceView.setText(time);
            // Uses the getZh name when the current language id equals languages_server[2] and the
            // getEn name otherwise, for both the title and the selected-layout label.
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
                holder.priceSelectedView.setText(bean.getGoodDetail().getName().getZh());
                holder.titleView.setText(bean.getGoodDetail().getName().getZh());
            } else {
                holder.priceSelectedView.setText(bean.getGoodDetail().getName().getEn());
                holder.titleView.setText(bean.getGoodDetail().getName().getEn());
            }
            // Both icons load the same picture, so switching between the normal and selected
            // layouts needs no new load.
            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(bean.getGoodDetail().getImg()), new ImageOption());
            ImageLoader.getInstance().loadImage(holder.iconSelectedView, Util.getGiftPicUrl(bean.getGoodDetail().getImg()), new ImageOption());
            // 背包内礼物的数量显示
            if (bean.getGoodBaseInfo().size() > 1 && !bean.isSelected()) {
                holder.numView.setText("\u00D7" + bean.getGoodBaseInfo().size());
                holder.numView.setVisibility(VISIBLE);
            }else {
                holder.numView.setVisibility(GONE);
            }
            if (bean.isSelected()) {
                holder.selectedLayout.setVisibility(VISIBLE);
                holder.normalLayout.setVisibility(GONE);
            } else {
                holder.selectedLayout.setVisibility(GONE);
                holder.normalLayout.setVisibility(VISIBLE);
            }
            // Listeners are reattached on every bind and capture this bind's position, so a
            // recycled view always reports its current item.
            holder.root.setOnClickListener(v -> onItemClicked(bean, position, v));
            holder.sendSelectedView.setOnClickListener(v -> onSendClicked(position, v));
        }

        @Override
        public int getItemCount() {
            // A null item list counts as zero items.
            return items == null ? 0 : items.size();
        }
    }

    // 背包列表的适配器
    public static class GiftPageAdapter extends RecyclerView.Adapter<GiftPageAdapter.PageViewHolder> {

        private ItemActionListener listener;
        private List<List<BackPackData>> pages;
        private Context context;

        public GiftPageAdapter(Context context, List<List<BackPackData>> pages) {
            this.context = context;
            this.pages = pages;
        }

        public void setListener(ItemActionListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.gifts_recycler_layout,parent, false));
        }

        public static class PageViewHolder extends RecyclerView.ViewHolder {

            public RecyclerView recyclerView;

            public PageViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }

        // 每一页ViewHolder的绑定
        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, final int pagePosition) {
            // Every bind builds a new grid layout manager and item adapter, so
            // notifyDataSetChanged on this adapter redraws each bound grid from the current
            // selected flags.
            List<BackPackData> page = pages.get(pagePosition);
            // GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout)
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
            holder.recyclerView.setLayoutManager(gridLayoutManager);
            // 禁用RecyclerView的默认动画
            holder.recyclerView.setItemAnimator(null);
            GiftItemAdapter itemAdapter = new GiftItemAdapter(context, page);
            holder.recyclerView.setAdapter(itemAdapter);
            // The wrapper swaps the -1 page from GiftItemAdapter for the pagePosition captured at
            // bind; setListener must have been called on this adapter before any tap arrives.
            itemAdapter.setListener(new ItemActionListener() {
                @Override
                public void onItemSelected(int page, int position) {
                    listener.onItemSelected(pagePosition,position);
                }

                @Override
                public void onItemSent(int page, int position) {
                    listener.onItemSent(pagePosition, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null page list counts as zero pages.
            return pages == null ? 0 : pages.size();
        }
    }
}
