/*
 * Drives the logged-in user's profile page. initView binds the views and attaches listeners, most
 * of them subclasses of the inner NoDoubleAndLoginClickListener that reach back into the fragment
 * through its static accessors. onResume reloads user, wallet, VIP, festival hat and anchor data
 * from the server and fills the views in async callbacks. The anchor data feeds checkLiveShowAuth,
 * whose result sets isAnchorAuthorized and the anchor-only rows. Scroll and pull offsets share
 * scrollY to pick the title bar style, which ranges from transparent with light icons to opaque
 * with dark ones.
 */
package com.dalvotor.gaga.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.DecorationEvent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.festival.FestivalManager;
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager;
import com.dalvotor.gaga.base.festival.christmas.HatWithEndTimeCallback;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.AuditStatus;
import com.dalvotor.gaga.base.sys.pojo.LiveStatusResponse;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.tencent.IMManager;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.data.model.base.BaseResponse;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.live.AnchorStatus;
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse;
import com.dalvotor.gaga.databinding.FragmentMeNewBinding;
import com.dalvotor.gaga.me.advert.AdvertManageAvtivity;
import com.dalvotor.gaga.me.qrcode.ScanActivity;
import com.dalvotor.gaga.me.rechargecard.RechargeCardActivity;
import com.dalvotor.gaga.me.translate.BuyTranslateActivity;
import com.dalvotor.gaga.me.view.ObservableScrollView;
import com.dalvotor.gaga.me.view.SecretChatSwitchButton;
import com.dalvotor.gaga.wallet.activity.RechargeActivity;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.base.utils.BarUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.glide.transformation.BlurTransformation;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile page
 */
public class MyFragment extends BaseGaGaFragment<FragmentMeNewBinding, BaseMvvmViewModel> implements View.OnClickListener {

    /**
     * Top background: a blurred default image when logged out, and a blurred copy of the avatar
     * once refreshUserInfo loads one.
     */
    public ImageView topBgImage;
    private ImageView vipIcon;
    private TwinklingRefreshLayout refreshLayout;
    private ImageView settingIcon;
    private ImageView scanIcon;
    private ImageView editIcon;
    private TextView titleText;
    private View toolbarShadowView;
    private LinearLayout titleBar;
    private View userView;
    private View mineCenterView;
    private View meTranslateView;
    private LinearLayout walletLayout;
    private TextView walletBalanceText;
    private TextView translateWordText;
    private TextView nameText;
    private TextView gagaIdText;
    private AvatarView avatarView;
    private View dynamicView;
    private View unionView;
    private View visitorView;
    private View recommendQrCodeView;
    private LinearLayout vipLayout;
    private TextView vipRemainText;
    private View inviteView;
    private View recommendView;
    private View qrCodeView;
    private View translateView;
    private View advertView;
    private View rechargeCardView;
    private View dressUpView;
    private RelativeLayout liveStateLayout;
    private ImageView liveStateIcon;
    private TextView toLiveText;
    private View bindView;
    private TextView bindDesText;
    private View settingView;
    /**
     * Set in onResume from BaseManager and null until then; the sibling listeners check it before
     * acting.
     */
    private UserLoginInfo loginInfo;
    private View anchorShowView;
    private LinearLayout guardianLayout, orderLayout;
    private LinearLayoutCompat levelLayout, luckValueLayout;
    private LinearLayout attentionLayout;
    private View secretChatSwitchView;
    /**
     * Its open state decides which dialog SecretSwitchClickListener shows; in this class only
     * patchAnchor and updateSecretChatVisibility change it.
     */
    private SecretChatSwitchButton secretChatSwitch;
    private ObservableScrollView scrollView;
    /**
     * Last anchor data from loadAnchorsInfo. It stays null until a code 0 response and is read by
     * the luck value, guardian and secret chat code.
     */
    private LiveAnchorsInfoResponse anchorInfo;
    /**
     * vipDay, vipDay2 and vipLevel are filled from the VIP response in onResume; vipLevel selects
     * the VIP label and icon.
     */
    public String vipDay;
    public String vipDay2;
    public int vipLevel;
    /**
     * Scroll thresholds: at or past 100 the title bar is opaque and dark, and from 50 to 99 its
     * alpha follows the scroll position.
     */
    private int scrollFullOffset = 100, scrollHalfOffset = 50;
    /**
     * Last vertical scroll position. Pull callbacks carry only a fraction, so they read this to
     * tell whether the page is already past the full threshold.
     */
    private int scrollY = 0;
    /**
     * Set once the decoration observer is registered; the observer lives until the fragment is
     * destroyed.
     */
    private boolean decorationObserved = false;
    /**
     * Set only through checkLiveShowAuth: reset to false on each success response and set true
     * only for a PASSED audit. The profit and secret chat visibility checks read it.
     */
    private boolean isAnchorAuthorized = false;

    // Track the last loaded avatar URL to avoid re-loading avatar/background on every resume
    public String lastAvatarUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_new;
    }

    /**
     * Logs a click analytics event for my-profile actions (uses {@link DataCollector}).
     */
    private void collectActionEvent(String eventName, String eventContent, int actionCode) {
        // Only the action code goes into the details map; DataCollector gets the name, the
        // description and the current time from DataCollectorUtils.
        ArrayMap<String, Object> eventDetails = new ArrayMap<>();
        eventDetails.put("action", actionCode);
        DataCollector.insertCommonEvent(eventName, eventContent,
                DataCollectorUtils.getTime(), eventDetails);
    }

    /**
     * Logs a payment-entry click analytics event (uses {@link NewDataCollectorManager}).
     */

    private void collectPayEvent(String eventName, String eventContent) {
        // Pay events always carry action 0 and businessType pay, plus BaseManager.activeId, and
        // are sent under the gagaHiAppEventStatistics model name.
        ArrayMap<String, Object> eventDetails = new ArrayMap<>();
        eventDetails.put("action", 0);
        eventDetails.put("businessType", "pay");
        NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", eventName, eventContent, DataCollectorUtils.getTime(), BaseManager.activeId, eventDetails);
    }

    /**
     * Static bridges like this one let the listener classes reach private members of the fragment;
     * each just forwards to the instance member.
     */
    public static void logClickEvent(MyFragment fragment, String eventName, String eventContent, int actionCode) {
        fragment.collectActionEvent(eventName, eventContent, actionCode);
    }

    public static void logPayClickEvent(MyFragment fragment, String eventName, String eventContent) {
        fragment.collectPayEvent(eventName, eventContent);
    }

    /**
     * Returns null before the first onResume with a logged-in user.
     */
    public static UserLoginInfo getLoginInfo(MyFragment fragment) {
        return fragment.loginInfo;
    }

    /**
     * 初始化view 添加监听
     *
     */
    @Override
    public void initView() {
        //页面访问埋点
        initDataCollectEvent("page_me", "我的页面", true);
        // Only a logged-in user gets the main service view. Status bar icons start light over the
        // top image when logged in and dark otherwise.
        if (BaseManager.isLogined()) {
            initMainServiceView();
            setDarkStatusIcon(false);
        } else {
            setDarkStatusIcon(true);
        }
        topBgImage = (ImageView) findViewById(R.id.iv_my_top_bg);
        //Show the blurred default background when logged out
        if (!BaseManager.isLogined()) {
            // Logged-out users see the default drawable blurred. For logged-in users,
            // refreshUserInfo sets a blurred avatar later, so nothing is loaded here.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(R.drawable.ic_my_defalut_icon)
                    .transform(new BlurTransformation(getActivity(), 25, 12))
                    .into(topBgImage);
        }
        vipIcon = (ImageView) findViewById(R.id.iv_vip);
        mineCenterView = findViewById(R.id.merge_mine_center);

        refreshLayout= (TwinklingRefreshLayout) findViewById(R.id.refresh);
        // The layout is put in pure scroll mode; only the pull-up callbacks below forward their
        // fraction to the title bar styling.
        refreshLayout.setPureScrollModeOn();
        //设置监听器
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // The pull-down callbacks only call super, so pulling down never restyles the title
            // bar.
            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
            }

            @Override
            public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingUp(refreshLayout, fraction);
                onPullOffsetChanged(fraction);
            }

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
            }

            @Override
            public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullUpReleasing(refreshLayout, fraction);
                // Release forwards its fraction too, so both the pull and its release restyle the
                // title bar.
                onPullOffsetChanged(fraction);
            }
        });
        settingIcon = (ImageView) findViewById(R.id.iv_setting);
        scanIcon = (ImageView) findViewById(R.id.iv_scan);
        editIcon = (ImageView) findViewById(R.id.iv_edit_self_info);
        titleText = (TextView) findViewById(R.id.tv_title);
        toolbarShadowView = findViewById(R.id.view_toolbar_shadow);
        scrollView = (ObservableScrollView) findViewById(R.id.sv_content);
        titleBar = (LinearLayout) findViewById(R.id.rl_title_bar);
        //设置title bar的 padding top
        titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        userView = findViewById(R.id.ll_mine_user);
        meTranslateView = findViewById(R.id.rl_me_translate);
        nameText = (TextView) findViewById(R.id.tv_mine_name);
        gagaIdText = (TextView) findViewById(R.id.tv_mine_gagahi);
        avatarView = (AvatarView) findViewById(R.id.fl_avatar);
        avatarView.setAvatarBorderColor(getActivity().getResources().getColor(R.color.white));
        avatarView.setAvatarBorderWidth(6);
        translateWordText =  (TextView) findViewById(R.id.me_translate_word);
        walletLayout = (LinearLayout) findViewById(R.id.rl_me_wallet);
        walletBalanceText =  (TextView) findViewById(R.id.tv_me_wallet_balance);
        // mutate() gives the title bar background its own state, so setting alpha 0 here and
        // changing it on scroll does not alter other views that share the same drawable.
        titleBar.getBackground().mutate().setAlpha(0);
        dynamicView = findViewById(R.id.ll_mine_dongtai);
        unionView = findViewById(R.id.ll_mine_union);
        visitorView = findViewById(R.id.ll_mine_visitor);
        recommendQrCodeView = findViewById(R.id.ll_mine_recommend_qrcode);
        vipLayout = (LinearLayout) findViewById(R.id.ll_mine_vip);
        vipRemainText = (TextView) findViewById(R.id.me_vip_remain);
        anchorShowView = findViewById(R.id.ll_anchor_show);
        inviteView = findViewById(R.id.ll_mine_invite);
        recommendView = findViewById(R.id.ll_mine_recommend);
        qrCodeView = findViewById(R.id.ll_mine_qrcode);
        translateView = findViewById(R.id.ll_mine_trans);
        advertView = findViewById(R.id.ll_mine_advert);
        rechargeCardView = findViewById(R.id.ll_mine_recharge_card);
        //充值卡入口，用相关开关进行控制
        if (Util.eCardSwitch()) {
            rechargeCardView.setVisibility(View.VISIBLE);
        } else {
            rechargeCardView.setVisibility(View.GONE);
        }
        dressUpView = findViewById(R.id.ll_mine_dress_up);
        liveStateLayout = (RelativeLayout) findViewById(R.id.rl_mine_live_state);
        liveStateIcon = (ImageView) findViewById(R.id.mineLiveState);
        toLiveText = (TextView) findViewById(R.id.tv_mine_to_live);
        bindView = findViewById(R.id.ll_mine_bind);
        bindDesText = (TextView) findViewById(R.id.tv_bind_des);
        settingView = findViewById(R.id.ll_mine_setting);

        // Bind dynamic view click listener
        dynamicView.setOnClickListener(new MyActivityClickListener(this));

        // [Signed union]
        unionView.setOnClickListener(new SignedUnionClickListener(this));
        // [My Invitations]
        inviteView.setOnClickListener(new MyInvitationClickListener(this));
        // [My Recommendations]
        recommendView.setOnClickListener(new MyRecommendationClickListener(this));
        visitorView.setOnClickListener(new MyVisitorClickListener(this));
        recommendQrCodeView.setOnClickListener(new RecommendInvitationClickListener(this));
        vipLayout.setOnClickListener(new VipUpgradeClickListener(this));
        // [My QR Code] click
        qrCodeView.setOnClickListener(new MyQrCodeClickListener(this));
        // Tap [Speech Recognition Machine]
        translateView.setOnClickListener(new SpeechRecognitionClickListener(this));
        //点击绑定账号
        bindView.setOnClickListener(new MeBindingClickListener(this));
        // Tap [Settings]
        settingView.setOnClickListener(new MeSetClickListener(this));
        // Tap settings icon (gear)
        settingIcon.setOnClickListener(new SettingClickListener(this));
        // Each listener built here takes this fragment and runs only after the shared login and
        // repeat-tap checks in NoDoubleAndLoginClickListener.
        scanIcon.setOnClickListener(new ScanClickListener(this));
        editIcon.setOnClickListener(new EditInfoClickListener(this));
        attentionLayout = (LinearLayout) findViewById(R.id.ll_mine_attention);
        attentionLayout.setOnClickListener(new MyAttentionClickListener(this));
        // The secret chat row itself is not stored; only the switch row and its button are kept
        // for later visibility updates.
        findViewById(R.id.ll_secret_chat).setOnClickListener(new SecretChatClickListener(this));
        secretChatSwitchView = findViewById(R.id.ll_secret_chat_switch);
        secretChatSwitch = (SecretChatSwitchButton) findViewById(R.id.btn_secret_chat_switch);
        secretChatSwitch.setOnClickListener(new SecretSwitchClickListener(this));
        guardianLayout = (LinearLayout) findViewById(R.id.ll_mine_guardian);
        guardianLayout.setOnClickListener(new MyGuardianClickListener(this));
        levelLayout = (LinearLayoutCompat) findViewById(R.id.ll_my_level);
        levelLayout.setOnClickListener(new AnchorLevelClickListener(this));
        // The order row is shown only for the com.dalvotor.gagahi package; for other packages it
        // keeps its layout visibility.
        orderLayout = (LinearLayout) findViewById(R.id.ll_mine_order);
        //searching order only gagaHi
        if ("com.dalvotor.gagahi".equals(mActivity.getPackageName())) {
            orderLayout.setVisibility(View.VISIBLE);
            // The order page is only opened on the Google channel
            if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                // This listener has no login check, unlike the row listeners. Outside that channel
                // the row stays visible without a listener, so taps do nothing.
                orderLayout.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance().build("/mine/MyOrderActivity").navigation(getActivity());
                    }
                });
            }
        }
        luckValueLayout = (LinearLayoutCompat) findViewById(R.id.ll_my_luckvalue);
        // There is no login check here either. It acts only once loadAnchorsInfo has stored
        // anchorInfo, and it passes the id as text, e.g. id 42 becomes "42".
        luckValueLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (anchorInfo != null) {
                    ServiceManagerKt.findService().toLuckValue(String.valueOf(anchorInfo.getId()));
                }
            }
        });
        // initListener must run after the lookups above, since it attaches listeners to the views
        // they found.
        initListener();
        // With the live switch off, the live-related rows are hidden here; setAnchorUiShow and
        // loadBindStatus also keep the anchor rows and the QR row hidden.
        if (Util.isShowLiveSwitch() == false) {
            liveStateLayout.setVisibility(View.GONE);
            attentionLayout.setVisibility(View.GONE);
            guardianLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件监听
     */
    private void initListener() {
        // These views use the fragment's own onClick, which repeats the base class's login and
        // repeat-tap checks before switching on the view id.
        userView.setOnClickListener(this);
        meTranslateView.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        advertView.setOnClickListener(this);
        rechargeCardView.setOnClickListener(this);
        dressUpView.setOnClickListener(this);
        liveStateLayout.setOnClickListener(this);
        toLiveText.setOnClickListener(this);

        // Scroll events update scrollY and the title bar style through onScrollChanged.
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            onScrollChanged(scrollView, x, y, oldx, oldy);
        });
    }

    @Override
    public void onClick(View view) {
        // Logged-out taps go to the login screen. Logged-in taps on a view id that AntiShake.check
        // reports are ignored.
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(getActivity());
            return;
        }
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //点击个人信息
            case R.id.ll_mine_user:
                // Reads the ID from BaseManager's current info directly rather than from the
                // loginInfo field.
                if (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() != null) {
                    //跳转到个人资料
                    ServiceManagerKt.findService().toPersonalCenter(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                }
                break;
            //钱包
            case R.id.rl_me_wallet:
                //me页面金币充值点击
                collectPayEvent("click_goldRecharge", "\u91d1\u5e01\u5145\u503c\u70b9\u51fb\uff08\u6211\u7684\u9875\u9762\uff09");
                // The tap is logged as a pay event just above; the translate row follows the same
                // pattern.
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.rl_me_translate:
                //翻译点击跳转
                collectPayEvent("click_transRecharge", "\u7ffb\u8bd1\u5145\u503c\u70b9\u51fb\uff08\u6211\u7684\u9875\u9762\uff09");
                startActivity(new Intent(getActivity(), BuyTranslateActivity.class));
                break;
            //广告商
            case R.id.ll_mine_advert:
                startActivity(new Intent(getActivity(), AdvertManageAvtivity.class));
                break;
            //直播状态
            case R.id.rl_mine_live_state:
            // Both the live state row and its text re-fetch anchor data with isShow true, so the
            // results show up as toasts or navigation instead of quiet row updates.
            case R.id.tv_mine_to_live:
                loadAnchorsInfo(true);
                break;
            case R.id.ll_mine_recharge_card:
                startActivity(new Intent(getActivity(), RechargeCardActivity.class));
                break;
            //个性装扮
            case R.id.ll_mine_dress_up:
                // Dress up uses the common event path with action 0, then navigates by route.
                collectActionEvent("click_personalizeddress", "\u4e2a\u6027\u88c5\u626e\u70b9\u51fb", 0);
                JumpUtils.create("/message/NewFaceShopActivity")
                        .navigation(getActivity());
                break;
        }
    }

    /**
     * 照相机权限
     */
    public void goToScan() {
        // A running call blocks scanning. The toast names the call type, video or audio, and the
        // method returns without requesting permission.
        if (ServiceManagerKt.callingService().isCalling()) {
            if (ServiceManagerKt.callingService().isVideoCall()) {
                CustomToast.showMessage(R.string.call_video_runing);
            } else {
                CustomToast.showMessage(R.string.call_audio_runing);
            }
            return;
        }
        // 点击扫一扫 需要 判断 是否开启相机权限
        PermissionListenerCallBack callBack = new PermissionListenerCallBack() {
            @Override
            public void success() {
                startActivity(new Intent(getHostActivityForScan(MyFragment.this), ScanActivity.class));
            }
        };

        // ScanActivity is started only from the callback's success method.
        RxPermissionUtil.checkPermissionRequestCamera(mActivity, callBack);
    }

    @Override
    public void onPause() {
        //退出埋点
        ArrayMap<String, Object> eventDetails = new ArrayMap<>();
        // Exit marker for the page: the details hold businessType pay and are recorded through
        // addMaps before the base pause runs.
        eventDetails.put("businessType", "pay");
        addMaps(eventDetails, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        //进入埋点
        ArrayMap<String, Object> eventDetails = new ArrayMap<>();
        // The enter marker mirrors onPause with the same details map.
        eventDetails.put("businessType", "pay");
        addMaps(eventDetails, false);
        super.onResume();
        // Every data load runs only for a logged-in user with current info; a null info returns
        // early and leaves every view as it was.
        if (BaseManager.isLogined()) {
            loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            if (loginInfo == null) {
                return;
            }
            // Each loader below fires its own async request, and each callback updates its views
            // independently, so the order in which results appear is not fixed.
            refreshUserInfo();
            loadWalletGold();
            // The callback is tied to mActivity. Its result sets the VIP row text, the VIP icon
            // and the cached level, and it keeps the day values in public fields.
            BaseApi.getInstance().gagaVipUserInfo(new ApiCallback<String>(mActivity) {
                @Override
                public void onSuccess(int code, String body) throws JSONException {
                    // Each field comes from a fresh parse of the same body. A missing day, day2 or
                    // level key throws JSONException out of the callback before any view changes.
                    vipDay = new JSONObject(body).getString("day");
                    vipDay2 = new JSONObject(body).getString("day2");
                    vipLevel = new JSONObject(body).getInt("level");
                    // Levels 10, 20 and 30 map to their own label, icon and cached level; any
                    // other value, such as 0 or 15, is cached as 0 and shows the member text.
                    if (vipLevel == 10) {
                        // local cache of the VIP level
                        SharedPreferencesManager.getInstance().setLevel(10);
                        vipRemainText.setText("Mini");
                        vipIcon.setImageResource(R.drawable.vip_mini);
                    } else if (vipLevel == 20) {
                        SharedPreferencesManager.getInstance().setLevel(20);
                        vipRemainText.setText(R.string.senior);
                        vipIcon.setImageResource(R.drawable.vip_ssvip);
                    } else if (vipLevel == 30) {
                        SharedPreferencesManager.getInstance().setLevel(30);
                        vipRemainText.setText("VIP");
                        vipIcon.setImageResource(R.drawable.vip_svip);
                    } else {
                        SharedPreferencesManager.getInstance().setLevel(0);
                        //Non-members do not show VIP expiration date
                        vipRemainText.setText(getString(R.string.my_member));
                        vipIcon.setImageResource(R.drawable.vip_novip);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                }
            });
            // The hat is refreshed on every resume. The decoration observer is registered here
            // too, but only on the first resume where the switch is on.
            updateChristmasHat();
            if (FestivalManager.INSTANCE.decorationConfigurationSwitch()) {
                //Refresh the hat when the decoration is updated
                observeDecorationEvents();
            }
            // With isShow false, the anchor data only updates rows quietly, with no toasts or
            // navigation.
            loadAnchorsInfo(false);
        }
    }

    /* Show the anchor entries only for an anchor while the live switch is on */
    public void setAnchorUiShow(boolean isShow) {
        // Called with true only from the PASSED branch of checkLiveShowAuth; the three rows always
        // toggle together.
        if (isShow && Util.isShowLiveSwitch()) {
            anchorShowView.setVisibility(View.VISIBLE);
            levelLayout.setVisibility(View.VISIBLE);
            recommendView.setVisibility(View.VISIBLE);
        } else {
            anchorShowView.setVisibility(View.GONE);
            levelLayout.setVisibility(View.GONE);
            recommendView.setVisibility(View.GONE);
        }
    }

    /**
     * Set whether the status bar icons (and text) are dark
     */
    public void setDarkStatusIcon(boolean bDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                View decorView = getActivity().getWindow().getDecorView();
                if (decorView != null) {
                    // Reads the current flags and changes only the light-status-bar bit, keeping
                    // the rest: OR sets it for dark icons, and AND NOT clears it for light ones.
                    int vis = decorView.getSystemUiVisibility();
                    if (bDark) {
                        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    decorView.setSystemUiVisibility(vis);
                }
            }
        }
    }

    /**
     * Each getHostActivityFor accessor in this class returns the same mActivity field.
     */
    public static FragmentActivity getHostActivityForToast(MyFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * The third argument reaches checkLiveShowAuth as isToLive. loadAnchorsInfo passes its ban
     * flag there, so a banned anchor's tap stops before the upgrade dialog or live preparation.
     */
    public static void applyAnchorState(MyFragment fragment, boolean isShow, boolean isToLive) {
        fragment.checkLiveShowAuth(isShow, isToLive);
    }

    public static FragmentActivity getHostActivityForLogin(MyFragment fragment) {
        return fragment.mActivity;
    }

    public static FragmentActivity getHostActivityForDialog(MyFragment fragment) {
        return fragment.mActivity;
    }

    public static FragmentActivity getHostActivityForPrepare(MyFragment fragment) {
        return fragment.mActivity;
    }

    private void applyUnionVisibility(boolean visible) {
        if (visible) {
            unionView.setVisibility(View.VISIBLE);
        } else {
            unionView.setVisibility(View.GONE);
        }
    }

    public static void dispatchUnionVisibility(MyFragment fragment, boolean visible) {
        fragment.applyUnionVisibility(visible);
    }

    /**
     * Stores the value and returns it unchanged.
     */
    public static boolean setAnchorAuthorized(MyFragment fragment, boolean isAuthorized) {
        fragment.isAnchorAuthorized = isAuthorized;
        return isAuthorized;
    }

    public static LiveAnchorsInfoResponse getAnchorInfo(MyFragment fragment) {
        return fragment.anchorInfo;
    }

    public static FragmentActivity getHostActivityForTips(MyFragment fragment) {
        return fragment.mActivity;
    }

    public static FragmentActivity getHostActivityForLive(MyFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Asks the server for the live-show audit state and acts in two modes: isShow true for a user
     * tap, which navigates or toasts, and false for the quiet refresh from onResume, which only
     * updates rows.
     */
    private void checkLiveShowAuth(boolean isShow, boolean isToLive) {
        BaseApi.getInstance().getLiveShowAuthState(new ApiCallback<NewBasePojo<LiveStatusResponse>>() {
            @Override
            public void onSuccess(int code, NewBasePojo<LiveStatusResponse> basePojo) {
                // Authorization is cleared first on every success response, so any outcome other
                // than PASSED leaves isAnchorAuthorized false.
                setAnchorAuthorized(MyFragment.this, false);
                if (code == 0) {
                    // Maps the audit status text to its AuditStatus constant; any status other
                    // than the five handled cases falls to default and changes nothing else.
                    AuditStatus status = AuditStatus.valueOf(basePojo.getData().getAuditStatus());
                    switch (status) {
                        //未提交
                        case UNCOMMITTED:
                        // Not submitted or rejected: a tap opens identity authentication, while a
                        // quiet refresh reloads the bind status row instead.
                        case REJECTED: {
                            if (isShow) {
                                JumpUtils.navigation("/live/LiveShowIdentityAuthenticationAvtivity");
                            } else {
                                reloadBindStatus(MyFragment.this);
                            }
                        }
                        break;
                        //审核中
                        case COMMITTED:
                        // Submitted or under review: a tap shows a wait toast, while a quiet
                        // refresh again reloads the bind status row.
                        case REVIEWING: {
                            if (isShow) {
                                CustomToast.showMessage(getHostActivityForLive(MyFragment.this).getString(R.string.live_auth_wait));
                            } else {
                                reloadBindStatus(MyFragment.this);
                            }
                        }
                        break;
                        //审核通过
                        case PASSED: {
                            setAnchorAuthorized(MyFragment.this, true);
                            // Quiet refresh for an approved anchor: shows the anchor rows,
                            // refreshes the profit and secret chat rows, shows the union row and
                            // hides the recommend QR row. These run after isAnchorAuthorized is
                            // set true, which the profit and secret chat checks read.
                            if (!isShow) {
                                setAnchorUiShow(true);
                                refreshProfitVisibility(MyFragment.this);
                                refreshSecretChat(MyFragment.this);
                                applyUnionVisibility(true);
                                getRecommendQrCodeView(MyFragment.this).setVisibility(View.GONE);
                            }
                            // A tap proceeds only when isToLive is false. With the live upgrade
                            // switch on it offers an app update dialog; otherwise it opens anchor
                            // preparation through the live service, if one exists.
                            if (isShow && !isToLive) {
                                if (Util.liveUpgradeSwitch()) {
                                    //升级app弹窗提示
                                    new CustomDialog.Builder((AppCompatActivity) getHostActivityForDialog(MyFragment.this))
                                            //设置内容
                                            .setMessage(getString(R.string.update_tips_content))
                                            //取消按钮文字
                                            .setCancelButtonText(getString(R.string.cancel))
                                            //确定按钮 文字
                                            .setConfirmButtonText(getString(R.string.ok))
                                            //确定按钮 颜色
                                            .setConfirmTextColor(ContextCompat.getColor(getHostActivityForTips(MyFragment.this), R.color.main_blue))
                                            .setOnConfirmClickListener((dialog, which) -> {
                                                //跳到Play更新
                                                Uri uri = null;
                                                //根据应用判断查找不同的包
                                                if (BaseManager.isGaGa()) {
                                                    uri = Uri.parse("https://app.example");
                                                } else {
                                                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dalvotor.gagahi");
                                                }
                                                // Confirm opens the store page chosen just above in
                                                // a view intent, then dismisses the dialog.
                                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                                getHostActivityForLogin(MyFragment.this).startActivity(it);
                                                dialog.dismiss();
                                            })
                                            .setOnCancelClickListener((dialog, which) -> {
                                                //提示框消失
                                                dialog.dismiss();
                                            })
                                            .build()
                                            .show();
                                } else {
                                    //直接进入直播
                                    if (ServiceManagerKt.liveService() != null) {
                                        ServiceManagerKt.liveService().toAnchorPrepare(getHostActivityForPrepare(MyFragment.this));
                                    }
                                }
                            }
                        }
                        break;
                        default:
                            break;
                    }
                } else if (code == 400 || code == 10100 || code == 105) {
                    //未认证 400 10100
                    if (isShow) {
                        // Codes 400, 10100 and 105 are treated like an unsubmitted audit: a tap
                        // opens authentication and a quiet refresh reloads the bind row. Any other
                        // non-zero code does nothing.
                        JumpUtils.navigation("/live/LiveShowIdentityAuthenticationAvtivity");
                    } else {
                        //未认证初始化 绑定条目
                        reloadBindStatus(MyFragment.this);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures act only on a tap: code -1 shows the network error toast and 400 opens
                // authentication. A quiet refresh leaves the page unchanged and isAnchorAuthorized
                // at its previous value.
                super.onFailure(code, msg);
                //网络判断 或者400 需要认证
                if (isShow && code == -1) {
                    CustomToast.showMessage(getString(R.string.net_error));
                } else if (isShow && code == 400) {
                    JumpUtils.navigation("/live/LiveShowIdentityAuthenticationAvtivity");
                }
            }
        });
    }

    /**
     * The view getters here return fields set in initView, so they are null if called before it.
     */
    public static TextView getVipRemainText(MyFragment fragment) {
        return fragment.vipRemainText;
    }

    public static ImageView getVipIconView(MyFragment fragment) {
        return fragment.vipIcon;
    }

    public static TextView getTranslateWordText(MyFragment fragment) {
        return fragment.translateWordText;
    }

    public static FragmentActivity getHostActivityForScan(MyFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Fills the name, ID text, avatar and background from loginInfo, then fetches the translate
     * word count; callers must set loginInfo first, as onResume does.
     */
    private void refreshUserInfo() {
        String name = loginInfo.getNickName();
        String iconUrl = loginInfo.getAvatarUrl();
        if (nameText != null) {
            nameText.setText(name);
        }
        if (gagaIdText != null) {
            if (IMManager.getInstance().isLogin()) {
                gagaIdText.setText("GaGaID: " + loginInfo.getUsername());
            } else {
                gagaIdText.setText("GaGaId: " + loginInfo.getUsername());
            }
        }
        // Only reload avatar and top background when avatarUrl has changed
        if (!TextUtils.isEmpty(iconUrl) && !iconUrl.equals(lastAvatarUrl)) {
            // lastAvatarUrl changes only when avatarView exists. Example: resuming twice with the
            // same URL loads the images once, while a new URL reloads both and stores it.
            if (avatarView != null) {
                avatarView.setAvatar(Util.getPicUrl(iconUrl, 120, 120));
                //设置顶部背景
                Glide.with(getActivity())
                        .asBitmap()
                        .load(iconUrl)
                        .transform(new BlurTransformation(getActivity(), 25, 12))
                        .into(topBgImage);
                lastAvatarUrl = iconUrl;
            }
        }
        //获取个数
        BaseApi.getInstance().GoodsTransationListMe(new ApiCallback<String>(mActivity) {
            @Override
            public void onSuccess(int code, String body) {
                // Shows free plus paid characters: chars 300 and freeChars 50 display 350. A
                // missing freeChars counts as 0, and a missing chars or a bad body leaves the
                // count at 0.
                if (code == 0) {
                    int chars = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        chars = jsonObject.getInt("chars") + jsonObject.optInt("freeChars");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getTranslateWordText(MyFragment.this).setText(String.valueOf(chars));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
        //绑定的邮箱
        String email = loginInfo.getEmail();
        // The bind hint changes only when an email exists: it is empty when the email is verified
        // and shows the not-verified text otherwise. With no email the text keeps whatever it had.
        if (!TextUtils.isEmpty(email)) {
            UserLoginInfo userLoginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            boolean isAuth = userLoginInfo.isEmailIsAuth();
            if (isAuth) {
                if (bindDesText != null) {
                    bindDesText.setText("");
                }
            } else {
                if (bindDesText != null) {
                    //邮箱未验证
                    bindDesText.setText(R.string.The_mailbox_is_not_verified_yet);
                }
            }
        }
    }

    private void loadWalletGold() {
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(mActivity) {
            @Override
            public void onSuccess(int code, String body) throws JSONException {
                if (code == 0) {
                    JSONObject jsonObject = new JSONObject(body);
                    String gold = jsonObject.getString("gold");
                    // Shows the server's text when it parses above zero, e.g. "12.5" stays "12.5";
                    // an empty, zero or negative value shows "0". Non-zero codes leave the text
                    // untouched.
                    if (gold.isEmpty() == false && Double.parseDouble(gold) > 0) {
                        getWalletBalanceText(MyFragment.this).setText(gold);
                    } else {
                        getWalletBalanceText(MyFragment.this).setText("0");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    public static TextView getWalletBalanceText(MyFragment fragment) {
        return fragment.walletBalanceText;
    }

    /**
     * Base for the page's row listeners: a logged-out tap opens login, a tap that AntiShake.check
     * flags is dropped, and only the rest reach onNoDoubleAndLoginClick. Because this is a
     * non-static inner class, each subclass is built with fragment.super() to bind its enclosing
     * fragment.
     */
    public abstract class NoDoubleAndLoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (!BaseManager.isLogined()) {
                JumpSignUtils.INSTANCE.toLogin(getActivity());
                return;
            }
            if (AntiShake.check(v.getId())) {
                return;
            }
            onNoDoubleAndLoginClick(v);
        }

        public abstract void onNoDoubleAndLoginClick(View v);
    }

    public static void refreshProfitVisibility(MyFragment fragment) {
        fragment.updateProfitVisibility();
    }

    /**
     * The luck value row needs all three conditions, the profit switch, an authorized anchor and
     * the live switch, and is hidden otherwise.
     */
    private void updateProfitVisibility() {
        if (Util.profitSwitch() && isAnchorAuthorized && Util.isShowLiveSwitch()) {
            luckValueLayout.setVisibility(View.VISIBLE);
        } else {
            luckValueLayout.setVisibility(View.GONE);
        }
    }

    public static void dispatchPullOffset(MyFragment fragment, float fraction) {
        fragment.onPullOffsetChanged(fraction);
    }

    /**
     * Styles the title bar during pull-up. When scrollY is already at or past scrollFullOffset the
     * dark style wins; otherwise a fraction of 0 returns to the top style, a magnitude of 0.1 or
     * more gives the opaque dark look, and smaller pulls fade the bar in.
     */
    private void onPullOffsetChanged(float fraction) {
        if (fraction == 0) {
            if (scrollY >= scrollFullOffset) {
                applyDarkStyle();
            } else {
                titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                settingIcon.setImageResource(R.drawable.icon_setting);
                scanIcon.setImageResource(R.drawable.icon_sys);
                toolbarShadowView.setVisibility(View.GONE);
                setTitleBarAlpha(0);
                setDarkStatusIcon(false);
            }
        } else {
            // Example: a fraction of 0.05 gives alpha 42 in the branch below, while 0.1 and above
            // jump straight to full opacity, where alphaForPull would reach only about 85.
            if (Math.abs(fraction) >= 0.1) {
                if (scrollY >= scrollFullOffset) {
                    applyDarkStyle();
                } else {
                    titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.font_black));
                    settingIcon.setImageResource(R.drawable.icon_setting_b);
                    scanIcon.setImageResource(R.drawable.icon_sys_b);
                    toolbarShadowView.setVisibility(View.VISIBLE);
                    titleBar.getBackground().mutate().setAlpha(255);
                    setDarkStatusIcon(true);
                }
            } else {
                if (scrollY >= scrollFullOffset) {
                    applyDarkStyle();
                } else {
                    titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    settingIcon.setImageResource(R.drawable.icon_setting);
                    scanIcon.setImageResource(R.drawable.icon_sys);
                    toolbarShadowView.setVisibility(View.GONE);
                    setTitleBarAlpha(alphaForPull(fraction));
                    setDarkStatusIcon(false);
                }
            }
        }
    }

    /**
     * Records the position for later pulls, then picks a style: y 120 gives the dark style, 75 the
     * mid style with alpha 191, and 30 the top style.
     */
    private void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        scrollY = y;

        if (y >= scrollFullOffset) {
            applyDarkStyle();
        } else if (y >= scrollHalfOffset) {
            applyMidScrollStyle();
        } else {
            applyTopStyle();
        }
    }

    private void setTitleBarAlpha(int alpha) {
        titleBar.getBackground().mutate().setAlpha(alpha);
    }

    private void applyMidScrollStyle() {
        titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        settingIcon.setImageResource(R.drawable.icon_setting);
        scanIcon.setImageResource(R.drawable.icon_sys);
        toolbarShadowView.setVisibility(View.GONE);
        setTitleBarAlpha(alphaForScroll(scrollY));
        setDarkStatusIcon(false);
    }

    // Title bar alpha reaches full opacity at a pull fraction of 0.3
    private int alphaForPull(float fraction) {
        return (int) (Math.abs(fraction) * 255 / 0.3);
    }

    private int alphaForScroll(int y) {
        // Integer math over scrollFullOffset: y 75 gives 75*255/100 = 191. The mid style only uses
        // y from 50 to 99, so alpha runs from 127 to 252.
        return Math.abs(y) * 255 / scrollFullOffset;
    }

    /**
     * Transparent bar, white title, light icons and light status bar icons.
     */
    private void applyTopStyle() {
        titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        settingIcon.setImageResource(R.drawable.icon_setting);
        scanIcon.setImageResource(R.drawable.icon_sys);
        toolbarShadowView.setVisibility(View.GONE);
        setTitleBarAlpha(0);
        setDarkStatusIcon(false);
    }

    /**
     * Opaque bar with shadow, black title, dark icons and dark status bar icons.
     */
    private void applyDarkStyle() {
        titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.font_black));
        settingIcon.setImageResource(R.drawable.icon_setting_b);
        scanIcon.setImageResource(R.drawable.icon_sys_b);
        toolbarShadowView.setVisibility(View.VISIBLE);
        titleBar.getBackground().mutate().setAlpha(255);
        setDarkStatusIcon(true);
    }

    public static SecretChatSwitchButton getSecretChatSwitch(MyFragment fragment) {
        return fragment.secretChatSwitch;
    }

    /**
     * Confirm dismisses the dialog and sends the anchor status: isClose true requests UNSECRETCHAT
     * and false requests SECRETCHAT. Cancel only dismisses, so the switch keeps its state.
     */
    public void showCloseSecretSwitchDialog(boolean isClose, String message, String confirmButtonText) {
        new CustomDialog.Builder((AppCompatActivity) getActivity())
                //设置内容
                .setMessage(message)
                .setMessageGravity(Gravity.LEFT)
                //确定按钮 文字
                .setConfirmButtonText(confirmButtonText)
                //确定按钮 颜色
                .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                //取消按钮文字
                .setCancelButtonText(getString(R.string.cancel))
                //取消按钮 文字颜色
                .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.gray_08))
                .setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseNiceDialog dialog, View v) {
                        dialog.dismiss();
                        if (isClose) {
                            patchAnchorStatus(MyFragment.this, AnchorStatus.UNSECRETCHAT.name());
                        } else {
                            patchAnchorStatus(MyFragment.this, AnchorStatus.SECRETCHAT.name());
                        }
                    }
                })
                .setOnCancelClickListener(new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseNiceDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    public static void patchAnchorStatus(MyFragment fragment, String status) {
        fragment.patchAnchor(status);
    }

    private void patchAnchor(String status) {
        BaseApi.getInstance().patchAnchor(status, new ApiCallback<String>() {

            @Override
            public void onSuccess(int code, String body) {
                // The switch is updated only after the server answers with code 0; on failure or
                // any other code it is left as it was.
                if (code == 0) {
                    SecretChatSwitchButton secretChatSwitchButton = getSecretChatSwitch(MyFragment.this);
                    secretChatSwitchButton.switchButtonClick();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    public static void refreshSecretChat(MyFragment fragment) {
        fragment.updateSecretChatVisibility();
    }

    private void updateSecretChatVisibility() {
        // Shown only for an authorized anchor with the secret chat switch on. The button gets true
        // when anchorInfo reports secretChat 1 and false otherwise, and is left alone when
        // anchorInfo is null.
        if (isAnchorAuthorized && Util.secretChatSwitch()) {
            secretChatSwitchView.setVisibility(View.VISIBLE);
            if (anchorInfo != null) {
                secretChatSwitch.switchButtonClick(anchorInfo.getSecretChat() == 1);
            }
        } else {
            secretChatSwitchView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载service视图
     */
    private void initMainServiceView() {
        // Hands the activity and root view to the main service; it is called only from initView,
        // for logged-in users.
        ServiceManagerKt.mainService().initView(mActivity, mRootView, 1);
    }

    @Override
    public void initData() {

    }

    public static void reloadBindStatus(MyFragment fragment) {
        fragment.loadBindStatus();
    }

    /**
     * Shows the recommend QR row only when the live switch is on and the server reports status 0;
     * with the live switch off the row is hidden without a request.
     */
    private void loadBindStatus() {
        if (!Util.isShowLiveSwitch()) {
            recommendQrCodeView.setVisibility(View.GONE);
            return;
        }
        BaseApi.getInstance().getUserBindStatus(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(int code, BaseResponse baseResponse) throws JSONException {
                if (baseResponse.getStatus() == 0) {
                    //未绑定 需要 展示
                    getRecommendQrCodeView(MyFragment.this).setVisibility(View.VISIBLE);
                } else {
                    getRecommendQrCodeView(MyFragment.this).setVisibility(View.GONE);
                }
            }
        });
    }

    public static View getRecommendQrCodeView(MyFragment fragment) {
        return fragment.recommendQrCodeView;
    }

    /**
     * Fetches anchor data, stores it, checks for an active ban, and then hands over to
     * checkLiveShowAuth on every success response and on a 400 failure.
     */
    private void loadAnchorsInfo(boolean isShow) {
        BaseApi.getInstance().getAnchorsInfo("0", new ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>(){
            @Override
            public void onSuccess(int code, NewBasePojo<LiveAnchorsInfoResponse> basePojo) {
                boolean isBan = false;
                if (code == 0) {
                    anchorInfo = basePojo.getData();
                    //判断用户是否处于禁播期
                    if (getAnchorInfo(MyFragment.this) != null && getAnchorInfo(MyFragment.this).getBlockEndOn() != null) {
                        // The ban holds while the current time is before blockEndOn, e.g. a
                        // blockEndOn one minute after System.currentTimeMillis sets isBan; a null
                        // end time means no ban.
                        if (System.currentTimeMillis() < getAnchorInfo(MyFragment.this).getBlockEndOn()) {
                            isBan = true;
                            if (isShow) {
                                CustomToast.showMessage(getHostActivityForToast(MyFragment.this).getString(R.string.live_anchors_state_ban));
                            }
                        }
                    }
                } else if (code != 400 && code != 10100) {
                    if (isShow) {
                        // Codes 400 and 10100 stay silent here and fall through to the audit
                        // check. Other codes toast the message followed by the code, or an empty
                        // text when there is no message.
                        CustomToast.showMessage(TextUtils.isEmpty(basePojo.getMsg())? "" : basePojo.getMsg() + basePojo.getCode());
                    }
                }
                // On non-zero codes anchorInfo keeps its previous value and isBan stays false.
                applyAnchorState(MyFragment.this, isShow, isBan);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isShow && code == -1) {
                    CustomToast.showMessage(getString(R.string.net_error));
                } else if (code == 400) {
                    // Only a 400 failure still runs the audit check, with the ban flag false;
                    // other failures stop here.
                    applyAnchorState(MyFragment.this, isShow, false);
                }
            }
        });
    }

    public static LiveAnchorsInfoResponse setAnchorInfo(MyFragment fragment, LiveAnchorsInfoResponse liveAnchorsInfoResponse) {
        fragment.anchorInfo = liveAnchorsInfoResponse;
        return liveAnchorsInfoResponse;
    }

    public static AvatarView getAvatarView(MyFragment fragment) {
        return fragment.avatarView;
    }

    /**
     * Registers the decoration observer once: the flag blocks repeat registrations on later
     * resumes, and observing with the fragment as lifecycle owner ties the observer to its
     * lifecycle.
     */
    private void observeDecorationEvents() {
        if (decorationObserved) {
            return;
        }
        decorationObserved = true;
        LiveEventBus.get(EventConstant.EVENT_DECORATION_UPDATE, DecorationEvent.class)
                .observe(this, this::onDecorationUpdate);
    }

    private void onDecorationUpdate(DecorationEvent event) {
        //节日检查头顶帽子 更新
        updateChristmasHat();
    }

    private void updateChristmasHat() {
        // The switch is checked again here because both onResume and onDecorationUpdate call this
        // method.
        if (FestivalManager.INSTANCE.decorationConfigurationSwitch()) {
            ChristmasManager.Companion.get().updateMyHat(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new HatWithEndTimeCallback() {
                @Override
                public void onSuccess(@NotNull String endTime, int status, @NotNull String millis) {
                    // Both times arrive as text; a non-numeric value throws inside the try and is
                    // caught, leaving the avatar frame unchanged.
                    try {
                        long currentTime = Long.parseLong(millis);
                        long endTimeVarLong = Long.parseLong(endTime);

                        if (getAvatarView(MyFragment.this) != null) {
                            // A current time at or before endTime hides the frame. A later current
                            // time shows the hat for this status, or hides the frame when its URL
                            // is empty, and then starts the countdown.
                            if (currentTime <= endTimeVarLong) {
                                getAvatarView(MyFragment.this).setAvatarFrameVisible(false);
                            } else {
                                String hatUrl = ChristmasManager.get().getHatUrl(status);
                                LogUtils.d("ChristmasManager hatUrl:" + hatUrl);
                                if (TextUtils.isEmpty(hatUrl)) {
                                    getAvatarView(MyFragment.this).setAvatarFrameVisible(false);
                                } else {
                                    getAvatarView(MyFragment.this).setAvatarFrameVisible(true);
                                    getAvatarView(MyFragment.this).setAvatarFrame(hatUrl);
                                }
                                //启动倒计时
                                ChristmasManager.get().cutDownMyHatTime(endTime, millis);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Holds the activity only through a WeakReference, so this handler does not by itself keep the
     * activity from being collected.
     */
    public class WeakActivityHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public WeakActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }
}
