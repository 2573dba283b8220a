/*
 * Shows one advert's details and lets its daily time window be changed. start passes the advert id
 * and state in the Intent, and initLayout reads them back. initView picks the title-bar style from
 * that state, and initData fetches the details, which fillDetailViews copies into the views and
 * into advertRequest. advertRequest holds the last saved time window: the calendar button, offered
 * only for states 9 and 10, opens AdvertIntervalAvtivity with it. An ADVERT_EDIT event sends a
 * server update only when the window has changed and the state is 9 or 10. State 6 shows the edit
 * button, which opens AdvertReleaseAvtivity with the loaded data.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperTextView;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdsDetailModel;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertRequest;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.TranslucentNestScrollView;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.http.BaseResponse;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * 描述：广告详情页
 */

public class AdvertDetailAvtivity extends BaseMenuActivity implements TranslucentNestScrollView.TranslucentChangedListener {

    //广告根视图
    private TranslucentNestScrollView scrollView;

    //顶部的标题栏目
    private TitleBar titleBar;

    //广告标题
    private SuperTextView titleText;

    //广告投放日期
    private SuperTextView schedulingText;

    //广告投放时间
    private SuperTextView intervalText;

    //广告链接
    private SuperTextView linkText;

    //广告状态
    private SuperTextView stateText;

    //广告图片
    private ImageView picView;

    private LinearLayout picLayout;

    public static final String ADS_ID = "adsId";

    public static final String ADS_STATE = "adsState";

    /**
     * Read from the Intent in initLayout; when it is empty, initData loads nothing.
     */
    public String adsId;

    /**
     * State passed by the caller, 0 when missing. It drives the title-bar style, the edit button
     * and time editing. The status label instead uses the state returned by the server.
     */
    public int adsState;

    //创建时间
    private TextView createTimeView;

    //置顶
    private FrameLayout topLayout;

    //置顶view
    private TextView topView;

    //预计花费
    private TextView predictView;

    //实际花费
    private TextView usedView;

    //广告投放天数
    private TextView dayView;

    //广告点击数
    private TextView clickView;

    //广告投放地点
    private TextView locationView;

    //拒绝原因
    private TextView reasonView;

    //编辑
    private Button editButton;

    //广告详情信息
    public AdsDetailModel.DataBean adsData;

    /**
     * Same view as editButton; only this reference gets the click listener.
     */
    private View editView;

    //广告投放时间信息
    private AdvertRequest advertRequest = new AdvertRequest();

    /**
     * Opens the page for one advert; the id and state are read back in initLayout.
     */
    public static void start(String adsId, int adsState, Context context) {
        Intent intent = new Intent(context, AdvertDetailAvtivity.class);
        intent.putExtra(AdvertDetailAvtivity.ADS_ID, adsId);
        intent.putExtra(AdvertDetailAvtivity.ADS_STATE, adsState);
        context.startActivity(intent);
    }

    @Override
    public void initBar() {
        mImmersionBar.transparentStatusBar().init();
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(adsId)) {
            showWaitDialog();
            BaseApi.getInstance().adCommerceDetail(adsId, new ApiCallback<AdsDetailModel>(activity) {
                @Override
                public void onSuccess(int code, AdsDetailModel model) {
                    AdvertDetailAvtivity.this.cancelWaitDialog();
                    if (code == 0) {
                        // Kept for the edit page and for fillDetailViews, which returns early
                        // while it is null.
                        AdvertDetailAvtivity.this.adsData = model.getData();
                        AdvertDetailAvtivity.this.fillDetailViews();
                    } else {
                        CustomToast.showMessage(model.getMsg());
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    AdvertDetailAvtivity.this.cancelWaitDialog();
                    CustomToast.showMessage(AdvertDetailAvtivity.this.getResources().getString(R.string.operation_faile));
                }
            });
        }
    }

    @Override
    public int initLayout() {
        adsId = getIntent().getStringExtra(ADS_ID);
        // A missing state defaults to 0, which takes the opaque title-bar branch in initView.
        adsState = getIntent().getIntExtra(ADS_STATE, 0);
        return R.layout.activity_advert_detail;
    }

    private void bindView() {
        scrollView = findViewById(R.id.sv_main);
        titleBar = findViewById(R.id.layout_title);
        titleText = findViewById(R.id.tv_title);
        schedulingText = findViewById(R.id.tv_scheduling);
        intervalText = findViewById(R.id.tv_interval);
        linkText = findViewById(R.id.tv_link);
        stateText = findViewById(R.id.tv_state);
        picView = findViewById(R.id.iv_select_pic);
        picLayout = findViewById(R.id.ll_pic);
        createTimeView = findViewById(R.id.tv_creat_time);
        topLayout = findViewById(R.id.fl_top);
        topView = findViewById(R.id.tv_top);
        predictView = findViewById(R.id.tv_predict);
        usedView = findViewById(R.id.tv_used);
        dayView = findViewById(R.id.tv_day);
        clickView = findViewById(R.id.tv_click);
        locationView = findViewById(R.id.tv_location);
        reasonView = findViewById(R.id.tv_reason);
        editButton = findViewById(R.id.bt_edit);
        editView = findViewById(R.id.bt_edit);
        editView.setOnClickListener(v -> onEditClick(v));
    }

    @Override
    public void initView() {
        bindView();
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AdvertDetailAvtivity.this.back();
            }
        });
        // States 10, 12 and 15 hand the title bar to the scroll view with white and the values 20
        // and 100, report translucency to onTranslucentChanged, and show topLayout. All other
        // states get a fixed white bar with dark icons and black title, and show topView instead.
        if (adsState == 10 || adsState == 12 || adsState == 15) {
            scrollView.setTranslucentChangedListener(this);
            scrollView.setTransView(titleBar, ContextCompat.getColor(activity, R.color.white), 20, 100);
            topLayout.setVisibility(View.VISIBLE);
            topView.setVisibility(View.GONE);
            setBarDarkFont(false);
        } else {
            // Only state 6 shows the edit button.
            if (adsState == 6) {
                editButton.setVisibility(View.VISIBLE);
            }
            setBarDarkFont(true);
            topLayout.setVisibility(View.GONE);
            topView.setVisibility(View.VISIBLE);
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.font_black));
            titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            titleText.setBackgroundResource(R.drawable.gaga_selector_white);
        }
        // Image width is the screen width less 30dp; height is 4/15 of the screen width less 50dp.
        // For example, on a 1080px screen at density 3, screenW = 1080 - 150 = 930, height = 930 /
        // 15 * 4 = 248px and width = 1080 - 90 = 990px.
        int screenW = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(50, activity);
        LinearLayout.LayoutParams picPar = (LinearLayout.LayoutParams) picView.getLayoutParams();
        picPar.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(30, activity);
        picPar.height = (int) (((float) screenW / (float) 15) * 4);
        picView.setLayoutParams(picPar);
    }

    private void fillDetailViews() {
        if (adsData == null) {
            return;
        }
        titleText.setLeftString(adsData.getAdTitle());
        titleText.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        // Skips the image load when the reply arrives after the activity is destroyed.
        if (!AdvertDetailAvtivity.this.isDestroyed()) {
            ImageLoader.getInstance().loadImage(picView, Util.getPicUrl(adsData.getImageUrl()));
        }
        schedulingText.setLeftString(adsData.getStartDate() + "-" + adsData.getEndDate());
        String date = String.format(getResources().getString(R.string.ads_date_count), adsData.getBetweenDays());
        // For counts of 1 or fewer, the formatted text has "days" replaced by "day". This changes
        // only text whose format contains that word.
        if (adsData.getBetweenDays() <= 1) {
            date = date.replace("days", "day");
        }
        schedulingText.setRightString(date);
        intervalText.setLeftString(adsData.getStartTime() + "-" + adsData.getEndTime());
        intervalText.setRightString(String.format(getResources().getString(R.string.ads_time_count), adsData.getBetweenHours()));
        linkText.setLeftString(adsData.getClickUrl());
        // Label and color come from the server's state, not adsState. State 6 also reveals the
        // refusal reason, 12 and 15 share the ended label, and any other value shows an empty grey
        // label.
        switch (adsData.getAdState()) {
            case 0:
                stateText.setRightString(getString(R.string.ads_state_no_pay));
                stateText.setRightTextColor(getResources().getColor(R.color.font_grey));
                break;
            case 3:
                stateText.setRightString(getString(R.string.record_type_currentstatus_have_applying));
                stateText.setRightTextColor(getResources().getColor(R.color.font_grey));
                break;
            case 6:
                stateText.setRightString(getString(R.string.ads_state_refuse));
                stateText.setRightTextColor(getResources().getColor(R.color.ads_refuse));
                reasonView.setVisibility(View.VISIBLE);
                reasonView.setText(getString(R.string.advert_refuse_reason) + adsData.getAdReason());
                break;
            case 9:
                stateText.setRightString(getString(R.string.ads_state_pass));
                stateText.setRightTextColor(getResources().getColor(R.color.ads_pass));
                break;
            case 10:
                stateText.setRightString(getString(R.string.ads_state_put));
                stateText.setRightTextColor(getResources().getColor(R.color.ads_pass));
                break;
            case 12:
            case 15:
                stateText.setRightString(getString(R.string.ads_state_end));
                stateText.setRightTextColor(getResources().getColor(R.color.font_grey));
                break;
            default:
                stateText.setRightString("");
                stateText.setRightTextColor(getResources().getColor(R.color.font_grey));
        }
        // Fills both cost summaries; initView has already made only one of topLayout and topView
        // visible.
        topView.setText(String.format(getString(R.string.ads_money_top), adsData.getBetweenDays(), adsData.getAdGold()));
        createTimeView.setText(String.format(getString(R.string.ads_creat_time), Util.getLocalDataTime(adsData.getCreateTime())));
        predictView.setText(String.format(getString(R.string.ads_release_cost_count), "" + adsData.getAdGold()));
        usedView.setText(String.format(getString(R.string.ads_release_cost_count), "" + adsData.getAdGoldCost()));
        String day = String.format(getResources().getString(R.string.ads_date_count), adsData.getDays());
        if (adsData.getDays() <= 1) {
            day = day.replace("days", "day");
        }
        dayView.setText(day);
        clickView.setText("" + adsData.getNum());
        // Positions other than 3 and 4 leave the location text as it is in the layout.
        if (adsData.getAdPosition() == 3) {
            locationView.setText(R.string.find);
        } else if (adsData.getAdPosition() == 4) {
            locationView.setText(R.string.international_circle);
        }
        // Seeds advertRequest with the loaded window, so the interval page opens with the current
        // values and messageEvent can spot an unchanged edit.
        advertRequest.setStartTime(adsData.getStartTime());
        advertRequest.setEndTime(adsData.getEndTime());
        advertRequest.setTimeCount(adsData.getBetweenHours());
        // Only states 9 and 10 get the calendar button. State 9 uses the dark icon to match its
        // opaque bar; state 10 starts with the light icon for its transparent bar, and
        // onTranslucentChanged then switches it.
        if (adsState == 9 || adsState == 10) {
            if (adsState == 9) {
                titleBar.setRightImageResource(R.drawable.icon_date_b);
            }
            if (adsState == 10) {
                titleBar.setRightImageResource(R.drawable.icon_date);
            }
            titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    AdvertIntervalAvtivity.start(advertRequest, AdvertDetailAvtivity.this);
                }
            });
        }
    }

    private void onEditClick(View view) {
        openEditPage(view);
    }

    private void openEditPage(View v) {
        // Checks the id because the method accepts any view; adsData is passed as loaded, so it is
        // still null before the details arrive.
        if (v.getId() == R.id.bt_edit) {
            AdvertReleaseAvtivity.start(adsData, this);
        }
    }

    @Override
    public void messageEvent(EventBean msg) {
        // ADVERT_EDIT carries an AdvertRequest; with an empty start time, nothing is sent.
        if (EventBean.ADVERT_EDIT.equals(msg.getEvent())) {
            AdvertRequest request = (AdvertRequest) msg.getObject();
            if (!TextUtils.isEmpty(request.getStartTime())) {
                // Compared against the last saved times, not the originally loaded ones. A
                // non-empty start time therefore requires a non-null end time.
                if (request.getStartTime().equals(advertRequest.getStartTime()) && request.getEndTime().equals(advertRequest.getEndTime())) {
                    return;
                }
                // Updates go out only for states 9 and 10, the same states that show the calendar
                // button.
                if (adsState != 9 && adsState != 10) {
                    return;
                }
                // The request is tagged with this page's advert id before it is sent.
                request.setAdsId(adsId);
                showWaitDialog();
                BaseApi.getInstance().adCommerceUpdate(request, new ApiCallback<BaseResponse>(activity) {

                    @Override
                    public void onSuccess(int code, BaseResponse baseResponse) {
                        AdvertDetailAvtivity.this.cancelWaitDialog();
                        if (code == 0) {
                            CustomToast.showMessage(AdvertDetailAvtivity.this.getResources().getString(R.string.advert_update_success));
                            // advertRequest changes only after the server accepts, so a failed
                            // update keeps the old window for the next comparison.
                            advertRequest.setStartTime(request.getStartTime());
                            advertRequest.setEndTime(request.getEndTime());
                            advertRequest.setTimeCount(request.getTimeCount());
                            intervalText.setLeftString(request.getStartTime() + "-" + request.getEndTime());
                            intervalText.setLeftTextColor(AdvertDetailAvtivity.this.getResources().getColor(R.color.font_black));
                            intervalText.setRightString(String.format(AdvertDetailAvtivity.this.getResources().getString(R.string.ads_time_count), request.getTimeCount()));
                        } else {
                            CustomToast.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        AdvertDetailAvtivity.this.cancelWaitDialog();
                        CustomToast.showMessage(AdvertDetailAvtivity.this.getResources().getString(R.string.operation_faile));
                    }
                });
            }

        } else if (EventBean.ADVERT_PUT_SUCCESS.equals(msg.getEvent())) {
            // A successful placement closes this page.
            back();
        }
    }

    @Override
    public void onTranslucentChanged(int translucency) {
        // Above 48, the bar gets the dark back icon, a black title and, for state 10, the dark
        // calendar icon. At 48 or below, it switches back to the light icons and a white title.
        if (translucency > 48) {
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.font_black));
            if (adsState == 10) {
                titleBar.setRightImageResource(R.drawable.icon_date_b);
            }
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.white));
            if (adsState == 10) {
                titleBar.setRightImageResource(R.drawable.icon_date);
            }
        }
        // Dark status-bar text follows the same 48 threshold, applied only where the device
        // supports it.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(translucency > 48).init();
        }
    }
}
