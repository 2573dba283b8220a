/*
 * Shows the home live-room list. The fragment builds a header view holding the title, an ad slot
 * and shortcut buttons. It hands that header to a LiveRoomListHelper, which loads and renders the
 * rooms. Event-bus subscriptions then remove or update rooms in place. The helper and
 * RoomListCallback call back into the fragment through static accessors: they read and write the
 * paging queryTime, choose between the one-column and two-column grid managers, and toggle the
 * small title while the list scrolls.
 */
package com.dalvotor.live.ui.livelist;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.LiveErrorFreshEvent;
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.event.LivePopularityEvent;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.NewBaseFragment;
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.NoDoubleClickListener;

import java.util.ArrayList;

/**
 * 首页 直播间列表
 */
@Route(path = "/live/LiveFragment")
public class LiveFragment extends NewBaseFragment {

    public final static String INTENT_SOURCE_TYPE = "SOURCE_TYPE";

    /**
     * Created in initView, so it is null before the view is set up; removeErrorRoom checks for
     * that.
     */
    public RecyclerViewHelper roomListHelper;
    public TextView titleView;
    public View titleSmallView;
    /**
     * Whether the small title has been faded in. The list helper's scroll handler reads it to
     * decide which scroll direction may toggle the title, and only animateTitleAlpha flips it.
     */
    public boolean titleShown = false;
    public View advLine;
    /**
     * Paging cursor for the room list. The helper sets it to empty before a first-page request,
     * and RoomListCallback replaces it with the server's queryTime after each non-empty page; it
     * is then sent with the next request.
     */
    private String queryTime;
    /**
     * A first page with fewer rooms than this is shown in one column: 5 rooms gives one column, 6
     * gives two.
     */
    private int singleColumnThreshold = 6;  // 单列阀值
    /**
     * Both managers are kept as fields so RoomListCallback can compare them by identity and swap
     * only when the current one differs.
     */
    private RecyclerView.LayoutManager singleColumnLayout = new GridLayoutManager(getActivity(), 1);
    private RecyclerView.LayoutManager doubleColumnLayout = new GridLayoutManager(getActivity(), 2);

    // accessors used by the list helper and its callback
    public static AppCompatActivity getLoginActivity(LiveFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getDialogActivity(LiveFragment fragment) {
        return fragment.activity;
    }

    public static String getQueryTime(LiveFragment fragment) {
        return fragment.queryTime;
    }

    /**
     * Returns the stored value so a caller can use it in the same expression.
     */
    public static String setQueryTime(LiveFragment fragment, String queryTime) {
        fragment.queryTime = queryTime;
        return queryTime;
    }

    public static int getSingleColumnThreshold(LiveFragment fragment) {
        return fragment.singleColumnThreshold;
    }

    public static RecyclerView.LayoutManager getSingleColumnLayout(LiveFragment fragment) {
        return fragment.singleColumnLayout;
    }

    public static RecyclerView.LayoutManager getDoubleColumnLayout(LiveFragment fragment) {
        return fragment.doubleColumnLayout;
    }

    /**
     * Lets the helper flip the small title without exposing the private animation method.
     */
    public static void toggleSmallTitle(LiveFragment fragment) {
        fragment.animateTitleAlpha();
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_home_fragment;
    }

    @Override
    public void initView(View view) {
        // 点位-页面-发现
        initPointData("page_find", "发现页面");
        // Records an analytics event each time the view is built.
        AppsFlyerUtils.event("进入发现", null);

        titleSmallView = view.findViewById(R.id.tv_title_small);
        // The list starts in two columns; RoomListCallback may switch it to the single-column
        // manager once the first page arrives. createHeaderView runs first, as an argument, so
        // titleView and advLine are set before the helper exists.
        roomListHelper = new LiveRoomListHelper(this, view, doubleColumnLayout, R.layout.listview_video_item, createHeaderView(), 0, true);
        // LiveEventBus observers are tied to this fragment's lifecycle, so they stop delivering
        // when it goes away.
        LiveEventBus.get(EventConstant.EVENT_LIVE_AUDIENCE_ERROR, LiveErrorFreshEvent.class).observe(this, event -> removeErrorRoom(event));
        // Popularity updates are matched against each room's extras group id, not against the room
        // id.
        LiveEventBus.get("EVENT_LIVE_POPULARITY", LivePopularityEvent.class).observe(this, event -> onPopularityChanged(event));
    }

    private void refreshAds(View view) {
        // Uses the first AdvertisingPosition constant as this screen's slot. With no ad available,
        // the divider line is shown in its place; otherwise the line is hidden and the ad view is
        // filled into the header.
        if (ServiceManagerKt.mainService().getAds(activity, AdvertisingPosition.values()[0]) == null) {
            advLine.setVisibility(View.VISIBLE);
        } else {
            advLine.setVisibility(View.GONE);
            ServiceManagerKt.mainService().initView(activity, view, AdvertisingPosition.values()[0]);
        }
    }

    private View createHeaderView() {
        // Inflated without a parent because the list adapter attaches it as a header.
        View view = activity.getLayoutInflater().inflate(R.layout.live_home_header, null);
        titleView = view.findViewById(R.id.tv_title);
        advLine = view.findViewById(R.id.line_adv);
        // Must run after advLine is looked up, because refreshAds writes to it.
        bindHeaderClicks(view);
        return view;
    }

    private void bindHeaderClicks(View view) {
        refreshAds(view);
        view.findViewById(R.id.btn_live_new).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The live service may be absent, in which case the click does nothing.
                if (ServiceManagerKt.liveService() != null) {
                    ServiceManagerKt.liveService().toCurrentVideoList();
                }
            }
        });
        view.findViewById(R.id.btn_circle_new).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });
    }

    /**
     * Removes a room reported as broken, but only if the same room id still sits at the reported
     * position. If the list has shifted since the event was posted, nothing is removed.
     */
    private void removeErrorRoom(LiveErrorFreshEvent event) {
        int position = event.getPosition();
        if (position >= 0) {
            // Bounds check: a position past the end, such as 10 in a list of 8, is ignored.
            if (roomListHelper != null && roomListHelper.getDataList() != null && roomListHelper.getDataList().size() > position) {
                LiveRoomInfoResponse response = (LiveRoomInfoResponse) roomListHelper.getDataList().get(position);
                if (response == null) {
                    return;
                }
                if (StringUtils.equals(response.getId(), event.getId())) {
                    roomListHelper.reMoveItem(position);
                }
            }
        }
    }

    /**
     * Updates the popularity of every room whose extras group id matches the event and refreshes
     * the whole adapter; rooms without extras are skipped.
     */
    private void onPopularityChanged(LivePopularityEvent event) {
        ArrayList datalist = roomListHelper.getDataList();
        if (datalist != null && datalist.size() > 0) {
            for (int i = 0; i < datalist.size(); i++) {
                LiveRoomInfoResponse livePlayInfoResponse = (LiveRoomInfoResponse) datalist.get(i);
                if (livePlayInfoResponse.getExtras() != null && event.getGroupId().equals(livePlayInfoResponse.getExtras().getGagaId())) {
                    livePlayInfoResponse.setPopularity(event.getPopularity());
                    roomListHelper.getRecyclerView().getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Fades the small title out when it is shown and in when it is hidden, over 200 ms. The view
     * stays VISIBLE in both cases, so a faded-out title is hidden only by its alpha of 0.
     */
    private void animateTitleAlpha() {
        if (titleShown) {
            titleSmallView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(titleSmallView, "Alpha", 1, 0).setDuration(200);
            animator.start();
        } else {
            titleSmallView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(titleSmallView, "Alpha", 0, 1).setDuration(200);
            animator.start();
        }
        // The flag flips as soon as the animation starts, so a reverse scroll can begin the
        // opposite fade right away.
        titleShown = !titleShown;
    }

}
