/*
 * Sells memberships at three levels, coded 30, 20 and 10 and shown as the VIP, senior and mini
 * tabs above a header pager. onCreate reads the intent extras, findViews decides which tabs show
 * and the starting level, and initPageData asks VipUpdateAction for that level's commodities; the
 * listener callback fills the commodity list and the benefit list. Swiping the pager or tapping a
 * tab changes vipLevel, moves the indicator and requests the new level's data. The pay button
 * requests a coupon order first, then toPay launches VIPPayAvtivity with the selected commodity.
 * vipLevel, selectedIndex and selectedCommodity are shared by all of these paths.
 */
package com.dalvotor.gaga.me;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.VipTitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.me.bean.EventVipPaySuccessBean;
import com.dalvotor.gaga.me.bean.VipBean;
import com.dalvotor.gaga.me.vip.LoopVipAdapter;
import com.dalvotor.gaga.me.vip.ScaleInTransformer;
import com.dalvotor.gaga.me.vip.VipHeadBean;
import com.dalvotor.gaga.me.vip.VipUpdateAction;
import com.dalvotor.gaga.paycontroller.GooglePayController;
import com.dalvotor.gaga.promote.IndicatorView;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the route annotation, so other screens can open it by this path as well as by an
 * explicit intent.
 */
@Route(path = "/app/BuyVIPAndSeniormemberActivity")
public class BuyVIPAndSeniormemberActivity extends BaseMenuActivity {

    /**
     * Extra key for the tab to open on: 1 selects VIP, 2 senior and 3 mini, both in findViews and
     * in the handler; any other value leaves the default level.
     */
    public static final String KEY_VIP_TYPE = "TURN_TYPE";

    /**
     * Tab colors are read from resources in onCreate, and indicatorColor is the color currently
     * painted, changed by animateIndicatorColor and read on each frame of
     * animateIndicatorPosition.
     */
    public int vipTabColor;
    public int indicatorColor;
    /**
     * Set when a commodity is clicked or auto-selected by the data callback, and cleared on each
     * page change, so toPay does nothing until a commodity of the current level is chosen.
     */
    private VIPCommodityInfo selectedCommodity;

    /**
     * Visibility flags from the intent; they fix both which tabs show and the order of header
     * pages (VIP, senior, mini, skipping hidden ones).
     */
    private boolean showVip = true;
    private boolean showSenior = false;
    private boolean showMini = false;

    /**
     * Number of shown tabs, recomputed in findViews; 2 and 3 select different page-to-level
     * mappings in the scroll and page-selected code.
     */
    private int tabCount = 3;

    /**
     * Current level: 30 VIP, 20 senior, 10 mini, matching the codes in the data callback and the
     * pay request.
     */
    private int vipLevel = 30;

    private RecyclerViewHelper commodityHelper;

    /**
     * Holds the KEY_VIP_TYPE extra; it picks the first level and which measured tab fires message
     * 100.
     */
    private int turnType;

    private RecyclerViewHelper benefitHelper;
    /**
     * Shared by the three synchronized benefit loaders, which each clear and refill this same list
     * before handing it to benefitHelper.
     */
    private volatile List<VipBean> benefitList = new ArrayList<>();

    private TextView totalPriceText;

    private TextView payButton;

    /**
     * Adapter position of the highlighted commodity, reset through tabIndexForLevel whenever the
     * level changes.
     */
    private int selectedIndex;

    private String receiverId;
    private String receiverName;

    private GooglePayController payController;
    private String receiverSex;
    private int receiverPcId;


    private RecyclerView commodityRecyclerView;
    private TextView miniTab;
    private TextView vipTab;
    private TextView svipTab;
    private ViewPager viewPager;

    private String vipExpireDay;
    private String seniorExpireDay;
    private String miniExpireDay;


    public int svipTabColor;
    public int miniTabColor;
    /**
     * Window x and measured width of each tab, filled by the runnables posted in findViews; they
     * stay 0 until those runnables have run after layout.
     */
    private int vipTabX;
    private int vipTabWidth;
    private int svipTabX;
    private int svipTabWidth;
    private int miniTabX;
    private int miniTabWidth;


    private IndicatorView indicatorView;
    private NestedScrollView nestedScrollView;
    /**
     * Coupon id from the intent, passed unchanged to every coupon order request.
     */
    private String couponId;
    public LoopVipAdapter vipHeadAdapter;

    /**
     * Runs an ARGB color tween over the given colors in 200 ms, storing each frame in
     * indicatorColor; it has the same duration as animateIndicatorPosition, so when both start
     * together the indicator changes color while it slides.
     */
    private void animateIndicatorColor(int... vars) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(vars);
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                indicatorColor = (int) animation.getAnimatedValue();
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * Tweens the indicator's x over the given values in 200 ms and redraws it each frame at the
     * target tab's width, with whatever color indicatorColor holds at that frame.
     */
    private void animateIndicatorPosition(final int tabWidth, int[] vars) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(vars);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int tabX = (int) animation.getAnimatedValue();
                indicatorView.show(tabX, tabWidth, indicatorColor);
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * Receives commodity data for a level from VipUpdateAction and applies it only if the user is
     * still on that level.
     */
    private final VipUpdateAction.OnVipUpdateListener onVipUpdateListener = new VipUpdateAction.OnVipUpdateListener() {
        @Override
        public void onVipInfoCallback(List<VIPCommodityInfo> list, int level) {
            LogUtils.d("BBVVPPSS setOnVipUpdateListener： type= " + level);
            LogUtils.d("BBVVPPSS setOnVipUpdateListener： list.size= " + (list == null ? 0 : list.size()));
            // Drops replies for a level the user has already left, e.g. a slow 20 reply arriving
            // after swiping to 10, so they cannot overwrite the visible list.
            if (level != vipLevel) {
                return;
            }
            // Benefits are reloaded even when the list is null, so the lower list matches the
            // level whatever the request returned.
            switch (level) {
                case 30:
                    loadVipBenefits();
                    break;
                case 20:
                    loadSeniorBenefits();
                    break;

                case 10:
                    loadMiniBenefits();
                    break;
            }
            // A null list keeps the old commodities and selection on screen.
            if (list == null) {
                return;
            } else if (level != vipLevel) {
                return;
            }
            // The pay button is refreshed after the list, so a mini level with mini payment closed
            // shows sold out at once.
            commodityHelper.refreshData(list);
            refreshPayButton();
            // Auto-selects the default item only if the list is long enough; e.g. selectedIndex 2
            // with only two items leaves selectedCommodity as it was, which is null after a page
            // change.
            if (list.size() > selectedIndex) {
                updateSelectedCommodity(list.get(selectedIndex), level);
            }
        }
    };

    /**
     * Moves the pager one step toward the mini page. The three-page order is VIP, senior, mini, so
     * from VIP (30) the mini page is one step back, reached only by the pager wrapping past the
     * first page, and from senior (20) it is one step forward.
     */
    private void scrollToMiniPage() {
        if (vipLevel == 10) {
            return;
        }
        // With two tabs, mini is the second page; the partner page is VIP if showVip, otherwise
        // senior.
        if (tabCount == 2) {
            if (showVip) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else {
            // Any level other than 30 here is 20, since level 10 returned above.
            if (vipLevel == 30) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    /**
     * Moves the pager one step toward the senior page: forward from VIP and back from mini, in
     * both the two- and three-tab layouts.
     */
    private void scrollToSvipPage() {
        if (vipLevel == 20) {
            return;
        }
        // With two tabs and VIP shown the pages are VIP then senior; without VIP they are senior
        // then mini, so senior is one step back.
        if (tabCount == 2) {
            if (showVip) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        } else {
            if (vipLevel == 30) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }
    }

    /**
     * Moves the pager one step toward the VIP page; the resulting onPageSelected call updates
     * tabs, level and data, not this method.
     */
    private void scrollToVipPage() {
        if (vipLevel == 30) {
            return;
        }
        // With two tabs and senior shown the pages are VIP and senior, so VIP is one step back;
        // otherwise they are VIP and mini and VIP is reached going forward.
        if (tabCount == 2) {
            if (showSenior) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else {
            if (vipLevel == 20) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }

    }

    /**
     * Created with the no-argument constructor on the activity's construction thread, so message
     * 100, posted from the tab measurement runnables, is handled on the main thread after the
     * target tab has a measured position.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // For senior and mini, vipLevel is first set to the level of the first header
                // page, so the scrollTo call moves the pager and onPageSelected sets the level,
                // after which the select calls here return early. The snapIndicator call is the
                // one that actually places the indicator at the measured position.
                switch (turnType) {
                    case 1:
                        indicatorColor = vipTabColor;
                        scrollToVipPage();
                        selectVipTab();
                        snapIndicatorToVip();
                        break;
                    case 2:
                        indicatorColor = svipTabColor;
                        vipLevel = showVip ? 30 : 20;
                        scrollToSvipPage();
                        selectSvipTab();
                        snapIndicatorToSvip();
                        break;
                    case 3:
                        indicatorColor = miniTabColor;
                        vipLevel = showVip ? 30 : (showSenior ? 20 : 10);
                        scrollToMiniPage();
                        selectMiniTab();
                        snapIndicatorToMini();
                        break;
                }
                // selectedIndex and the data request follow whatever vipLevel ended as, e.g.
                // turnType 3 with VIP and mini shown sets 30, scrolls one step back to mini, and
                // onPageSelected then sets 10.
                selectedIndex = tabIndexForLevel(vipLevel);
                vipUpdateAction.getVipDataList(vipLevel);
            }
        }
    };

    /**
     * Places the indicator directly on the mini tab without animation, using the position measured
     * in findViews, and marks only that tab selected.
     */
    private void snapIndicatorToMini() {
        indicatorColor = miniTabColor;
        //吸附指示器
        indicatorView.show(miniTabX, miniTabWidth, indicatorColor);
        vipTab.setSelected(false);
        svipTab.setSelected(false);
        miniTab.setSelected(true);
    }

    /**
     * Same as snapIndicatorToMini for the senior tab.
     */
    private void snapIndicatorToSvip() {
        indicatorColor = svipTabColor;
        vipTab.setSelected(false);
        svipTab.setSelected(true);
        miniTab.setSelected(false);
        //吸附指示器
        indicatorView.show(svipTabX, svipTabWidth, indicatorColor);
    }


    /**
     * Animates the indicator from the tab of the current vipLevel to the mini tab, so it has to
     * run before vipLevel is changed to 10; when already at 10 it returns without touching tab
     * states.
     */
    private void selectMiniTab() {
        switch (vipLevel) {
            case 30:
                animateIndicatorColor(vipTabColor, miniTabColor);
                animateIndicatorPosition(miniTabWidth, new int[]{vipTabX, miniTabX});
                break;
            case 20:
                animateIndicatorColor(svipTabColor, miniTabColor);
                animateIndicatorPosition(miniTabWidth, new int[]{svipTabX, miniTabX});
                break;
            case 10:
                return;
        }
        vipTab.setSelected(false);
        svipTab.setSelected(false);
        miniTab.setSelected(true);
    }

    /**
     * Animates the indicator from the current level's tab to the senior tab; when vipLevel is
     * already 20 nothing changes.
     */
    private void selectSvipTab() {
        switch (vipLevel) {
            case 30:
                animateIndicatorColor(vipTabColor, svipTabColor);
                animateIndicatorPosition(svipTabWidth, new int[]{vipTabX, svipTabX});
                break;
            case 20:
                return;
            case 10:
                animateIndicatorColor(miniTabColor, svipTabColor);
                animateIndicatorPosition(svipTabWidth, new int[]{miniTabX, svipTabX});
                break;
        }
        vipTab.setSelected(false);
        svipTab.setSelected(true);
        miniTab.setSelected(false);
    }


    /**
     * Animates the indicator from the current level's tab to the VIP tab; when vipLevel is already
     * 30 nothing changes.
     */
    private void selectVipTab() {
        switch (vipLevel) {
            case 30:
                return;
            case 20:
                animateIndicatorColor(svipTabColor, vipTabColor);
                animateIndicatorPosition(vipTabWidth, new int[]{svipTabX, vipTabX});
                break;
            case 10:
                animateIndicatorColor(miniTabColor, vipTabColor);
                animateIndicatorPosition(vipTabWidth, new int[]{miniTabX, vipTabX});
                break;
        }
        vipTab.setSelected(true);
        svipTab.setSelected(false);
        miniTab.setSelected(false);
    }


    /**
     * Places the indicator on the VIP tab at its measured position without animation.
     */
    private void snapIndicatorToVip() {
        indicatorColor = vipTabColor;
        //吸附指示器
        indicatorView.show(vipTabX, vipTabWidth, indicatorColor);
        vipTab.setSelected(true);
        svipTab.setSelected(false);
        miniTab.setSelected(false);
    }


    /**
     * The order matters: the colors must be set before findViews because the posted measurement
     * code can end in snap calls that read them, and findViews must run before initPageData
     * because it sets tabCount and vipLevel, which the data loading uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPointData("page_vipRecharge", "会员支付页面");
        payController = new GooglePayController(this);
        payController.init(getApplication());
        // Defaults: open on the VIP type with only the VIP tab shown, and receiverPcId -1 when the
        // extra is missing.
        turnType = getIntent().getIntExtra(KEY_VIP_TYPE, 1);
        showVip = getIntent().getBooleanExtra("isVipShow", true);
        showSenior = getIntent().getBooleanExtra("isSeniorShow", false);
        showMini = getIntent().getBooleanExtra("isMiniShow", false);
        couponId = getIntent().getStringExtra("CouponId");
        receiverId = getIntent().getStringExtra("receiverId");
        receiverName = getIntent().getStringExtra("receiverName");
        receiverSex = getIntent().getStringExtra("receiverSex");
        receiverPcId = getIntent().getIntExtra("receiverpcId", -1);
        vipTabColor = ContextCompat.getColor(activity, R.color.mine_orange);
        svipTabColor = ContextCompat.getColor(activity, R.color.main_blue);
        miniTabColor = ContextCompat.getColor(activity, R.color.vip_mini_green);
        indicatorColor = vipTabColor;
        findViews();
        initPageData();
        bindListeners();
    }

    /**
     * Tab clicks only move the pager; the tab, level and data changes come from the pager's
     * onPageSelected callback.
     */
    private void bindListeners() {
        vipTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                scrollToVipPage();
            }
        });
        svipTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                scrollToSvipPage();
            }
        });
        miniTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                scrollToMiniPage();
            }
        });

        // The helper is built for its side effects only; no reference to it is kept.
        new VipTitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return BuyVIPAndSeniormemberActivity.this.findViewById(com.dalvotor.gagahi.R.id.fl_root);
            }

            @Override
            public String getTitle() {
                // A non-empty receiverId means the purchase is for another user, so the title
                // comes from GaGaHelper using that receiver's sex.
                if (!TextUtils.isEmpty(receiverId)) {
                    return GaGaHelper.INSTANCE.getVipTitle(BuyVIPAndSeniormemberActivity.this.activity, receiverSex);
                } else {
                    return BuyVIPAndSeniormemberActivity.this.getResources().getString(R.string.VIP_Upgrade);
                }
            }

            @Override
            public void setTranX(float transX) {

            }
        };
        // The pay button sends the coupon order request for the level on screen at the moment of
        // the click.
        findViewById(R.id.tv_trans_pay).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                requestCouponOrder(vipLevel);
            }
        });
    }

    /**
     * Requests a coupon order for the level, then always goes on to toPay, with the parsed order
     * on success and an empty CouponOrder when the call fails.
     */
    private void requestCouponOrder(int level) {
        showWaitDialog();
        // Maps level to order type: 30 gives 1, 20 gives 2, and mini (10) or any other level stays
        // 0.
        int type = 0;
        if (level == 30) {
            type = 1;
        } else if (level == 20) {
            type = 2;
        }
        // The two empty strings are passed as-is, together with the coupon id from the intent.
        BaseApi.getInstance().CouponOrder(type, "", "", couponId, new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int tag, String response) throws JSONException {
                cancelWaitDialog();
                CouponOrder couponOrder = new CouponOrder();
                // Only tag 0 is parsed; for any other tag the empty CouponOrder made above goes to
                // toPay.
                if (tag == 0) {
                    JSONObject jsonObject = new JSONObject(response);
                    couponOrder = new Gson().fromJson(jsonObject.getJSONObject("CouponOrder").toString(), CouponOrder.class);
                }
                toPay(couponOrder, level);
            }

            @Override
            public void onFailure(int tag, String message) {
                super.onFailure(tag, message);
                cancelWaitDialog();
                CustomToast.showMessage(message);
                // Payment still goes ahead after the failure message, just with an empty order.
                toPay(new CouponOrder(), level);
            }
        });
    }

    /**
     * Looks up views, hides tabs that aren't shown, counts them, and sets the starting level and
     * the tab measurements based on that count.
     */
    private void findViews() {
        totalPriceText = findViewById(R.id.tv_trans_total);
        payButton = findViewById(R.id.tv_trans_pay);

        commodityRecyclerView = findViewById(R.id.recycler_view_info);
        View appBarLayout = findViewById(R.id.app_bar);
        View tabLayout = findViewById(R.id.fl_tab);
        viewPager = findViewById(R.id.vp_scroll);
        vipTab = findViewById(R.id.tv_tab_vip);
        svipTab = findViewById(R.id.tv_tab_svip);
        miniTab = findViewById(R.id.tv_tab_mini);
        nestedScrollView = findViewById(R.id.nestedscroll);
        indicatorView = findViewById(R.id.indicator_view);

        // Hidden tabs use GONE, so the tabs left over take up the freed space and their measured x
        // positions change.
        if (!showVip) {
            vipTab.setVisibility(View.GONE);
        }
        if (!showSenior) {
            svipTab.setVisibility(View.GONE);
        }
        if (!showMini) {
            miniTab.setVisibility(View.GONE);
        }

        tabCount = 0;
        if (showVip) {
            tabCount++;
        }
        if (showSenior) {
            tabCount++;
        }
        if (showMini) {
            tabCount++;
        }

        LogUtils.d("BBVVPPSS: isTopIndicatorNum:" + tabCount);
        // A single tab needs no tab bar: the bar is hidden, the app bar is reduced to 120 dp, and
        // the level comes from whichever type is shown.
        if (tabCount == 1) {
            tabLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DisplayUtils.dp2px(120, this);
            }
            appBarLayout.setLayoutParams(layoutParams);
            if (showVip) {
                vipLevel = 30;
            } else if (showSenior) {
                vipLevel = 20;
            } else if (showMini) {
                vipLevel = 10;
            }
        } else if (tabCount == 0) {
            // With no tab shown, both the tab bar and header pager are hidden and vipLevel keeps
            // its default of 30.
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            // With two or three tabs, turnType picks the level first; the handler may later change
            // it to the first page's level before it scrolls.
            switch (turnType) {
                case 1:
                    vipLevel = 30;
                    break;
                case 2:
                    vipLevel = 20;
                    break;
                case 3:
                    vipLevel = 10;
                    break;
            }

            // Position and width are only valid after layout, so they are read in a posted
            // runnable; only the runnable of the tab matching turnType sends message 100, so no
            // snap happens if that tab is hidden.
            if (showVip) {
                vipTab.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] locations = new int[2];
                        vipTab.getLocationInWindow(locations);
                        vipTabX = locations[0];
                        vipTabWidth = vipTab.getMeasuredWidth();
                        if (turnType == 1) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
            }
            if (showSenior) {
                svipTab.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] locations = new int[2];
                        svipTab.getLocationInWindow(locations);
                        svipTabX = locations[0];
                        svipTabWidth = svipTab.getMeasuredWidth();
                        LogUtils.d("BBVVPPSS mTvTabSeniorvip tabSVipX: " + svipTabX);
                        LogUtils.d("BBVVPPSS mTvTabSeniorvip tabSVipWidth: " + svipTabWidth);

                        if (turnType == 2) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
            }

            if (showMini) {
                miniTab.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] locations = new int[2];
                        miniTab.getLocationInWindow(locations);
                        miniTabX = locations[0];
                        miniTabWidth = miniTab.getMeasuredWidth();
                        if (turnType == 3) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
            }
        }
    }


    /**
     * Builds the commodity list adapter; its rows are styled from vipLevel when they are bound, so
     * they are repainted on refreshData after a level change.
     */
    private void initCommodityList() {
        // Sets the default highlighted item before any data arrives.
        selectedIndex = tabIndexForLevel(vipLevel);

        commodityHelper = new RecyclerViewHelper<VIPCommodityInfo>(commodityRecyclerView, new LinearLayoutManager(this),
                R.layout.mine_vip_item_list_head, false, false) {

            @Override
            public void loadList() {

            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // Puts a 12 dp gap between commodity rows.
                return new HItemDecoration(DisplayUtils.dp2px(12, activity));
            }

            @Override
            public void convertView(BaseViewHolder helper, VIPCommodityInfo vipCommodityInfo) {
                RelativeLayout mRlLayout = helper.getView(R.id.rl_content);
                TextView mTvTotal = helper.getView(R.id.tv_total_money);
                TextView mTvTime = helper.getView(R.id.tv_time);
                TextView mTvMonth = helper.getView(R.id.tv_month);
                TextView mTvMonthMoney = helper.getView(R.id.tv_month_money);
                TextView mTvDiscount = helper.getView(R.id.tv_discount);
                // Mini commodities count days, so getMonth is shown as a day count; other levels
                // turn it into a month string through Util.getMonthByNum.
                if (vipLevel == 10) {
                    mTvTime.setText(getString(R.string.day, vipCommodityInfo.getMonth()));
                    mTvMonth.setText(getString(R.string.day, "/"));
                } else {
                    mTvTime.setText(getString(Util.getMonthByNum(vipCommodityInfo.getMonth())));
                    mTvMonth.setText(getString(R.string.gagavip_per_month1));
                }
                // Prices are shown as-is with a dollar prefix, e.g. a price of 9.99 appears as
                // "$9.99".
                mTvMonthMoney.setText("$" + vipCommodityInfo.getEveryMonth());
                mTvTotal.setText("$" + vipCommodityInfo.getPrice());
                mTvDiscount.setText(getString(R.string.gagavip_save1) + vipCommodityInfo.getProportion() + "%");
                // The row background and the accent color follow the level: orange for 30, blue
                // for 20 and green for 10, the same as the tab colors.
                switch (vipLevel) {
                    case 30:
                        mRlLayout.setBackgroundResource(R.drawable.mine_recharge_list_item_bg_orange);
                        mTvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.mine_orange));
                        mTvMonthMoney.setTextColor(ContextCompat.getColor(activity, R.color.mine_orange));
                        break;
                    case 20:
                        mRlLayout.setBackgroundResource(R.drawable.mine_recharge_list_item_bg);
                        mTvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.main_blue));
                        mTvMonthMoney.setTextColor(ContextCompat.getColor(activity, R.color.main_blue));
                        break;
                    case 10:
                        mRlLayout.setBackgroundResource(R.drawable.mine_green_list_item_bg);
                        mTvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.vip_mini_green));
                        mTvMonthMoney.setTextColor(ContextCompat.getColor(activity, R.color.vip_mini_green));
                        break;
                }

                // A discount of 0 or below hides the save label.
                if (vipCommodityInfo.getProportion() > 0) {
                    mTvDiscount.setVisibility(View.VISIBLE);
                } else
                    mTvDiscount.setVisibility(View.GONE);
                // The highlight is drawn from selectedIndex, so changing the selection needs a
                // full rebind to clear the old row.
                mRlLayout.setSelected(selectedIndex == helper.getAdapterPosition());
            }

            // Selects the clicked commodity; notifyDataSetChanged rebinds every row so only the
            // new position stays highlighted.
            @Override
            public void onItemClick(BaseViewHolder helper, VIPCommodityInfo info) {
                refreshPayButton();
                selectedIndex = helper.getAdapterPosition();
                commodityHelper.notifyDataSetChanged();
                updateSelectedCommodity(info, vipLevel);
            }
        };
    }

    /**
     * Stores the commodity for toPay and shows its price in the total text; goodsType does not
     * affect the result.
     */
    private void updateSelectedCommodity(VIPCommodityInfo commodity, int goodsType) {
        selectedCommodity = commodity;
        totalPriceText.setText(String.format(getString(R.string.trans_total_price), commodity.getPrice()));
    }


    /**
     * Builds the benefit list adapter; its rows come from the loaders below through refreshData.
     */
    private void initBenefitList() {
        benefitHelper = new RecyclerViewHelper<VipBean>(findViewById(R.id.recycler_view),
                new LinearLayoutManager(this), R.layout.mine_item_list_vip, false, false) {
            @Override
            public void loadList() {

            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);
            }

            @Override
            public void convertView(BaseViewHolder helper, VipBean vipBean) {
                View mView = helper.getView(R.id.view_div);
                ImageView mIvLogo = helper.getView(R.id.iv_logo);
                TextView mTvTitle = helper.getView(R.id.tv_title);
                TextView mTvDes = helper.getView(R.id.tv_des);

                mIvLogo.setImageResource(vipBean.getLogo());
                mTvTitle.setText(vipBean.getTitle());
                mTvDes.setText(vipBean.getDes());

                // The divider view is shown only under the last row, compared with the adapter's
                // current item count.
                if (helper.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    mView.setVisibility(View.VISIBLE);
                } else {
                    mView.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Rebuilds the header pager from the shown levels and their expiry days, so it is run again
     * once the user info reply brings those days.
     */
    private void initViewPager() {
        List<VipHeadBean> headBeanList = new ArrayList<>();
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Header size keeps a 690:305 ratio at the screen width minus 30 dp; e.g. a 1000 px width
        // gives 1000 * 305 / 690 = 442 px in integer math.
        int margin = DisplayUtils.dp2px(30, this);
        int width = screenWidth - margin;
        int height = width * 305 / 690;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        viewPager.setLayoutParams(layoutParams);
        // Side pages are scaled down by ScaleInTransformer with factor 0.7.
        viewPager.setPageTransformer(true, new ScaleInTransformer(0.7f));
        // Keeps every header page alive, so neighbouring pages stay visible while swiping.
        viewPager.setOffscreenPageLimit(tabCount);
        // The page order built here, VIP, senior, mini, is the order that the scroll methods and
        // onPageSelected assume.
        if (showVip) {
            headBeanList.add(new VipHeadBean(R.drawable.bg_vip, getString(R.string.buy_vip_member), vipExpireDay));
        }
        if (showSenior) {
            headBeanList.add(new VipHeadBean(R.drawable.bg_svip, getString(R.string.buy_seniormember), seniorExpireDay));
        }
        if (showMini) {
            headBeanList.add(new VipHeadBean(R.drawable.bg_minivip, getString(R.string.vip_update_mini), miniExpireDay));
        }
        this.vipHeadAdapter = new LoopVipAdapter(headBeanList);
        viewPager.setAdapter(vipHeadAdapter);
        // Clears listeners first, because this method runs again after the user info reply and
        // would otherwise stack duplicate listeners.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Turns a page selection into a level. The select call has to come before the vipLevel
            // assignment, because it animates from the old level's tab.
            @Override
            public void onPageSelected(int pos) {
                LogUtils.d(" --==onPageSelected==--: pos: " + pos);
                LogUtils.d(" --==onPageSelected==--: posReal: " + vipHeadAdapter.getRealPosition(pos));
                // With two tabs, index 0 is VIP if shown, else senior; index 1 is mini if shown,
                // else senior.
                if (tabCount == 2) {
                    int realPos = vipHeadAdapter.getRealPosition(pos);
                    switch (realPos) {
                        case 0:
                            if (showVip) {
                                selectVipTab();
                                vipLevel = 30;
                            } else if (showSenior) {
                                selectSvipTab();
                                vipLevel = 20;
                            }
                            break;
                        case 1:
                            if (showMini) {
                                selectMiniTab();
                                vipLevel = 10;
                            } else if (showSenior) {
                                selectSvipTab();
                                vipLevel = 20;
                            }
                            break;
                    }
                } else {
                    // With three tabs, index 0, 1 and 2 are VIP, senior and mini in that fixed
                    // order.
                    int realPos = vipHeadAdapter.getRealPosition(pos);
                    switch (realPos) {
                        case 0:
                            selectVipTab();
                            vipLevel = 30;
                            break;
                        case 1:
                            selectSvipTab();
                            vipLevel = 20;
                            break;
                        case 2:
                            selectMiniTab();
                            vipLevel = 10;
                            break;
                    }
                }
                // The selection and commodity are reset, so a payment cannot use an item of the
                // old level while the new list loads.
                selectedIndex = tabIndexForLevel(vipLevel);
                selectedCommodity = null;
                vipUpdateAction.getVipDataList(vipLevel);
            }
        });
    }

    /**
     * Mini with its payment channel closed is disabled and shows sold out; VIP and senior are
     * always re-enabled in blue.
     */
    private void refreshPayButton() {
        // If mini payment is open, the button is left unchanged from its last state.
        if (vipLevel == 10) {
            //当“支付小会员”通道关闭时，禁用支付按钮
            if (!Common.miniPayEnabled) {
                payButton.setEnabled(false);
                payButton.setText(R.string.sold_out);
                payButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.mini_pay_unenable));
            }
        } else {
            payButton.setEnabled(true);
            payButton.setText(R.string.pay);
            payButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_blue));
        }
    }

    /**
     * Created in initPageData; every request passes its level so that the callback can drop stale
     * replies.
     */
    private VipUpdateAction vipUpdateAction;

    /**
     * Order matters: the adapters must exist before getVipDataList, because its reply refreshes
     * commodityHelper, and the benefit loaders use benefitHelper.
     */
    private void initPageData() {
        vipUpdateAction = new VipUpdateAction(this, onVipUpdateListener);
        // Builds the header pager at once; for the current user the reply rebuilds it with expiry
        // days filled in.
        fetchVipUserInfo();
        initCommodityList();
        initBenefitList();
        selectedIndex = tabIndexForLevel(vipLevel);
        vipUpdateAction.getVipDataList(vipLevel);
        // Fills benefits right away so the lower list isn't empty while commodity data loads.
        switch (vipLevel) {
            case 30:
                loadVipBenefits();
                break;
            case 20:
                loadSeniorBenefits();
                break;

            case 10:
                loadMiniBenefits();
                break;
        }
    }

    /**
     * Only the current user's membership is fetched; when buying for a receiver, the headers show
     * no expiry days.
     */
    private void fetchVipUserInfo() {
        if (TextUtils.isEmpty(receiverId)) {
            BaseApi.getInstance().gagaVipUserInfo(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int tag, String response) throws JSONException {
                    JSONObject jsonObject = new JSONObject(response);
                    int level = jsonObject.getInt("level");
                    String day = jsonObject.getString("day");
                    String day2 = jsonObject.optString("day2");
                    String day3 = jsonObject.optString("day3");//小会员过期时间
                    // The reply's level sets the stored level and which expiry fields apply: day
                    // belongs to the held level, day2 to senior and day3 to mini, so 30 fills all
                    // three and 10 fills only mini.
                    if (level == 10) {
                        SharedPreferencesManager.getInstance().setLevel(10);
                        miniExpireDay = day;
                    } else if (level == 20) {
                        SharedPreferencesManager.getInstance().setLevel(20);
                        seniorExpireDay = day;
                        miniExpireDay = day3;
                    } else if (level == 30) {
                        SharedPreferencesManager.getInstance().setLevel(30);
                        vipExpireDay = day;
                        seniorExpireDay = day2;
                        miniExpireDay = day3;
                    } else {
                        SharedPreferencesManager.getInstance().setLevel(0);
                    }
                    // The pager is rebuilt with expiry days filled in, then returned to the page
                    // the user was on without animation.
                    int currentItem = viewPager.getCurrentItem();
                    initViewPager();
                    viewPager.setCurrentItem(currentItem, false);
                }
            });
        }
        // Runs even while the user info request is pending, so the header shows at once.
        initViewPager();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_vip_update;
    }


    /**
     * Rebuilds the benefit list from three parallel resource arrays; the title array sets the
     * count, so the content and icon arrays must be at least as long.
     */
    private synchronized void loadVipBenefits() {
        benefitList.clear();
        String[] vipTitles = getResources().getStringArray(R.array.vip_titles);
        String[] vipContents = getResources().getStringArray(R.array.vip_contents);
        // getResourceId falls back to -1 if an entry isn't a resource, and the typed array is
        // recycled once read, as the API requires.
        TypedArray vipLogos = activity.getResources().obtainTypedArray(R.array.vip_icons);
        for (int i = 0; i < vipTitles.length; i++) {
            benefitList.add(new VipBean(vipLogos.getResourceId(i, -1), vipTitles[i], vipContents[i]));
        }
        vipLogos.recycle();
        benefitHelper.refreshData(benefitList);
        LogUtils.d(" --==onPageSelected==--: refreshData: senior Vip会员bottomViPDesList:" + benefitList.size());
    }

    private synchronized void loadSeniorBenefits() {
        benefitList.clear();
        String[] seniorTitles = getResources().getStringArray(R.array.senior_titles);
        String[] seniorContents = getResources().getStringArray(R.array.senior_contents);
        TypedArray seniorLogos = activity.getResources().obtainTypedArray(R.array.senior_icons);
        for (int i = 0; i < seniorTitles.length; i++) {
            benefitList.add(new VipBean(seniorLogos.getResourceId(i, -1), seniorTitles[i], seniorContents[i]));
        }
        seniorLogos.recycle();
        benefitHelper.refreshData(benefitList);
        LogUtils.d(" --==onPageSelected==--: refreshData: senior  高级会员bottomViPDesList:" + benefitList.size());
    }

    private synchronized void loadMiniBenefits() {
        benefitList.clear();
        String[] miniTitles = getResources().getStringArray(R.array.mini_titles);
        String[] miniContents = getResources().getStringArray(R.array.mini_contents);
        TypedArray miniLogos = activity.getResources().obtainTypedArray(R.array.mini_icons);
        for (int i = 0; i < miniTitles.length; i++) {
            benefitList.add(new VipBean(miniLogos.getResourceId(i, -1), miniTitles[i], miniContents[i]));
        }
        miniLogos.recycle();
        benefitHelper.refreshData(benefitList);
        LogUtils.d(" --==onPageSelected==--: refreshData: senior Mini会员bottomViPDesList:" + benefitList.size());
    }

    /**
     * Delivered on the main thread by EventBus; a successful purchase with a payload posts an
     * update event for other screens, then closes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if (EventBean.BUY_VIP_SUCCESS.equals(eventBean.getEvent())) {
            EventVipPaySuccessBean vipPaySuccessBean = (EventVipPaySuccessBean) eventBean.getObject();
            // An event with no payload is ignored and the screen stays open.
            if (vipPaySuccessBean == null) {
                return;
            }
            EventBean bean = new EventBean();
            bean.setEvent(EventBean.UPDATE_VIP);
            EventBus.getDefault().post(bean);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.getIntExtra("type", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts VIPPayAvtivity with the selected commodity, the goods type and any receiver details;
     * it returns quietly if nothing is selected.
     */
    public void toPay(CouponOrder couponOrder, int goodsType) {
        if (selectedCommodity == null) {
            return;
        }
        Intent intent = new Intent(this, VIPPayAvtivity.class);
        intent.putExtra("goods", selectedCommodity);

        // Names for terms of 1, 3, 6 and 12 months; any other term keeps its existing goods name.
        String month = selectedCommodity.getMonth();
        switch (month) {
            case "1":
                selectedCommodity.setGoodsName(getString(R.string.vip_1));
                break;
            case "3":
                selectedCommodity.setGoodsName(getString(R.string.vip_3));
                break;
            case "6":
                selectedCommodity.setGoodsName(getString(R.string.vip_6));
                break;
            case "12":
                selectedCommodity.setGoodsName(getString(R.string.vip_12));
                break;
        }
        // The coupon order is attached unless both Util.activeIsOpen() is true and the purchase is
        // for a receiver.
        if (couponOrder != null) {
            if (!Util.activeIsOpen() || TextUtils.isEmpty(receiverId)) {
                intent.putExtra("couponOrder", couponOrder);
            }
        }

        // Mini uses goods type 221 and a day-based name; the other levels pass the level itself,
        // 30 or 20, as the goods type.
        if (vipLevel == 10) {
            intent.putExtra("goods_type", 221);
            selectedCommodity.setGoodsName(getString(R.string.day, selectedCommodity.getMonth() + " "));
        } else {
            intent.putExtra("goods_type", goodsType);
        }
        // A receiver turns the order into type 3, with the receiver's id, name and pc id attached.
        if (!TextUtils.isEmpty(receiverId)) {
            intent.putExtra("type", 3);
            intent.putExtra("chatGagaid", receiverId);
            intent.putExtra("receiverName", receiverName);
            intent.putExtra("receiverpcId", receiverPcId);
        }
        startActivity(intent);
    }

    /**
     * Default highlighted commodity: index 0 for mini and index 2 for any other level, e.g. the
     * third row for level 30.
     */
    private int tabIndexForLevel(int vipLevel) {
        switch (vipLevel) {
            case 10:
                return 0;
            default:
                return 2;
        }
    }
}
