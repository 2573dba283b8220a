/*
 * Provides a base screen that other activities extend, with fixed setup and teardown around the
 * Android lifecycle. onCreate registers the activity with BaseManager and EventBus, builds the
 * remote-login dialog, inflates the layout from initLayout and runs the initView, initListener and
 * initData hooks, styles the status bar through ImmersionBar, and subscribes to LiveEventBus
 * channels for IM connection, top tips and the live float. onResume and onPause log page entry and
 * leave analytics whenever pageName and pageNameTag are both set, building the extras in the
 * shared map. The anr flag is true only between onResume and onPause and gates the back key.
 * onDestroy undoes the BaseManager and EventBus registrations, and the IM callbacks are empty so
 * subclasses override only the ones they need.
 */
package com.dalvotor.gaga.base.sys.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.LiveFloatEvent;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.chat.listener.IMessageListenerCallBack;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.event.IMConnectEvent;
import com.dalvotor.gaga.base.event.TopTipEvent;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.manager.toptip.GloabalTipManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.event.EventCountListenter;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.NotifyManager;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.base.utils.UiUtils;
import com.dalvotor.lib.chat.data.IMMessage;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseMenuActivity extends AppCompatActivity implements IMessageListenerCallBack {

    /**
     * Self reference assigned in onCreate and used by the lambdas and dialogs; it stays null until
     * onCreate has run.
     */
    public BaseMenuActivity activity;

    private boolean isConflict;

    /**
     * Read only when initBar runs, so a value set after onCreate's status-bar step has no effect
     * until initBar is called again.
     */
    private int statusBarColor = R.color.gaga_colorPrimaryDark;

    private AlertDialog.Builder conflictBuilder;

    /**
     * Read by onCreate's status-bar step when the bar is not translucent; onCreate sets it back to
     * false right after that step.
     */
    private boolean isBarDarkFont = true;
    public ImmersionBar mImmersionBar;

    /**
     * When true, and the device supports dark status-bar text, onCreate makes the status bar
     * transparent instead of applying the dark-font setting.
     */
    public boolean statusBarTranslucent = false;


    /**
     * These resource ids are assigned in onCreate, so a subclass that wants other transitions must
     * change them after super.onCreate; finish reads the two close values.
     */
    public int activityOpenEnterAnimation;
    public int activityOpenExitAnimation;
    public int activityCloseEnterAnimation;
    public int activityCloseExitAnimation;


    /**
     * Holds initLayout's result; 0 means onCreate sets no content view and skips all three init
     * hooks.
     */
    public int viewLayoutId;

    public boolean useNormalAnimation = true;

    public boolean backEnable = true;

    public String TAG;
    /**
     * True only from onResume until onPause; onKeyDown swallows the back key while it is false.
     */
    private boolean anr = false;
    /**
     * Page analytics run only when both pageName and pageNameTag are non-empty.
     */
    private String pageName = "";
    private String pageNameTag = "";
    /**
     * Regenerated on each page entry and reused by the following leave event, which pairs the two
     * records.
     */
    private String pageId = "";
    /**
     * True sends events through NewDataCollectorManager; null or false uses
     * DataCollector.insertCommonPage.
     */
    private Boolean uploadNow = false;
    /**
     * Shared by addMaps, getMaps and initMaps; isClean decides whether each getMaps or initMaps
     * call clears it first.
     */
    public ArrayMap map = new ArrayMap();
    private boolean isClean = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ARouter fills the activity's injected fields from the launch intent before any hook
        // reads them.
        ARouter.getInstance().inject(this);
        // On Android 8.0 (API 26) the platform rejects a fixed orientation request from a
        // translucent or floating activity, so the orientation is handled here before
        // super.onCreate; setRequestedOrientation below ignores requests in the same case.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        // The fully qualified class name, for example com.example.FooActivity.
        TAG=getClass().getName();
        EventCountListenter.getInstance().addEventCount(this, TAG);


        /*
         * 各个方向的动画
         * */
        activityOpenEnterAnimation = R.anim.slide_right_in;
        activityOpenExitAnimation = R.anim.slide_left_out;
        activityCloseEnterAnimation = R.anim.slide_left_in;
        activityCloseExitAnimation = R.anim.slide_right_out;
        // A subclass that makes isUseNormalAnimation return false keeps the system's default open
        // transition.
        if (isUseNormalAnimation()) {
            overridePendingTransition(activityOpenEnterAnimation, activityOpenExitAnimation);//页面进入动画
        }
        activity = this;
        // Paired with removeActivity in onDestroy.
        BaseManager.INSTANCE.addActivity(this);
        conflictdialogview = LayoutInflater.from(activity).inflate(R.layout.conflicdialog, null);//获取自定义布局
        conflictBuilder = new AlertDialog.Builder(activity);
        // With cancelable off, only the ok button below closes the dialog; that button also clears
        // isConflict and opens the login screen.
        conflictBuilder.setCancelable(false);//取消后不会消失
        alertDialog = conflictBuilder.create();
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        TextView sure = conflictdialogview.findViewById(R.id.ok);
        sure.setOnClickListener(v -> {
            alertDialog.dismiss();
            isConflict = false;
            JumpSignUtils.INSTANCE.toLogin(activity);
        });

        // EventBus rejects registration of a class with no @Subscribe method, which is why the
        // empty messageEvent exists; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        /**
         *
         * 初始化layout
         */

        viewLayoutId = initLayout();
        // Subclasses returning 0 must set their own content view and call their own setup.
        if (viewLayoutId != 0) {
            setContentView(viewLayoutId);//可自定义
            initView();//可自定义
            initListener();//可自定义
            initData();//可自定义
        }

        // Order matters: initImmersionBar creates the bar, initBar applies statusBarColor, and the
        // dark-font or transparent setting is layered on last, and only where dark font is
        // supported.
        if (isImmersionBarEnabled()) {//设置沉浸栏

            initImmersionBar();

            initBar();

            if (ImmersionBar.isSupportStatusBarDarkFont()) {

                if (statusBarTranslucent) {
                    mImmersionBar.transparentStatusBar().init();
                } else {
                    mImmersionBar.statusBarDarkFont(isBarDarkFont).init();
                }
            }
        }

        setBarDarkFont(false);//默认为白色，恢复白色还原
        // Observers bound to this lifecycle owner are removed automatically when the activity is
        // destroyed.
        LiveEventBus.get(IMConnectEvent.class).observe(this, event ->
                handleConnectEvent(event));

        LiveEventBus.get(TopTipEvent.class).observe(activity, event ->
                GloabalTipManager.getInstance().handleTopTipData(event));

        //liver直播悬浮窗
        LiveEventBus.get("EVENT_LIVE_FLOAT", LiveFloatEvent.class)
                .observe(this, liveFloatEvent -> {
                    if (ServiceManagerKt.liveService() != null) {
                        ServiceManagerKt.liveService().showLiveFloat(liveFloatEvent.getAnchorId(),
                                liveFloatEvent.getGroupId(), liveFloatEvent.getUrl(),
                                liveFloatEvent.getAudiences());
                    }
                });
    }

    /**
     * Only remote-login events are handled: a top tip is shown with code "0" and isConflict is
     * set.
     */
    private void handleConnectEvent(IMConnectEvent event) {
        if (event != null && event.getRemoteLogin()) {
            GloabalTipManager.getInstance().handleConnectData(activity, "0");
            isConflict = true;
        }
    }

    public void setBarDarkFont(boolean isBarDarkFont) {
        this.isBarDarkFont = isBarDarkFont;
    }

    public void setColor(@ColorRes int color) {
        this.statusBarColor = color;

    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init(); // 初始化
    }

    public void initBar() {
        if (mImmersionBar != null)
            mImmersionBar.statusBarColor(statusBarColor).init();
    }

    /**
     * Call before onResume so that doDataCollectorEnter sees the new name, tag and upload mode.
     */
    public void initDataCollectEvent(String name, String pageTag, Boolean mUploadNow) {
        if (this.pageName != null) {
            this.pageName = "";
        }
        if (this.pageNameTag != null) {
            this.pageNameTag = "";
        }
        if (this.uploadNow != null) {
            this.uploadNow = null;
        }
        this.pageName = name;
        this.pageNameTag = pageTag;
        this.uploadNow = mUploadNow;
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * Unlike initDataCollectEvent, this leaves uploadNow unchanged.
     */
    public void initPointData(String name, String pageTag) {
        pageName = name;
        pageNameTag = pageTag;
    }

    public int initLayout() {
        return 0;
    }

    @Override
    public void setContentView(View view) {

        super.setContentView(view);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the logged-in user stored under the "user" key so BaseManager has it again
        // after process recreation.
        if (savedInstanceState != null) {
            UserLoginInfo user = (UserLoginInfo) savedInstanceState.getSerializable("user");
            if (user != null) {
                BaseManager.INSTANCE.setCurrentgagainfo(user);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isConflict", isConflict);
        super.onSaveInstanceState(outState);
    }

    /**
     * Unchecked cast: a view of another type fails with ClassCastException where the result is
     * assigned.
     */
    public <T extends View> T findView(@IdRes int id) {
        return (T) findViewById(id);
    }

    /**
     * With clean false the entries survive later getMaps and initMaps calls and go out with every
     * event; with true they are cleared on the next such call.
     */
    public void addMaps(Map<String, Object> map, Boolean clean) {
        this.map.clear();
        this.map.putAll(map);
        this.isClean = clean;
    }

    /**
     * Example: after addMaps({"k":1}, false) this returns k, userId and pageId; after
     * addMaps({"k":1}, true) it returns only userId and pageId.
     */
    public ArrayMap<String, Object> getMaps() {
        if (isClean) {
            map.clear();
        }
        map.put("userId", UserManager.INSTANCE.getGaGaId());
        map.put("pageId", pageId);
        return map;
    }

    /**
     * 返回
     */
    @CallSuper
    public void back()
    {
        onBackPressed();
    }

    /**
     * 返回
     */
    @CallSuper
    public void onBackPressedSupport() {
        onBackPressed();
    }

    /**
     * 显示提示框
     */
    private Dialog waitdialog;

    /**
     * Content is set after show() because an AlertDialog installs its own layout when first shown,
     * which would replace content set earlier.
     */
    public void showWaitDialog() {
        if (activity.isFinishing()) {
            return;
        }

        waitdialog = new AlertDialog.Builder(activity, R.style.dialogstyle).create();
        waitdialog.setCanceledOnTouchOutside(false);
        waitdialog.setCancelable(true);
        waitdialog.show();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_dialog, null);
        waitdialog.setContentView(dialogView);
    }

    /**
     * Does nothing once the activity is finishing; onDestroy dismisses a dialog that is still
     * showing.
     */
    public void cancelWaitDialog() {
        if (isFinishing()) {
            return;
        }
        if (null != waitdialog) {
            waitdialog.cancel();
        }
    }


    @Override
    public void onResume() {

        super.onResume();
        // Entry analytics run first, then pending notifications are cleared while the screen is
        // visible.
        doDataCollectorEnter();
        isrunning = true;
        NotifyManager.getInstance(activity).cancelAll();
        anr = true;


        // 如果有呼叫在电话或者语音通话,一律切换到向电话页面
        ServiceManagerKt.callingService().toCall(this);


    }

    public void doDataCollectorEnter() {
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
            // A random UUID with its dashes removed, 32 hex characters.
            pageId = UUID.randomUUID().toString().replace("-","");
            String action = "进入";
            // The two recharge page tags take a different entry suffix; the event name is always
            // pageNameTag followed by the suffix.
            if (pageNameTag.equals("翻译VIP充值页面") ||
                    pageNameTag.equals("翻译包充值页面")) {
                action = "进入量";
            }
            // The immediate path passes the event key, page name, event name,
            // DataCollectorUtils.getTime() and BaseManager.activeId, with extras from initMaps(1).
            if (uploadNow != null && uploadNow) {
                NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", pageName,
                        pageNameTag+action, DataCollectorUtils.getTime(), BaseManager.activeId, initMaps(1));
            } else {
                DataCollector.insertCommonPage(pageName, "enter"
                        , pageNameTag+action, initMaps(1));
            }
        }
    }
    /**
     * actionType is 1 for entry and 2 for leave; pageId is added so that both records share it.
     */
    private ArrayMap<String, Object> initMaps(int actionType)
    {
        if (isClean) {
            map.clear();
        }
        map.put("action", actionType);
        map.put("pageId", pageId);
        return map;
    }
    @Override
    public void finish() {
        super.finish();
        // The close transition must be requested after super.finish to apply to this exit.
        if (isUseNormalAnimation()) {
            overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
        }//结束当前activity窗体并返回
    }

    @Override
    public void setTitle(CharSequence title) {
        // Looks up iv_back and tv_title in the current layout, so call it after setContentView;
        // either view may be absent and is then skipped.
        back = findViewById(R.id.iv_back);
        this.title = findViewById(R.id.tv_title);
        if (title != null && this.title != null)
            this.title.setText(title);
        if (back != null) {
            back.setOnClickListener(this::onBackClick);
        }
    }

    private TextView title;
    private View back;

    private void onBackClick(View view) {
        back();
    }

    private boolean isrunning;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the first onResume and after onPause.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (!anr)) {
            return true;
        }
        // Any key that gets through also cancels a visible CustomToast.
        CustomToast.cancel();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden and the leave event logged before super.onPause.
        KeyboardUtils.hideSoftInput(activity);
        doDataCollectorLeave();
        super.onPause();
        isrunning = false;
        anr = false;
    }

    /**
     * Uses the pageId from the last entry event; unlike entry, leave does not generate a new one.
     */
    public void doDataCollectorLeave() {
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
            String action = "离开";
            int controlId = 0;
            if (uploadNow != null && uploadNow) {
                NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", pageName,
                        pageNameTag+action, DataCollectorUtils.getTime(), BaseManager.activeId,initMaps(2));
                controlId = (int) map.get("action");
            } else {
                DataCollector.insertCommonPage(pageName, "close",
                        pageNameTag+action, initMaps(2));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        isrunning = false;
    }

    @Override
    public void onDestroy() {
        // Undoes the BaseManager and EventBus registrations made in onCreate before the framework
        // tears the activity down.
        BaseManager.INSTANCE.removeActivity(activity);
        EventBus.getDefault().unregister(this);
        if (waitdialog != null && waitdialog.isShowing()) {
            waitdialog.dismiss();
        }
        super.onDestroy();
        if (BaseManager.isLogined()) {
            if (conflictBuilder != null) {
                conflictBuilder.create().dismiss();
                conflictBuilder = null;
            }
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * Sticky subscriber on the main thread; its presence allows the EventBus registration in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void messageEvent(EventBean event) {
    }

    /**
     * 是否以普通形式跳转Activity
     */
    public boolean isUseNormalAnimation() {
        return useNormalAnimation;
    }

    /**
     * 设置是否以普通形式跳转Activity
     *
     * @param useNormalAnimation
     */
    public void setUseNormalAnimation(boolean useNormalAnimation) {
        this.useNormalAnimation = useNormalAnimation;
    }

    @Override
    public void onMessageReceived(IMMessage message) {

    }

    @Override
    public void onMessageRead(List<IMMessage> messages) {

    }

    @Override
    public void onCmdMessageReceived(IMMessage messages) {

    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {

    }

    @Override
    public void onGroupUserRemoved(String groupId, String groupName) {

    }

    public boolean isBackEnable() {
        return backEnable;
    }

    public void setBackEnable(boolean backEnable) {
        this.backEnable = backEnable;
    }

    /**
     * 账号在别处登录dialog
     */
    private View conflictdialogview;// 冲突的时候传入的view
    private android.app.AlertDialog alertDialog;

    /**
     * @description : 充值弹窗
     */
    public void showRechargeDailog(){
        // The ok button dismisses the dialog and opens the /mine/RechargeActivity route from this
        // activity; cancel only dismisses.
        ConfirmDialog dialog=new ConfirmDialog(this, R.style.dialogstyle);
        dialog.show();
        dialog.setConfirmText(String.format( getResources().getString(R.string.Insufficient_funds_please_recharge)), getResources().getString(R.string.ok), getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                ARouter.getInstance()
                        .build("/mine/RechargeActivity")
                        .navigation(activity);
            }
        });
    }

    public void hideKeyboard() {

        KeyboardUtils.hideSoftInput(this);

    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Mirrors the check in onCreate: on API 26 a translucent or floating activity ignores
        // every orientation request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
