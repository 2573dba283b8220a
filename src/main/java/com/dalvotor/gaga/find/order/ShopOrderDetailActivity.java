/*
 * Runs a checkout screen for one item. It reads the item, quantity, an optional coupon and a
 * coupon flag from the launching intent, fills the item and price views, and lets the user send
 * the item either to a picked contact or to themselves at a typed address. The `self` flag,
 * `address` and `savedAddress` are shared by the two toggle listeners and the address watcher, and
 * they decide the receiver and the checks at purchase. initView must run before initData and
 * initListener, because those read the bound views and the intent values. Buying opens the pay
 * screen for a result, and a successful result opens the success screen and closes this one.
 */
package com.dalvotor.gaga.find.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.other.SimpleTextWatcher;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mall.ShopOrderSelectCouponDialog;
import com.dalvotor.gaga.find.mall.modle.RealDetailBean;
import com.dalvotor.lib.base.utils.ToastUtil;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.titlebar.TitleBar;

@Route(path = "/discoverorder/ShopOrderDetailActivity")
public class ShopOrderDetailActivity extends BaseMenuActivity {

    /**
     * Intent extra keys read in initView. When an extra is missing, the quantity falls back to 1,
     * the coupon to null and the coupon flag to false.
     */
    public static final String INTENT_COUPON_BEAN = "COUPON_BEAN";
    public static final String INTENT_SELECT_NUM = "SELECT_NUM";
    public static final String INTENT_REAL_DETAIL_BEAN = "REAL_DETAIL_BEAN";
    public static final String INTENT_IS_SELECT_10 = "S_SELECT_10";

    private TitleBar titleBar;
    private ImageView friendIcon;
    private TextView friendText;
    private TextView selectFriendText;
    private LinearLayout selfLayout;
    private ImageView selfIcon;
    private EditText addressEdit;
    private LinearLayout couponLayout;
    private TextView couponText;
    private LinearLayout scoreLayout;
    private TextView scoreText;
    private TextView priceText;
    private TextView actText;
    private TextView freightText;
    private ImageView goodsLogo;
    private TextView goodsNameText;
    private TextView goodsNumText;
    private TextView goodsSpecText;
    private TextView goodsPriceText;
    private TextView totalPriceText;
    private TextView buyText;

    private int selectNum;
    private CouponOrder couponOrder;
    private RealDetailBean detailBean;
    /**
     * The initial true is always overwritten in initView, where the default is false; after that,
     * only the coupon dialog changes it.
     */
    private boolean selectTen = true;
    private Contact contact;
    /**
     * Holds the undiscounted total set in initData (50 x 2 gives "100"). updateTotalPrice never
     * changes it, so the goods sent to payment carry this value.
     */
    private String priceString;
    private String address;

    /**
     * True means the friend option is active: the address box is hidden, a picked contact is
     * required and is the receiver. False means the current user is the receiver and an address
     * must be typed.
     */
    private boolean self = true;

    /**
     * Last address typed while the own-address option was active, so switching away and back
     * restores it; it stays null until the user types.
     */
    private String savedAddress;

    private View.OnClickListener friendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (self) {
                return;
            }
            // Setting self before clearing the box matters: the watcher then sees self true,
            // empties address and leaves savedAddress untouched.
            self = true;
            friendIcon.setSelected(true);
            selfIcon.setSelected(false);
            addressEdit.setText("");
            address = "";
            addressEdit.setVisibility(View.GONE);
        }
    };
    private View.OnClickListener selfClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!self) {
                return;
            }
            // Setting self false first lets the watcher copy the restored text into savedAddress.
            // The next line then sets address, which stays null if nothing was ever typed; the buy
            // check treats null as empty.
            self = false;
            friendIcon.setSelected(false);
            selfIcon.setSelected(true);
            addressEdit.setText(TextUtils.isEmpty(savedAddress) ? "" : savedAddress);
            address = savedAddress;
            addressEdit.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void initData() {
        friendIcon.setSelected(true);
        // The price row shows the unit price, while the goods price and the total multiply it by
        // selectNum.
        priceText.setText(String.valueOf(detailBean.getDetail().getGireGold()));
        ImageLoader.getInstance().loadImage(goodsLogo, "https://images.shop.example/" + detailBean.getDetail().getGirePreview());
        goodsNameText.setText(detailBean.getDetail().getGireName());
        goodsNumText.setText("x" + selectNum);
        goodsSpecText.setText(detailBean.getDetail().getGireMaterial());
        goodsPriceText.setText(String.valueOf(detailBean.getDetail().getGireGold() * selectNum));
        totalPriceText.setText(priceString = String.valueOf(detailBean.getDetail().getGireGold() * selectNum));
        // Every edit updates address, but savedAddress is updated only in own-address mode.
        addressEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                address = s.toString();
                if (!self) {
                    savedAddress = s.toString();
                }
            }
        });
        // couponSelected becomes true only here, when the intent carried a coupon. Without one,
        // the coupon row ignores taps and no discount is ever applied.
        if (couponOrder != null) {
            couponSelected = true;
            couponText.setText(getString(selectTen ? R.string.shop_10_real_coupon : R.string.shop_real_coupon_none));
            updateTotalPrice();
        }
    }

    private void openPayPage(ShopGift shopGift, CouponOrder couponOrder) {
        Postcard postcardNext = JumpUtils.INSTANCE.create("/app/ShopGiftsPayActivity")
                .withSerializable("goods", shopGift)
                .withBoolean("isRealType", true)
                .withString("address", address);
        // The coupon is attached only when one exists and the 10 option is chosen, matching the
        // discount shown by updateTotalPrice.
        if (couponSelected && selectTen) {
            postcardNext.withSerializable("couponOrder", couponOrder);
        }
        // In friend mode the picked contact is the receiver, which the buy check guarantees is
        // set; otherwise the current user's id is used.
        if (self) {
            postcardNext.withString("receiverId", contact.getfGagaId());
        } else {
            postcardNext.withString("receiverId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        }
        postcardNext.withInt("disPlayType", 0)
                .withInt("num", selectNum)
                .navigation(activity, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped. Code 1000 comes from the contact picker opened in
        // initListener, and code 1001 from the pay screen opened in openPayPage.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000: // select friend
                if (data != null) {
                    contact = data.getParcelableExtra("contact");
                    selectFriendText.setText(contact.getNickName());
                }
                break;
            case 1001:
                if (data != null) {
                    ShopGift shopGift = (ShopGift) data.getSerializableExtra("goods");
                    Order order = (Order) data.getParcelableExtra("order");
                    // Forwards the returned order, goods and quantity (1 if absent) to the success
                    // screen, then finishes so that Back does not return to this paid checkout.
                    ARouter.getInstance().build("/discoverorder/ShopOrderSuccessActivity")
                            .withParcelable("order", order)
                            .withSerializable("goods", shopGift)
                            .withInt("num", data.getIntExtra("num", 1))
                            .navigation(this);
                    finish();
                }
                break;
        }
    }

    @Override
    public void initView() {
        // Views are bound first so that initData and initListener find them.
        bindView();
        selectNum = this.getIntent().getIntExtra(INTENT_SELECT_NUM, 1);
        couponOrder = (CouponOrder) this.getIntent().getSerializableExtra(INTENT_COUPON_BEAN);
        detailBean = (RealDetailBean) this.getIntent().getParcelableExtra(INTENT_REAL_DETAIL_BEAN);
        selectTen = this.getIntent().getBooleanExtra(INTENT_IS_SELECT_10, false);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_order_detail;
    }

    @Override
    public void initListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        friendIcon.setOnClickListener(friendClickListener);
        friendText.setOnClickListener(friendClickListener);
        selfLayout.setOnClickListener(selfClickListener);
        selectFriendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/message/FollowActivity")
                        .withInt("source", 1)
                        .withBoolean("fromOrderDetail", true)
                        .navigation(ShopOrderDetailActivity.this, 1000);
            }
        });
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless initData found an intent coupon.
                if (!couponSelected) {
                    return;
                }
                showSelectCouponDialog();
            }
        });

        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver must match the mode: friend mode needs a picked contact, and
                // own-address mode needs a non-empty address.
                if (self && contact == null) {
                    ToastUtil.show(activity, getString(R.string.shop_select_friend), Toast.LENGTH_SHORT);
                    return;
                }
                if (!self && TextUtils.isEmpty(address)) {
                    ToastUtil.show(activity, getString(R.string.shop_please_input_your_address), Toast.LENGTH_SHORT);
                    return;
                }
                ShopGift goods = new ShopGift();
                goods.setGoodsId(String.valueOf(detailBean.getDetail().getGireId()));
                // Uses priceString, the total before any coupon; the coupon itself travels
                // separately through openPayPage.
                goods.setCurrencyPrice(priceString);
                goods.setImage(detailBean.getDetail().getGirePreview());
                goods.setGoodsName(detailBean.getDetail().getGireName());
                goods.setGoodsSpec(detailBean.getDetail().getGireMaterial());
                openPayPage(goods, couponOrder);
            }
        });
    }

    /**
     * Casts each view looked up by id in activity_shop_order_detail.
     */
    private void bindView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        friendIcon = (ImageView) findViewById(R.id.iv_order_friend);
        friendText = (TextView) findViewById(R.id.tv_order_friend);
        selectFriendText = (TextView) findViewById(R.id.tv_order_select_friend);
        selfLayout = (LinearLayout) findViewById(R.id.ll_order_to_self);
        selfIcon = (ImageView) findViewById(R.id.iv_order_to_self);
        addressEdit = (EditText) findViewById(R.id.et_order_address);
        couponLayout = (LinearLayout) findViewById(R.id.ll_order_coupon);
        couponText = (TextView) findViewById(R.id.tv_order_coupon);
        scoreLayout = (LinearLayout) findViewById(R.id.ll_order_score);
        scoreText = (TextView) findViewById(R.id.tv_order_score);
        priceText = (TextView) findViewById(R.id.tv_order_price);
        actText = (TextView) findViewById(R.id.tv_order_act);
        freightText = (TextView) findViewById(R.id.tv_order_freight);
        goodsLogo = (ImageView) findViewById(R.id.iv_goods_logo);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        goodsNumText = (TextView) findViewById(R.id.tv_goods_num);
        goodsSpecText = (TextView) findViewById(R.id.tv_goods_spec);
        goodsPriceText = (TextView) findViewById(R.id.tv_goods_price);
        totalPriceText = (TextView) findViewById(R.id.tv_price);
        buyText = (TextView) findViewById(R.id.tv_buy);
    }

    /**
     * Set only in initData. It gates the coupon dialog and, together with selectTen, the discount.
     */
    private boolean couponSelected = false;

    /**
     * Computes unit price times quantity, minus the coupon's value when both couponSelected and
     * selectTen hold. The subtraction is done in double, so 50 x 2 with a coupon of 10 shows
     * "90.0", and without the discount it shows "100.0", unlike the integer text written by
     * initData.
     */
    private void updateTotalPrice() {
        int tp = selectNum * detailBean.getDetail().getGireGold();
        double priceOff = (couponSelected && selectTen) ? couponOrder.getPGold() : 0;
        totalPriceText.setText(String.valueOf(tp - priceOff));
    }

    public void showSelectCouponDialog() {
        ShopOrderSelectCouponDialog fragment = ShopOrderSelectCouponDialog.newInstance();
        // 1: dialog style without title
        fragment.setStyle(1, R.style.MyDialog);
        fragment.show(getSupportFragmentManager(), null);
        // The listener is registered after show. Each choice overwrites selectTen, relabels the
        // coupon row and recomputes the total, and the new flag also decides whether openPayPage
        // attaches the coupon.
        fragment.setOnShopSelectNumListener(new ShopOrderSelectCouponDialog.OnShopSelectNumListener() {
            @Override
            public void selectCoupon(boolean selected10) {
                selectTen = selected10;
                couponText.setText(getString(selectTen ? R.string.shop_10_real_coupon : R.string.shop_real_coupon_none));
                updateTotalPrice();
            }
        });
    }
}
