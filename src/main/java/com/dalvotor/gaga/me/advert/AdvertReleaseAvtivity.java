/*
 * Runs the screen for creating or updating an advert: it gathers title, picture and placement,
 * schedule, time slot and click link into one AdvertRequest, prices it and publishes it. Editor
 * screens opened from onItemClick receive the shared request and send their choices back as
 * ADVERT_EDIT events, which messageEvent merges into the request and the rows one field group at a
 * time. loadChargeRate fetches the rate and balance and sets dailyCost, and the cost of the chosen
 * days is computed both when the rate arrives and when a schedule arrives, so either order gives
 * the same total. Publishing passes through the checks in onItemClick before pay, and the edited
 * flag decides whether leaving asks for confirmation.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdsDetailModel;
import com.dalvotor.gaga.data.model.pojo.ads.AdsRateModel;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertRequest;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.TranslucentNestScrollView;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.utils.ActivityUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.relativelayout.CustomerSuperTextView;
import com.dalvotor.lib.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Also listens to the scroll view, so the title bar can swap its icon and text colour as the
 * header scrolls away.
 */
public class AdvertReleaseAvtivity extends BaseMenuActivity implements TranslucentNestScrollView.TranslucentChangedListener {

    private TitleBar titleBar;
    private ImageView leftImage;
    private TextView advertMoneyText;
    private TextView chargingTipsText;
    private SuperButton rechargeButton;
    private SuperTextView titleItem;
    private SuperTextView picItem;
    private SuperTextView schedulingItem;
    private SuperTextView intervalItem;
    private SuperTextView linkItem;
    private CustomerSuperTextView cycleItem;
    private CustomerSuperTextView costItem;
    private CheckBox agreeCheckBox;
    private View bottomLine;
    private TextView transPayText;
    private LinearLayout bottomPayLayout;
    private ImageView selectPicImage;
    private LinearLayout picLayout;
    private TextView transTotalText;
    private TextView locationText;
    private TextView advertTipsText;
    private TranslucentNestScrollView scrollView;
    /**
     * Set once an ADVERT_EDIT event from an editor screen is handled. While true, back asks for
     * confirmation before leaving.
     */
    private boolean edited;
    /**
     * The single request object handed to every editor screen, merged into by messageEvent and
     * submitted as is by pay, so its fields always hold the latest accepted edit.
     */
    private AdvertRequest request = new AdvertRequest();

    /**
     * Cost per day, num times rate from the charge-rate response. It stays 0 until that response
     * arrives; the cost of an already chosen schedule is recomputed then.
     */
    public double dailyCost;
    /**
     * Detail of an existing advert when the screen was started for an update; it stays null in
     * create mode.
     */
    private AdsDetailModel.DataBean adDetail;
    private View picView;
    private View titleView;
    private View linkView;
    private View picLayoutView;
    private View schedulingView;
    private View intervalView;
    private View payView;
    private View rechargeView;
    private View agreeView;

    /**
     * Intent extra key written by start and read back in initView.
     */
    public static final String ADS_DETAIL = "adsDetail";

    @Override
    public void initBar() {
        mImmersionBar.statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public int initLayout() {
        setBarDarkFont(false);
        return R.layout.activity_advert_release;
    }

    /**
     * The second group of View fields points at the same widgets as the typed fields (tv_title,
     * tv_link, tv_pic and so on) and is used only to attach click listeners. Each listener ends in
     * onItemClick, which switches on the view id.
     */
    private void bindView() {
        scrollView = findViewById(R.id.sv_main);
        titleBar = findViewById(R.id.layout_title);
        leftImage = findViewById(R.id.iv_left);
        advertTipsText = findViewById(R.id.tv_advert_tips);
        advertMoneyText = findViewById(R.id.tv_advert_money);
        chargingTipsText = findViewById(R.id.tv_advert_charging_tips);
        rechargeButton = findViewById(R.id.btn_recharge);
        titleItem = findViewById(R.id.tv_title);
        picItem = findViewById(R.id.tv_pic);
        schedulingItem = findViewById(R.id.tv_scheduling);
        intervalItem = findViewById(R.id.tv_interval);
        linkItem = findViewById(R.id.tv_link);
        cycleItem = findViewById(R.id.tv_cycle);
        costItem = findViewById(R.id.tv_cost);
        agreeCheckBox = findViewById(R.id.advert_ck);
        bottomLine = findViewById(R.id.line_bottom);
        transPayText = findViewById(R.id.tv_trans_pay);
        bottomPayLayout = findViewById(R.id.ll_bottom_pay);
        selectPicImage = findViewById(R.id.iv_select_pic);
        picLayout = findViewById(R.id.ll_pic);
        transTotalText = findViewById(R.id.tv_trans_total);
        locationText = findViewById(R.id.tv_location);
        agreeView = findViewById(R.id.tv_agree);
        titleView = findViewById(R.id.tv_title);
        linkView = findViewById(R.id.tv_link);
        picView = findViewById(R.id.tv_pic);
        picLayoutView = findViewById(R.id.ll_pic);
        schedulingView = findViewById(R.id.tv_scheduling);
        intervalView = findViewById(R.id.tv_interval);
        payView = findViewById(R.id.tv_trans_pay);
        rechargeView = findViewById(R.id.btn_recharge);
        agreeView.setOnClickListener(v -> onAgreeClick(v));
        titleView.setOnClickListener(v -> onTitleClick(v));
        linkView.setOnClickListener(v -> onLinkClick(v));
        picView.setOnClickListener(v -> onPicClick(v));
        picLayoutView.setOnClickListener(v -> onPicLayoutClick(v));
        schedulingView.setOnClickListener(v -> onSchedulingClick(v));
        intervalView.setOnClickListener(v -> onIntervalClick(v));
        payView.setOnClickListener(v -> onPayClick(v));
        rechargeView.setOnClickListener(v -> onRechargeClick(v));
    }

    @Override
    public void initView() {
        bindView();
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
        scrollView.setTranslucentChangedListener(this);
        // Hands the title bar and a white colour to the scroll view, which then reports the bar's
        // alpha through onTranslucentChanged.
        scrollView.setTransView(titleBar, ContextCompat.getColor(activity, R.color.white), 50, 200);
        // The rate request is asynchronous, so its result may land before or after the intent
        // detail below is applied; both paths price the schedule with whatever dailyCost holds at
        // that moment.
        loadChargeRate();
        // Placeholders of zero days and a cost of "0", shown until a schedule is chosen.
        cycleItem.setRightString(String.format(getResources().getString(R.string.ads_date_count), 0));
        costItem.setRightString(String.format(getResources().getString(R.string.ads_release_cost_count), "0"));
        if (getIntent() != null) {
            // Present only when start was given a detail. Without it, fillRequestFromDetail
            // returns at once and the screen stays in create mode with its default title.
            adDetail = getIntent().getParcelableExtra(ADS_DETAIL);
            fillRequestFromDetail();
        }

        // Sizes the picture preview to a 15:4 ratio. For example, if getScreenWidth returns 1080
        // and dp2px(50) returns 150, picWidth is 930 and the height is 930 / 15 * 4 = 248. The
        // width itself uses the smaller 30 dp margin, so it is slightly wider than the width used
        // for the ratio.
        int picWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(50.0f, activity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectPicImage.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(30.0f, activity);
        layoutParams.height = (int) (picWidth / 15.0f * 4);
        selectPicImage.setLayoutParams(layoutParams);
    }

    /**
     * Copies the existing advert into request, switches the title to update mode and pre-ticks the
     * agreement. It then posts ADVERT_EDIT carrying request itself, so the rows are filled through
     * the same messageEvent path the editors use. Because the posted object is request, the
     * identity check there leaves edited false.
     */
    private void fillRequestFromDetail() {
        if (adDetail == null) return;
        titleBar.setTitle(getString(R.string.advert_update));
        request.setAdTittle(adDetail.getAdTitle());
        request.setImageUrl(Util.getPicUrl(adDetail.getImageUrl()));
        request.setAdPosition(adDetail.getAdPosition());
        request.setImageWidth(adDetail.getImageWidth());
        request.setImageHeight(adDetail.getImageHeight());
        request.setStartDate(adDetail.getStartDate());// 开始时间
        request.setEndDate(adDetail.getEndDate());
        request.setDateCount(adDetail.getBetweenDays());
        request.setStartTime(adDetail.getStartTime());
        request.setEndTime(adDetail.getEndTime());
        request.setTimeCount(adDetail.getBetweenHours());
        request.setClickUrl(adDetail.getClickUrl());
        request.setAdsId(adDetail.getAdId());
        agreeCheckBox.setChecked(true);
        EventBean event = new EventBean();
        event.setObject(this.request);
        event.setEvent(EventBean.ADVERT_EDIT);
        EventBus.getDefault().post(event);
    }

    /**
     * Called at start and again after ADVERT_RECHARGE_SUCCESS. Only code 0 updates anything; other
     * codes and failures leave the rate text, balance and dailyCost as they were.
     */
    private void loadChargeRate() {
        BaseApi.getInstance().adCommerceCharge(new ApiCallback<AdsRateModel>(activity) {
            @Override
            public void onSuccess(int code, AdsRateModel result) {
                if (code == 0) {

                    chargingTipsText.setText(String.format(getResources().getString(R.string.ads_account_balance_charging), "" + result.getData().getRate()));
                    // For example, num 5 and rate 0.3 give a dailyCost of 1.5.
                    dailyCost = result.getData().getNum() * result.getData().getRate();
                    // A schedule chosen before the rate arrived was priced with a dailyCost of 0,
                    // so it is repriced here. With a dailyCost of 1.5 and 3 days the product is
                    // 4.5, which the int cast truncates to 4, and adGold is stored as "4".
                    if (!TextUtils.isEmpty(request.getStartDate())) {
                        int cost = (int) (dailyCost * request.getDateCount());
                        costItem.setRightString(String.format(getResources().getString(R.string.ads_release_cost_count), "" + cost));
                        transTotalText.setText(String.format(getString(R.string.advert_total_price), cost));
                        request.setAdGold(String.valueOf(cost));
                    }
                    // A balance that is non-empty and parses above zero is shown as returned. An
                    // empty value, zero or a negative value shows "0.00".
                    if (!result.getData().getAdGold().isEmpty() && Double.parseDouble(result.getData().getAdGold()) > 0) {
                        advertMoneyText.setText(result.getData().getAdGold());
                    } else {
                        advertMoneyText.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void messageEvent(EventBean event) {
        if (EventBean.ADVERT_EDIT.equals(event.getEvent())) {
            AdvertRequest advertRequest = (AdvertRequest) event.getObject();
            // Only an event carrying an object other than request counts as a user edit, which is
            // what keeps the self-posted event from fillRequestFromDetail from setting edited.
            if (advertRequest != request) edited = true;
            // Each block below copies a group only when that group's key field is non-empty. An
            // editor that filled in just its own group therefore leaves the other groups in
            // request untouched.
            if (!TextUtils.isEmpty(advertRequest.getAdTittle())) {
                request.setAdTittle(advertRequest.getAdTittle());
                titleItem.setLeftString(advertRequest.getAdTittle());
                titleItem.setLeftTextColor(getResources().getColor(R.color.font_black));
                titleItem.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
            }
            if (!TextUtils.isEmpty(advertRequest.getImageUrl())) {
                request.setImageUrl(Util.getPicUrl(advertRequest.getImageUrl()));
                request.setAdPosition(advertRequest.getAdPosition());
                request.setImageWidth(advertRequest.getImageWidth());
                request.setImageHeight(advertRequest.getImageHeight());
                picLayout.setVisibility(View.VISIBLE);
                // The event can arrive after the activity has been destroyed, and the image load
                // is skipped in that case.
                if (!isDestroyed()) {
                    ImageLoader.getInstance().loadImage(selectPicImage, Util.getPicUrl(advertRequest.getImageUrl()));
                }
                // Only positions 3 and 4 set the location label; any other value leaves the
                // previous text in place.
                if (advertRequest.getAdPosition() == 3) {   // 发现
                    locationText.setText(R.string.find);
                } else if (advertRequest.getAdPosition() == 4) { // 国际圈
                    locationText.setText(R.string.international_circle);
                }
                // Once a picture exists, the add-picture row is hidden and the preview layout,
                // which is clickable as ll_pic, takes its place.
                picItem.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(advertRequest.getStartDate())) {
                request.setStartDate(advertRequest.getStartDate());
                request.setEndDate(advertRequest.getEndDate());
                request.setDateCount(advertRequest.getDateCount());
                schedulingItem.setLeftString(advertRequest.getStartDate() + "-" + advertRequest.getEndDate());
                schedulingItem.setLeftTextColor(getResources().getColor(R.color.font_black));
                schedulingItem.setRightString(String.format(getResources().getString(R.string.ads_date_count), advertRequest.getDateCount()));
                schedulingItem.setRightTextColor(getResources().getColor(R.color.font_grey));
                cycleItem.setRightString(String.format(getResources().getString(R.string.ads_date_count), advertRequest.getDateCount()));
                // Uses the same truncated product as loadChargeRate. A dailyCost of 2.5 over 3
                // days shows and stores 7, and if the rate has not yet arrived it shows and stores
                // 0.
                costItem.setRightString(String.format(getResources().getString(R.string.ads_release_cost_count), "" + (int) (dailyCost * advertRequest.getDateCount())));
                transTotalText.setText(String.format(getString(R.string.advert_total_price), (int) (dailyCost * advertRequest.getDateCount())));
                request.setAdGold(String.valueOf((int) (dailyCost * advertRequest.getDateCount())));
            }
            if (!TextUtils.isEmpty(advertRequest.getStartTime())) {
                request.setStartTime(advertRequest.getStartTime());
                request.setEndTime(advertRequest.getEndTime());
                request.setTimeCount(advertRequest.getTimeCount());
                intervalItem.setLeftString(advertRequest.getStartTime() + "-" + advertRequest.getEndTime());
                intervalItem.setLeftTextColor(getResources().getColor(R.color.font_black));
                intervalItem.setRightString(String.format(getResources().getString(R.string.ads_time_count), advertRequest.getTimeCount()));
                intervalItem.setRightTextColor(getResources().getColor(R.color.font_grey));
            }
            if (!TextUtils.isEmpty(advertRequest.getClickUrl())) {
                request.setClickUrl(advertRequest.getClickUrl());
                linkItem.setLeftString(advertRequest.getClickUrl());
                linkItem.setLeftTextColor(getResources().getColor(R.color.font_black));
            }

        } else if (EventBean.ADVERT_RECHARGE_SUCCESS.equals(event.getEvent())) {
            // Reloads the rate after a recharge so the balance text shows the new amount.
            loadChargeRate();
        }
    }

    /**
     * Finishes at once when nothing was edited. Otherwise it shows an exit confirmation in which
     * only ok leaves the screen, and the cancel callback does nothing here.
     */
    @Override
    public void onBackPressedSupport() {
        if (!edited) {
            finish();
        } else {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.show();
            dialog.setConfirmText(R.string.exit_edit, R.string.ok, R.string.cancel);
            dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                @Override
                public void ok() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * Above an alpha of 48 the bar switches to the back icon with a black title, and at 48 or
     * below it shows the return icon with a white title. Dark status bar text follows the same
     * threshold, but only where ImmersionBar reports support for it.
     */
    @Override
    public void onTranslucentChanged(int alpha) {
        if (alpha > 48) {
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.font_black));
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.white));
        }
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(alpha > 48).init();
        }
    }

    /**
     * 发布广告
     */
    public void pay() {
        // Sends request unchanged, relying on the checks in onItemClick having passed. The wait
        // dialog is closed in both callbacks before anything else is shown.
        showWaitDialog();
        BaseApi.getInstance().adCommercePublish(request, new ApiCallback<BasePojo>(activity) {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, BasePojo result) {
                cancelWaitDialog();
                if (code == 0) {
                    // Clearing edited means the screen no longer counts as having unsaved changes.
                    // Listeners of ADVERT_PUT_SUCCESS are then told that the advert was published.
                    AdvertReleaseAvtivity.this.edited = false;
                    EventBean event = new EventBean();
                    event.setEvent(EventBean.ADVERT_PUT_SUCCESS);
                    EventBus.getDefault().post(event);
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.show();
                    // An empty third text is passed for the cancel button of this success notice.
                    dialog.setConfirmText(activity.getResources().getString(R.string.ads_release_success), activity.getResources().getString(R.string.well), "");
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                            back();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                } else if (code == 802) {
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.show();
                    dialog.setConfirmText(String.format(activity.getResources().getString(R.string.ads_submit_tips), getRequest(AdvertReleaseAvtivity.this).getAdGold(), getRequest(AdvertReleaseAvtivity.this).getAdGold())
                            , activity.getResources().getString(R.string.coupon_to_recharge)
                            , activity.getResources().getString(R.string.cancel));
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                            activity.startActivity(new Intent(activity, AdvertRechargeActivity.class));
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });

                } else {
                    // Any other code shows the server's message from the result.
                    CustomToast.showMessage(result.getMsg());
                }

            }
        });
    }

    /**
     * 统一按钮点击调用
     */
    private void onItemClick(View v) {
        // Every clickable row reaches this switch through its onXxxClick wrapper, and the case is
        // chosen by the clicked view's id.
        switch (v.getId()) {
            case R.id.tv_agree:
                // The help page title drops the first and last characters of ads_agree_tip, so a
                // five-character string keeps only its middle three. The page URL is chosen by the
                // current language id.
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.ads_agree_tip).substring(1, getString(R.string.ads_agree_tip).length() - 1))
                        .withString("url", Util.getAdvertAgreeUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId()))
                        .navigation();
                break;
            case R.id.tv_title:
                // The same editor opens with mode 1 for the title and mode 5 for the link, each
                // prefilled with the current value.
                AdvertUpdateTitleOrLinkAvtivity.start(this, 1, request.getAdTittle());
                break;
            case R.id.tv_link: // 链接
                AdvertUpdateTitleOrLinkAvtivity.start(this, 5, request.getClickUrl());
                break;

            case R.id.tv_scheduling: // 起始时间
                // These editors receive request itself and report their results back through
                // ADVERT_EDIT events.
                AdvertSchedulingAvtivity.start(request, this);
                break;
            case R.id.tv_interval: // 播放时间段
                AdvertIntervalAvtivity.start(request, this);
                break;
            // The add-picture row and the preview layout open the same placement and picture
            // editor.
            case R.id.tv_pic:      // 添加图片
            case R.id.ll_pic:
                AdvertShowLocationAvtivity.start(request, this);
                break;
            case R.id.btn_recharge: // 充值
                ActivityUtils.startActivity(AdvertRechargeActivity.class, R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
            case R.id.tv_trans_pay: // 支付
                // Checks run in a fixed order: title, picture, start date, start time, click link,
                // then agreement. The first missing item shows its own message and stops, so the
                // user sees only one message per tap.
                if (TextUtils.isEmpty(request.getAdTittle())) {
                    CustomToast.showMessage(getString(R.string.ads_please_title));
                    return;
                }
                if (TextUtils.isEmpty(request.getImageUrl())) {
                    CustomToast.showMessage(getString(R.string.ads_scheduling_select_pic_hint));
                    return;
                }
                if (TextUtils.isEmpty(request.getStartDate())) {
                    CustomToast.showMessage(getString(R.string.ads_scheduling_select_hint));
                    return;
                }
                if (TextUtils.isEmpty(request.getStartTime())) {
                    CustomToast.showMessage(getString(R.string.ads_please_interval));
                    return;
                }
                if (TextUtils.isEmpty(request.getClickUrl())) {
                    CustomToast.showMessage(getString(R.string.ads_please_link));
                    return;
                }
                if (!agreeCheckBox.isChecked()) {
                    CustomToast.showMessage(getString(R.string.advert_please_look_agreement));
                    return;
                }
                // Only reached when every check has passed.
                pay();
                break;
            default:
                break;
        }
    }

    /**
     * Each wrapper forwards to onItemClick, which picks the action by the view's id rather than by
     * which wrapper was called.
     */
    private void onPicClick(View v) {
        onItemClick(v);
    }

    private void onTitleClick(View v) {
        onItemClick(v);
    }

    private void onLinkClick(View v) {
        onItemClick(v);
    }


    private void onRechargeClick(View v) {
        onItemClick(v);
    }

    private void onPicLayoutClick(View v) {
        onItemClick(v);
    }

    private void onSchedulingClick(View v) {
        onItemClick(v);
    }

    private void onIntervalClick(View v) {
        onItemClick(v);
    }

    private void onPayClick(View v) {
        onItemClick(v);
    }

    private void onAgreeClick(View v) {
        onItemClick(v);
    }

    /**
     * Leaving adsDetail null opens the screen in create mode, because no extra is added and
     * initView then finds no detail.
     */
    public static void start(AdsDetailModel.DataBean adsDetail, Context context) {
        Intent intent = new Intent(context, AdvertReleaseAvtivity.class);
        if (adsDetail != null) {
            intent.putExtra(ADS_DETAIL, adsDetail);
        }
        context.startActivity(intent);
    }


    /**
     * These static accessors expose the private widgets and state of a given instance to other
     * code.
     */
    public static TextView getAdvertChargingTips(AdvertReleaseAvtivity activity) {
        return activity.chargingTipsText;
    }

    public static TextView getAdvertMoney(AdvertReleaseAvtivity activity) {
        return activity.advertMoneyText;
    }

    /**
     * Returns the value it was given, not the previous flag.
     */
    public static boolean setEdited(AdvertReleaseAvtivity activity, boolean edited) {
        activity.edited = edited;
        return edited;
    }

    public static AdvertRequest getRequest(AdvertReleaseAvtivity activity) {
        return activity.request;
    }
}
