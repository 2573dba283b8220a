/*
 * Runs the chat screen's gift-sending flows, for free, purchased, special and backpack gifts,
 * always against the current conversation returned by
 * ChatApi.get().getChatApiData().getChatInfo(). Public entry points either show a confirmation UI
 * or act at once, check whether the other user is blocked, and then call a private request helper.
 * Paid shop gifts go to couponOrder, which opens the pay page. Special gifts go to one of the
 * paySpecial overloads. On success, most paths post a chat gift message with an attribute map
 * (messagetype, goodsId, filePath and optional giftType, specialUrl and animationSize), and they
 * post bus events so other views can refresh.
 */
package chat.module.widget.bottomselect.gift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import chat.module.R;
import chat.module.common.event.RefreshMessageEvent;
import chat.module.manager.specialGift.SpecialGiftManager;
import chat.module.request.IMRequestHelper;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;
import chat.module.utils.IMJumpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.inter.SendSpecialGiftListener;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.Status;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.gifts.LiveBackPackUtils;
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse;
import com.dalvotor.gaga.data.model.base.BaseResponse;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData;
import com.dalvotor.gaga.data.model.pojo.gift.backpack.LiveBackPackExt;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.VerticalButtonDialog;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底部礼物cell工具类
 */

public class BottomGiftHelper {

    /**
     * Asks the server for a coupon order for the gift and then always opens the shop pay page, on
     * success or failure, so the user reaches the payment step even when the coupon lookup fails.
     * The chat context must be a BaseGaGaActivity, because of the casts used to show and dismiss
     * the loading dialog.
     */
    private static void couponOrder(final ShopGift shopGift) {

        // The coupon id is read from the chat activity's launching intent under the "CouponId"
        // extra and is null when that extra is absent.
        String couponId = ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).getIntent().getStringExtra("CouponId");
        ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).showDialog("");
        // The fixed first argument 3 is sent as is, together with the gift's goods id and its
        // price string. The callback is given the chat context.
        FinanceApi.getInstance().CouponOrder(3, shopGift.getGoodsId(), shopGift.getCurrencyPrice(), couponId, new ApiCallback<String>(ChatApi.get().getChatApiData().getChatInfo().getContext()) {
            @Override
            public void onSuccess(int code, String response) throws JSONException {

                ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                // Starts as an empty CouponOrder so that the switch below and the pay page always
                // get a non-null object, even when the server returns a non-zero code.
                CouponOrder couponOrder = new CouponOrder();
                if (code == 0) {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the nested "CouponOrder" JSON object is mapped by Gson. Any other
                    // fields of the response are ignored.
                    couponOrder = (new Gson()).fromJson(jsonObject.getJSONObject("CouponOrder").toString(), CouponOrder.class);
                }

                // Issue types 1 and 2 both set PGold to the gift's price parsed as a double. For
                // example, a price of "12.5" gives PGold 12.5, and any other type leaves PGold as
                // the server sent it.
                switch (couponOrder.getCouponsIssueType()) {
                    case 1:
                        couponOrder.setPGold(Double.valueOf(shopGift.getCurrencyPrice()));
                        break;
                    case 2:
                        couponOrder.setPGold(Double.valueOf(shopGift.getCurrencyPrice()));
                        break;
                    default:
                        break;
                }

                // Carries the gift, the coupon order and the receiver's ids, nickname and avatar
                // to the pay page. The key names must match what that page reads.
                Map<String, Object> parmas = new HashMap<>();
                parmas.put("goods", shopGift);
                parmas.put("couponOrder", couponOrder);
                parmas.put("receiverId", ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId());
                parmas.put("nickname", ChatApi.get().getChatApiData().getChatInfo().getChatNick());
                parmas.put("imuser", ChatApi.get().getChatApiData().getChatInfo().getChatImId());
                parmas.put("headurl", ChatApi.get().getChatApiData().getChatInfo().getChatHeadUrl());
                parmas.put("disPlayType", 1);

                // The pay page is started for a result with request code 1001, using the chat
                // context cast to an Activity.
                IMJumpUtils.jump((Activity) (ChatApi.get().getChatApiData().getChatInfo().getContext()), "/mine/ShopGiftsPayActivity", parmas, 1001);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // The base class failure handling runs first. After that the loading dialog is
                // closed and the server's message is shown.
                super.onFailure(errCode, errMsg);

                ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                CustomToast.showMessage(errMsg);
                // The failure path still opens the pay page, but passes a fresh empty CouponOrder
                // in place of a server result.
                Map<String, Object> parmas = new HashMap<>();
                parmas.put("goods", shopGift);
                parmas.put("couponOrder", new CouponOrder());
                parmas.put("receiverId", ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId());
                parmas.put("nickname", ChatApi.get().getChatApiData().getChatInfo().getChatNick());
                parmas.put("imuser", ChatApi.get().getChatApiData().getChatInfo().getChatImId());
                parmas.put("headurl", ChatApi.get().getChatApiData().getChatInfo().getChatHeadUrl());
                parmas.put("disPlayType", 1);

                IMJumpUtils.jump((Activity) (ChatApi.get().getChatApiData().getChatInfo().getContext()), "/mine/ShopGiftsPayActivity", parmas, 1001);
            }
        });

    }

    /**
     * 特殊礼物支付
     */
    private static void paySpecial(final ShopGift shopGift) {
        ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).showDialog("");
        // Creates a payment order for the special gift with the fixed arguments "8" and "1", the
        // gift price, a payment channel string, the receiver's id and the goods id. The loading
        // dialog shown just above stays open until a branch below closes it.
        FinanceApi.getInstance().payOrder("8", "1", shopGift.getCurrencyPrice(), "dalvotorPay", ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId(), shopGift.getGoodsId(), new ApiCallback<Order>() {
            @Override
            public void onSuccess(int code, Order order) {
                // Code 0 goes on to the wallet payment and leaves the loading dialog open until
                // the wallet callback answers. 801 and 802 are handled here the same way as in the
                // wallet callback, and any other code counts as a failed payment.
                switch (code) {
                    case 0:
                        // The wallet payment uses the callback URL, order id and amount from the
                        // created order, so it depends on the server's Order object being filled
                        // in when the code is 0.
                        ServiceManagerKt.mainService().beginWalletPay((Activity) (ChatApi.get().getChatApiData().getChatInfo().getContext()), 1, order.getCallbackUrl(), order.getOrderId(), "1", order.getMoney(), new WalletPayControllerCallBack() {
                            @Override
                            public void onFail(String mes) {
                                ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                            }

                            @Override
                            public void onSucess(int code) {
                                // Only a wallet result of 0 sends the gift message. 801, 802 and
                                // any other code each close the loading dialog and report back to
                                // the user without sending anything.
                                if (code == 0) {
                                    ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                    String name = shopGift.getGoodsName();
                                    String cover = shopGift.getImage();
                                    String giftType = shopGift.getGiftType();
                                    String specialUrl = shopGift.getSpecialUrl();
                                    // The attribute map tells the chat message that it is a gift.
                                    // filePath is built by putting a fixed image host in front of
                                    // the gift's image path.
                                    Map attr = new HashMap();
                                    attr.put("messagetype", "30");
                                    attr.put("goodsId", shopGift.getGoodsId());
                                    attr.put("filePath", "https://images.example/" + cover);
                                    // giftType and specialUrl are added only when they are
                                    // non-empty, so receivers see the keys only if the gift has
                                    // them.
                                    if (!TextUtils.isEmpty(giftType)) {
                                        attr.put("giftType", giftType);
                                    }
                                    if (!TextUtils.isEmpty(specialUrl)) {
                                        attr.put("specialUrl", specialUrl);
                                    }

                                    // The message text is a localized string with the gift name
                                    // formatted into it. It goes out as a text message that
                                    // carries the gift attributes.
                                    IMHelp.sendText(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.I_give_you_a_gift_go_home_to_see_it_personally, name), attr, ChatApi.get().getChatApiData().getChatInfo(), new SendHelpBean());
                                } else if (code == 801) {
                                    ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                    CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.chat_frequent_operation));
                                } else if (code == 802) {//账户余额不足
                                    ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                    final Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
                                    // The dialog is shown before its text and buttons are set.
                                    // Confirming it opens the recharge screen, and cancelling only
                                    // closes it.
                                    final ConfirmDialog dialog80 = new ConfirmDialog(context);
                                    dialog80.show();
                                    dialog80.setConfirmText(context.getString(R.string.Your_account_balance_is_short_of_gold), context.getResources().getString(R.string.buy), context.getResources().getString(R.string.cancel));
                                    dialog80.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                        @Override
                                        public void cancel() {
                                            dialog80.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog80.dismiss();
                                            JumpUtils.create("/mine/RechargeActivity").navigation(context);

                                        }
                                    });
                                } else {
                                    ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                    CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                                }

                            }
                        });


                        break;
                    // 801 comes from the order request itself, before any wallet step, and only
                    // shows the frequent-operation toast.
                    case 801:
                        ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                        CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.chat_frequent_operation));
                        break;
                    // A 802 when the order is created offers the same recharge prompt as a 802
                    // from the wallet.
                    case 802:
                        ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                        final Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
                        final ConfirmDialog dialog802 = new ConfirmDialog(context);
                        dialog802.show();
                        dialog802.setConfirmText(context.getString(R.string.Your_account_balance_is_short_of_gold), context.getResources().getString(R.string.buy), context.getResources().getString(R.string.cancel));
                        dialog802.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                            @Override
                            public void cancel() {
                                dialog802.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog802.dismiss();
                                JumpUtils.INSTANCE.create("/mine/RechargeActivity").navigation(context);

                            }
                        });
                        break;
                    default:
                        ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                        CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                        break;
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                // A transport or server failure of the order request shows the generic
                // payment-failed toast and closes the loading dialog.
                CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
            }
        });
    }

    /**
     * 赠送背包礼物
     *
     * @param toId             接收方id
     */
    public static void sendBackpackGift(AppCompatActivity activity, String toId, BackPackData liveBackPackData) {
        // Only the first goods entry is used, so the backpack item must have at least one goods
        // entry or this line throws.
        String goodsId = liveBackPackData.getGoodBaseInfo().get(0).getGoodId();
        IMRequestHelper.INSTANCE.sendBackPackGiftByChat(goodsId, toId, new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String response) {
                if (code == 0) {
                    // On success the item is removed from the local backpack data and the success
                    // event is posted with 0. This happens before and apart from sending the chat
                    // message.
                    LiveBackPackUtils.deleteData(goodsId);
                    LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS).post(0);
                    // Only "GIFT_VIRTUAL" items produce a chat message. Items of any other type
                    // are only removed from the backpack.
                    if (TextUtils.equals("GIFT_VIRTUAL", liveBackPackData.getGoodType())) {
                        LiveBackPackExt goodDetail = liveBackPackData.getGoodDetail();
                        // Without a goods detail there is nothing to describe, so no message is
                        // sent, although the backpack item has already been removed.
                        if (goodDetail == null) {
                            return;
                        }
                        // The Chinese name is used when the current language id equals the third
                        // entry of Common.languages_server, and the English name is used
                        // otherwise.
                        String name = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2]) ? goodDetail.getName().getZh() : goodDetail.getName().getEn();
                        String image = goodDetail.getImg();
                        // String concatenation turns the numeric type into text. For example, type
                        // 3 becomes "3".
                        String giftType = goodDetail.getType() + "";
                        String specialUrl = goodDetail.getAnimation();
                        Map attr = new HashMap();
                        attr.put("messagetype", "30");
                        attr.put("goodsId", goodDetail.getId());
                        attr.put("filePath", "https://images.example/" + image);
                        if (!TextUtils.isEmpty(giftType)) {
                            attr.put("giftType", giftType);
                        }
                        if (!TextUtils.isEmpty(specialUrl)) {
                            attr.put("specialUrl", specialUrl);
                        }
                        // animationSize is "0" only when the content mode is exactly "0". Any
                        // other value, null included, gives "1".
                        attr.put("animationSize", !TextUtils.equals("0", goodDetail.getContentMode()) ? "1" : "0");

                        IMHelp.sendText(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.I_give_you_a_gift_go_home_to_see_it_personally, name), attr, ChatApi.get().getChatApiData().getChatInfo(), new SendHelpBean());
                    }
                } else if (code == 400 || code == 401) {
                    // Codes 400 and 401 mean the item has expired. It is removed locally and the
                    // expire event carries the whole backpack entry so listeners can find it.
                    // Other non-zero codes are ignored.
                    CustomToast.showMessage(activity.getString(R.string.chat_live_gift_expired));
                    LiveBackPackUtils.deleteData(goodsId);
                    LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE).post(liveBackPackData);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Unlike the other callbacks in this class, this one does not call
                // super.onFailure. It only shows the send-failed toast.
                CustomToast.showMessage(activity.getString(R.string.sendgift_fail));
            }
        });
    }

    /**
     * Shows the confirmation card for a normal shop gift. Pressing send then either routes to the
     * purchase flow through couponOrder or sends the gift for free through GoodsApi.
     */
    public static void sendNormalGift(ShopGift shopGift) {
        View cardView = LayoutInflater.from(ChatApi.get().getChatApiData().getChatInfo().getContext()).inflate(R.layout.alert_dialog_send_gift, null);
        final Dialog dialog = new Dialog(ChatApi.get().getChatApiData().getChatInfo().getContext(), R.style.dialogstyle);
        dialog.setContentView(cardView);
        // Touching outside the card does not close it. Only the cancel icon or the send button
        // does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView btn_cancel = cardView.findViewById(R.id.iv_cancel);
        btn_cancel.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        });

        ImageView im_poster = cardView.findViewById(R.id.iv_image);
        // The gift image is loaded from the fixed image host joined with the gift's image path.
        ImageLoader.getInstance().loadImage(im_poster, "https://images.example/" + shopGift.getImage());

        TextView textView = cardView.findViewById(R.id.tv_title);
        textView.setText(shopGift.getGoodsName());

        TextView tv_price = cardView.findViewById(R.id.tv_price);
        // The price string is shown as given. The branch below may replace it with "0.00".
        tv_price.setText(shopGift.getCurrencyPrice());

        TextView tv_priceOld = cardView.findViewById(R.id.tv_price_old);
        TextView tv_vipHint = cardView.findViewById(R.id.tv_vip_hint);

        Button btn_send = cardView.findViewById(R.id.btn_send);
        // The discounted display applies only when the stored level is exactly 30 and the gift is
        // not marked as force-charge. This matches the free-send condition checked on click.
        if (SharedPreferencesManager.getInstance().getLevel() == 30 && shopGift.getForceCharge() == 0) {//构造虚假礼物
            tv_vipHint.setVisibility(View.VISIBLE);
            tv_vipHint.setText("(" + ChatApi.get().getChatApiData().getChatInfo().getContext().getResources().getString(R.string.fictitious_gift_vip_hint) + ")");

            tv_price.setText("0.00");

            //显示
            tv_priceOld.setText(shopGift.getCurrencyPrice());
            // The original price is shown with a strike-through line. Anti-aliasing is set again
            // after the flags are changed on the same Paint.
            tv_priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_priceOld.getPaint().setAntiAlias(true);
        } else {
            // In every other case the hint is hidden.
            tv_vipHint.setVisibility(View.GONE);
        }
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is closed before the block check, so a blocked chat still closes the
                // dialog but sends nothing.
                dialog.cancel();

                if (ChatApi.get().isOtherBlocked()) {
                    return;
                }
                //判断需不需要进购物流程
                if ((SharedPreferencesManager.getInstance().getLevel() != 30 &&
                        Double.parseDouble(shopGift.getCurrencyPrice()) > 0)
                        || shopGift.getForceCharge() == 1) {
                    // Purchase is needed when the level is not 30 and the price is above 0, or
                    // when forceCharge is 1. For example, level 10 with price "5" goes to
                    // couponOrder, level 30 with forceCharge 0 sends free, and level 10 with price
                    // "0" also sends free.
                    couponOrder(shopGift);
                    return;
                }
                ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).showDialog("");
                // The free send calls GoodsApi.sendgift with the receiver's id and the goods id,
                // while the loading dialog shown just above stays open until the response arrives.
                GoodsApi.getInstance().sendgift(ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId(), shopGift.getGoodsId(), new ApiCallback<String>(ChatApi.get().getChatApiData().getChatInfo().getContext()) {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                        CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getResources().getString(R.string.sendgift_fail));
                    }

                    @Override
                    public void onSuccess(int code, String response) {
                        ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                        // A successful free send posts an EventBus event named "virtual_gift_give"
                        // with the gift as its object. It does not send a chat message from here.
                        if (code == 0) {
                            //发送事件，刷新虚拟礼物
                            EventBean eventBean = new EventBean();
                            eventBean.setObject(shopGift);
                            eventBean.setEvent("virtual_gift_give");
                            EventBus.getDefault().post(eventBean);
                        } else {
                            // A non-zero code on a successful response shows the same send-failed
                            // toast as a failed request.
                            CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getResources().getString(R.string.sendgift_fail));
                        }
                    }
                });

            }
        });

    }

    /**
     * Handles the click on a special gift. At most once a day, as SpecialGiftManager decides, it
     * first shows a price prompt with two buttons. In either case the flow ends by calling
     * listener.goNext when isSwich is true and a listener is given, and otherwise by calling
     * paySpecial with the ShopGift.
     */
    public static void sendSpecialGift(Context context, ShopGift shopGift, boolean isSwich, SendSpecialGiftListener listener) {
        //点击特殊礼物，首次点击提示形式送礼(一天最多提示一次)
        if (SpecialGiftManager.get().isGiveTodayTip()) {
            //拼装选购的礼物价格
            String moneyInfo = String.format(context.getString(R.string.chat_buy_gift_tip1), shopGift.getCurrencyPrice());
            // The formatted tip may contain newlines, which are turned into <br /> tags so that
            // Html.fromHtml keeps the line breaks.
            Spanned sp = Html.fromHtml(moneyInfo.replace("\n", "<br />"));
            // The context must be an AppCompatActivity, because the dialog builder takes it
            // through this cast.
            new VerticalButtonDialog.Builder((AppCompatActivity) context)
                    .setRadius(DisplayUtils.dp2px(8, context))//外圆角
                    .setTitleSpanned(sp)//标题
                    .setTitleTextSize(18)
                    .setTitleTextColor(ContextCompat.getColor(context, R.color.c_627df5))
                    .setButtonTextSize(14)//按钮文字大小
                    .setButton1Text(context.getString(R.string.chat_buy_gift_tip2))//按钮1
                    .setButton1TextColor(ContextCompat.getColor(context, R.color.white))
                    .setButton1BackgroundStartColor(ContextCompat.getColor(context, R.color.c_759bfd))
                    .setButton1BackgroundEndColor(ContextCompat.getColor(context, R.color.c_5d5fea))
                    .setButton2Text(context.getString(R.string.chat_buy_gift_tip3))//按钮2
                    .setButton2TextColor(ContextCompat.getColor(context, R.color.c_627df5))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(context, R.color.c_627df5))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(context, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(context, R.color.white))
                    .setCancelButtonText(context.getString(R.string.cancel))
                    .setOnButton1ClickListener((dialog, view) -> {

                        dialog.dismiss();

                        if (ChatApi.get().isOtherBlocked()) {
                            return;
                        }
                        // Only the first button records that today's tip was shown, so choosing
                        // the second button lets the prompt appear again on the next click.
                        SpecialGiftManager.get().setGiveTodayTip();
                        if (isSwich && listener != null) {
                            listener.goNext();
                        } else {
                            paySpecial(shopGift);
                        }

                    })//按钮1回调
                    .setOnButton2ClickListener((dialog, view) -> {
                        dialog.dismiss();

                        if (ChatApi.get().isOtherBlocked()) {
                            return;
                        }
                        if (isSwich && listener != null) {
                            listener.goNext();
                        } else {
                            paySpecial(shopGift);
                        }

                    })//按钮2回调
                    .setOnCancelClickListener((dialog, view) -> {
                        // Cancel only closes the dialog. No payment starts and the tip is not
                        // marked as shown.
                        dialog.dismiss();
                    })
                    .build().show();
        } else {

            // When no tip is due, the block check and the next step run at once, without a dialog.
            if (ChatApi.get().isOtherBlocked()) {
                return;
            }

            if (isSwich && listener != null) {
                listener.goNext();
            } else {
                paySpecial(shopGift);
            }
        }
    }

    /**
     * Sends a GiftsBean gift to the given receiver id. On success it inserts the gift message into
     * the local conversation itself instead of sending one, and it also handles sold-out,
     * low-balance and other server codes.
     */
    private static void paySpecial(AppCompatActivity context, String id,  GiftsBean bean) {

        IMRequestHelper.INSTANCE.sendShopGiftByChat(bean.getId(), id, new ApiCallback<BaseResponse<GiveGiftResponse>>() {
            @Override
            public void onSuccess(int code, BaseResponse<GiveGiftResponse> response) {
                ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                if (code == 0) {
                    LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS).post(0);
                    ChatInfo chatInfo = ChatApi.get().getChatApiData().getChatInfo();
                    String name = bean.getGiftName();
                    String cover = bean.getGiftImage();
                    String giftType = bean.getGiftType();
                    String specialUrl = bean.getGiftSpecialUrl();

                    Map<String, Object> attr = new HashMap<String, Object>();
                    // The gift type picks the message type: "16" gives "601", "15" gives "602",
                    // and any other value, null included, gives "30".
                    if ("16".equals(bean.getGiftType())) {
                        attr.put("messagetype", "601");
                    } else if ("15".equals(bean.getGiftType())) {
                        attr.put("messagetype", "602");
                    } else {
                        attr.put("messagetype", "30");
                    }
                    attr.put("goodsId", bean.getId());
                    attr.put("filePath", "https://images.example/" + cover);
                    // nftItemOrderId is added only when the response holds a non-empty value. This
                    // relies on response.data being present.
                    if (!TextUtils.isEmpty(response.data.getNftItemOrderId())) {
                        attr.put("nftItemOrderId", response.data.getNftItemOrderId());
                    }
                    if (!TextUtils.isEmpty(giftType)) {
                        attr.put("giftType", giftType);
                    }
                    if (!TextUtils.isEmpty(specialUrl)) {
                        attr.put("specialUrl", specialUrl);
                    }
                    // As with backpack gifts, animationSize is "0" only for a content mode of
                    // exactly "0".
                    attr.put("animationSize", !TextUtils.equals("0", bean.getContentMode()) ? "1" : "0");

                    // The message is built locally as a text message. Its content is the localized
                    // gift sentence, and every entry of the attribute map is copied onto it.
                    IMMessage message = IMHelp.beforeSendMsg(IMMessageType.TEXT, chatInfo);
                    message.setImMessageBody(
                            new IMMessageTextBody().setContent(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.I_give_you_a_gift_go_home_to_see_it_personally, name)));

                    for (Map.Entry<String, Object> stringEntry : attr.entrySet()) {
                        message.setAttribute(stringEntry.getKey(), stringEntry.getValue());
                    }
                    // hxMsgId comes from the server response, which links the local copy to the
                    // message the server recorded.
                    message.setAttribute("hxMsgId", response.data.getHxMsgId());

                    // The message is stored in the local conversation for the chat's IM id. The
                    // refresh event below, with onCreate set, carries the same message so the chat
                    // list can show it.
                    IMChatManager.getInstance().insertMessage(chatInfo.getChatImId(), message);
                    RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(chatInfo.getChatImId());
                    refreshMessageEvent.setOnCreate(true);
                    refreshMessageEvent.setImMessage(message);
                    LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                } else if (code == 10100) {
                    CustomToast.showMessage(context.getString(R.string.limited_gift_sold_out));
                } else if (code == 802) {
                    new CustomDialog.Builder(context)
                            .setConfirmButtonText(context.getString(R.string.recharge))
                            .setCancelButtonText(context.getString(R.string.cancel))
                            .setMessage(context.getString(R.string.Your_account_balance_is_short_of_gold))
                            .setConfirmTextColor(ContextCompat.getColor(context, R.color.main_blue))
                            .setOnCancelClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(final BaseNiceDialog dialog, View v) {
                                    ARouter.getInstance().build("/mine/RechargeActivity")
                                            .navigation(context);

                                    ArrayMap<String, Object> params = new ArrayMap<>();
                                    params.put("action", 14);
                                    params.put("businessType", "pay");
                                    params.put("pageName", "page_chat");
                                    DataCollector.uploadCommonEvent("click_insufficientBalanceToRecharge", "聊天页面送礼物-余额不足弹窗充值点击", params);
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();

                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("action", 6);
                    params.put("businessType", "pay");
                    params.put("pageName", "page_chat");
                    DataCollector.uploadCommonEvent("click_insufficientBalanceToRecharge", "聊天页面送礼物-余额不足弹出弹窗", params);
                } else {
                    // Any other code is turned into a message by Status using the "received-gifts"
                    // key and the response's msg, status and code.
                    CustomToast.showMessage(Status.getOtherStatusMsg("received-gifts", response.msg, response.status, response.code));
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                ((BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                // On request failure the base handler runs, the loading dialog is closed and an
                // error message for "received-gifts" is built from the error text and code.
                CustomToast.showMessage(Status.getErrorStatusMsg("received-gifts", errMsg, errCode));
            }
        });

    }

    /**
     * The entry point for GiftsBean special gifts. It sends nothing when the other user is blocked
     * and otherwise hands off directly to the matching paySpecial overload, with no confirmation
     * prompt.
     */
    public static void sendSpecialGift(AppCompatActivity activity, String id,  GiftsBean bean) {

        if (ChatApi.get().isOtherBlocked()) {
            return;
        }
        paySpecial(activity, id, bean);

    }

}
