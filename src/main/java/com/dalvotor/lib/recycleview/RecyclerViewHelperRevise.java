/*
 * Builds a paged list screen from a RecyclerView, an optional SmartRefreshLayout and a
 * BaseQuickAdapter. Subclasses supply loadList, convertView and setEmptyView. Every constructor
 * stores its settings and then calls initView, which finds the views, builds the adapter, adds
 * decorations and listeners, and starts the first load. Pull-to-refresh resets pageNo to 1 and
 * load-more increments it. The subclass reports each result through addDatas, which uses pageNo
 * and the fromRefresh/fromLoadMore flags to replace the list, append a page, show an empty or
 * error page, or roll the page counter back.
 */
package com.dalvotor.lib.recycleview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotor.gaga.base.widget.OnVerticalScrollListener;
import com.dalvotor.lib.recyclerview.R;
import com.dalvotor.lib.recycleview.itemdecoration.RecyleViewDiver;
import com.dalvotor.lib.recycleview.loadmore.CustomLoadMoreView;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class RecyclerViewHelperRevise<T>
        extends RecyclerView.OnScrollListener
        implements LoadMoreModule, OnLoadMoreListener, OnRefreshListener {


    /**
     * Assigned by getAdapter during initView, so it is set before any constructor returns unless
     * an override of getAdapter leaves it unassigned; almost every method dereferences it.
     */
    public BaseQuickAdapter adapter;
    /**
     * 数据布局
     */
    public int itemId;
    /**
     * If still null when initView runs, it is replaced by a vertical LinearLayoutManager.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * One-based page counter: 1 selects the first-page branches of addDatas and showStatePage.
     * onLoadMore increments it and a failed load-more decrements it.
     */
    public int pageNo = 1;
    /**
     * A page with fewer items than this is treated as the last one. For example, with 10 and a
     * page of 7, addDatas turns load-more off.
     */
    public int pageSize = 10;
    /**
     * Gates both the listener registration in stepAdapter and the page increment in onLoadMore.
     */
    public boolean shouldLoadMore = true;
    public boolean shouldRefresh = true;
    /**
     * Read only when a refresh layout exists; it then schedules autoRefresh 100 ms after initView.
     */
    public boolean autoFresh = true;//设置启动自动刷新
    /**
     * Decides whether loadList runs at start when autoFresh is off or when there is no refresh
     * layout.
     */
    public boolean firstRresh = true;//设置启动自动刷新
    public boolean shouldLoadAnimation = true;
    /**
     * When true, addDatas inserts each new batch at index 0 instead of appending it.
     */
    public boolean topLoadMore = false;//设置上拉加载到顶部
    public Context context;
    public RecyclerView recyclerView;
    public View headView;
    public View emptyView;
    public View errorView;
    public View rootView;
    /**
     * Only read and written through isRefresh and setRefresh; the helper itself never consults it.
     */
    public boolean refresh = false;
    /**
     * Set true by onRefresh and false by onLoadMore.
     */
    public boolean isReshOrLoad = false;//刷新或者加载标识
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by onRefresh and onLoadMore so that addDatas can tell which kind of request a result
     * belongs to.
     */
    private boolean fromRefresh = false;//是否来自刷新
    private boolean fromLoadMore = false;//是否来自加载

    private ImageView emptyLogo;
    private TextView emptyText;
    private OnVerticalScrollListener verticalScrollListener;
    /**
     * These type codes are passed to setEmptyView. addDatas picks ERROR_NET_TYPE for result code
     * -1 and ERROR_TYPE for any other nonzero code.
     */
    public static final int EMPTY_VIEW_TYPE = 1;//空页面
    public static final int ERROR_NET_TYPE = 2;//网络错误页面
    public static final int ERROR_TYPE = 3;//即任何错误都调用

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * initView runs inside every constructor, so each setting must be assigned before it. Subclass
     * field initializers have not yet run when overrides such as getAdapter, loadList or
     * convertView are first reached from here.
     */
    public RecyclerViewHelperRevise(View rootView, int itemId) {
        this.rootView = rootView;
        this.itemId = itemId;
        initView();
    }

    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        initView();
    }

    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        initView();
    }

    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    /**
     * The boolean order here is shouldRefresh, autoFresh, shouldLoadMore, shouldLoadAnimation,
     * which differs from the shorter overloads, so callers must match positions carefully.
     */
    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh, boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh, boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation, boolean topLoadMore) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        this.topLoadMore = topLoadMore;
        initView();
    }

    /**
     * firstRresh sits between autoFresh and shouldLoadMore in this overload.
     */
    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh, boolean autoFresh, boolean firstRresh, boolean shouldLoadMore, boolean shouldLoadAnimation, boolean topLoadMore) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.firstRresh = firstRresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        this.topLoadMore = topLoadMore;
        initView();
    }

    /**
     * headView is only stored here; showStatePage adds it to the adapter later, and only while the
     * adapter has no header.
     */
    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        initView();
    }

    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView, boolean shouldLoadMore) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        initView();
    }

    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView, boolean shouldRefresh, boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    /**
     * Same fields as the eight-argument headView overload without shouldRefresh and autoFresh, so
     * those two keep their defaults of true.
     */
    public RecyclerViewHelperRevise(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView, boolean shouldLoadMore, boolean shouldLoadAnimation) {

        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }


    /**
     * showStatePage passes this value to setHeaderWithEmptyEnable, so by default the header stays
     * visible above the empty or error page; override it to return false to hide the header.
     */
    public boolean getHeaderAndEmpty() {

        return true;
    }

    /**
     * 可以添加头部或者管布局
     *
     * @param headView
     * @param isHeaderAndEmpty
     */
    public void setHeadView(View headView, boolean isHeaderAndEmpty) {
        // Only records the view for showStatePage; unlike addHeadView, it does not add anything to
        // the adapter right away.
        this.headView = headView;
        adapter.setHeaderWithEmptyEnable(isHeaderAndEmpty);
    }

    /**
     * 可以添加头部或者管布局
     *
     * @param view
     * @param isHeaderAndEmpty
     */
    public void addHeadView(View view, boolean isHeaderAndEmpty) {
        // Adds the header immediately, independent of the headView field that showStatePage
        // checks.
        adapter.addHeaderView(view);
        adapter.setHeaderWithEmptyEnable(isHeaderAndEmpty);
    }

    /**
     * 可以添加尾部或者管布局
     *
     * @param view
     * @param isFooterAndEmpty
     */
    public void addFooterView(View view, boolean isFooterAndEmpty) {
        adapter.addFooterView(view);
        adapter.setFooterWithEmptyEnable(isFooterAndEmpty);
    }

    /**
     * Setup order matters: resolve the views, pick decorations, build and configure the adapter,
     * attach everything to the list, then start the first load.
     */
    public void initView() {
        this.context = rootView.getContext();

        // rootView may be the list itself or a container that holds R.id.recycler_view.
        if (rootView instanceof RecyclerView) {
            recyclerView = (RecyclerView) rootView;
        } else {
            recyclerView = rootView.findViewById(R.id.recycler_view);
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false);
        }
        // GridLayoutManager extends LinearLayoutManager, so grids are caught inside this branch.
        // Grids get a divider only if getDiver supplies one, vertical linear lists fall back to
        // RecyleViewDiver, and horizontal lists get none.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager instanceof GridLayoutManager) {
                RecyclerView.ItemDecoration decoration = getDiver();
                if (decoration != null) {
                    recyclerView.addItemDecoration(decoration);
                }
            } else {
                if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL) {
                    RecyclerView.ItemDecoration decoration = getDiver();
                    if (decoration == null) {
                        decoration = new RecyleViewDiver(context, RecyclerView.VERTICAL);
                    }
                    recyclerView.addItemDecoration(decoration);
                }
            }
        }
        // May be null when the layout has no refresh_layout; many branches below and in addDatas
        // switch on that.
        refreshLayout = rootView.findViewById(R.id.refresh_layout);

        // The adapter must exist before stepAdapter configures its load-more module and before
        // setAdapter attaches it.
        getAdapter();
        stepAdapter();
        beforeLoad();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(this);
        if (refreshLayout != null) {
            // Returning true consumes touches while a refresh is running, so the list cannot be
            // scrolled or tapped until it finishes.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent MotionEvent) {
                    // 刷新中拦截列表的触摸事件
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        return true;
                    }
                    return false;
                }
            });
            refreshLayout.setOnRefreshListener(this);
            // The refresh layout's own footer loading stays off because paging is driven by the
            // adapter's load-more module instead.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(shouldRefresh);
            // Of all these callbacks, only header movement is forwarded, through the
            // onHeaderMoving hook.
            refreshLayout.setOnMultiListener(new OnMultiListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                    RecyclerViewHelperRevise.this.onHeaderMoving();
                }

                @Override
                public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onHeaderFinish(RefreshHeader header, boolean success) {

                }

                @Override
                public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

                }

                @Override
                public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

                }

                @Override
                public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

                }

                @Override
                public void onFooterFinish(RefreshFooter footer, boolean success) {

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

                }
            });
            if (autoFresh) {
                // autoRefresh reaches onRefresh through the listener registered above, which
                // resets pageNo and flags and then calls loadList.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                }, 100);
            } else {
                if (firstRresh) {
                    // Here loadList runs synchronously inside the constructor, with fromRefresh
                    // still false, while pageNo is 1.
                    loadList();
                }
            }
        } else {
            if (firstRresh) {
                // Without a refresh layout, the first load is posted 100 ms later and never passes
                // through onRefresh, so both request flags stay false.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadList();
                    }
                }, 100);
            }
        }
        // Runs right after the loads are scheduled, so a delayed first load fires after afterLoad
        // returns.
        afterLoad();
    }

    /**
     * Hook called on every header drag or animation step of the refresh layout.
     */
    public void onHeaderMoving() {
        //不管
    }

    /**
     * Returning null means grids get no divider and vertical lists get the default divider.
     */
    public RecyclerView.ItemDecoration getDiver() {
        return null;
    }

    /**
     * This method returns nothing, so an override must assign the adapter field itself. It must
     * also keep a load-more module available, because stepAdapter and addDatas call
     * getLoadMoreModule.
     */
    public void getAdapter() {
        adapter = new ItemAdapter(itemId, new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }


    /**
     * Waits 500 ms, then puts the last data index at the top of the viewport. The index counts
     * data items only, not headers, and nothing happens for layout managers that are not
     * LinearLayoutManager.
     */
    public void scrolltoBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapter.getData().size() - 1, 0);
                }
            }
        }, 500);
    }

    /**
     * With headers present, this is a two-step jump. It first goes to the data size, then after
     * 200 ms to the header count. For example, with 1 header and 20 items it scrolls to 20, then
     * to 1.
     */
    public void scrollToTop() {
        if (adapter.getHeaderLayoutCount() > 0) {
            layoutManager.scrollToPosition(adapter.getData().size());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPosition(adapter.getHeaderLayoutCount());
                }
            }, 200);
        } else {
            // With no header, position 0 is the first data row, so a single jump is enough.
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * When shouldLoadMore is false, the module is left in its default state and no listener is
     * registered.
     */
    public void stepAdapter() {
        if (shouldLoadMore) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
    }

    public void beforeLoad() {

    }

    public void afterLoad() {

    }

    /**
     * start to load
     */
    public abstract void loadList();

    /**
     * convert listview item
     */
    public abstract void convertView(BaseViewHolder helper, T item);


    /**
     * onclick item
     */
    public void onItemClick(BaseViewHolder helper, T item) {
    }

    /**
     * 需要的时候 实现以下回调
     */
    public void loadEnd() {

    }

    /**
     * Acts only on the first page. It ends any refresh, adds the stored header if none is present,
     * inflates the state page once and reuses it, then installs it as the adapter's empty view.
     */
    public void showStatePage() {

        if (pageNo != 1) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (headView != null && adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(headView);
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
            emptyLogo = errorView.findViewById(R.id.iv_logo);
            emptyText = errorView.findViewById(R.id.tv_emty);
            // Tapping the state page retries: through the refresh layout when there is one,
            // otherwise by calling onRefresh directly.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    } else {
                        onRefresh();
                    }
                }
            });
            // A one-element array lets the anonymous listener change the flag. The listener stays
            // registered but returns early after the first layout pass.
            final boolean[] isSet = {false};
            if (headView != null) {
                errorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isSet[0]) {
                            return;
                        }
                        // Shrinks the state page by the header height so that the two together
                        // fill the list. For example, 1200 px minus a 300 px header gives 900 px.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                errorView.getHeight() - headView.getHeight()
                        );
                        errorView.setLayoutParams(layoutParams);
                        isSet[0] = true;

                    }
                });
            }


        }
        adapter.setEmptyView(errorView);
        adapter.setHeaderWithEmptyEnable(getHeaderAndEmpty());
        // Setting an empty list makes the adapter show the empty view when it currently has no
        // rows.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            adapter.setNewData(new ArrayList<>());
        }
    }


    /**
     * Called from addDatas and deleteItem with one of the three type constants; the subclass
     * decides what the page looks like.
     */
    public abstract void setEmptyView(int errorType, String errorMsg);


    /**
     * rereshLayout findview
     *
     * @return refreshLayout
     */
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }


    /**
     * Returns 0 when the adapter reports a null list.
     */
    public int getDataTotalSize() {
        List<T> data = adapter.getData();
        return data == null ? 0 : data.size();
    }

    /**
     * A null list is ignored, so the current rows stay.
     */
    public void refreshData(List<T> data) {
        if (data != null) {
            adapter.setList(data);
        }
    }


    /**
     * @return 之前的数据
     */
    public ArrayList<T> getDataList() {
        // The cast requires the adapter's data list to be an ArrayList; another List type would
        // throw ClassCastException.
        return (ArrayList<T>) adapter.getData();
    }

    public BaseQuickAdapter getHelperAdapter() {
        return adapter;
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false when the service is missing
     * or has no entries.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();

    }

    public void notifyByPosition(int position) {
        adapter.notifyItemChanged(position);

    }

    public void addItem(T item, int position) {
        // Scrolling to the top right after inserting keeps the new row in view when it is added
        // near the start.
        adapter.addData(position, item);
        scrollToTop();

    }

    public void onRefreshItem(T item, int position) {
        // Passing the item as a payload lets partial binding update the row without a full rebind.
        adapter.notifyItemChanged(position, item);

    }

    /**
     * Installs an empty view first if there is none, so removing the last row shows the empty
     * page; reMoveItem skips this step.
     */
    public void deleteItem(int position) {
        if (!adapter.hasEmptyView()) {
            setEmptyView(EMPTY_VIEW_TYPE, "");
        }
        adapter.removeAt(position);
    }

    public void reMoveItem(int position) {
        adapter.removeAt(position);

    }

    /**
     * With a refresh layout, autoRefresh leads to onRefresh, which also sets the flags. Without
     * one, loadList runs directly and the request flags keep whatever values the previous request
     * left.
     */
    public void onAutoRefresh() {
        pageNo = 1;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else {
            loadList();
        }
    }


    /**
     * Binds the item type T to BaseQuickAdapter; ItemAdapter extends it as the default row
     * adapter.
     */
    public abstract class HelperAdapter extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        public HelperAdapter(int layoutResId) {
            super(layoutResId);
        }

        public HelperAdapter(int layoutResId, @Nullable List<T> data) {
            super(layoutResId, data);
        }


    }

    public class ItemAdapter extends HelperAdapter {

        public ItemAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Object item) {
            // A fresh listener is set on every bind, so a recycled view always reports its current
            // holder and item.
            helper.itemView.setOnClickListener(new ItemClickListener(helper, item));
            convertView(helper, (T) item);
        }

        class ItemClickListener implements View.OnClickListener {
            final BaseViewHolder holder;
            final Object item;

            ItemClickListener(BaseViewHolder holder, Object item) {
                this.holder = holder;
                this.item = item;
            }

            @Override
            public void onClick(View view) {
                // The click is dropped when AntiShake.check returns true for this view id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                onItemClick(holder, (T) item);
            }
        }
    }

    /**
     * Bridges the refresh layout callback to the shared onRefresh path.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Every refresh restarts from page 1 and marks the next addDatas result as a refresh result.
     */
    public void onRefresh() {
        pageNo = 1;
        isReshOrLoad = true;
        fromRefresh = true;
        fromLoadMore = false;
        loadList();
    }

    @Override
    public void onLoadMore() {
        // Triggered by the adapter's load-more module near the end of the list; the page is
        // advanced before loadList so the subclass can read the new pageNo.
        if (shouldLoadMore) {
            pageNo++;
            isReshOrLoad = false;
            fromRefresh = false;
            fromLoadMore = true;
            loadList();
        }
    }

    /**
     * Reused buffer for each batch. addDatas clears it first and adds it to the adapter at the
     * end.
     */
    private List<T> pendingData = new ArrayList<>();
    /**
     * Holds the "no more data" footer added on the last page so that the next successful first
     * page can remove it.
     */
    private View completeFooter;

    /**
     * Example: on page 1, code 0 with 10 items and pageSize 10 turns load-more on and shows the 10
     * rows. On page 2, 4 items call loadMoreEnd, add the footer and append the 4 rows. A failure
     * on page 3 calls loadMoreFail and sets pageNo back to 2, so the retry asks for page 3 again.
     */
    public void addDatas(List<T> newList, int code, String errorMsg) {
        pendingData.clear();
        if (code == 0) {
            if (pageNo == 1) {
                // finishRefresh(true) is called only when a refresh layout exists, whatever
                // fromRefresh says.
                if (refreshLayout != null || fromRefresh) {
                    if (refreshLayout != null) refreshLayout.finishRefresh(true);
                }
                if (completeFooter != null) {
                    adapter.removeFooterView(completeFooter);
                    completeFooter = null;
                }
                if (newList != null) {
                    // Resets the adapter's list to the just-cleared buffer so the first page
                    // replaces earlier rows; the new items are added by the addData call at the
                    // end.
                    adapter.setList(pendingData);
                    if (newList.size() > 0) {
                        if (newList.size() < pageSize) {
                            if (adapter != null)
                                adapter.getLoadMoreModule().setEnableLoadMore(false);
                        } else {
                            if (adapter != null)
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        pendingData.addAll(newList);
                    } else {
                        // Both an empty list and a null list show the empty page with errorMsg.
                        setEmptyView(EMPTY_VIEW_TYPE, errorMsg);
                    }
                } else {
                    setEmptyView(EMPTY_VIEW_TYPE, errorMsg);
                }

            } else {
                // A later-page result is applied only when it comes from load-more; otherwise
                // nothing is added and the load-more state is left unchanged.
                if (fromLoadMore && newList != null) {
                    if (newList.size() < pageSize) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                            // The footer is added only when no footer exists, so a footer added by
                            // the caller suppresses it.
                            if (adapter != null && adapter.getFooterLayoutCount() == 0) {
                                View completView = LayoutInflater.from(context).inflate(R.layout.widget_custom_complete_footer, null);
                                addFooterView(completView, false);
                                completeFooter = completView;
                            }
                        }
                    } else {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    }
                    pendingData.addAll(newList);
                }
            }

        } else {
            if (pageNo == 1) {
                if (fromRefresh || refreshLayout != null) {
                    if (refreshLayout != null) refreshLayout.finishRefresh(false);
                }

                // Clears the rows on a first-page failure so that the error page becomes the
                // visible empty view.
                adapter.setList(pendingData);
                // Result code -1 selects the network-error page; every other nonzero code selects
                // the generic error page.
                if (code == -1) {
                    setEmptyView(ERROR_NET_TYPE, errorMsg);
                } else {
                    setEmptyView(ERROR_TYPE, errorMsg);
                }

            } else {
                if (fromLoadMore) {
                    if (adapter != null) {
                        adapter.getLoadMoreModule().loadMoreFail();
                        // Undoes the increment from onLoadMore so that the next load-more asks for
                        // the same page again.
                        pageNo--;
                    }
                }

            }
        }
        // On failure the buffer is empty, so this step adds nothing.
        if (topLoadMore) {
            adapter.addData(0, pendingData);

        } else {
            adapter.addData(pendingData);
        }
    }

    /**
     * Follows the same flow as the three-argument overload but never calls setEmptyView, so empty
     * or failed first pages leave the list blank with no state page.
     */
    public void addDatas(List<T> newList, int code) {
        pendingData.clear();
        if (code == 0) {
            if (pageNo == 1) {
                if (refreshLayout != null || fromRefresh) {
                    if (refreshLayout != null) refreshLayout.finishRefresh(true);
                }
                if (completeFooter != null) {
                    adapter.removeFooterView(completeFooter);
                    completeFooter = null;
                }
                if (newList != null) {
                    adapter.setList(pendingData);
                    if (newList.size() > 0) {
                        if (newList.size() < pageSize) {
                            if (adapter != null)
                                adapter.getLoadMoreModule().setEnableLoadMore(false);
                        } else {
                            if (adapter != null)
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        pendingData.addAll(newList);
                    }
                }

            } else {
                if (fromLoadMore && newList != null) {
                    if (newList.size() < pageSize) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                            if (adapter != null && adapter.getFooterLayoutCount() == 0) {
                                View completView = LayoutInflater.from(context).inflate(R.layout.widget_custom_complete_footer, null);
                                addFooterView(completView, false);
                                completeFooter = completView;
                            }
                        }
                    } else {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    }
                    pendingData.addAll(newList);
                }
            }

        } else {
            if (pageNo == 1) {
                if (fromRefresh || refreshLayout != null) {
                    if (refreshLayout != null) refreshLayout.finishRefresh(false);
                }

                adapter.setList(pendingData);

            } else {
                if (fromLoadMore) {
                    if (adapter != null) {
                        adapter.getLoadMoreModule().loadMoreFail();
                        pageNo--;
                    }
                }

            }
        }
        if (topLoadMore) {
            adapter.addData(0, pendingData);

        } else {
            adapter.addData(pendingData);
        }
    }


    /**
     * The listener receives every scroll event that onScrolled gets from the list.
     */
    public void setOnVerticalScrollListener(OnVerticalScrollListener listener) {
        verticalScrollListener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The helper is registered as the list's scroll listener in initView; with no listener
        // set, scroll events are ignored.
        if (verticalScrollListener != null) verticalScrollListener.onScrolled(recyclerView, dx, dy);
    }


}
