/*
 * Shows a screen for choosing a recharge card type, with a looping two-card ViewPager, two tabs
 * with an animated underline indicator, and below them either a VIP privilege list or two package
 * description lines. initView finds the views. initListener reads the tab colors, measures the
 * tabs after layout and wires the clicks, so it needs initView's views first. initData builds the
 * list and the pager. Choosing a page is the one path for switching tabs: onPageSelected calls
 * selectVipTab or selectPackageTab, which swap the content, animate the indicator's color and
 * position and compare against currentTab. The pay button passes currentTab on to
 * RechargeCardsActivity, and a matching EventBus event closes the screen.
 */
package com.dalvotor.gaga.me.rechargecard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.base.VipTitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.mine.bean.VipBean;
import com.dalvotor.gaga.me.vip.ScaleInTransformer;
import com.dalvotor.gaga.paycontroller.RechargeCardsActivity;
import com.dalvotor.gaga.promote.IndicatorView;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值卡类型选择
 */
public class RechargeCardActivity extends BaseMenuActivity {

    private ViewPager viewPager;
    private TextView vipTab;
    private TextView packageTab;
    private TextView titleDesc,desc01,desc02;
    private IndicatorView indicatorView;
    private RecyclerViewHelper recyclerHelper;

    /**
     * These hold the window x positions and widths of the two tabs, measured in the post()
     * callback in initListener; they stay 0 until that runs, so an indicator slide before layout
     * would start from x 0.
     */
    private int vipX;
    private int packageX;
    private int vipWidth;
    private int packageWidth;
    /**指示器当前颜色**/
    public int currentColor;
    /**
     * These are read from color resources in initListener and are the end points of the color fade
     * between the tabs.
     */
    public int vipColor;
    public int packageColor;
    public RechargeCardAdapter adapter;
    /**
     * 0 means the VIP tab and 1 the package tab. onPageSelected calls the select method before it
     * assigns this, so the select methods can compare against the old value and do nothing when
     * the same tab is chosen again.
     */
    private int currentTab = 0;

    private List<VipBean> vipList = new ArrayList<>();
    /**
     * Message 100 is sent once the tabs are measured; it draws the indicator under the VIP tab in
     * the current color, with no animation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    indicatorView.show(vipX, vipWidth, currentColor);
                    break;
            }
        }
    };

    /**
     * Runs only when leaving the package tab. It fades the color from package to VIP, shows the
     * privilege list, and slides the indicator from packageX to vipX at VIP width.
     */
    private void selectVipTab() {
        if (currentTab != 0) {
            animateCurrentColor(packageColor, vipColor);
            showVipList();
            animateIndicator(vipWidth, new int[]{packageX, vipX});
            vipTab.setSelected(true);
            packageTab.setSelected(false);
        }
    }
    /**
     * 显示VIP menu
     */
    private void showVipList() {
        titleDesc.setText(R.string.privileges);
        findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);
        desc01.setVisibility(View.GONE);
        desc02.setVisibility(View.GONE);
        // The list is built once; later switches back to VIP reuse the rows already shown, so
        // entries never pile up.
        if (!vipList.isEmpty()) {
            return;
        }
        vipList.clear();
        // Titles, contents and icons are parallel arrays read by the same index. The loop runs
        // over the titles' length, so the other two arrays need at least that many entries.
        String[] vipTitleStrings = getResources().getStringArray(R.array.senior_titles);
        String[] vipContentStrings = getResources().getStringArray(R.array.senior_contents);
        TypedArray vip_icon = activity.getResources().obtainTypedArray(R.array.senior_icons);
        for (int i = 0; i < vipTitleStrings.length; i++) {
            // getResourceId returns -1 when index i holds no resource.
            vipList.add(new VipBean(vip_icon.getResourceId(i, -1), vipTitleStrings[i], vipContentStrings[i]));
        }
        // The TypedArray is recycled only after every icon id has been read in the loop.
        vip_icon.recycle();
        recyclerHelper.addDatas(vipList);
    }

    /**
     * 显示套餐说明
     */
    private void showPackageHeader() {
        titleDesc.setText(R.string.translate_package_title);
        findViewById(R.id.recycler_view).setVisibility(View.GONE);
        desc01.setVisibility(View.VISIBLE);
        desc02.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        // initRecycler must run before showVipList, which adds rows to recyclerHelper. The VIP
        // content is shown directly here because selectVipTab does nothing while currentTab is
        // already 0.
        initRecycler();
        initPager();
        showVipList();
    }

    private void initPager() {
        List<RechargeCardHeadBean> list = new ArrayList<>();
        // The pager is screen width minus 30dp wide, and its height keeps a 690:305 ratio. For
        // example, a 1080px screen at 3 px per dp gives 1080-90=990 wide and 990*305/690=437 high
        // after integer division.
        int maxWidth = ScreenUtil.getScreenWidth(RechargeCardActivity.this) - DisplayUtils.dp2px(30.0F, RechargeCardActivity.this);
        int maxHeight = maxWidth * 305 / 690;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, maxHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        viewPager.setLayoutParams(params);

        // Keeps up to two pages on each side of the current one created, instead of rebuilding
        // them on every swipe.
        viewPager.setOffscreenPageLimit(2);
        ScaleInTransformer scaleInTransformer = new ScaleInTransformer(0.7f);
        viewPager.setPageTransformer(true, scaleInTransformer);

        // List order fixes real position 0 as the VIP card and 1 as the package card; the type
        // argument tells RechargeCardAdapter which texts to show on each.
        list.add(new RechargeCardHeadBean(R.drawable.bg_svip, getString(R.string.translate_vip), 0));
        list.add(new RechargeCardHeadBean(R.drawable.bg_fy_zfb, getString(R.string.translate_package), 1));

        adapter = new RechargeCardAdapter(list);
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions span a huge virtual range, and the adapter folds each one modulo
                // 2. For example, the start position 1073741822 is even and maps to 0, the VIP
                // tab.
                int currentTabPosition = adapter.getRealPosition(position);
                if (currentTabPosition == 0) {
                    selectVipTab();
                    currentTab = 0;
                } else if (currentTabPosition == 1) {
                    selectPackageTab();
                    currentTab = 1;
                }
            }
        });
    }

    private void initRecycler() {
        // loadList does nothing; rows arrive only through showVipList's addDatas call, and each is
        // drawn by convertView.
        recyclerHelper = new RecyclerViewHelper<VipBean>(findViewById(R.id.recycler_view),
                new LinearLayoutManager(this), R.layout.mine_item_list_vip, false, false) {
            @Override
            public void loadList() {

            }

            @Override
            public void convertView(BaseViewHolder holder, VipBean item) {
                View dividerView = holder.getView(R.id.view_div);
                ImageView logoView = holder.getView(R.id.iv_logo);
                TextView titleView = holder.getView(R.id.tv_title);
                TextView desView = holder.getView(R.id.tv_des);

                logoView.setImageResource(item.getLogo());
                titleView.setText(item.getTitle());
                desView.setText(item.getDes());

                // Only the last row shows its view_div. With 5 privileges, only the row at adapter
                // position 4 gets it.
                if (holder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    dividerView.setVisibility(View.VISIBLE);
                } else {
                    dividerView.setVisibility(View.GONE);
                }

            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);
            }
        };
    }

    /**
     * Mirrors selectVipTab for leaving the VIP tab. It fades to packageColor, shows the two
     * description lines, and slides the indicator from vipX to packageX at package width.
     */
    private void selectPackageTab() {
        if (currentTab != 1) {
            animateCurrentColor(vipColor, packageColor);
            showPackageHeader();
            animateIndicator(packageWidth, new int[]{vipX, packageX});
            vipTab.setSelected(false);
            packageTab.setSelected(true);
        }
    }

    @Override
    public void initListener() {
        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        vipColor = ContextCompat.getColor(activity, R.color.trans_vip);
        packageColor = ContextCompat.getColor(activity, R.color.trans_package);

        // The screen starts on VIP, so the indicator color and the selected tab start there,
        // matching currentTab's default of 0.
        currentColor = vipColor;
        vipTab.setSelected(true);
        /**
         * 在vipTab测量后，初始化指示器的位置
         */
        vipTab.post(new Runnable() {
            @Override
            public void run() {
                // One array serves both tabs; each reading is copied into fields before the next
                // getLocationInWindow call overwrites it.
                int[] location = new int[2];
                vipTab.getLocationInWindow(location);
                vipX = location[0];
                vipWidth = vipTab.getWidth();

                packageTab.getLocationInWindow(location);
                packageX = location[0];
                packageWidth = packageTab.getWidth();
                handler.sendEmptyMessage(100);
            }
        });
        vipTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tab clicks only move the pager; the tab switch itself happens in onPageSelected.
                if (currentTab != 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
        });
        packageTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // This moves back one page, as the VIP tab does. With two cards alternating,
                // either neighbour of a page holds the other card.
                if (currentTab != 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
        });

        // Its overrides supply the root view fl_root, the recharge card service title and no
        // right-hand action, and setTranX ignores the translation.
        VipTitleChangeScrollHelper vipTitleChangeScrollHelper = new VipTitleChangeScrollHelper(this) {
            @Override
            public void setTranX(float translationX) {
            }
            @Override
            public View getRootView() {
                return RechargeCardActivity.this.findViewById(com.dalvotor.gagahi.R.id.fl_root);
            }
            @Override
            public String getTitle() {
                return RechargeCardActivity.this.getResources().getString(R.string.recharge_card_service);
            }
            @Override
            public boolean hasRight() {
                return false;
            }
        };

        findViewById(R.id.tv_trans_pay).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // cardType is sent as the string currentTab + 1, so VIP sends "1" and package
                // sends "2"; the screen is started for a result with request code 1006.
                Intent intent = new Intent(activity, RechargeCardsActivity.class)
                        .putExtra("cardType", "" + (currentTab + 1));
                activity.startActivityForResult(intent, 1006);
            }
        });
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_scroll);
        vipTab = (TextView) findViewById(R.id.tv_tab_translate_vip);
        packageTab = (TextView) findViewById(R.id.tv_tab_translate_package);
        titleDesc = (TextView) findViewById(R.id.tv_title_desc);
        desc01 = (TextView) findViewById(R.id.tv_desc_01);
        desc02 = (TextView) findViewById(R.id.tv_desc_02);
        // The "1、" and "2、" prefixes number the two package lines that showPackageHeader reveals.
        desc01.setText( "1、" + getResources().getString(R.string.recharge_card_desc_01));
        desc02.setText( "2、" + getResources().getString(R.string.recharge_card_desc_02));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Only the BUY_TRANS_SUCCESS_OTHER event closes this screen, and the subscription mode
        // delivers it on the main thread.
        if (EventBean.BUY_TRANS_SUCCESS_OTHER.equals(eventBean.getEvent())) {
            finish();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_recharge_card;
    }

    /**
     * 颜色渐变动画
     */
    private void animateCurrentColor(int... colors) {
        // The colors are interpolated per ARGB channel. Every frame writes currentColor, which
        // animateIndicator reads when it draws.
        ValueAnimator colorAnimator = ValueAnimator.ofInt(colors);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                currentColor = color;
            }
        });
        // Both animators last 200 ms and start in the same select call, so the fade and the slide
        // run side by side.
        colorAnimator.setDuration(200);
        colorAnimator.start();
    }

    /**
     * 指示器滑动动画
     */
    private void animateIndicator(int lineWidth, int[] xes) {
        // Each frame redraws the indicator at the interpolated x but already at the target width.
        // For example, moving to the package tab slides from vipX to packageX while drawing at
        // packageWidth.
        ValueAnimator xAnimator = ValueAnimator.ofInt(xes);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                indicatorView.show(x, lineWidth, currentColor);
            }
        });
        xAnimator.setDuration(200);
        xAnimator.start();
    }




}
