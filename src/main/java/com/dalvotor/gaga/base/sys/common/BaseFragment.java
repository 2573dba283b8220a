/*
 * Base fragment for lazy data loading, page-visit tracking, EventBus and network-state
 * subscription, and a loading dialog. loadData runs once, when the view exists, the activity is
 * created and the fragment is visible; the three flags then reset until the view is rebuilt. Enter
 * and close tracking events are sent from onHiddenChanged and onResume/onPause. justAttached,
 * isHidden and isVisibleToUser keep one show from being counted twice, and each enter gets a fresh
 * pageId that the matching close reuses. Tracking data goes into one shared map that is cleared
 * before each use unless addMaps turned clearing off.
 */
package com.dalvotor.gaga.base.sys.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.net.NetStateChangeObserver;
import com.dalvotor.gaga.base.net.NetStateChangeReceiver;
import com.dalvotor.gaga.base.net.NetworkType;
import com.dalvotor.gaga.base.sys.event.EventCountListenter;
import com.dalvotor.gaga.base.sys.util.L;

import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements NetStateChangeObserver {

    private boolean viewCreated = false;
    public boolean isUIVisible = false;
    private boolean activityCreated = false;
    private String pointPageId = "";
    private String pointPageName = "";
    /**
     * True from onAttach until the fragment is first shown through onHiddenChanged(false); while
     * it is true, no enter or close events are sent.
     */
    private boolean justAttached = false;


    /**
     * 32 hex characters (a UUID without dashes), made anew for each enter event and sent unchanged
     * with the following close event, so the pair can be matched.
     */
    private String pageId = "";
    private boolean isVisibleToUser = false;
    private boolean isHidden = false;

    /**
     * The same instance is reused for every event and handed out by getMaps, so callers share and
     * change one map.
     */
    public ArrayMap map = new ArrayMap<>();
    /**
     * Set by addMaps; when false, initMaps and getMaps keep earlier entries and only overwrite
     * their own keys.
     */
    private boolean mClearMap = true;
    public AppCompatActivity activity;


    private View dialogView;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog waitDialog;


    public View rootView;
    public int viewLayoutId;


    /**
     * Passing true marks the fragment visible in advance, so loading waits only for view and
     * activity creation and needs no setUserVisibleHint call.
     */
    public BaseFragment(boolean isUIVisible) {
        super();
        this.isUIVisible = isUIVisible;
    }

    public BaseFragment() {
        super();
    }


    /**
     * All three flags must be true; they are reset afterwards so loadData runs once per view. E.g.
     * view and activity ready with the hint false waits for setUserVisibleHint(true); a later hint
     * after loading does nothing, because viewCreated stays false until the view is created again.
     */
    private void loadDataIfReady() {
        if (viewCreated && isUIVisible && activityCreated) {
            loadData();
            viewCreated = false;
            isUIVisible = false;
            activityCreated = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d("BaseFragment", isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            loadDataIfReady();
        } else {
            isUIVisible = false;
        }
    }

    public abstract void loadData();

    // 总是在onCreateView之前被调用
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof Activity) {
            this.activity = (AppCompatActivity) activity;
        }

        // Marks a fresh attach, which holds back tracking until the first show.
        justAttached = true;
    }

    /**
     * @return 获取布局文件
     */
    public int initLayout() {
        // Returning 0 makes onCreateView inflate nothing and return a null view.
        return 0;
    }

    public void handleMsg(Message msg) {
    }

    public void initView() {
    }


    /**
     * 是否可以处理标题栏
     *
     * @return 是否可以处理标题栏
     */
    public boolean isAllowHandleTitle() {
        // True on Lollipop (API 21) and newer.
        return !(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);
    }

    @Override
    public void onNetDisconnected() {

    }

    @Override
    public void onNetConnected(NetworkType networkType) {

    }

    /**
     * 获取当前设备型号
     *
     * @return 当前设备型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 组装埋点数据
     *
     * @param action 进入还是退出
     * @return 组装好的maps
     */
    private ArrayMap<String, Object> initMaps(int action) {
        // action is 1 for enter and 2 for close; with clearing off, entries added through addMaps
        // travel along with action and pageId.
        if (mClearMap)
            map.clear();
        map.put("action", action);
        map.put("pageId", pageId);

        return map;
    }

    /**
     * 添加新的map
     *
     * @param newMap      要添加的新map
     * @param clearBefore 之后组装数据时是否先清空map
     */
    public void addMaps(Map<String, Object> newMap, Boolean clearBefore) {
        // Clears first whatever clearBefore says; the flag only decides whether later
        // initMaps/getMaps calls clear.
        map.clear();
        map.putAll(newMap);
        mClearMap = clearBefore;
    }

    /**
     * 获取map并将2个标准数据项置入其中
     *
     * @return map
     */
    public ArrayMap<String, Object> getMaps() {
        if (mClearMap)
            map.clear();
        // Adds the current pageId and the user's gaga id to whatever the map holds.
        map.put("pageId", pageId);
        map.put("userId", UserManager.INSTANCE.getGaGaId());
        return map;
    }


    /**
     * 初始化埋点要用的页面id和页面名称
     *
     * @param _pageId   页面id
     * @param _pageName 页面名称
     */
    public void initPointData(String _pageId, String _pageName) {
        this.pointPageId = _pageId;
        this.pointPageName = _pageName;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //统计页面打开次数
        EventCountListenter.getInstance().addEventCount(activity, this.getClass().getName());

        // The dialog is built once per fragment creation and reused; its layout is attached on
        // each show.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.alert_dialog, null);
        dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);

        waitDialog = dialogBuilder.create();
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewLayoutId = initLayout();
        if (viewLayoutId != 0) {
            rootView = inflater.inflate(viewLayoutId, null);
            initView();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        loadDataIfReady();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {

    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadDataIfReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding sends a close event, except when the fragment was only just attached and never
        // counted as shown.
        if (hidden) {
            // 若是刚attach上，判定它是不显示的，不加入统计数据中
            if (justAttached) {
                return;
            }

            if (!TextUtils.isEmpty(pointPageId) && !TextUtils.isEmpty(pointPageName)) {
                DataCollector.insertCommonPage(pointPageId, "close", pointPageName + "离开", initMaps(2));
            }
        } else {
            // Every show gets a new pageId, so this visit's enter and close events carry the same
            // id.
            pageId = UUID.randomUUID().toString().replace("-", "");
            if (!TextUtils.isEmpty(pointPageId) && !TextUtils.isEmpty(pointPageName)) {
                pageId = UUID.randomUUID().toString().replace("-", "");

                DataCollector.insertCommonPage(pointPageId, "enter", pointPageName + "进入", initMaps(1));
            }

            // After the first show, onResume and onPause may send events.
            justAttached = false;
        }

        isVisibleToUser = !hidden;
        isHidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        NetStateChangeReceiver.registerObserver(this);

        // Sends enter only for a fragment not hidden and not already counted visible, e.g. coming
        // back from another activity after onPause cleared isVisibleToUser.
        if (!justAttached && !isHidden && !isVisibleToUser) {
            if (!TextUtils.isEmpty(pointPageId) && !TextUtils.isEmpty(pointPageName)) {
                pageId = UUID.randomUUID().toString().replace("-", "");

                DataCollector.insertCommonPage(pointPageId, "enter", pointPageName + "进入", initMaps(1));
            }
        }
        isVisibleToUser = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends close only if the visit was counted as visible, matching the enter sent earlier.
        if (!justAttached && !isHidden && isVisibleToUser) {

            if (!TextUtils.isEmpty(pointPageId) && !TextUtils.isEmpty(pointPageName)) {
                DataCollector.insertCommonPage(pointPageId, "close", pointPageName + "离开", initMaps(2));
            }
        }


        isVisibleToUser = false;
        // Paired with the registration in onResume, so network callbacks reach only resumed
        // fragments.
        NetStateChangeReceiver.unRegisterObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view triggers loadData once more.
        viewCreated = false;
        isUIVisible = false;
        activityCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 隐藏正在加载界面
     */
    public void cancelWaitDialog() {
        if (waitDialog != null)
            waitDialog.cancel();
    }

    /**
     * 显示正在加载界面
     */
    public void showWaitDialog() {
        // Skipped while the hosting activity is finishing, when showing a window could fail.
        if (!getActivity().isFinishing()) {
            if (waitDialog != null) {
                waitDialog.show();
                waitDialog.setContentView(dialogView);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A loading dialog left open is cancelled when the fragment stops.
        cancelWaitDialog();
    }
}
