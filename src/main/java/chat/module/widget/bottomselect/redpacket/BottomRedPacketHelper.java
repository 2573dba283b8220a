/*
 * Sends a one-to-one red packet in two steps. First, check reads the wallet balance and either
 * opens the recharge screen or calls sendRedPcket. sendRedPcket then builds a text message tagged
 * with red-packet attributes and saves it through MessageToServerControl. The current chat and its
 * hosting activity come from ChatApi, and a loading dialog is shown while each server call runs. A
 * successful save is reported by posting an EventBean carrying the new red packet id on EventBus.
 */
package chat.module.widget.bottomselect.redpacket;

import android.content.Intent;

import chat.module.R;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.help.message.MessageToServerControl;
import chat.module.utils.IMJumpUtils;

import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomRedPacketHelper {


    public static void check(double money, String content) {

        // The chat context is cast to BaseGaGaActivity, so check must run while the chat is hosted
        // by such an activity.
        BaseGaGaActivity activity = (BaseGaGaActivity) ChatApi.get().getChatApiData().getChatInfo().getContext();
        activity.showDialog("");
        FinanceApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int i, String s) throws JSONException {
                activity.dismissDialog();
                // i is the server result code; only 0 is treated as a usable balance reply.
                if (i == 0) {
                    JSONObject obj = new JSONObject(s);
                    // The balance arrives as a string field and is compared with the requested
                    // amount. An equal balance is enough: gold 0.01 with money 0.01 goes on to
                    // sendRedPcket.
                    double gold = Double.parseDouble(obj.getString("gold"));//账户余额
                    if (gold < money) {
                        //跳转充值
                        HashMap maps = new HashMap();
                        // Opens the recharge screen with no extras. Nothing is sent on this path,
                        // and check simply returns.
                        IMJumpUtils.jump("/mine/RechargeActivity", maps);
                    } else {
                        sendRedPcket(activity, money, content);

                    }
                } else {
                    activity.dismissDialog();
                    CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int i, String msg) {
                super.onFailure(i, msg);
                activity.dismissDialog();
                CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
            }
        });
    }




    public static void sendRedPcket(BaseGaGaActivity activity, double money, String content) {
        // The message starts as a plain text message for the current chat and is marked as a red
        // packet through its attributes: type 25, a single packet whose total and per-packet
        // amount both equal money.
        IMMessage message = IMHelp.beforeSendMsg(IMMessageType.TEXT, ChatApi.get().chatApiData.getChatInfo());
        IMMessageTextBody textBody = new IMMessageTextBody().setContent(content);

        message.setAttribute("messagetype", "25");
        message.setAttribute("isAck", String.valueOf(money));

        message.setAttribute("moneyType", "");
        message.setAttribute("total", String.valueOf(money));
        message.setAttribute("oneTotal", String.valueOf(money));
        message.setAttribute("count", 1);
        message.setAttribute("redPacketType", "1");


        message.setImMessageBody(textBody);



        // The dialog is shown again here because check dismissed its own before calling this
        // method.
        activity.showDialog("");
        MessageToServerControl messageToServerControl = new MessageToServerControl(activity);
        // saveRedMessage receives the chat's id, an empty string, the amount as text and the wish
        // text, and reports back through SaveMessageCallback.
        messageToServerControl.saveRedMessage(message, ChatApi.get().chatApiData.getChatInfo().getChatGaGaId(), "", String.valueOf(money), content, new MessageToServerControl.SaveMessageCallback() {
            @Override
            public void success(int ret, String info) {
                activity.dismissDialog();
                try {
                    JSONObject obj = new JSONObject(info);
                    // The reply is parsed before ret is checked, so an unparsable reply shows the
                    // generic failure toast. Codes other than those listed get the same toast.
                    if (ret == 0) {
                        try {
                            String redId = obj.getString("redId");
                            EventBean eventBean = new EventBean();
                            // The event carries the server's redId, the local message id as
                            // oneHxId, the wish text and the amount, all as Intent extras, for
                            // subscribers of SEND_P2P_RED_PACKET.
                            eventBean.setObject(new Intent()
                                    .putExtra("redId", redId)
                                    .putExtra("oneHxId", message.getMsgId())
                                    .putExtra("message", content)
                                    .putExtra("total", String.valueOf(money))

                            );
                            eventBean.setEvent(EventBean.SEND_P2P_RED_PACKET);
                            EventBus.getDefault().post(eventBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (ret == 917) {
                        CustomToast.showMessage(activity.getString(R.string.chat_chatisotherblack));
                    } else if (ret == 616) {

                        CustomToast.showMessage(activity.getString(R.string.chat_The_number_of_red_packets_have_reached_the_upper_limit));
                    } else {
                        CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void fail(String message) {
                activity.dismissDialog();
                // On a transport failure, the callback's own message is shown as given.
                CustomToast.showMessage(message);
            }
        });
    }


}
