/*
 * Shows one physical goods item: the gift id from the intent drives a detail request, and the tabs
 * are built only once the response arrives. Tab 0 is a GoodsDetailFragment and tab 1 is a
 * ContentDetailFragment holding the description. The goods fragment calls back through onTop and
 * onBottom. Those callbacks and page changes switch the header between a transparent style (tabs
 * hidden, light back icon) and an opaque one (tabs shown, dark back icon, white background).
 * initView must run before initData, because initData uses tabLayout, which bindView sets.
 */
package com.dalvotor.gaga.find.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.fragment.ContentDetailFragment;
import com.dalvotor.gaga.find.mall.fragment.GoodsDetailFragment;
import com.dalvotor.gaga.find.mall.modle.RealDetailBean;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.viewpager.CustomViewPager;
import com.dalvotor.lib.tablayout.TabLayoutViewHelper;
import com.dalvotor.lib.tablayout.XTabLayout;

@Route(path = "/discovermall/RealShopActivity")
public class RealShopDetailActivity extends BaseMenuActivity implements GoodsDetailFragment.GoodsDetailListener {

    /**
     * loadDetail reads the gift id with the same literal value, so callers must pass the id under
     * this key.
     */
    public static final String INTENT_GIFT_ID = "GIFT_ID";

    private View topLayout;
    private ImageView backButton;
    private XTabLayout tabLayout;
    private CustomViewPager viewPager;
    private TextView buyText;
    private TextView titleText;
    /**
     * Set by onTop and onBottom and read by the page listener, so that returning to page 0
     * restores the style that matches the goods page scroll state.
     */
    public boolean isTop = false;
    public RealDetailBean detailBean;
    /**
     * Read from the CouponId extra in initData and passed to GoodsDetailFragment. It is null when
     * the extra is absent.
     */
    public String couponId;
    /**
     * Null until tab 0's fragment is created through setGoodsDetailFragment. The buy button does
     * nothing until then.
     */
    private GoodsDetailFragment goodsDetailFragment;

    @Override
    public int initLayout() {
        return R.layout.activity_realshop_realdetail;
    }

    @Override
    public void initBar()

    {
        mImmersionBar.transparentStatusBar()
                .init();
    }

    @Override
    public void initData() {
        couponId = getIntent().getStringExtra("CouponId");
        // Measures the pixel width of the shop_goods text at size 16, converts it to dp, and gives
        // it to the tab layout as extra width for the selected tab.
        int width = (int) DisplayUtils.getFontWidth(this, 16, getResources().getString(R.string.shop_goods));
        tabLayout.setSelectedTabAddWidth((int) DisplayUtils.px2dp(width, this));
        loadDetail();
    }

    private void bindView() {
        topLayout = findViewById(R.id.fl_top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (XTabLayout) findViewById(R.id.tabs);
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        buyText = (TextView) findViewById(R.id.tv_buy);
        titleText = findViewById(R.id.tv_shop_title);
    }

    @Override
    public void initView() {
        bindView();
        // The header starts transparent with tabs hidden, and stays that way until onBottom or a
        // page change switches it.
        setTransparentStyle();
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDetailFragment == null)
                    return;
                goodsDetailFragment.showSelectNumDialog();
            }
        });
    }

    /**
     * Stores the fragment on the activity and returns it, so getItemFragment can create, record
     * and return tab 0 in one expression.
     */
    public static GoodsDetailFragment setGoodsDetailFragment(RealShopDetailActivity activity, GoodsDetailFragment goodsDetailFragment) {
        activity.goodsDetailFragment = goodsDetailFragment;
        return goodsDetailFragment;
    }



    @Override
    public void onTop() {
        isTop = true;
        setTransparentStyle();
        titleText.setVisibility(View.GONE);
        // Paging is enabled only while the goods page reports it is at the top, and disabled again
        // in onBottom.
        viewPager.setPagingEnabled(true);
    }

    @Override
    public void onBottom() {
        isTop = false;
        setOpaqueStyle();
        titleText.setVisibility(View.VISIBLE);
        viewPager.setPagingEnabled(false);
    }

    private void loadDetail() {
        // The gift id comes from the intent. On success the detail is stored before initTabs,
        // because the tab fragments are built from detailBean.
        BaseApi.getInstance().getRealgiftDetail(getIntent().getStringExtra("GIFT_ID"), new ApiCallback<RealDetailBean>() {
            @Override
            public void onSuccess(int flag, RealDetailBean realDetailBean) {
                detailBean = realDetailBean;
                initTabs();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // Failure only goes to the base callback. detailBean stays null and no tabs are
                // created.
                super.onFailure(errCode, msg);

            }
        });
    }

    private void setTransparentStyle() {
        tabLayout.setVisibility(View.GONE);
        backButton.setImageResource(R.drawable.btn_return_w);
        topLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran));
    }

    private void setOpaqueStyle() {
        tabLayout.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.btn_return_b);
        topLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
    }

    private void initTabs() {
        new TabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, getResources().getStringArray(R.array.shop_detail)) {
            @Override
            public Fragment getItemFragment(int position) {
                // Position 0 yields the goods page and records it for the buy button. Position 1
                // needs detailBean.getDetail() to be non-null. Any other position returns null.
                switch (position) {
                    case 0:
                        return setGoodsDetailFragment(RealShopDetailActivity.this,
                                GoodsDetailFragment.newInstance(detailBean, couponId));
                    case 1:
                        return ContentDetailFragment.newInstance(detailBean.getDetail().getGireDescription());
                }
                return null;
            }
        };
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 1 is always opaque. Page 0 is transparent only if isTop is true; for
                // example, after onBottom set isTop to false, swiping back to page 0 stays opaque.
                if (position == 1) {
                    applyOpaqueStyle(RealShopDetailActivity.this);
                    return;
                }
                if (isTop) {
                    applyTransparentStyle(RealShopDetailActivity.this);
                    return;
                }
                applyOpaqueStyle(RealShopDetailActivity.this);
            }
        });
    }

    public static void applyOpaqueStyle(RealShopDetailActivity activity) {
        activity.setOpaqueStyle();
    }

    public static void applyTransparentStyle(RealShopDetailActivity activity) {
        activity.setTransparentStyle();
    }

    public static GoodsDetailFragment getGoodsDetailFragment(RealShopDetailActivity activity) {
        return activity.goodsDetailFragment;
    }
}
