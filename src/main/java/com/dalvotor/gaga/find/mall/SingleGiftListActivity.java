/*
 * Hosts a single gift-shop screen, picking the ShopFragment variant and title from the "type"
 * intent extra. It first copies the recipient and coupon extras into a Contact and couponId. Type
 * 2 also puts an order button in the title bar, which sends users who are not logged in to the
 * login screen. Only type 1 passes sourceType, contact and couponId on to the fragment.
 */
package com.dalvotor.gaga.find.mall;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.fragment.ShopFragment;
import com.dalvotor.lib.titlebar.TitleBar;

@Route(path = "/discovermall/SingleGiftActivity")
public class SingleGiftListActivity extends BaseMenuActivity {
    /**
     * Intent key that selects the screen mode; when it is absent, getIntExtra falls back to 0.
     */
    public static final String INTENT_TYPE = "type";
    public static final String INTENT_SOURCE_TYPE = "SOURCE_TYPE";
    public TitleBar titleBar;
    private int type;
    private int sourceType;
    /**
     * Built from the intent extras, but only handed on in the type 1 branch.
     */
    private Contact contact;
    private String couponId;

    @Override
    public int initLayout() {
        return R.layout.activity_single_gift_list;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) this.findViewById(R.id.layout_title);
        // Without an intent, contact and couponId stay null and type stays 0, so the switch below
        // matches no case.
        if (getIntent() != null) {
            contact = new Contact();
            couponId = getIntent().getStringExtra("CouponId");
            contact.setfGagaId(getIntent().getStringExtra("receiverId"));
            contact.setNickName(getIntent().getStringExtra("nickname"));
            contact.setImUser(getIntent().getStringExtra("imuser"));
            contact.setAvatarUrl(getIntent().getStringExtra("headurl"));
            sourceType = getIntent().getIntExtra(INTENT_SOURCE_TYPE, 0);
            type = getIntent().getIntExtra(INTENT_TYPE, 0);
        }
        // Only 1, 2 and 3 are handled; any other value, including the default 0, adds no fragment
        // and leaves the title unset.
        switch (type) {
            case 2: //realgift
                this.getSupportFragmentManager().beginTransaction().add(R.id.fl_gift_content, ShopFragment.getInstance(2, false)).commit();
                titleBar.setTitle(this.getString(R.string.real_gift));
                titleBar.setRightImageResource(R.drawable.icon_order);
                titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order screen opens only for a logged-in user; otherwise the login
                        // flow starts and the click ends here.
                        if (!BaseManager.isLogined()) {
                            JumpSignUtils.INSTANCE.toLogin(activity);
                            return;
                        }
                        ARouter.getInstance().build("/discoverorder/OrderActivity").navigation(SingleGiftListActivity.this);
                    }
                });
                break;
            case 1: //优惠券
                this.getSupportFragmentManager().beginTransaction().add(R.id.fl_gift_content, ShopFragment.getInstance(1, false, sourceType, contact, couponId)).commit();
                titleBar.setTitle(this.getString(R.string.coupon_virtual_gifts));
                break;
            case 3:
                titleBar.setTitle(this.getString(R.string.gaga_ai));
                this.getSupportFragmentManager().beginTransaction().add(R.id.fl_gift_content, ShopFragment.getInstance(3, false)).commit();
                break;
        }
        // The back button is wired for every type, including those that added no fragment.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

}
