/*
 * Lets the user pay for a shop gift, received as a ShopGift extra with an optional CouponOrder,
 * from the wallet balance or through Alipay, WeChat Pay or PayPal. onCreate reads the extras,
 * initView wires the views with wallet pay preselected, and onResume reloads the balance into
 * goldBalance. A pay tap first blocks wallet pay when the balance is short, then hands the choice
 * to ShopGiftsPayAction.gotoBuy together with payHandler. Payment results come back as messages on
 * payHandler, the MAS and PayPal-credit ones by way of onActivityResult. A success ends in
 * returnPayResult, which sets the activity result and finishes.
 */
package com.dalvotor.gaga.mine.pay.gift;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.base.event.GiftToFollowEvent;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.ShopGift;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物充值界面
 *
 */
@Route(path = "/mine/ShopGiftsPayActivity")
public class MineShopGiftsPayActivity extends BaseMenuActivity implements View.OnClickListener {

    private RelativeLayout alipayLayout;//支付宝支付
    private ImageView alipayButton;
    private RelativeLayout paypalLayout;//paypal 支付
    private ImageView paypalButton;

    private ImageView wechatButton;
    private View wechatLayout;


    private Button payButton;
    /**
     * Holds one of the strings handled in selectPayType. onClick compares it with "dalvotorPay" to
     * decide whether the balance check runs, and gotoBuy receives it unchanged.
     */
    private String selectedPayType;

    /**
     * Set from the isRealType extra. It picks the result shape in returnPayResult and is also
     * passed to gotoBuy.
     */
    public boolean realType;

    private ShopGift gift;
    /**
     * May be null when no couponOrder extra is sent. Every read of its PGold falls back to 0.00
     * for null, and updateCouponView checks for null before reading it.
     */
    private CouponOrder coupon;

    /**
     * Created at the end of initView. returnPayResult reads the order from it, so it must exist
     * before any payment message arrives.
     */
    private ShopGiftsPayAction payAction;
    private int rewardType;
    private String receiverId;
    /**
     * Item count from the num extra, sent to gotoBuy and, for real-type purchases, returned in the
     * result.
     */
    private int num;
    private String address;
    private ImageView backButton;


    private TextView goodsNameView;
    private TextView goodsPriceView;
    private TextView goodsPriceYView;
    private TextView payChooseTip;
    private RelativeLayout usdLayout;//经验值、会员支付
    private ImageView usdButton;
    private TextView walletBalanceView;

    private RelativeLayout couponLayout;
    private ImageView couponButton;
    private TextView couponText;

    /**
     * Read from the grre_id extra and only forwarded to gotoBuy.
     */
    private String grreId;

    public static final int REQUEST_CODE_PAYMENT = 111;


    // mas pay
    public static final int REQUEST_CODE_MAS = 1004;


    public static final int REQUEST_CODE_PAYPALCREDIT = 1005;

    public int displayType = 0;

    /**
     * This runs on the thread that created the Activity, so payment results arriving from
     * callbacks can touch views here.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Any message ends the wait dialog. For Alipay, WeChat and MAS, only a success flag
            // finishes the screen. A failure leaves the user on it to retry.
            cancelWaitDialog();
            // message.what says which channel answered, and the Bundle keys differ per channel:
            // isAliPaySucess, isSucess and isMasSucess.
            switch (message.what) {
                case ShopGiftsPayAction.SDK_PAY_FLAG:
                    if (message.getData().getBoolean("isAliPaySucess")) {
                        returnPayResult();
                    }
                    break;
                // Wallet, PayPal and PayPal-credit flags finish the screen with no success check,
                // so they must be posted only after a completed payment.
                case ShopGiftsPayAction.WELLAT_PAY_FLAG:
                    returnPayResult();
                    break;
                case ShopGiftsPayAction.WECHAT_PAY_FLAG:
                    if (message.getData().getBoolean("isSucess")) {
                        returnPayResult();
                    }
                    break;
                case ShopGiftsPayAction.PAYPAL_PAY_FLAG:
                    returnPayResult();
                    break;
                case ShopGiftsPayAction.MSA_PAY_FLAG:
                    if (message.getData().getBoolean("isMasSucess")) {
                        returnPayResult();
                    }
                    break;
                case ShopGiftsPayAction.PAYPALCREDIT_PAY_FLAG:
                    returnPayResult();
                    break;
            }
        }
    };

    /**
     * This is read by the balance check in onClick, which parses it as a double. It keeps "0.00"
     * until loadWalletGold succeeds.
     */
    private String goldBalance = "0.00";//全局变量保存余额

    /**
     * 刷新钱包余额
     */
    private void loadWalletGold() {
        // The dialog stays up until one callback closes it. A failure shows 0.00 but leaves
        // goldBalance at its previous value, so the balance check still uses the last loaded
        // amount.
        showWaitDialog();
        FinanceApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                cancelWaitDialog();
                walletBalanceView.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
            }

            @Override
            public void onSuccess(int statusCode, String body) throws JSONException {
                cancelWaitDialog();
                // A nonzero status shows 0.00 as well, again without updating goldBalance.
                if (statusCode == 0) {
                    JSONObject json = new JSONObject(body);
                    // getString throws JSONException when the key is missing, which leaves
                    // goldBalance unchanged. The text stored here is later parsed with
                    // Double.parseDouble in onClick.
                    goldBalance = json.getString("gold");
                    if (goldBalance.isEmpty()) {
                        goldBalance = "0.00";
                        walletBalanceView.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                    } else {
                        walletBalanceView.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, goldBalance)));
                    }
                } else {
                    walletBalanceView.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                }
            }
        });
    }


    /**
     * Chooses which result shape returnPayResult produces.
     */
    private boolean getRealType() {
        return realType;
    }

    /**
     * 选择支付方式
     *
     * @param type
     */
    private void selectPayType(String type) {
        // Only "dalvotorPay" keeps the coupon: it reselects the wallet button and reapplies the
        // coupon through updateCouponView(true). Every other case clears the wallet and coupon
        // buttons and restores the full price. A type not listed updates selectedPayType but
        // leaves the buttons as they were.
        selectedPayType = type;
        switch (selectedPayType) {
            case "alipay":
                alipayButton.setSelected(true);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                usdButton.setSelected(false);
                updateCouponView(false);
                break;
            case "wechatpay":
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(true);
                usdButton.setSelected(false);
                updateCouponView(false);
                break;
            case "paypal":
                alipayButton.setSelected(false);
                paypalButton.setSelected(true);
                wechatButton.setSelected(false);
                usdButton.setSelected(false);
                updateCouponView(false);
                break;
            case "dalvotorPay":
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                // This reselects the wallet button even when initView left it unselected because
                // the coupon covered the whole price, so the balance check in onClick applies
                // again after this tap.
                usdButton.setSelected(true);
                updateCouponView(true);
                break;
            // Clears all four channel buttons, since none of them stands for this type.
            case "paypalcredit":
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                usdButton.setSelected(false);
                updateCouponView(false);
                break;
        }
    }

    @Override
    public void initView() {
        // The back arrow is forced visible, and onClick handles it by finishing.
        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.pay));

        //usd
        usdLayout = (RelativeLayout) findViewById(R.id.translation_pay_usd);
        usdLayout.setVisibility(View.VISIBLE);
        usdLayout.setOnClickListener(this);
        usdButton = (ImageView) findViewById(R.id.translation_pay_usd_btn);
        walletBalanceView = findViewById(R.id.tv_wallet_usd_available);
        usdButton.setSelected(true);
        // Wallet pay is the default, so payHandler and the balance check assume dalvotorPay until
        // the user picks another option.
        selectedPayType = "dalvotorPay"; // 默认选支付方式
        //alipay
        alipayLayout = (RelativeLayout) findViewById(R.id.translation_pay_alipay);
        alipayLayout.setOnClickListener(this);
        alipayButton = (ImageView) findViewById(R.id.translation_pay_alipay_btn);
        //support paypal
        paypalLayout = (RelativeLayout) findViewById(R.id.translation_pay_paypal);
        paypalLayout.setOnClickListener(this);
        paypalButton = (ImageView) findViewById(R.id.translation_pay_paypal_btn);

        //wechat pay
        wechatButton = (ImageView) findViewById(R.id.pay_wechat_btn);
        wechatLayout = findViewById(R.id.pay_wechat);

        // When the coupon covers the whole price, the wallet button starts unselected. That skips
        // the insufficient-balance check in onClick.
        double costCoupon = coupon == null ? 0.00 : coupon.getPGold();
        // The test is exact equality. A price of 5 with a 5.0 coupon gives 0 and unselects the
        // wallet button, but 5 with a 4.99 coupon leaves it selected.
        if (Double.valueOf(gift.getCurrencyPrice()) - costCoupon == 0) {
            usdButton.setSelected(false);
        }
        payButton = (Button) findViewById(R.id.btn_translate_pay);
        payButton.setOnClickListener(this);
        // The pay button, the four channel rows and the coupon row all route to onClick.
        wechatLayout.setOnClickListener(this);
        payChooseTip = (TextView) findViewById(R.id.tv_pay_choose_tip);

        //商品名称 价格
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        goodsNameView.setText(gift.getGoodsName());

        //商品价格
        goodsPriceView = (TextView) findViewById(R.id.tv_goods_price);
        // Starts at the raw price, and updateCouponView(true) below overwrites it with the
        // discounted value when a coupon applies.
        goodsPriceView.setText(gift.getCurrencyPrice() + "");

        //商品价格（美元）
        goodsPriceYView = (TextView) findViewById(R.id.tv_goods_price_y);
        goodsPriceYView.setText("$" + gift.getCurrencyPrice());

        //coupon
        couponLayout = (RelativeLayout) findViewById(R.id.translation_coupon_usd);
        couponLayout.setVisibility(View.VISIBLE);
        couponButton = (ImageView) findViewById(R.id.translation_coupon_usd_btn);
        couponText = (TextView) findViewById(R.id.tv_translation_coupon_usd);
        couponLayout.setOnClickListener(this);
        // Must follow the goodsPriceView and couponButton lookups above, since it writes to both.
        updateCouponView(true);

        // payAction is built last. onClick needs it and all the views above before any tap.
        payAction = new ShopGiftsPayAction(this);
    }

    /**
     * 更新优惠券文字信息
     */
    private void updateCouponView(boolean isSelectedDalvotorPay) {
        if (isSelectedDalvotorPay) {
            couponButton.setSelected(true);
            // A coupon with an empty id counts as no coupon: the toggle is hidden and unselected,
            // and the price text is not touched here.
            if (coupon == null || TextUtils.isEmpty(coupon.getCouponsId())) {
                couponText.setText(R.string.coupon_no_pay);
                couponButton.setSelected(false);
                couponButton.setVisibility(View.GONE);
            } else {
                // PType picks the label for types 1 to 4, with the coupon's PGold filled in. Type
                // 5 uses a fixed string, and any other value leaves whatever label was already
                // shown.
                switch (coupon.getPType()) {
                    case 1:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_vip_pay, "" + coupon.getPGold())));
                        break;
                    case 2:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_gaoji_pay, "" + coupon.getPGold())));
                        break;
                    case 3:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_jinbi_pay, "" + coupon.getPGold())));
                        break;
                    case 4:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_shipin_pay, "" + coupon.getPGold())));
                        break;
                    case 5:
                        couponText.setText(R.string.shop_10_real_coupon);
                }

                //如果属于系统发放的券，显示文字，优先级在券使用者类型(券类型)后面
                switch (coupon.getCouponsIssueType()) {
                    // This switch runs after the PType switch, so for issue type 1 or 2 its label
                    // replaces the one just set. For example, PType 3 with issue type 1 shows
                    // coupon_gift_sys_vip.
                    case 1:
                        couponText.setText(getResources().getString(R.string.coupon_gift_sys_vip));
                        break;
                    case 2:
                        couponText.setText(getResources().getString(R.string.coupon_gift_sys_gaoji));
                        break;
                }

                couponButton.setSelected(true);
                // Shows the discounted price, for example 10 − 2.0 = "8.0". The coupon is
                // reselected here even if the user had turned it off.
                goodsPriceView.setText((Double.valueOf(gift.getCurrencyPrice()) - coupon.getPGold()) + "");
                couponButton.setVisibility(View.VISIBLE);
            }
        } else {
            couponButton.setSelected(false);
            couponText.setText(R.string.coupon_no_pay);
            couponButton.setVisibility(View.GONE);
            // Restores the full price as a double, so 10 becomes "10.0".
            goodsPriceView.setText(Double.valueOf(gift.getCurrencyPrice()) + "");
        }

    }

    /**
     * A real-type purchase returns the order, goods and count to the caller. Otherwise a
     * GiftToFollowEvent is posted and the gift fields are returned. Both paths end the screen.
     */
    private void returnPayResult() {

        if (getRealType()) {

            // The caller gets the order held by payAction along with the gift and the count.
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("order", payAction.getGagaOrder())
                    .putExtra("goods", gift)
                    .putExtra("num", num)
            );

        } else {

            // Listeners of GiftToFollowEvent are notified in addition to the activity result, and
            // both are built from the same gift fields.
            LiveEventBus.get(GiftToFollowEvent.class).post(
                    new GiftToFollowEvent()
                            .setGiftName(gift.getGoodsName())
                            .setGiftImage(gift.getImage())
                            .setGoodsId(gift.getGoodsId())
                            .setGiftType(gift.getGiftType())
                            .setSpecialUrl(gift.getSpecialUrl())

            );

            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("giftName", gift.getGoodsName())//点亮的礼物名称
                    .putExtra("giftImage", gift.getImage())
                    .putExtra("giftType", gift.getGiftType())
                    .putExtra("goodsId", gift.getGoodsId())
                    .putExtra("specialUrl", gift.getSpecialUrl())
            );
        }


        // finish runs on both paths, so the result set above is what the caller receives.
        finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PAYMENT) {

        } else if (requestCode == REQUEST_CODE_MAS) {
            // MAS results are sent through payHandler, so they pass through the same success check
            // as the other channels.
            if (resultCode == Activity.RESULT_OK) {
                Message message = new Message();
                message.what = ShopGiftsPayAction.MSA_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMasSucess", true);
                message.setData(bundle);
                payHandler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = ShopGiftsPayAction.MSA_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMasSucess", false);
                message.setData(bundle);
                payHandler.sendMessage(message);
            }


        } else if (requestCode == REQUEST_CODE_PAYPALCREDIT) {
            // A PayPal-credit result goes out as PAYPAL_PAY_FLAG. It is sent only on RESULT_OK,
            // and both flags finish the screen unconditionally.
            if (resultCode == Activity.RESULT_OK) {
                // Unlike the MAS branch, no Bundle is attached, because the PAYPAL_PAY_FLAG branch
                // in payHandler reads none.
                Message message = new Message();
                message.what = ShopGiftsPayAction.PAYPAL_PAY_FLAG;
                payHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls read from it.
        setContentView(R.layout.activity_gift_pay);
        // Extras must be read before initView, which uses gift and coupon right away. A missing
        // "goods" extra leaves gift null.
        displayType = getIntent().getIntExtra("disPlayType", 1);
        gift = (ShopGift) getIntent().getSerializableExtra("goods");
        coupon = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        rewardType = getIntent().getIntExtra("rewardType", 1);
        // receiverId and address are null when their extras are absent. Both are only forwarded to
        // gotoBuy as they are.
        receiverId = getIntent().getStringExtra("receiverId");
        // num defaults to 0 and is sent as "0". ShopGiftsPayAction turns only an empty string into
        // "1".
        num = getIntent().getIntExtra("num", 0);
        address = getIntent().getStringExtra("address");
        // Absent means false, so by default returnPayResult takes the GiftToFollowEvent path.
        realType = getIntent().getBooleanExtra("isRealType", false);
        grreId = getIntent().getStringExtra("grre_id");
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any dialog left from a payment launch before loadWalletGold opens its own.
        cancelWaitDialog();
        // Reloads on every resume, so a balance topped up in another screen is seen before the
        // next pay tap.
        loadWalletGold();//刷新钱包余额
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Finishing here without setResult leaves the caller with RESULT_CANCELED.
                finish();
                break;
            case R.id.translation_pay_usd:
                selectPayType("dalvotorPay");
                break;
            case R.id.translation_pay_alipay:
                selectPayType("alipay");
                break;
            case R.id.translation_pay_paypal:
                selectPayType("paypal");
                break;
            case R.id.pay_wechat:
                selectPayType("wechatpay");
                break;
            case R.id.translation_coupon_usd:
                // With no usable coupon the label equals coupon_no_pay, and the toggle does
                // nothing. The check relies on the text, so changing that string affects it.
                if (getResources().getString(R.string.coupon_no_pay).equals(couponText.getText().toString())) {
                    break;
                }//当没有优惠券的时候，此功能无效
                // Toggles the coupon and the shown price together. With price 10 and coupon 2.0,
                // the price goes from "8.0" to "10.0" and back.
                if (couponButton.isSelected()) {
                    goodsPriceView.setText("" + Double.valueOf(gift.getCurrencyPrice()));
                    couponButton.setSelected(false);
                } else {
                    double costCoupon = coupon == null ? 0.00 : coupon.getPGold();
                    goodsPriceView.setText("" + (Double.valueOf(gift.getCurrencyPrice()) - costCoupon));
                    couponButton.setSelected(true);
                }
                break;
            case R.id.btn_translate_pay:
                // The balance check applies only to wallet pay, and only while the wallet button
                // is selected. With the coupon selected it compares the discounted price, e.g. 10
                // − 2.0 = 8.0 against the balance.
                if (selectedPayType.equals("dalvotorPay")) {
                    double costCoupon = coupon != null ? coupon.getPGold() : 0.00;
                    // blength is true when the amount to pay is greater than goldBalance; the
                    // coupon is taken off only while its button is selected. Equal amounts pass.
                    boolean blength = couponButton.isSelected() ?
                            Double.valueOf(gift.getCurrencyPrice()) - costCoupon > Double.parseDouble(goldBalance)
                            : Double.valueOf(gift.getCurrencyPrice()) > Double.parseDouble(goldBalance);
                    // Both sides are evaluated, because & does not short-circuit. The recharge
                    // prompt shows only when the wallet button is selected and the price exceeds
                    // the balance, as with 8.0 against 5.00.
                    if (usdButton.isSelected() & blength) {
                        showRechargeDailog();
                        // Returning here skips gotoBuy, so no order is started with a short
                        // balance.
                        return;
                    }
                }

                ShopGift goods = gift;
                // A null gift skips the purchase, and the tap does nothing further.
                if (goods != null) {
                    // The coupon is passed only while selected, because ShopGiftsPayAction
                    // subtracts any coupon it receives.
                    payAction.gotoBuy(goods, selectedPayType, receiverId, num, (couponButton.isSelected() ? coupon : null), null, address, realType, grreId, payHandler);
                }
                break;
        }
    }
}
