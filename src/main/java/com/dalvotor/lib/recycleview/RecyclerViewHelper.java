/*
 * Wraps a RecyclerView, an optional SmartRefreshLayout and a BaseQuickAdapter into a paged list.
 * Subclasses supply loadList to fetch a page and convertView to bind one item, and report results
 * back through addDatas, loadFail or showStatePage. Construction runs initView, which finds the
 * views, picks a default layout manager and divider, builds the adapter, wires pull-to-refresh and
 * load-more to this object, and schedules the first load. Refresh resets pageNo to firstPageNo and
 * load-more increments it before loadList runs, so the subclass reads pageNo to know which page to
 * request; addDatas then uses pageNo, the refresh flag and pageSize to choose between replacing
 * and appending, and to decide whether more pages may follow.
 */
package com.dalvotor.lib.recycleview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Extends OnScrollListener so initView can register the helper on its own list, and implements the
 * adapter's load-more callback and the refresh layout's refresh callback so both paging gestures
 * arrive at onLoadMore and onRefresh here.
 */
public abstract class RecyclerViewHelper<T> extends RecyclerView.OnScrollListener implements OnLoadMoreListener, OnRefreshListener, LoadMoreModule {
    public BaseQuickAdapter adapter;
    public View rootView;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public SmartRefreshLayout refreshLayout;
    public View headView;
    private OnVerticalScrollListener scrollListener;
    public View emptyView;
    public View errorView;
    /**
     * Page currently being requested: initView and onRefresh set it to firstPageNo, onLoadMore
     * increments it, and loadFail decrements it unless it is already the first page; addDatas
     * compares it with firstPageNo to tell a first page from an appended one.
     */
    public int pageNo;
    /**
     * The constructor taking firstPageNo assigns it before initView copies it into pageNo, so
     * paging can start from another number, for example 0.
     */
    public int firstPageNo = 1;
    /**
     * A page shorter than this, for example 7 items when pageSize is 10, makes addDatas treat the
     * list as finished and end load-more.
     */
    public int pageSize = 10;
    /**
     * When true, stepAdapter turns on the adapter's load-more and registers this helper as its
     * listener, and each first page re-enables it in addDatas and addNewDatas.
     */
    public boolean shouldLoadMore = true;
    public boolean shouldRefresh = true;
    /**
     * With a refresh layout present, true makes initView start the first load through autoRefresh;
     * false falls back to firstRresh.
     */
    public boolean autoFresh = true;
    /**
     * Read only when autoFresh is off or there is no refresh layout: it decides whether initView
     * starts the first page with loadList.
     */
    public boolean firstRresh = true;
    public boolean shouldLoadAnimation = true;
    /**
     * When true, later pages are inserted at position 0 and addDatas skips its load-more
     * completion and short-page handling.
     */
    public boolean topLoadMore = false;
    /**
     * While true, addDatas replaces the data as on a first page even when pageNo is past
     * firstPageNo.
     */
    public boolean refresh = false;
    /**
     * onRefresh sets this to true and onLoadMore sets it to false, just before each calls
     * loadList.
     */
    public boolean isReshOrLoad = false;//是刷新还是加载更多;
    public int isDoubleHit = 0;
    /**
     * Layout resource of one item; getAdapter passes it to ItemAdapter.
     */
    public int itemId;
    public Context context;
    /**
     * 0 means showStatePage keeps the image that the view_empty layout already has.
     */
    public int emptyImageRes = 0;
    public String emptyText = "";
    /**
     * Off by default; when on, loadComplete adds the "complete" footer once load-more ends.
     */
    private boolean showNoMore = false;

    /**
     * Every constructor stores its arguments and only then calls initView, so the flags are in
     * place before the first load is scheduled; subclass overrides called from initView run before
     * the subclass's own field initializers and constructor body.
     */
    public RecyclerViewHelper(View rootView, int itemId) {
        this.rootView = rootView;
        this.itemId = itemId;
        initView();
    }

    /**
     * A null layoutManager is replaced in initView by a vertical LinearLayoutManager.
     */
    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        initView();
    }

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        initView();
    }

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore, int isDoubleHit) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        this.isDoubleHit = isDoubleHit;
        initView();
    }

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh, boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh,
                              boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation,
                              boolean topLoadMore) {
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

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId,
                              boolean shouldRefresh, boolean autoFresh, boolean firstRresh, boolean shouldLoadMore,
                              boolean shouldLoadAnimation, boolean topLoadMore) {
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
     * headView is not added here: addDatas, onlyAddHeader or showStatePage add it once the adapter
     * has no header.
     */
    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        initView();
    }

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView, boolean shouldLoadMore) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        initView();
    }

    /**
     * firstPageNo is assigned before initView so that pageNo starts from it.
     */
    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView, int firstPageNo, boolean shouldLoadMore) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        this.firstPageNo = firstPageNo;
        initView();
    }

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView, boolean shouldRefresh, boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation) {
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

    public RecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int itemId, View headView, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = rootView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }


    /**
     * Hook, true by default; returning false keeps addDatas from ending load-more on a short page.
     */
    public boolean isShowLoadMore() {
        return true;
    }


    private void initView() {
        pageNo = firstPageNo;
        context = rootView.getContext();
        // rootView may be the RecyclerView itself or a container holding one with the id
        // recycler_view.
        if (rootView instanceof RecyclerView) {
            recyclerView = (RecyclerView) rootView;
        } else {
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        }
        // GridLayoutManager extends LinearLayoutManager, so the grid case has to be tested inside
        // this branch first: grids get a divider only from getDiver, vertical linear lists fall
        // back to RecyleViewDiver, and horizontal lists get none.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager instanceof GridLayoutManager) {
                RecyclerView.ItemDecoration itemDecoration = getDiver();
                if (itemDecoration != null) {
                    recyclerView.addItemDecoration(itemDecoration);
                }
            } else if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL) {
                RecyclerView.ItemDecoration itemDecoration = getDiver();
                if (itemDecoration == null) {
                    itemDecoration = new RecyleViewDiver(context, LinearLayoutManager.VERTICAL);
                }
                recyclerView.addItemDecoration(itemDecoration);
            }
        }
        // Null when the layout has no refresh_layout; the later uses in this class test for null
        // before touching it.
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // beforeLoad runs before the adapter exists; getAdapter must assign adapter before
        // stepAdapter and setAdapter use it.
        beforeLoad();
        getAdapter();
        stepAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Registers this helper so that onScrolled can forward scroll events to the vertical
        // scroll listener.
        recyclerView.addOnScrollListener(this);
        if (refreshLayout != null) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {//防止在刷新的时候进入
                    // Consuming touches while the header is refreshing blocks scrolling and item
                    // clicks until finishRefresh is called.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            refreshLayout.setOnRefreshListener(this);
            // The refresh layout's own load-more stays off; paging at the bottom comes from the
            // adapter's load-more module instead.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(shouldRefresh);
            // Of all the multi-listener callbacks, only header movement is passed on, to the
            // onHeaderMoving hook.
            refreshLayout.setOnMultiListener(new OnMultiListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                                           int offset, int headerHeight, int maxDragHeight) {
                    RecyclerViewHelper.this.onHeaderMoving();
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

                @Override
                public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

                }

                @Override
                public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

                }

                @Override
                public void onHeaderFinish(RefreshHeader header, boolean success) {

                }

                @Override
                public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent,
                                           int offset, int footerHeight, int maxDragHeight) {

                }

                @Override
                public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

                }

                @Override
                public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

                }

                @Override
                public void onFooterFinish(RefreshFooter footer, boolean success) {

                }
            });
            // Posted 100 ms later rather than run inside the constructor; autoRefresh animates the
            // header and reaches onRefresh through the listener set above, which resets pageNo and
            // calls loadList.
            if (autoFresh != false) {
                //触发自动刷新
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                }, 100);
            } else {
                // Without auto refresh, the first loadList call runs right away, inside the
                // constructor.
                if (firstRresh != false) {
                    loadList();
                }
            }
        } else {
            // Without a refresh layout, the first load is posted on the list 100 ms later.
            if (firstRresh != false) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadList();
                    }
                }, 100);
            }
        }
        // afterLoad runs before any posted first load has started.
        afterLoad();
    }

    /**
     * Passed to setHeaderWithEmptyEnable, so by default the header stays visible above the empty
     * view.
     */
    public boolean getHeaderAndEmpty() {
        return true;//默认可以
    }

    public void onHeaderMoving() {

    }

    public void beforeLoad() {
    }

    public void afterLoad() {
    }

    /**
     * Must request page pageNo and report back through addDatas, loadFail or showStatePage; called
     * from initView, onRefresh, onLoadMore and, without a refresh layout, onAutoRefresh.
     */
    public abstract void loadList();

    /**
     * Binds one item; ItemAdapter.convert calls it after setting the item's click listener.
     */
    public abstract void convertView(BaseViewHolder helper, T t);

    /**
     * Returning null keeps the default: a RecyleViewDiver for vertical linear lists and no divider
     * for grids.
     */
    public RecyclerView.ItemDecoration getDiver() {
        return null;
    }



    /**
     * Main result handler. Example with firstPageNo 1 and pageSize 10: page 1 with 10 items
     * replaces the data and enables load-more; page 2 with 4 items is appended, then 4 < 10 calls
     * loadMoreEnd and loadComplete.
     */
    public void addDatas(final List<T> datas) {
        // The empty view is attached again on each call, so it shows whenever the resulting data
        // list is empty.
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
            adapter.setHeaderWithEmptyEnable(getHeaderAndEmpty());
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // An empty page clears the list only on the first page or during a forced refresh, keeping
        // headView; load-more is disabled in both cases, and past the first page loadComplete also
        // adds the optional footer.
        if (datas == null || datas.size() == 0) {
            if (pageNo == firstPageNo || refresh) {
                adapter.setNewInstance(new ArrayList());
                if (headView != null && adapter.getHeaderLayoutCount() == 0) {
                    adapter.addHeaderView(headView);
                }
            }
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
            if (pageNo > firstPageNo) {
                loadComplete();
            }
        } else {
            if (pageNo == firstPageNo || refresh) {
                if (adapter.getHeaderLayoutCount() == 1 && datas != null) {
                    adapter.setNewInstance(null);
                }
                adapter.setNewInstance(datas);
                if (shouldLoadMore) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                if (headView != null && adapter.getHeaderLayoutCount() == 0) {
                    adapter.addHeaderView(headView);
                }
            } else {
                // Pages loaded at the top go in front of the existing rows immediately.
                if (topLoadMore) {
                    adapter.addData(0, datas);
                } else {
                    // The append is posted rather than run now; a Handler made with no arguments
                    // binds to the calling thread's Looper, so addDatas must run on a thread that
                    // has one, normally the main thread.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addData(datas);
                        }
                    });
                }
            }
            if (!topLoadMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
                // For example, 4 items against a pageSize of 10 ends paging; exactly 10 leaves
                // load-more open for one more request.
                if (datas.size() < pageSize && shouldLoadMore && isShowLoadMore() == true) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    loadComplete();
                }
                // Hook called after every non-empty page that is not loaded at the top.
                loadEnd();
            }
        }
    }

    public void loadEnd() {
    }

    /**
     * Uses the click listener, so tapping the empty view reloads the first page.
     */
    public void setEmptyView(View view) {
        setEmptyView(view, true);
    }

    /**
     * Only the first view given is kept; later calls do nothing while emptyView is set.
     */
    public void setEmptyView(final View emptyView, boolean isUseListener) {
        if (this.emptyView == null) {
            this.emptyView = emptyView;
            final boolean[] isClickFirst = {false};
            // With a header, the first layout pass resizes the empty view to its height minus the
            // header's, for example 800 - 200 = 600 px; the one-element array lets the anonymous
            // listener flip its own once-only flag.
            if (headView != null) {
                emptyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!isClickFirst[0]) {//设置窗口大小监听，仅第一次生效
                            int rHeight = emptyView.getHeight();
                            int hHeight = headView.getHeight();
                            //计算实际大小
                            int difHeight = rHeight - hHeight;

                            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    difHeight);
                            emptyView.setLayoutParams(params);
                            isClickFirst[0] = true;
                        }
                    }
                });
            }
            if (isUseListener) {
                this.emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls onRefresh directly, which reloads the first page without the
                        // refresh header animation.
                        onRefresh();
                    }
                });
            }
        }
    }

    /**
     * The image and text are stored even when an emptyView already exists, so showStatePage can
     * still use them; the view itself is built only on the first call.
     */
    public void setEmptyView(int imageres, String text) {
        emptyImageRes = imageres;
        emptyText = text;
        final boolean[] isClickFirst = {false};
        if (emptyView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            emptyView = inflater.inflate(R.layout.view_empty, null);
            TextView errorTextView = emptyView.findViewById(R.id.tv_emty);
            ImageView errorImageView = emptyView.findViewById(R.id.iv_logo);
            if (headView != null) {
                emptyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!isClickFirst[0]) {//设置窗口大小监听，仅第一次生效
                            int rHeight = emptyView.getHeight();
                            int hHeight = headView.getHeight();
                            //计算实际大小
                            int difHeight = rHeight - hHeight;

                            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    difHeight);
                            emptyView.setLayoutParams(params);
                            isClickFirst[0] = true;
                        }
                    }
                });
            }
            // Text and image are applied to the freshly inflated view only.
            errorTextView.setText(text);
            errorImageView.setImageResource(imageres);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Only stores the view; addDatas, onlyAddHeader or showStatePage add it later when the adapter
     * has no header.
     */
    public void setHeadView(View headView) {
        this.headView = headView;
    }

    public void onlyAddHeader() {
        // The zero-header check keeps the same headView from being added twice.
        if (headView != null && adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(headView);
        }
    }

    public void addHeadView(View view) {
        // Adds without any check; a header added this way also makes the later zero-header checks
        // skip headView.
        adapter.addHeaderView(view);
    }

    public void addFooterView(View view) {
        adapter.addFooterView(view);
    }

    /**
     * Lighter variant of addDatas: null only disables load-more, and a list on the first page
     * replaces the data and re-enables load-more even when empty; there is no short-page check,
     * header handling or empty view.
     */
    public void addNewDatas(List<T> data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (data == null) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            if (pageNo == firstPageNo) {
                adapter.setNewInstance(data);
                if (shouldLoadMore) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            } else {
                adapter.addData(data);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public void loadFail() {
        // Undoes the increment made by onLoadMore, so a failed page 3 leaves pageNo at 2 and the
        // next load-more asks for page 3 again; the first page is never decremented.
        if (pageNo != firstPageNo) {
            pageNo--;
        }
        // loadMoreFail is posted 400 ms later on the calling thread's Looper, so the footer shows
        // the failure only after that delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }, 400);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void loadComplete() {
        // Marks the current load as done and turns load-more off, so the adapter stops calling
        // onLoadMore.
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // The footer-count check keeps the "complete" footer from being added twice, but any other
        // footer already present also suppresses it.
        if (adapter.getFooterLayoutCount() == 0 && shouldLoadMore && isShowNoMore() == true) {
            addFooterView(LayoutInflater.from(context).inflate(R.layout.widget_custom_complete_footer, null));
        }
    }

    public void addItem(T t, int position) {
        // Inserts at the given data position, then scrolls so the new rows are in view.
        adapter.addData(position, t);
        scrollToTop();
    }

    public void addItem(T t) {
        adapter.addData(t);
    }

    /**
     * synchronized locks only this helper; the rows are put in front of the existing data, and
     * null or empty input changes nothing but the refresh state and empty view.
     */
    public synchronized void insertData(List<T> data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
            adapter.setHeaderWithEmptyEnable(getHeaderAndEmpty());
        }
        if (data != null && !data.isEmpty()) {
            adapter.addData(0, data);
            adapter.notifyDataSetChanged();
        }
    }

    public void deleteItem(int position) {
        // Same call as reMoveItem; the position is a data position.
        adapter.removeAt(position);
    }

    public void reMoveItem(int position) {
        adapter.removeAt(position);
    }

    public void onRefreshItem(T t, int position) {
        // Passing t as the payload lets a payload-aware bind receive it; the position here is an
        // adapter position, which counts header rows.
        adapter.notifyItemChanged(position,t);
    }


    /**
     * With headers present, it first jumps to the data size and then, 200 ms later, to the header
     * count.
     */
    public void scrollToTop() {
        // size is read before the jump: with one header and 20 items the list first scrolls to 20,
        // then to 1, the first data row just below the header.
        final int size = adapter.getData().size();
        if (adapter.getHeaderLayoutCount() > 0) {
            layoutManager.scrollToPosition(size);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPosition(adapter.getHeaderLayoutCount());
                }
            }, 200);
        } else {
            layoutManager.scrollToPosition(0);
        }
    }

    public void scrolltoBottom() {
        // Posted 500 ms later on the main Looper; only LinearLayoutManager and its subclasses,
        // grids included, are scrolled, with the last data row placed at the top edge.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapter.getData().size() - 1, 0);
                }
            }
        }, 500);
    }

    public void notifyByPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }


    /**
     * The listener receives each onScrolled call that this helper gets from the list.
     */
    public void setOnVerticalScrollListener(OnVerticalScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (scrollListener != null) scrollListener.onScrolled(recyclerView, dx, dy);
    }

    /**
     * Declared as an inner class so it uses the helper's T; implementing LoadMoreModule gives the
     * adapter the load-more module that getLoadMoreModule returns to the paging calls here.
     */
    public abstract class LoadMoreQuickAdapter extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        public LoadMoreQuickAdapter(int layoutResId, @Nullable List<T> data) {
            super(layoutResId, data);
        }

        public LoadMoreQuickAdapter(int layoutResId) {
            super(layoutResId);
        }
    }


    /**
     * An override must assign adapter, and give it a load-more module, because stepAdapter,
     * addDatas and the rest call getLoadMoreModule on it.
     */
    public void getAdapter() {
        adapter = new ItemAdapter(this, itemId, new ArrayList<>());
        //设置加载更多样式
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * The condition is an AND, so the refresh runs only when the list is idle and not in a layout
     * pass.
     */
    public void openItemAttachedAnima() {
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE &&
                !recyclerView.isComputingLayout()) {
            // RecyclerView refuses data changes during a layout pass, so the refresh is skipped in
            // that case and while scrolling; nothing retries it later.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Registering this helper makes the adapter call onLoadMore when the end of the list is
     * reached; without shouldLoadMore no listener is set.
     */
    public void stepAdapter() {
        if (shouldLoadMore) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
    }


    public void onItemClick(BaseViewHolder helper, T t) {

    }

    @Override
    public void onLoadMore() {
        // pageNo is incremented before loadList runs; loadFail steps it back if the page cannot be
        // loaded.
        pageNo++;
        isReshOrLoad = false;
        loadList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Neither shows the header nor clears the list; the data is replaced once addDatas receives
     * the page while pageNo equals firstPageNo.
     */
    public void onRefresh() {
        pageNo = firstPageNo;
        isReshOrLoad = true;
        loadList();
    }

    public void onAutoRefresh() {
        pageNo = firstPageNo;
        if (refreshLayout != null) {
            // autoRefresh animates the header and reaches onRefresh, which sets pageNo again and
            // loads.
            refreshLayout.autoRefresh();
        } else {
            loadList();
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public BaseQuickAdapter getHelperAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * convert reaches the helper through the enclosing instance, RecyclerViewHelper.this.
     */
    public class ItemAdapter extends LoadMoreQuickAdapter {

        public ItemAdapter(final RecyclerViewHelper helper, int layoutResId, List<T> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(final BaseViewHolder helper, final T t) {
            // The listener is set again on each bind, so a recycled holder always reports the item
            // now bound to it.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerViewHelper.this.onItemClick(helper, t);
                }
            });
            convertView(helper, t);
        }
    }



    /**
     * Returns true as soon as any network reports CONNECTED; a missing service or a null or empty
     * array gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo[] infos = connectivity.getAllNetworkInfo();
            if (infos != null && infos.length > 0) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public boolean isRefresh() {
        return refresh;
    }

    /**
     * Stays in effect until reset, so every addDatas call replaces rather than appends while it is
     * true.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isShowNoMore() {
        return showNoMore;
    }

    public void setShowNoMore(boolean showNoMore) {
        this.showNoMore = showNoMore;
    }

    public void refreshData(List<T> data) {
        // Replaces the whole list; null is ignored.
        if (data != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        }
    }

    public ArrayList<T> getDataList() {
        // The cast throws ClassCastException if the adapter holds a List that is not an ArrayList.
        return (ArrayList<T>) adapter.getData();
    }

    /**
     * 获取当前适配器的数据条数
     */
    public int getDataTotalSize() {
        List<T> list = adapter.getData();
        // A null data list counts as 0 items.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }


    /**
     * Views inside errorView, looked up once when showStatePage first builds it.
     */
    private ImageView errorImage;
    private TextView errorText;

    public void showStatePage() {
        // Only the first page gets a state page; for example, a failure on page 3 returns here and
        // leaves the loaded rows on screen.
        if (pageNo != firstPageNo) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (headView != null && adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(headView);
        }
        final boolean[] isClickFirst = {false};
        //第一屏时显示状态页
        if (errorView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            errorView = inflater.inflate(R.layout.view_empty, null);
            errorImage = errorView.findViewById(R.id.iv_logo);
            errorText = errorView.findViewById(R.id.tv_emty);

            // A stored image of 0 keeps the layout's own image, while the stored text is always
            // applied.
            if (emptyImageRes != 0) {
                errorImage.setImageResource(emptyImageRes);
            }
            errorText.setText(emptyText);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prefers autoRefresh so the header animates; without a refresh layout,
                    // onRefresh reloads directly.
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    } else {
                        onRefresh();
                    }
                }
            });
            if (headView != null) {
                // Same once-only trim as in setEmptyView: the first layout pass sets the view's
                // height to its own height minus the header's.
                errorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!isClickFirst[0]) {//设置窗口大小监听，仅第一次生效
                            int rHeight = errorView.getHeight();
                            int hHeight = headView.getHeight();
                            //计算实际大小
                            int difHeight = rHeight - hHeight;

                            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    difHeight);

                            errorView.setLayoutParams(params);
                            isClickFirst[0] = true;
                        }
                    }
                });
            }
        }
        // Replaces any empty view set earlier; addDatas attaches emptyView again on its next call
        // if one was given.
        adapter.setEmptyView(errorView);
        adapter.setHeaderWithEmptyEnable(getHeaderAndEmpty());
        // An empty list is set when no data is loaded, so the adapter has no rows and shows
        // errorView in their place.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            adapter.setNewData(new ArrayList());
        }
    }

}
