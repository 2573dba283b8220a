/*
 * Shows the gift catalogue for one receiver and owns the state that the gift listeners share. The
 * receiver's ids, names and contact arrive as intent extras. onCreate reads the extras, builds the
 * grid with its adapter, starts loading the list and creates one reusable send dialog.
 * GiftItemClickListener and its helpers reach the private fields through the static accessors.
 * Paid gifts go through a coupon order and a pay activity started for result with GIFTPAY, and a
 * successful result pushes the gift into the chat with this receiver.
 */
package com.dalvotor.gaga.gift.giftList;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.data.model.pojo.gift.GiftAndActivityGift;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.gift.adapter.GiftsAdapter;
import com.dalvotor.gaga.mine.pay.gift.MineShopGiftsPayActivity;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/ShopGiftsActivity")
public class ShopGiftsActivity extends BaseMenuActivity implements View.OnClickListener {
    /**
     * Request code that ties the pay activity started in createCouponOrder to the check in
     * onActivityResult.
     */
    public static final int GIFTPAY = 1001;
    private GridView gridView;
    private GiftsAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is filled and cleared in place rather
     * than replaced.
     */
    private List<ShopGift> gifts = new ArrayList<>();
    private String receiverId;
    private String headUrl;
    private String nickname;
    private String imUser;
    /**
     * Created once in onCreate and reused for every tapped gift; the listeners refill
     * giftDialogView each time.
     */
    private Dialog giftDialog;
    private View giftDialogView;
    private Contact contact;
    /**
     * Coupon id from the launching intent, passed unchanged to every coupon order.
     */
    private String couponId;

    // Accessors used by the gift listeners in this package.
    public static GiftsAdapter getGiftsAdapter(ShopGiftsActivity activity) {
        return activity.adapter;
    }

    public static List<ShopGift> getGifts(ShopGiftsActivity activity) {
        return activity.gifts;
    }

    public static String getNickname(ShopGiftsActivity activity) {
        return activity.nickname;
    }

    public static Contact getContact(ShopGiftsActivity activity) {
        return activity.contact;
    }

    public static void pushGift(ShopGiftsActivity activity, String giftName, String giftImage, String giftType, String specialUrl, String goodsId) {
        activity.pushGiftToChat(giftName, giftImage, giftType, specialUrl, goodsId);
    }

    public static Dialog getGiftDialog(ShopGiftsActivity activity) {
        return activity.giftDialog;
    }

    public static View getGiftDialogView(ShopGiftsActivity activity) {
        return activity.giftDialogView;
    }

    /**
     * Lets GiftSendClickListener start the private coupon-order flow.
     */
    public static void payForGift(ShopGiftsActivity activity, ShopGift gift) {
        activity.createCouponOrder(gift);
    }

    public static String getReceiverId(ShopGiftsActivity activity) {
        return activity.receiverId;
    }

    public static String getImUser(ShopGiftsActivity activity) {
        return activity.imUser;
    }

    public static String getHeadUrl(ShopGiftsActivity activity) {
        return activity.headUrl;
    }

    @Override
    public void initView() {
        ImageView imageView = findViewById(R.id.back);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(this);

        TextView textView = findViewById(R.id.title);
        textView.setText(getResources().getString(R.string.giftlist));

        gridView = findViewById(R.id.photoGrid);
        // receiverId must already be read from the intent, since the adapter takes it at
        // construction; onCreate reads it before calling initView.
        adapter = new GiftsAdapter(this, gifts, receiverId);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GiftItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to GIFTPAY is handled. The pay activity must return an intent in
        // that case, since its extras are read directly.
        if (resultCode == RESULT_OK && requestCode == GIFTPAY) {
            String giftName = data.getStringExtra("giftName");
            String giftImage = data.getStringExtra("giftImage");
            String giftType = data.getStringExtra("giftType");
            String specialUrl = data.getStringExtra("specialUrl");
            String goodsId = data.getStringExtra("goodsId");
            // Extras missing from the result arrive as null, and pushGiftToChat then drops the
            // optional type, special URL and goods id keys.
            pushGiftToChat(giftName, giftImage, giftType, specialUrl, goodsId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            this.onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list);
        // Each extra is optional at this point, and a missing one leaves its field null.
        receiverId = getIntent().getStringExtra("receiverId");
        nickname = getIntent().getStringExtra("nickname");
        imUser = getIntent().getStringExtra("imuser");
        headUrl = getIntent().getStringExtra("headurl");
        contact = (Contact) getIntent().getParcelableExtra("contact");
        couponId = getIntent().getStringExtra("CouponId");
        initView();
        loadGiftList();
        giftDialog = new Dialog(this, R.style.dialogstyle);
        giftDialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog_send_gift , null);
        giftDialog.setContentView(giftDialogView);
        // Outside taps don't close the dialog; the close icon and the send button close it.
        giftDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * loadGiftList appends to the list, so it is cleared first to avoid duplicate entries.
     */
    public void refresh() {
        gifts.clear();
        loadGiftList();
    }

    private void createCouponOrder(ShopGift gift) {
        showWaitDialog();
        // The literal 3, the gift's goods id and price, and the intent's coupon id make up the
        // coupon order. Either reply opens MineShopGiftsPayActivity for result with the same
        // extras.
        FinanceApi.getInstance().CouponOrder(3, gift.getGoodsId(), gift.getCurrencyPrice(), couponId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int status, String errorMsg) {
                super.onFailure(status, errorMsg);
                cancelWaitDialog();
                CustomToast.showMessage(errorMsg);
                startActivityForResult(new Intent(ShopGiftsActivity.this, MineShopGiftsPayActivity.class)
                        .putExtra("goods", gift)
                        .putExtra("couponOrder", new CouponOrder())
                        .putExtra("receiverId", receiverId)
                        .putExtra("nickname", nickname)
                        .putExtra("imuser", imUser)
                        .putExtra("headurl", headUrl)
                        .putExtra("disPlayType", 1), GIFTPAY);
            }

            @Override
            public void onSuccess(int code, String serverJson) throws JSONException {
                cancelWaitDialog();
                CouponOrder couponOrder = new CouponOrder();
                // Only code 0 parses the "CouponOrder" object from the JSON, and a missing key
                // throws JSONException out of onSuccess. Other codes go on with the empty order.
                if (code == 0) {
                    couponOrder = new Gson().fromJson(new JSONObject(serverJson).getJSONObject("CouponOrder").toString(), CouponOrder.class);
                }
                int couponsIssueType = couponOrder.getCouponsIssueType();
                // For issue types 1 and 2 the order's PGold is set to the gift price; for example,
                // price "12.5" gives 12.5.
                if (couponsIssueType == 1 || couponsIssueType == 2) {
                    couponOrder.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                }
                startActivityForResult(new Intent(ShopGiftsActivity.this, MineShopGiftsPayActivity.class)
                        .putExtra("goods", gift)
                        .putExtra("couponOrder", couponOrder)
                        .putExtra("receiverId", receiverId)
                        .putExtra("nickname", nickname)
                        .putExtra("imuser", imUser)
                        .putExtra("headurl", headUrl)
                        .putExtra("disPlayType", 1), GIFTPAY);
            }
        });
    }

    private void loadGiftList() {

        // The wait dialog is closed on both outcomes, including a non-zero code, where the list
        // stays as it was.
        showWaitDialog();
        GoodsApi.getInstance().getgoodsGiftList(new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int status, String errorMsg) {
                super.onFailure(status, errorMsg);
                cancelWaitDialog();
            }

            @Override
            public void onSuccess(int code, String serverJson) {
                cancelWaitDialog();
                if (code == 0) {
                    // The response supplies the flag icon and its size for the adapter, plus the
                    // goods list appended to gifts. notifyDataSetChanged then redraws the grid.
                    GiftAndActivityGift giftAndActivityGift = GsonUtils.fromJson(serverJson, GiftAndActivityGift.class);
                    adapter.setGiftFlagImg(giftAndActivityGift.getGiftIcon(), giftAndActivityGift.getGiftIconSize());
                    gifts.addAll(giftAndActivityGift.getGoodsList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void pushGiftToChat(String giftName, String giftImage, String giftType, String specialUrl, String goodsId) {
        // Name, image and the isGift flag are always set; type, special URL and goods id are set
        // only when non-empty.
        Bundle bundle = new Bundle();
        bundle.putString("giftName", giftName);
        bundle.putString("giftImage", giftImage);
        if (!TextUtils.isEmpty(giftType)) {
            bundle.putString("giftType", giftType);
        }
        if (!TextUtils.isEmpty(specialUrl)) {
            bundle.putString("specialUrl", specialUrl);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            bundle.putString("goodsId", goodsId);
        }
        bundle.putBoolean("isGift", true);
        // Opens the chat with this receiver's IM user, id, avatar and nickname, carrying the
        // bundle.
        JumpChatUtils.INSTANCE.push(false, imUser, receiverId, headUrl, nickname, bundle, activity);
    }

}
