/*
 * Shows the details of one wallet transaction. onCreate binds the layout's views and reads the
 * WalletRecord passed in the intent. It then asks BaseApi for that record's details by uuid and
 * transType, keeping a wait dialog up until the callback returns. The success callback parses the
 * JSON reply and branches on transType to fill the type label and icon, item text, status, signed
 * amount, payment way, time and order id. The static getters and setTypeDrawable are how the
 * anonymous callback reaches the activity's views, all of which are bound before the request is
 * sent.
 */
package com.dalvotor.gaga.wallet.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.pojo.WalletRecord;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for a single wallet record; it also acts as the click listener for the title, the
 * back button and the contact-service button.
 */
public class RecordDetailActivity extends BaseMenuActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView backButton;
    private TextView recordTypeView;
    private TextView wayView;
    private TextView timeView;
    /**
     * Holds the signed amount; the moneyType branch writes it first, and the wallet payType case
     * may then overwrite it with the reply's symbol plus amount.
     */
    private TextView moneyView;
    private TextView orderIdView;
    /**
     * Holds the item text, such as the mapped consumption remark or the red packet kind, depending
     * on transType.
     */
    private TextView goodView;
    private Button connectServiceButton;
    /**
     * Holds the status text; most transTypes set it to done, and withdrawals pick it from
     * requestStatus.
     */
    private TextView statusView;
    private TextView remarkTypeView; //转账类型
    private TextView remarkNameView;
    private TextView remarkObjectView; //接收方
    /**
     * Row for the remark type; it is shown or hidden together with remarkObjectLayout, depending
     * on whether the reply carries both remark and rname.
     */
    private LinearLayout remarkTypeLayout;
    /**
     * Row for the other party; it can also be shown on its own for redType 13 red packets that
     * carry a nickName.
     */
    private RelativeLayout remarkObjectLayout;

    @Override
    public void onClick(View v) {
        // Only the back button id is matched, so taps on the title or the contact-service button
        // reach here and do nothing.
        if (v.getId()==R.id.back){
            onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_recorddetail);
        remarkTypeLayout = findViewById(R.id.ll_remark_type);
        remarkTypeView = findViewById(R.id.tv_remark_type);
        remarkObjectLayout = findViewById(R.id.ll_remark_object);
        remarkObjectView = findViewById(R.id.tv_remark_object);
        remarkNameView = findViewById(R.id.tv_remark_name);
        titleView = findViewById(R.id.title);
        titleView.setText(R.string.recorddetail);
        backButton = findViewById(R.id.back);
        // The back arrow is made visible here, so the layout default does not decide whether it
        // shows.
        backButton.setVisibility(View.VISIBLE);
        recordTypeView = findViewById(R.id.tv_record_type);
        moneyView = findViewById(R.id.tv_recorddetail_money);
        goodView = findViewById(R.id.tv_recorddetail_good);
        statusView=findViewById(R.id.tv_recorddetail_currentstatus);
        timeView = findViewById(R.id.tv_recorddetail_time);
        wayView = findViewById(R.id.tv_recorddetail_record_way);
        orderIdView = findViewById(R.id.tv_recorddetail_record_number);
        connectServiceButton=findViewById(R.id.btn_connectservice);

        // All three views share this activity as their listener; onClick tells them apart by id.
        titleView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        connectServiceButton.setOnClickListener(this);

        // The dialog opened here is closed by both callbacks, so it stays up exactly as long as
        // the request is pending.
        showWaitDialog();
        // The caller must put a Serializable WalletRecord under "record"; its uuid and transType
        // key the request, and its createTime and symbol are reused when the reply is shown.
        WalletRecord record = (WalletRecord) getIntent().getSerializableExtra("record");
        // The reply arrives as a raw JSON string plus a status code; all view updates happen
        // inside this callback.
        BaseApi.getInstance().getrecorddetail(record.getUuid(), record.getTransType(), new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int httpCode, String errorMessage) {
                // The base callback handles the failure first, then the dialog is closed; no
                // detail fields are filled on failure.
                super.onFailure(httpCode, errorMessage);
                RecordDetailActivity.this.cancelWaitDialog();
            }

            @Override
            public void onSuccess(int status, String res) throws JSONException {
                // The dialog is closed before the status check, so a non-zero status still
                // dismisses it and leaves only the static layout texts.
                RecordDetailActivity.this.cancelWaitDialog();
                // Only status 0 is parsed; any other status shows nothing from the reply.
                if (status == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        String remark = jsonObject.optString("remark"); //转账类型
                        String rname = jsonObject.optString("rname"); //接收方
                        // Starts empty so transTypes that never set it, such as the default case,
                        // print the amount with no sign or currency prefix.
                        String symbol = "";

                        // Both fields must be non-empty for the remark rows to show. For example,
                        // remark "x" with rname "" hides both rows.
                        if (TextUtils.isEmpty(remark) || TextUtils.isEmpty(rname)) {
                            getRemarkTypeLayout(RecordDetailActivity.this).setVisibility(View.GONE);
                            getRemarkObjectLayout(RecordDetailActivity.this).setVisibility(View.GONE);
                        }else {
                            getRemarkTypeLayout(RecordDetailActivity.this).setVisibility(View.VISIBLE);
                            getRemarkObjectLayout(RecordDetailActivity.this).setVisibility(View.VISIBLE);
                            // Only the receiver name is written here; the remark type text is set
                            // only in the transType 6 branches.
                            getRemarkObjectView(RecordDetailActivity.this).setText(rname);
                        }

                        // getInt throws JSONException if transType is missing; the catch below
                        // then skips every later field, including amount, time and order id.
                        switch (jsonObject.getInt("transType")) {
                            case 1: //消费
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.inflaterecord_consume);
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_xiaofei);
                                String text = jsonObject.optString("remark");
                                // Known remark strings are swapped for localized resources; any
                                // other remark is shown exactly as the server sent it.
                                switch (text) {
                                    case "推广自己":
                                        text = getString(R.string.promote_self);
                                        break;
                                    case "购买礼物":
                                        text = getString(R.string.gmlw);
                                        break;
                                    case "购买翻译包":
                                        text = getString(R.string.buy_transe);
                                        break;
                                    case "活动(砸金蛋)":
                                        text = getString(R.string.record_golden_egg);
                                        break;
                                    case "金币 IM单聊翻译":
                                        text = getString(R.string.record_im_translation);
                                        break;
                                    case "教师视频":
                                        text = getString(R.string.record_teacher_video);
                                        break;
                                    case "购买模糊图":
                                        text = getString(R.string.record_buy_pic);
                                        break;
                                }
                                getGoodView(RecordDetailActivity.this).setText(text);
                                getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                // Consumption is shown as money going out.
                                symbol = "-$";
                                break;
                            case 2: //提现
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.inflaterecord_withdrawdeposit);
                                getGoodView(RecordDetailActivity.this).setText(R.string.inflaterecord_withdrawdeposit);
                                // Maps requestStatus 0 to 3 onto applied, in progress, done and
                                // refused; any other value leaves the status text as it is in the
                                // layout.
                                if ("0".equals(jsonObject.getString("requestStatus"))) {
                                    getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_apply);
                                } else if ("1".equals(jsonObject.getString("requestStatus"))) {
                                    getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_applying);
                                } else if ("2".equals(jsonObject.getString("requestStatus"))) {
                                    getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                } else if ("3".equals(jsonObject.getString("requestStatus"))) {
                                    getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_Refuse);
                                }
                                // The commission row is made visible only for withdrawals; every
                                // other transType leaves it as the layout has it.
                                findViewById(R.id.rl_commission).setVisibility(View.VISIBLE);
                                TextView tv_recorddetail_commission = findViewById(R.id.tv_recorddetail_commission);
                                // moneyType is compared as a string here and as an int at the end;
                                // org.json coerces between the two, so either JSON form matches.
                                // Types other than 1 and 2 leave the commission text unset.
                                if ("1".equals(jsonObject.getString("moneyType"))) {
                                    tv_recorddetail_commission.setText("-$￥ " + jsonObject.getString("commission"));
                                } else if ("2".equals(jsonObject.getString("moneyType"))) {
                                    tv_recorddetail_commission.setText("-$$" + jsonObject.getString("commission"));
                                }
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_xiaofei);
                                symbol = "-$";
                                break;
                            case 3: //红包
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_hongbao);
                                getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.notify_red));
                                // redType 2 or 5 means group, 1 or 4 single, 3 returned, and 12 or
                                // 13 heart red packet; other values leave the item text unset.
                                if ("2".equals(jsonObject.getString("redType")) || "5".equals(jsonObject.getString("redType"))) {
                                    getGoodView(RecordDetailActivity.this).setText(R.string.record_type_content_group);
                                } else if ("1".equals(jsonObject.getString("redType")) || "4".equals(jsonObject.getString("redType"))) {
                                    getGoodView(RecordDetailActivity.this).setText(R.string.record_type_content_single);
                                } else if ("3".equals(jsonObject.getString("redType"))) {
                                    getGoodView(RecordDetailActivity.this).setText(R.string.record_type_content_return);
                                } else if ("12".equals(jsonObject.getString("redType")) || "13".equals(jsonObject.getString("redType"))) {
                                    getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.heart_red_title));
                                }
                                // Only redType 1, 2 and 12 count as outgoing. For example, redType
                                // 4 gets "+$" and redType 2 gets "-$".
                                if ("1".equals(jsonObject.getString("redType")) || "2".equals(jsonObject.getString("redType")) || "12".equals(jsonObject.getString("redType"))) {
                                    symbol = "-$";
                                } else {
                                    symbol = "+$";
                                }
                                // The sender row appears only for redType 13 when the reply has a
                                // nickName key; the row label is switched to sender and the name
                                // is shown as the object.
                                if ("13".equals(jsonObject.getString("redType")) && jsonObject.has("nickName")) {
                                    String nickName = jsonObject.optString("nickName");
                                    getRemarkObjectLayout(RecordDetailActivity.this).setVisibility(View.VISIBLE);
                                    getRemarkNameView(RecordDetailActivity.this).setText(R.string.sender);
                                    getRemarkObjectView(RecordDetailActivity.this).setText(nickName);
                                    getRemarkObjectView(RecordDetailActivity.this).setOnClickListener(new NoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            // Uses gagaId from the same reply, read at tap time
                                            // from the captured jsonObject, to open the sender's
                                            // personal center through the service manager.
                                            ServiceManagerKt.findService().toPersonalCenter(jsonObject.optString("gagaId"));
                                        }
                                    });
                                }
                                getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                break;
                            case 4: //充值
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_chongzhi);
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.recharge);
                                getGoodView(RecordDetailActivity.this).setText(R.string.recharge);
                                getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                symbol = "+$";
                                break;
                            case 5: //退款
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_tuikuan);
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.inflaterecord_refund);
                                getGoodView(RecordDetailActivity.this).setText(R.string.inflaterecord_refund);
                                getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                // A refund with redType "3" is relabelled as a returned red
                                // packet; every redType ends with "+$". getString throws if
                                // redType is missing, which skips the rest of the screen.
                                switch (jsonObject.getString("redType")) {
                                    case "3":
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.record_type_content_return));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.record_type_content_return));
                                        getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                        symbol = "+$";
                                        break;
                                    default:
                                        symbol = "+$";
                                        break;
                                }
                                break;
                            case 6: //打赏
                                // The currency symbol comes from the reply when present, otherwise
                                // from the intent record, with "$" appended. For example, a reply
                                // symbol "+" gives "+$".
                                if(jsonObject.has("symbol")){
                                    symbol = jsonObject.getString("symbol")+"$";
                                }else {
                                    symbol = record.getSymbol()+"$";
                                }
                                // Each redType picks one string that is written to the type, item
                                // and remark type views; 7, 8 and 9 all map to the chat reward.
                                switch (jsonObject.getString("redType")) {
                                    case "6":
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_news));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_news));
                                        getRemarkTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_news));
                                        break;
                                    case "7":
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        getRemarkTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        break;
                                    case "8":
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        getRemarkTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        break;
                                    case "9":
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        getRemarkTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_chat));
                                        break;
                                    case "10":
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_explore));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_explore));
                                        getRemarkTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.reward_explore));
                                        // Only redType 10 overrides the symbol to "-$"; the other
                                        // reward kinds keep the symbol derived above.
                                        symbol = "-$";
                                        break;
                                    case "15":
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.base_gift_skill));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.base_gift_skill));
                                        getRemarkTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.base_gift_skill));
                                        break;
                                    default:
                                        getRecordTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.inflaterecord_reward));
                                        getGoodView(RecordDetailActivity.this).setText(getResources().getString(R.string.inflaterecord_reward));
                                        getRemarkTypeView(RecordDetailActivity.this).setText(getResources().getString(R.string.inflaterecord_reward));
                                        break;
                                }
                                getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_dashang);
                                break;
                            case 7:
                                // Here the symbol has no "$", and the item and status texts are
                                // left as they are.
                                symbol = "-";
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.inflaterecord_consume);
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_xiaofei);
                                break;
                            case 8:
                                // Reuses the text variable declared under case 1; a switch body is
                                // a single scope in Java, so the declaration is visible here even
                                // though case 1's initializer did not run.
                                text = jsonObject.optString("remark");
                                getGoodView(RecordDetailActivity.this).setText(text);
                                getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.inflaterecord_consume);
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_xiaofei);
                                symbol = "-$";

                                break;
                            case 9:
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.inflaterecord_consume);
                                setTypeDrawable(RecordDetailActivity.this, R.drawable.jiaoyijilu_xiaofei);
                                text = jsonObject.optString("remark");
                                // Only this one remark is mapped to a localized string; any other
                                // remark is shown raw.
                                if ("畅聊".equals(text)) {
                                    text = getString(R.string.chatting);
                                }
                                getGoodView(RecordDetailActivity.this).setText(text);
                                getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                                symbol = "-$";
                                break;
                            // Unknown transTypes set only the type label; the symbol stays empty
                            // and the icon is not set.
                            default: //所有
                                getRecordTypeView(RecordDetailActivity.this).setText(R.string.inflaterecord_all);
                                break;
                        }

                        // moneyType 1 adds "￥ " after the symbol, so "-$" with amount "12.5" gives
                        // "-$￥ 12.5", while moneyType 2 gives "-$12.5". Any other value except 3
                        // leaves the amount text unset.
                        if (1 == jsonObject.getInt("moneyType")) {
                            getMoneyView(RecordDetailActivity.this).setText(symbol+"￥ " + jsonObject.getString("amount"));
                        } else if (2 == jsonObject.getInt("moneyType")) {
                            getMoneyView(RecordDetailActivity.this).setText(symbol + jsonObject.getString("amount"));
                        } else if (3 == jsonObject.getInt("moneyType")) { //翻译包
                            getWayView(RecordDetailActivity.this).setText(R.string.translate_package);
                            getStatusView(RecordDetailActivity.this).setText(R.string.record_type_currentstatus_have_done);
                            // The amount is read as an int, formatted into the package-count
                            // resource string, and prefixed with "-".
                            getMoneyView(RecordDetailActivity.this).setText("-" + String.format(getResources().getString(R.string.me_fanyi_buys_tv), "" + jsonObject.getInt("amount"))); //购买翻译包
                        }

                        // The time comes from the intent record's createTime rather than the
                        // reply, converted to local time by Util.
                        getTimeView(RecordDetailActivity.this).setText(Util.getLocalDataTime(record.getCreateTime()));

                        // payType chooses the way label. Unknown values leave the way text as it
                        // is, including the translation package label set above. A missing payType
                        // throws and skips the order id.
                        switch (jsonObject.getString("payType")) {
                            case "alipay":
                                getWayView(RecordDetailActivity.this).setText(R.string.record_way_alipay);
                                break;
                            case "wechatpay":
                                getWayView(RecordDetailActivity.this).setText(R.string.record_way_wechatpay);
                                break;
                            case "paypal":
                                getWayView(RecordDetailActivity.this).setText(R.string.record_way_paypal);
                                break;
                            case "dalvotorPay":
                                getWayView(RecordDetailActivity.this).setText(R.string.record_way_wallet);
                                // Wallet payment replaces whatever the moneyType branch wrote with
                                // the reply's symbol plus amount, without "$", and adds a gold
                                // icon at the end of the text.
                                getMoneyView(RecordDetailActivity.this).setText(jsonObject.getString("symbol") + jsonObject.getString("amount"));
                                getMoneyView(RecordDetailActivity.this).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_gold_s,0);
                                break;
                            case "paypalcredit":
                                getWayView(RecordDetailActivity.this).setText(R.string.record_way_paypal_credit);
                                break;
                            case "CardPay":
                                getWayView(RecordDetailActivity.this).setText(R.string.Recharge_cards);
                                break;
                            case "weikePay":
                                getWayView(RecordDetailActivity.this).setText(R.string.pay_weikePay);
                                break;
                            case "charPay":
                                // charPay and vipFreeCharPay both show the translation package
                                // label.
                                getWayView(RecordDetailActivity.this).setText(R.string.translate_package);
                                break;
                            case "vipFreeCharPay":
                                getWayView(RecordDetailActivity.this).setText(R.string.translate_package);
                                break;
                        }
                        // The order id is written last, so any JSONException thrown earlier leaves
                        // it unset.
                        getOrderIdView(RecordDetailActivity.this).setText(jsonObject.getString("orderId"));
                    } catch (JSONException e) {
                        // The exception is only printed; views filled before the failing key keep
                        // their values, and the dialog is already closed.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Each static accessor returns a view field of the given activity; the success callback
     * reaches all its views through these.
     */
    public static LinearLayout getRemarkTypeLayout(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.remarkTypeLayout;
    }

    public static RelativeLayout getRemarkObjectLayout(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.remarkObjectLayout;
    }

    public static TextView getWayView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.wayView;
    }

    public static TextView getTimeView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.timeView;
    }

    public static TextView getOrderIdView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.orderIdView;
    }

    public static TextView getRemarkObjectView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.remarkObjectView;
    }

    public static TextView getRecordTypeView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.recordTypeView;
    }

    /**
     * Passes through to the private applyTypeDrawable on the given activity.
     */
    public static void setTypeDrawable(RecordDetailActivity recordDetailActivity, int id) {
        recordDetailActivity.applyTypeDrawable(id);
    }

    public static TextView getGoodView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.goodView;
    }

    public static TextView getStatusView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.statusView;
    }

    public static TextView getRemarkNameView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.remarkNameView;
    }

    public static TextView getRemarkTypeView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.remarkTypeView;
    }


    public static TextView getMoneyView(RecordDetailActivity recordDetailActivity) {
        return recordDetailActivity.moneyView;
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
     * minimum size first. The icon goes on the left of the type label and replaces any earlier
     * one, so the last setTypeDrawable call wins.
     */
    private void applyTypeDrawable(int id) {
        Drawable typeDrawable = getResources().getDrawable(id);
        typeDrawable.setBounds(0, 0, typeDrawable.getMinimumWidth(), typeDrawable.getMinimumHeight());
        recordTypeView.setCompoundDrawables(typeDrawable, null, null, null);
    }

}
