/*
 * Lets the user buy either a VIP plan or a gold pack that promotes their profile. The screen has
 * two plan tabs, a VIP price list and a two-column gold grid. The VIP and gold choices exclude
 * each other: picking one sets the other's index to -1 and reloads the lists, and the pay button
 * reads the VIP index to choose between a coupon order and a gold payment. Network calls go
 * through PromoteYourselfAction, which reports back through promoteCallback, and each helper's
 * loadList delays its request by 200 ms. Scrolling fades in a top title bar and switches the
 * status-bar icon colour.
 */
package com.dalvotor.gaga.promote;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.other.CommonGridItemDecoration;
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.me.view.ObservableScrollView;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through this ARouter path; pay reads an optional "CouponId" string extra from the
 * launching intent.
 */
@Route(path = "/app/PromoteYourselfActivity")
public class PromoteYourselfActivity extends BaseMenuActivity {

    /**
     * titleView shows when no days remain; titleDayView and dayDesView replace it while
     * onDaysRemaining reports a count above zero.
     */
    private TextView titleView, titleDayView, dayDesView;
    private RelativeLayout topTitleLayout;
    private ImageView darkDeleteIcon, lightDeleteIcon;

    private SmartRefreshLayout refreshLayout;
    private ObservableScrollView scrollView;

    private TextView vipTab, highTab;
    public IndicatorView indicatorView;
    /**
     * leftTabX, rightTabX and tabWidth are measured in initIndicator after layout and stay 0 until
     * that posted task runs, so a tab click before then animates between zeros.
     */
    public int leftTabX, rightTabX, tabWidth;
    private RecyclerView vipRecycler;
    private TextView checkMoreView;

    private TextView totalPriceView, payButton;
    private RecyclerView goldRecycler;

    // 操作类
    private PromoteYourselfAction action;

    // 若选择了 index：根据 Coupon
    // 若 index==-1 且选择了金币则使用该金币类型
    private int selectedType = 30;
    /**
     * Index into the VIP list, or -1 once a gold pack is chosen. It starts at 2, and resetVipIndex
     * restores 2, so onCommodityListLoaded then picks the third item; the loaded list must hold at
     * least three items.
     */
    private int selectedVipIndex = 2;
    /**
     * Adapter position of the highlighted gold cell, -1 for none; reloadGolds clears it whenever a
     * VIP item or tab is picked.
     */
    private int selectedGoldIndex = -1;
    /**
     * selectedGold is read by pay only when selectedVipIndex is -1, and that happens only in
     * reloadVips after a gold click has set it.
     */
    private VIPCommodityInfo selectedVip;
    private PromoteGoldBean selectedGold;
    private RecyclerViewHelper vipHelper;
    private RecyclerViewHelper goldHelper;

    @Override
    public int initLayout() {
        return R.layout.activity_promote_yourself;
    }

    @Override
    public void initBar() {
        mImmersionBar.transparentStatusBar().init();
    }

    @Override
    public void initData() {

        initVipList();
        initGoldList();
    }

    @Override
    public void initListener() {
        // Both close icons share one listener that finishes the activity.
        View.OnClickListener backClickListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                PromoteYourselfActivity.this.finish();
            }
        };
        darkDeleteIcon.setOnClickListener(backClickListener);
        lightDeleteIcon.setOnClickListener(backClickListener);

        vipTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Re-tapping the active tab returns early, so no animation or reload runs; 30
                // marks this tab and 20 the other.
                if (selectedType == 30) {
                    return;
                }
                animateIndicator(rightTabX, leftTabX);
                selectedType = 30;
                // Switching tabs restores the default VIP index 2 and reloads both lists, which
                // also drops any gold choice; the price then comes from the new list's third item.
                resetVipIndex();
                reloadAll();
            }
        });
        highTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (selectedType == 20) {
                    return;
                }
                animateIndicator(leftTabX, rightTabX);
                selectedType = 20;
                resetVipIndex();
                reloadAll();
            }
        });
        checkMoreView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                action.showPrivilegeDialog(selectedType, getSupportFragmentManager());
            }
        });
        action.setOnPromoteCallBack(promoteCallback);
        payButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A VIP index that is not -1 means a plan is chosen, so it is ordered with the
                // intent's coupon id, which getStringExtra returns as null when the extra is
                // absent. Otherwise the chosen gold pack's type is paid.
                if (selectedVipIndex != -1) {
                    String couponId = getIntent().getStringExtra("CouponId");
                    action.couponOrder(selectedType, couponId, selectedVip);
                } else {
                    action.payGold(selectedGold.getType());
                }
            }
        });
        // An identity interpolator makes the refresh layout's rebound move linearly.
        refreshLayout.setReboundInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        // scrollY is kept for onFractionChanged. The header is full once |y| reaches 20 (20/100 =
        // 0.2); below that, |y|/100 is scaled by 5 in setHeaderFraction, so y = 10 gives alpha
        // 0.5.
        scrollView.setScrollViewListener((scrollView1, x, y, oldx, oldy) -> {
            PromoteYourselfActivity.this.scrollY = y;
            if (y >= scrollThreshold || Math.abs(y) / 100f >= 0.2) {
                showHeaderFull();
            } else {
                setHeaderFraction(Math.abs(y) / 100f);
            }
        });
    }

    @Override
    public void initView() {
        // action must exist before initListener registers promoteCallback on it and before any
        // list load calls it.
        action = new PromoteYourselfAction(this);
        titleView = (TextView) findViewById(R.id.tv_promote_title1);
        titleDayView = (TextView) findViewById(R.id.tv_promote_title_day);
        dayDesView = (TextView) findViewById(R.id.tv_promote_day_des);
        topTitleLayout = (RelativeLayout) findViewById(R.id.rl_top_title);
        darkDeleteIcon = (ImageView) findViewById(R.id.iv_promote_delete_b);
        lightDeleteIcon = (ImageView) findViewById(R.id.iv_promote_delete_w);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        scrollView = (ObservableScrollView) findViewById(R.id.sv_content);
        vipTab = (TextView) findViewById(R.id.tv_promote_vip);
        highTab = (TextView) findViewById(R.id.tv_promote_high);
        vipRecycler = (RecyclerView) findViewById(R.id.recycler_vip);
        checkMoreView = (TextView) findViewById(R.id.tv_check_more);

        goldRecycler = (RecyclerView) findViewById(R.id.recycler_gold);
        totalPriceView = (TextView) findViewById(R.id.tv_trans_total);
        payButton = (TextView) findViewById(R.id.tv_trans_pay);

        // Builds the gold heading with the main text in black and the appended parenthesized hint
        // in grey at 14 dp; the hint spans start at buyGoldStr.length().
        TextView buyGoldDes = (TextView) findViewById(R.id.tv_des_gold_buy);
        String buyGoldStr = getString(R.string.buy_gold);
        String desStr = "(" + getString(R.string.can_get_show_time) + ")";

        SpannableStringBuilder sb = new SpannableStringBuilder(buyGoldStr);
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(desStr);
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.font_grey2)), buyGoldStr.length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(14, true), buyGoldStr.length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        buyGoldDes.setText(sb);

        // initIndicator only posts the measurement, so the indicator appears after layout.
        // resetHeader starts with the title bar fully transparent and the light-status-bar flag
        // cleared.
        initIndicator();
        resetHeader();
    }

    /**
     * The gold request is deferred 200 ms by the helper's loadList, while the VIP request goes out
     * at once.
     */
    private void reloadAll() {
        reloadGolds();
        requestVipInfo();
    }

    // 查询金币信息
    private void requestGold() {
        action.getGold();
    }

    /**
     * Clearing the index first means no gold cell is highlighted when the reloaded data binds.
     */
    private void reloadGolds() {
        selectedGoldIndex = -1;
        goldHelper.loadList();
    }

    /**
     * Picking gold clears the VIP choice and reloads that list after a delay. It refreshes the
     * gold data without resetting selectedGoldIndex, so the tapped cell stays highlighted, and
     * shows the gold count as the total.
     */
    private void onGoldSelected(PromoteGoldBean bean) {
        reloadVips();
        requestGold();
        updatePrice(String.valueOf(bean.getGold()));
        // updatePrice always re-enables the pay button, so this block must run after it; with mini
        // pay off, the gold choice shows as sold out.
        if (!Common.miniPayEnabled) {
            payButton.setEnabled(false);
            payButton.setText(R.string.sold_out);
            payButton.setBackgroundColor(ContextCompat.getColor(this, R.color.mini_pay_unenable));
        }

    }

    /**
     * Setting -1 before the reload keeps onCommodityListLoaded from selecting a VIP item and
     * overwriting the gold price.
     */
    private void reloadVips() {
        selectedVipIndex = -1;
        vipHelper.loadList();
    }

    //购买VIP成功去查询信息
    private void requestVipInfoSilently() {
        // Same request as requestVipInfo for the current tab type, but with an extra false
        // argument; called after purchase events.
        action.getVipInfo(selectedType, false);
    }

    // 获取推荐VIP
    private void requestVipInfo() {
        action.getVipInfo(selectedType);
    }

    /**
     * Posts PROMOTE_SELF_SUCCESS on the default EventBus; an onMessageEvent subscriber reacts by
     * re-requesting VIP info with the false flag.
     */
    private void postPromoteSuccessEvent() {
        EventBean bean = new EventBean();
        bean.setEvent(EventBean.PROMOTE_SELF_SUCCESS);
        EventBus.getDefault().post(bean);
    }

    private void resetVipIndex() {
        selectedVipIndex = 2;
    }

    private void showDayTitle(String day) {
        titleDayView.setVisibility(View.VISIBLE);
        dayDesView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);

        String sDay = TextUtils.equals(day, "1") ? String.format(getString(R.string.day), day)
                : String.format(getString(R.string.day), day);

        SpannableStringBuilder sb = new SpannableStringBuilder(sDay);
        // The first day.length() characters get 29 dp and the rest 15 dp, all yellow. This
        // enlarges the number only when R.string.day puts it first; for example, day "12" enlarges
        // characters 0 and 1.
        sb.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.promote_yellow)),
                0, day.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(29, true), 0, day.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(15, true), day.length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.promote_yellow)), day.length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleDayView.setText(sb);
    }

    private void showDefaultTitle() {
        titleDayView.setVisibility(View.GONE);
        dayDesView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Takes both VIP price strings and gold counts, and restores the pay button's enabled state,
     * text and colour on every call.
     */
    private void updatePrice(String price) {
        payButton.setEnabled(true);
        payButton.setText(R.string.pay);
        payButton.setBackgroundColor(ContextCompat.getColor(this, R.color.main_blue));
        totalPriceView.setText(String.format(getString(R.string.trans_total_price), price));
    }


    private void initGoldList() {
        // Two-column grid. loadList is overridden so a reload calls requestGold after 200 ms on a
        // Handler tied to the calling thread's Looper.
        goldHelper = new RecyclerViewHelper<PromoteGoldBean>(goldRecycler, new GridLayoutManager(this, 2), R.layout.item_list_promote_gold, false, false) {
            @Override
            public void convertView(BaseViewHolder helper, PromoteGoldBean data) {
                FrameLayout bg = helper.getView(R.id.ll_content);
                TextView tvDay = helper.getView(R.id.tv_promote_day);
                TextView tvGold = helper.getView(R.id.tv_promote_gold);

                // Type 7 shows 7 days for 3 golds; every other type shows 15 days for 5 golds.
                if (data.getType() == 7) {
                    tvDay.setText(String.format(PromoteYourselfActivity.this.getString(R.string.day), "7"));
                    tvGold.setText(String.format(PromoteYourselfActivity.this.getString(R.string.golds), "3"));
                } else {
                    tvDay.setText(String.format(PromoteYourselfActivity.this.getString(R.string.day), "15"));
                    tvGold.setText(String.format(PromoteYourselfActivity.this.getString(R.string.golds), "5"));
                }
                // The highlight follows selectedGoldIndex, so after reloadGolds sets -1 no cell is
                // selected.
                bg.setSelected(selectedGoldIndex == helper.getAdapterPosition());
            }

            @Override
            public void onItemClick(BaseViewHolder helper, PromoteGoldBean pojo) {
                selectedGold = pojo;
                // Stored so convertView can highlight this cell when the list rebinds.
                selectedGoldIndex = helper.getAdapterPosition();
                onGoldSelected(pojo);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CommonGridItemDecoration(DisplayUtils.dp2px(10.0F, context));
            }

            @Override
            public void loadList() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestGold();
                    }
                }, 200);
            }
        };
    }

    /**
     * One callback from PromoteYourselfAction: VIP results feed vipHelper and gold results feed
     * goldHelper.
     */
    private PromoteYourselfAction.PromoteCallback promoteCallback = new PromoteYourselfAction.PromoteCallback() {
        @Override
        public void onCommodityListLoaded(int code, List<VIPCommodityInfo> list) {
            // The list is copied before it goes to the helper. If a VIP index is set, the item at
            // that position becomes selectedVip and its price is shown; index 2, for example,
            // selects the third plan.
            vipHelper.addDatas(new ArrayList<>(list));
            if (selectedVipIndex != -1) {
                VIPCommodityInfo pojo = list.get(selectedVipIndex);
                selectedVip = pojo;
                updatePrice(selectedVip.getPrice());
            }
        }

        @Override
        public void onDaysRemaining(int day) {

            // A count above zero shows the day headline; zero or less restores the default title.
            if (day > 0) {
                showDayTitle(String.valueOf(day));
            } else {
                showDefaultTitle();
            }
        }

        @Override
        public void onLoadFailed(int code, String message) {
            CustomToast.showMessage(message);
            // VIP load failures put the VIP list in its fail state; pay failures do the same to
            // the gold list.
            vipHelper.loadFail();
        }

        @Override
        public void onPayFailed(int code, String message) {
            CustomToast.showMessage(message);
            goldHelper.loadFail();
        }

        @Override
        public void onGoldLoaded(List<PromoteGoldBean> list) {
            goldHelper.addDatas(list);
        }
    };

    private void initVipList() {
        // Vertical list; its loadList likewise defers requestVipInfo by 200 ms.
        vipHelper = new RecyclerViewHelper<VIPCommodityInfo>(vipRecycler, new LinearLayoutManager(this), R.layout.mine_vip_item_list_head, false, false) {
            @Override
            public void convertView(BaseViewHolder helper, VIPCommodityInfo data) {
                RelativeLayout content = helper.getView(R.id.rl_content);
                TextView tvNum = helper.getView(R.id.tv_total_money);
                TextView tvintroduction = helper.getView(R.id.tv_time);

                TextView tvMonthMoney = helper.getView(R.id.tv_month_money);

                TextView tvDiscount = helper.getView(R.id.tv_discount);
                tvintroduction.setText(Util.getTranByMonth(data.getMonth()));
                // The monthly amount and the total both get a "$" prefix; the discount shows the
                // save label followed by the proportion and "%".
                String sTotalPrice = "$" + data.getEveryMonth();
                SpannableStringBuilder sb = new SpannableStringBuilder(sTotalPrice);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black));
                sb.setSpan(span, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvMonthMoney.setText(sb);
                tvNum.setText("$" + data.getPrice());
                tvDiscount.setText(PromoteYourselfActivity.this.getString(R.string.gagavip_save1) + data.getProportion() + "%");

                // With type 30 every card is drawn orange, otherwise blue; only the selected
                // card's total takes that accent colour, and the others stay black.
                boolean isSelected = selectedVipIndex == helper.getAdapterPosition();
                boolean mSelected = selectedType == 30;

                if (mSelected) {
                    content.setBackgroundResource(R.drawable.mine_recharge_list_item_bg_orange);
                    tvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.mine_orange));
                } else {
                    content.setBackgroundResource(R.drawable.mine_recharge_list_item_bg);
                    tvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.main_blue));
                }
                if (isSelected) {
                    if (mSelected) {
                        tvNum.setTextColor(ContextCompat.getColor(activity, R.color.mine_orange));
                    } else {
                        tvNum.setTextColor(ContextCompat.getColor(activity, R.color.main_blue));
                    }
                } else {
                    tvNum.setTextColor(ContextCompat.getColor(activity, R.color.black));
                }
                content.setSelected(isSelected);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, VIPCommodityInfo pojo) {
                selectedVip = pojo;
                selectedVipIndex = helper.getAdapterPosition();
                // Picking a plan drops the gold choice and re-requests this tab's VIP list; its
                // callback then sets selectedVip again from the item at the new index and shows
                // its price.
                reloadAll();
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(DisplayUtils.dp2px(12.0F, activity));
            }

            @Override
            public void loadList() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestVipInfo();
                    }
                }, 200);
            }
        };
    }

    /**
     * Delivered on the main thread; both purchase events refresh VIP info for the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
        if (EventBean.BUY_VIP_SUCCESS.equals(bean.getEvent())) {
            requestVipInfoSilently();
        } else if (EventBean.PROMOTE_SELF_SUCCESS.equals(bean.getEvent())) {
            requestVipInfoSilently();
        }
    }

    //上拉最大
    private int scrollThreshold = 100;
    /**
     * Last vertical scroll offset from the scroll listener; onFractionChanged adds it into its
     * fraction.
     */
    private int scrollY = 0;

    /**
     * When 0 < scrollY < 100, adds scrollY/100 to the fraction: 0.05 with scrollY 10 becomes 0.15,
     * and setHeaderFraction turns that into alpha 0.75. Magnitudes above 1 are ignored, zero hides
     * the header, and 0.2 or more shows it fully.
     */
    private void onFractionChanged(float fraction) {
        L.d("fraction", "fraction::::" + fraction);
        if (scrollY < scrollThreshold && scrollY > 0) {
            fraction = fraction + scrollY / 100f;
        }
        if (Math.abs(fraction) > 1) {
            return;
        }

        if (fraction == 0) {
            resetHeader();
        } else {
            if (Math.abs(fraction) >= 0.2) {

                showHeaderFull();
            } else {
                setHeaderFraction(Math.abs(fraction));
            }
        }
    }

    private void initIndicator() {
        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        // Positions are only valid after layout, so the read is posted to the tab's queue; message
        // 100 to mHandler then draws the indicator under the left tab.
        vipTab.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                vipTab.getLocationInWindow(location);
                leftTabX = location[0];
                // Only the left tab's width is kept; the indicator uses it under both tabs.
                tabWidth = vipTab.getWidth();

                highTab.getLocationInWindow(location);
                rightTabX = location[0];
                mHandler.sendEmptyMessage(100);
            }
        });

    }

    /**
     * Created with the no-arg constructor, so it is bound to the Looper of the thread that
     * constructs the activity; it acts only on what == 100.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                indicatorView.show(leftTabX, tabWidth);
            }
        }
    };

    /**
     * Animates the indicator's x between the given positions over 200 ms, redrawing each frame
     * with the same width; the tab listeners pass the old and new tab x.
     */
    private void animateIndicator(int... values) {
        ValueAnimator animator = ValueAnimator.ofInt(values);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int middleV = (Integer) animation.getAnimatedValue();
                indicatorView.show(middleV, tabWidth);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    private void setTitleAlpha(float alpha) {
        topTitleLayout.setAlpha(alpha);
    }

    private void resetHeader() {
        setTitleAlpha(0);
        setDarkStatusIcon(false);
    }

    private void setHeaderFraction(float fraction) {
        // Scaling by 5 maps fractions 0 to 0.2 onto alpha 0 to 1; the status-bar icons stay light
        // until showHeaderFull.
        fraction = fraction * 5;
        L.d("setHeadTitlePer", new Object[]{"fraction:" + fraction});
        setTitleAlpha(fraction);
        setDarkStatusIcon(false);
    }

    /**
     * Full opacity is paired with setting the light-status-bar flag, so the icons draw dark.
     */
    private void showHeaderFull() {
        setTitleAlpha(1);
        setDarkStatusIcon(true);
    }

    public void setDarkStatusIcon(boolean dark){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Reads the current flags and then ORs in or masks out only
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so all other system-UI flags are kept; true
                // sets it and false clears it.
                int vis = decorView.getSystemUiVisibility();
                if (dark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
}
