/*
 * Handles taps on red-packet chat messages and the grabbing of packets. The three open methods
 * choose a path from the message's stored "redPacketState": they either jump straight to a detail
 * page or ask RedPackageApi for the packet's status, and the two grab methods claim a packet from
 * the server. Single-chat callbacks write a new state back into the stored message with
 * IMChatManager.updateMessage and then call refreshMessage so the chat redraws it. Group grabs
 * send state messages through IMSendUtils instead. The code casts the chat context to
 * BaseGaGaActivity or Activity, so the ChatInfo must wrap such an activity.
 */
package chat.module.ui.holder.help;

import android.app.Activity;
import android.text.TextUtils;

import chat.module.R;
import chat.module.common.event.RefreshMessageEvent;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.group.GaGaGroupManager;
import chat.module.ui.help.IMHelp;
import chat.module.utils.IMSendUtils;
import chat.module.widget.dialog.OpenRedPacketDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RedPacketProvider的帮助类
 */
public class RedPacketProviderHelper {

    /**
     * 单聊 查询自己发的红包状态
     */
    private static void queryNormalSentRedPacket(String redPacketId, IMMessageInfo msg) {
        // Both values are final because the anonymous callback reads them after the request
        // returns, on another call stack.
        final IMMessage message = msg.getMessage();
        final ChatInfo chatInfo = msg.getChatInfo();
        ((BaseGaGaActivity) chatInfo.getContext()).showDialog("");
        RedPackageApi.getInstance().redPacketIsReceive(redPacketId, new ApiCallback<String>(chatInfo.getContext()) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ((BaseGaGaActivity) chatInfo.getContext()).dismissDialog();
            }

            @Override
            public void onSuccess(int code, String result) {
                ((BaseGaGaActivity) chatInfo.getContext()).dismissDialog();
                // If the result is not JSON or has no "isReceive" key, the value stays empty and
                // the check below skips every branch, so only the loading dialog closes.
                String isReceive = "";
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    isReceive = jsonObject.getString("isReceive");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(isReceive)) {
                    if ("0".equals(isReceive)) {//没领完，跳去个人红包详情页面
                        JumpChatUtils.INSTANCE.toOneRepacketDetail(redPacketId,
                                BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                                (Activity) msg.getChatInfo().getContext());
                    } else if ("1".equals(isReceive)) {//领取完，更新状态并弹窗提示
                        // For a packet the user sent, the conversation id is message.getTo(). The
                        // state is written before refreshMessage so that the redraw reads "3".
                        IMChatManager.getInstance().updateMessage(message.getTo(), message,
                                "redPacketState", "3");
                        refreshMessage(message.getTo(), message.getMsgId());
                        OpenRedPacketDialog dialog = new OpenRedPacketDialog(
                                chatInfo.getContext(), R.style.dialog);
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                        dialog.show();
                        // Single-chat code in this class uses these same arguments (1, 1, 0, true)
                        // wherever a packet turns out to be fully claimed.
                        dialog.setMessage(msg, 1, 1, 0,true);
                    } else if ("2".equals(isReceive)) {//系统自动退回+领取完
                        // Server status "2" is stored as local state "1". On the next tap,
                        // openRedPacketByNormalSend sees "1" and opens the detail page without a
                        // request.
                        IMChatManager.getInstance().updateMessage(message.getTo(), message,
                                "redPacketState", "1");
                        refreshMessage(message.getTo(), message.getMsgId());
                        JumpChatUtils.INSTANCE.toOneRepacketDetail(redPacketId,
                                BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                                (Activity) msg.getChatInfo().getContext());
                    }
                }
            }
        });
    }

    /**
     * 单聊收到的红包
     */
    private static void queryNormalReceivedRedPacket(String redPacketId, IMMessageInfo msg) {
        final IMMessage message = msg.getMessage();
        final ChatInfo chatInfo = msg.getChatInfo();
        ((BaseGaGaActivity) chatInfo.getContext()).showDialog("");
        // This is the same status query as for sent packets, but the branches below store state
        // under message.getFrom(), the sender's conversation.
        RedPackageApi.getInstance().redPacketIsReceive(redPacketId, new ApiCallback<String>(chatInfo.getContext()) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ((BaseGaGaActivity) chatInfo.getContext()).dismissDialog();
            }

            @Override
            public void onSuccess(int code, String result) {
                ((BaseGaGaActivity) chatInfo.getContext()).dismissDialog();
                // Any exception in parsing, including a missing "isReceive" key, is only printed.
                // By then the loading dialog is already closed, so the tap ends silently.
                try {
                    OpenRedPacketDialog dialog = new OpenRedPacketDialog(
                            chatInfo.getContext(), R.style.dialog);

                    JSONObject jsonObject = new JSONObject(result);
                    int isReceive = jsonObject.getInt("isReceive");
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                    // The dialog is shown before the status is checked, so the isReceive == 2
                    // branch has to cancel it again before it navigates away.
                    dialog.show();
                    //0 没领完，1  领完了，2 系统退回自动领完了
                    if (isReceive == 0) {
                        dialog.setMessage(msg, 1, 0, isReceive,false);
                    } else if (isReceive == 2) {
                        dialog.cancel();
                        IMChatManager.getInstance().updateMessage(message.getFrom(), message,
                                "redPacketState", "1");
                        refreshMessage(message.getFrom(), message.getMsgId());
                        JumpChatUtils oneRepacketPostcard = JumpChatUtils.INSTANCE;
                        // The Postcard carries the message's messagetype and redPacketId, plus its
                        // gagaid under the key "sendGaGaId". openRedPacketByNormalReceived fills
                        // it the same way.
                        Postcard card = oneRepacketPostcard.getOneRepacketPostcard();
                        card.withString("messagetype", message.getAttribute("messagetype", ""));
                        card.withString("redPacketId", message.getAttribute("redPacketId", ""));
                        card.withString("sendGaGaId", message.getAttribute("gagaid", ""));
                        oneRepacketPostcard.toOneRepacketDetail(card, (Activity) msg.getChatInfo().getContext());
                    } else {
                        //直接弹窗提示已领完
                        IMChatManager.getInstance().updateMessage(message.getFrom(), message,
                                "redPacketState", "3");
                        // This branch covers isReceive == 1 and any other value not handled above.
                        // The message becomes state "3" and the fully-claimed dialog is shown.
                        refreshMessage(message.getFrom(), message.getMsgId());
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                        dialog.show();
                        dialog.setMessage(msg, 1, 1, 0,true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //群收红包
    private static void receiveGroupRedPacket(String redPacketId, IMMessageInfo msg, OpenRedPacketDialog.IMGetPacketCallBack callBack) {
        final IMMessage message = msg.getMessage();
        final ChatInfo chatInfo = msg.getChatInfo();
        // Every attribute defaults to "", so missing attributes reach the server and
        // GaGaGroupManager as empty strings rather than null.
        String groupNo = message.getAttribute("groupno", "");
        String groupid = message.getAttribute("groupid", "");
        String sessionId = message.getTo();
        String groupname = message.getAttribute("groupname", "");
        String groupavageter = message.getAttribute("groupavatar", "");
        String gagaId = message.getAttribute("gagaid", "");
        String myAvageter = message.getAttribute("avatar", "");
        String myName = message.getAttribute("nickname", "");
        String type = message.getAttribute("moneyType", "");
        String redPkTotal = message.getAttribute("total", "");
        String num = message.getAttribute("oneTotal", "");
        // The cast expects a text body, whose content is the packet's greeting passed on as
        // liuyan.
        String liuyan = ((IMMessageTextBody) message.getImMessageBody()).getContent();

        // Unlike the status queries, the grab shows no loading dialog, and onFailure does nothing
        // beyond the base callback.
        RedPackageApi.getInstance().redPacketReceiveGroup(gagaId, groupNo, sessionId, redPacketId,
                redPkTotal, num, type, new ApiCallback<String>(chatInfo.getContext()) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(int code, String result) {
                        JSONObject jo = null;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            jo = jsonObject.getJSONObject("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // isOver becomes "1" only when data.notReceiveNumber reads as "0". For
                        // example, {"data":{"notReceiveNumber":0}} gives "0" through optString, so
                        // isOver becomes "1". A missing "data" or key leaves "0".
                        String isOver = "0";
                        if (jo != null)
                            try {
                                if (TextUtils.equals(jo.optString("notReceiveNumber"), "0")) {
                                    isOver = "1";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        // Code 0 means the grab succeeded. The grab is recorded locally and state
                        // "1" is sent. When no shares remain, "2" is sent afterwards as well, so
                        // two state messages go out in that order.
                        if (code == 0) {
                            GaGaGroupManager.getInstance().getRedPacketGroup(groupid, sessionId, groupname, groupavageter, gagaId, redPacketId, gagaId, myName, myAvageter, liuyan, redPkTotal, type, isOver);
                            if (TextUtils.equals("1", isOver)) {
                                CustomToast.showMessage(chatInfo.getContext().getResources().getString(R.string.chat_red_packet_had_overed));
                            }
                            IMSendUtils.sendGroupRedPacketStateMsg(sessionId, message.getMsgId(), "1");
                            if (TextUtils.equals("1", isOver)) {
                                IMSendUtils.sendGroupRedPacketStateMsg(sessionId, message.getMsgId(), "2");
                            }
                        } else if (code == 619) {
                            // Code 619 only sends state "3". Any other code sends no state message
                            // but still falls through to the detail page.
                            IMSendUtils.sendGroupRedPacketStateMsg(sessionId, message.getMsgId(), "3");
                        }
                        // The group detail page opens whatever the result code. The callback fires
                        // afterwards, but only on this success path, never from onFailure.
                        JumpChatUtils.INSTANCE.toRepakeDetail(message, redPacketId, type,
                                redPkTotal, gagaId,
                                "2", groupNo,
                                (Activity) msg.getChatInfo().getContext());
                        if (callBack != null)
                            callBack.geted();
                    }
                });
    }

    //单聊 抢红包并跳转到个人红包详情
    private static void receiveOneRedPacket(String redPacketId, IMMessageInfo msg, OpenRedPacketDialog.IMGetPacketCallBack callBack) {
        final IMMessage message = msg.getMessage();
        final ChatInfo chatInfo = msg.getChatInfo();
        String from = message.getFrom();
        String gagaId = message.getAttribute("gagaid", "");
        String myName = message.getAttribute("nickname", "");
        String type = message.getAttribute("moneyType", "");
        String redPkTotal = message.getAttribute("total", "");
        String liuyan = ((IMMessageTextBody) message.getImMessageBody()).getContent();
        String myAvageter = message.getAttribute("avatar", "");
        RedPackageApi.getInstance().redPacketReceiveOne(gagaId, type, redPacketId, new ApiCallback<String>(chatInfo.getContext()) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, String result) {
                // Code 619 stores state "3" and shows the fully-claimed dialog. It returns early,
                // so no receipt is sent and the callback is not called.
                if (code == 619) {
                    IMChatManager.getInstance().updateMessage(message.getFrom(),
                            message, "redPacketState",
                            "3");
                    refreshMessage(message.getFrom(), message.getMsgId());
                    OpenRedPacketDialog dialog = new OpenRedPacketDialog(
                            chatInfo.getContext(), R.style.dialog);
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                    dialog.show();
                    dialog.setMessage(msg, 1, 1, 0,true);
                    return;
                } else if (code == 617) {
                    // Code 617 stores state "2" and only shows a toast. There is no navigation and
                    // no callback.
                    IMChatManager.getInstance().updateMessage(message.getFrom(),
                            message, "redPacketState",
                            "2");
                    refreshMessage(message.getFrom(), message.getMsgId());
                    CustomToast.showMessage(chatInfo.getContext().getResources().getString(R.string.chat_red_packet_had_overed));
                    return;
                }
                // Every result code except 617 and 619 reaches here. The message is marked "1", the
                // receipt is sent and the detail page opens.
                IMChatManager.getInstance().updateMessage(message.getFrom(), message,
                        "redPacketState", "1");
                // The refresh follows the update so the bubble redraws with state "1" before the
                // receipt message is sent.
                refreshMessage(message.getFrom(), message.getMsgId());
                //发送领取回执消息
                RedPacketProviderHelper.getRedPacketOne(redPacketId, redPkTotal, liuyan, type, msg.getChatInfo());
                // The detail page gets the message's own "redPacketId" and "gagaid" attributes
                // rather than the redPacketId argument.
                JumpChatUtils.INSTANCE.toOneRepacketDetail(message.getAttribute("redPacketId", ""),
                        message.getAttribute("gagaid", ""),
                        (Activity) msg.getChatInfo().getContext());
                // Only this path notifies the callback, so callers hear of a grab only when the
                // code was neither 617 nor 619.
                if (callBack != null) {
                    callBack.geted();
                }
            }
        });
    }

    public static void refreshMessage(String chatId, String msgId) {
        // The event is keyed by the chat id, and it carries the message id so listeners can redraw
        // that one message.
        RefreshMessageEvent event = new RefreshMessageEvent(chatId);
        event.setRefresh(true);
        event.setMsgId(msgId);
        LiveEventBus.get(RefreshMessageEvent.class).post(event);
    }

    /**
     * 抢别人的红包
     */
    public static void getRedPacketByNormal(String redPacketId, IMMessageInfo msg,
                                            OpenRedPacketDialog.IMGetPacketCallBack callBack) {
        // This is a public entry that passes straight through to the private single-chat grab.
        receiveOneRedPacket(redPacketId, msg, callBack);
    }

    /**
     * 抢群红包
     */
    public static void getRedPacketByGroup(String redPacketId, IMMessageInfo msg,
                                           OpenRedPacketDialog.IMGetPacketCallBack callBack) {
        // This is a public entry that passes straight through to the private group grab.
        receiveGroupRedPacket(redPacketId, msg, callBack);
    }

    /**
     * 抢到单个红包后发送回执消息
     */
    public static void getRedPacketOne(String redPacketId, String total, String liuyan,
                                       String type, ChatInfo chatInfo) {
        // The extra map tags the receipt as messagetype "27" and copies the packet id, amount and
        // money type. The greeting text becomes the message body.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("messagetype", "27");
        extra.put("redPacketId", redPacketId);
        extra.put("total", total);
        extra.put("moneyType", type);
        // setSaveServer(false) is passed as the send option for this receipt.
        IMHelp.sendText(liuyan, extra, chatInfo, new SendHelpBean().setSaveServer(false));
    }


	/**
	 * 去拆群红包
	 */
    public static void openRedPacketByGroup(String id, IMMessageInfo msg) {
        IMMessage message = msg.getMessage();
        ChatInfo chatInfo = msg.getChatInfo();
        // A message that was never given a state yields "", which falls to the default branch and
        // opens the dialog.
        String state = message.getAttribute("redPacketState", "");
        switch (state) {
            case "1":
            case "2":
            case "3":
                // In group chat, states "1", "2" and "3" all go to the group detail page, with no
                // server query.
                JumpChatUtils.INSTANCE.toRepacketDetail(message.getAttribute("redPacketId", ""),
                        message.getAttribute("gagaid", ""),
                        (Activity) chatInfo.getContext());
                break;
            default://其它状态弹出拆红包弹窗
                OpenRedPacketDialog redPacketDialog = new OpenRedPacketDialog(
                        chatInfo.getContext(), R.style.dialog);
                // The dialog is shown before setMessage fills it, here with mode 2 where single
                // chat passes 1.
                redPacketDialog.show();
                redPacketDialog.setMessage(msg, 2, 0, 0,false);
        }
    }

    //单聊 去拆收到的红包 其它状态需要向服务器查询状态
    public static void openRedPacketByNormalReceived(String id, IMMessageInfo msg) {
        IMMessage message = msg.getMessage();
        // For a received packet, only states "1" and "2" skip the server. State "3" or an unset
        // state asks the server again.
        String state = message.getAttribute("redPacketState", "");
        switch (state) {
            case "1":
            case "2":
                JumpChatUtils oneRepacketPostcard = JumpChatUtils.INSTANCE;
                Postcard card = oneRepacketPostcard.getOneRepacketPostcard();
                card.withString("messagetype", message.getAttribute("messagetype", ""));
                card.withString("redPacketId", message.getAttribute("redPacketId", ""));
                card.withString("sendGaGaId", message.getAttribute("gagaid", ""));
                oneRepacketPostcard.toOneRepacketDetail(card, (Activity) msg.getChatInfo().getContext());
                break;
            default://需要向服务器请求个人红包状态
                queryNormalReceivedRedPacket(id, msg);
        }
    }

    //单聊 去拆自己发的红包
    public static void openRedPacketByNormalSend(String id, IMMessageInfo msg) {
        IMMessage message = msg.getMessage();
        String state = message.getAttribute("redPacketState", "");
        switch (state) {
            case "1":
            case "2":
                // For the user's own packet, the detail page gets the current user's gaga id, not
                // the message's "gagaid" attribute.
                JumpChatUtils.INSTANCE.toOneRepacketDetail(id, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                        (Activity) msg.getChatInfo().getContext());
                break;
            default://向服务器请求个人红包状态
                // States other than "1" and "2", including "3" and unset, query the server. Its
                // answer may then change the stored state.
                queryNormalSentRedPacket(id, msg);
        }
    }

}
