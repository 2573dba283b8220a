/*
 * Opens the mall. It logs an analytics event, then reads the gift recipient (id, nickname, IM
 * user, avatar URL), a coupon id and a source type from the intent. It then builds a tab pager
 * whose titles come from the shop3 string array. Every tab gets a ShopFragment built from the same
 * values, which the anonymous helper subclass reads through the static accessors. The back area of
 * the title bar goes back, the right area is hidden, and the first tab is selected.
 */
package com.dalvotor.gaga.find.mall;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.fragment.ShopFragment;
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.List;

@Route(path = "/discovermall/ShopActivity")
public class ShopActivity extends BaseMenuActivity {

    public static final String INTENT_SHOW_TAB_POS = "SHOW_TAB_POS";
    public static final String INTENT_SOURCE_TYPE = "SOURCE_TYPE";
    private String couponId;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private TitleBar titleBar;
    private TextView gagaAiText;
    public NewTabLayoutViewHelper tabHelper;
    private int tabPos;
    private List<ShopGift> gifts;
    private Contact contact;
    private int sourceType;

    @Override
    public int initLayout() {
        return R.layout.activity_shop_shop;
    }

    @Override
    public void initView() {
        bindView();

        // Records an analytics event each time the screen view is set up, with no extra
        // parameters.
        AppsFlyerUtils.event("进入商城",null);
        // contact is created only when there is an intent. Without one, contact and couponId stay
        // null and sourceType stays 0.
        if(getIntent() != null) {
            contact = new Contact();
            couponId = getIntent().getStringExtra("CouponId");
            contact.setfGagaId(getIntent().getStringExtra("receiverId"));
            contact.setNickName(getIntent().getStringExtra("nickname"));
            contact.setImUser(getIntent().getStringExtra("imuser"));
            contact.setAvatarUrl(getIntent().getStringExtra("headurl"));
            // Defaults to 0 when the extra is missing.
            sourceType = getIntent().getIntExtra(INTENT_SOURCE_TYPE, 0);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        // INVISIBLE keeps the right area's space in the title bar, so the title position does not
        // shift.
        titleBar.setRightLayoutVisibility(View.INVISIBLE);
        setupTabs();
    }

    private void bindView() {
        tabLayout = findViewById(R.id.tablayout_x);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        titleBar = findViewById(R.id.layout_title);
        gagaAiText = findViewById(R.id.tv_gagaai);
    }

    /**
     * Static accessors let the anonymous NewTabLayoutViewHelper subclass read this activity's
     * fields through ShopActivity.this.
     */
    public static Contact getContact(ShopActivity activity) {
        return activity.contact;
    }

    public static int getSourceType(ShopActivity activity) {
        return activity.sourceType;
    }

    public static String getCouponId(ShopActivity activity) {
        return activity.couponId;
    }

    private void setupTabs() {
        init();
    }

    /**
     * Opens the goods detail screen by route, passing the gift's goods id under the key that
     * RealShopDetailActivity reads.
     */
    private void openRealShop(ShopGift gift) {
        ARouter.getInstance().build("/discovermall/RealShopActivity")
                .withString(RealShopDetailActivity.INTENT_GIFT_ID, gift.getGoodsId())
                .navigation(this);
    }

    private void init() {
        // The tv_gagaai text is always hidden on this screen.
        gagaAiText.setVisibility(View.GONE);
        String[] stringArray = getResources().getStringArray(R.array.shop3);
        tabHelper = new NewTabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, stringArray) {

            @Override
            public Fragment getItemFragment(int position) {
                // position is ignored, so every tab shows a ShopFragment with type 1, false, and
                // the same source type, contact and coupon id.
                return ShopFragment.getInstance(1, false, getSourceType(ShopActivity.this), getContact(ShopActivity.this), getCouponId(ShopActivity.this));//商城
            }
        };
        ((NewTabLayoutViewHelper) this.tabHelper).setCurrentItem(0);
    }

}
