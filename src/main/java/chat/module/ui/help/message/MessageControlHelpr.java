/*
 * Runs the message actions of a chat screen (translate, multi-select delete, recall, single
 * delete, forward) against the message held in the shared static messageInfo field, which callers
 * set before calling any method. msgSelect, msgRecall and msgDelete each take a boolean: with
 * false they only post a RefreshMessageEvent flagged for selection, recall or delete; with true
 * they do the server work. Server requests go through IMRequestHelper or MessagesApi. Only after a
 * successful status is the local IMChatManager store changed and a RefreshMessageEvent posted on
 * LiveEventBus, keyed by the chat's IM id. Forwarding reports its progress through ToUserEvent
 * posts instead.
 */
package chat.module.ui.help.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import chat.module.R;
import chat.module.common.event.RefreshMessageEvent;
import chat.module.manager.IMManager;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.request.IMRequestHelper;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.activity.SendMessageToContactActivity;
import chat.module.ui.body.ChatBussinessCardInfo;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.body.send.SendMessageCallBack;
import chat.module.ui.fragment.event.ToUserEvent;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.help.chat.check.ChatSendCheckHelper;
import chat.module.ui.help.message.translate.TransHelper;
import chat.module.utils.IMSendUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.Status;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.util.DataBeanHelper;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.BottomTipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public class MessageControlHelpr {

    /**
     * Shared by every method below and read again inside the asynchronous callbacks when they run,
     * not when the request was sent. It must hold the message being acted on before a call, and it
     * must stay unchanged while a request is pending, or the callback acts on whatever message it
     * holds by then.
     */
    public static IMMessageInfo messageInfo;



    /**
     * Translate
     */
    public static void msgTranslate() {
        final ChatInfo chatInfo = messageInfo.getChatInfo();
        final boolean isSend = IMMessageUtil.isSendMessage(messageInfo.getMessage());
        // isEmpty treats both null and "" as "not yet translated", which picks the
        // first-translation path. The type passed is RECEIVED_TYPE (1) for received messages and
        // SEND_TYPE (0) for sent ones.
        if (TextUtils.isEmpty(IMMessageUtil.getTraslate(messageInfo))) {
            TransHelper.firstTranslate(messageInfo, isSend ? 0 : 1);

        } else {
            // A non-empty stored translation selects the retranslate path. The choice depends only
            // on whether translated text is already stored.
            TransHelper.reTranslate(messageInfo, isSend ? 0 : 1);
        }
    }

    /**
     * Translate
     */
    public static void msgVoiceTranslate() {
        final ChatInfo chatInfo = messageInfo.getChatInfo();
        final boolean isSend = IMMessageUtil.isSendMessage(messageInfo.getMessage());

        // Works like msgTranslate but checks the stored voice translation and calls the voice
        // variants, with the same 0/1 mapping from isSend.
        if (TextUtils.isEmpty(IMMessageUtil.getVoiceTranslate(messageInfo))) {
            TransHelper.voiceFirstTranslate(messageInfo, isSend ? 0 : 1);
        } else {
            TransHelper.reTranslateVoiceIM(messageInfo, isSend ? 0 : 1);
        }
    }

    /**
     * With false, turns on selection mode in ChatSelectManager, hands the current message to
     * modifySelectLists and posts a select event. With true, asks for confirmation and then
     * deletes every selected message on the server and locally.
     */
    public static void msgSelect(boolean isBottomConfirm) {
        if (!isBottomConfirm) {
            // 打开多选
            ChatSelectManager.get().setCanSelect(true);
            ChatSelectManager.get().modifySelectLists(messageInfo);
            RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
            refreshMessageEvent.setSelect(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
        } else {
            List<String> selectLists = ChatSelectManager.get().getSelectLists();

            List<String> deleteMsgIds = new ArrayList<>();
            // An empty selection returns before any dialog is shown.
            if (selectLists.size() == 0) return;
            // The chat is taken from ChatApi, not from messageInfo. Its context is cast to
            // AppCompatActivity here and to BaseGaGaActivity in the callbacks, so it must be an
            // activity of both kinds or a ClassCastException is thrown.
            final ChatInfo chatInfo = ChatApi.get().getChatApiData().getChatInfo();

            new BottomTipsDialog.Builder((AppCompatActivity) chatInfo.getContext())
                    .setConfirmButtonText(chatInfo.getContext().getString(R.string.delete))
                    .setMessageTextColor(ContextCompat.getColor(chatInfo.getContext(), R.color.c_999999))
                    .setCancelButtonText(chatInfo.getContext().getString(R.string.cancel))
                    .setOnConfirmClickListener(new BottomTipsDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View v) {
                            dialog.dismiss();
                            ((BaseGaGaActivity)chatInfo.getContext()).showDialog("");
                            // Builds the server id list: a selected message that exists locally
                            // and has a non-empty beforeMsgId attribute is sent under that id,
                            // otherwise under its own id. Example: selection ["a","b"], where "a"
                            // has beforeMsgId "x", sends ["x","b"].
                            for (String msgId : selectLists) {
                                IMMessage message = IMChatManager.getInstance().getMessage(msgId);
                                if (message != null && !TextUtils.isEmpty(message.getAttribute("beforeMsgId", ""))) {
                                    deleteMsgIds.add(message.getAttribute("beforeMsgId", ""));
                                } else {
                                    deleteMsgIds.add(msgId);
                                }
                            }
                            // One batch request covers all ids. On failure only the progress
                            // dialog is dismissed, and nothing is removed locally.
                            IMRequestHelper.INSTANCE.deleteItemMsgs(deleteMsgIds,new ApiCallback<NewBasePojo<String>>() {
                                @Override
                                public void onFailure(int errCode, String msg) {
                                    super.onFailure(errCode, msg);
                                    ((BaseGaGaActivity)chatInfo.getContext()).dismissDialog();
                                }

                                @Override
                                public void onSuccess(int status, NewBasePojo<String> dataBean) {
                                    ((BaseGaGaActivity)chatInfo.getContext()).dismissDialog();
                                    String imId = chatInfo.getChatImId();

                                    // Local deletion uses the original selected ids, not the
                                    // mapped server ids, with one delete event per message. A
                                    // final cancel-select event follows after the loop.
                                    if (status == 0) {
                                        for (String msgId : selectLists) {
                                            IMChatManager.getInstance().deleteMessage(imId, msgId);
                                            RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(imId);
                                            refreshMessageEvent.setMsgId(msgId);
                                            refreshMessageEvent.setDelete(true);
                                            LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                                        }
                                        RefreshMessageEvent refreshMessageEvent1 = new RefreshMessageEvent(imId);
                                        refreshMessageEvent1.setCancelSelect(true);
                                        LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent1);
                                    } else {
                                        // Any non-zero status leaves the local messages and the
                                        // selection as they are and only shows the server's
                                        // message.
                                        CustomToast.showMessage(Status.getOtherStatusMsg("msgsDelete", dataBean.getMsg(), dataBean.getStatus(), dataBean.getCode()));
                                    }
                                }
                            });


                        }
                    })
                    .setOnCancelClickListener(new BottomTipsDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View v) {
                            // Cancelling only closes the dialog, so the selection stays active.
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();

        }


    }

    /**
     * With false, only posts a recall event for the chat. With true, asks the server to retract
     * the message, then sends a recall IM message.
     */
    public static void msgRecall(boolean isDelete) {
        if (!isDelete) {

            RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
            refreshMessageEvent.setReCall(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
        } else {
            // When the other side is blocked, the method returns silently: no request and no
            // toast.
            if (ChatApi.get().isOtherBlocked()) {
                return;
            }
            // The server retract comes first. Only on status 0 is the recall message sent through
            // IMSendUtils. Statuses 918, 919 and 920 each show their own string resource, and any
            // other status does nothing.
            MessagesApi.getInstance().IMRetract(messageInfo.getMessage().getMsgId(), new ApiCallback<String>(messageInfo.getChatInfo().getContext()) {
                @Override
                public void onFailure(int errCode, String msg) {
                    super.onFailure(errCode, msg);
                }

                @Override
                public void onSuccess(int status, final String dataBean) throws JSONException {
                    switch (status) {
                        case 0:
                            IMSendUtils.sendRecallMessage(messageInfo.getChatInfo().getChatImId(), messageInfo.getMessage().getMsgId(), new IMSendMessageCallBack() {
                                @Override
                                public void onCreate(IMMessage imMessage) {

                                }

                                @Override
                                public void onProgress(int progress, String summary, IMMessage imMessage) {

                                }

                                @Override
                                public void onSuccess(String message, IMMessage imMessage) {
                                    // Runs only after the recall message was sent. The original
                                    // message is then switched to messagetype "35" both in memory
                                    // and in storage through updateMessage, and a refresh for its
                                    // msgId redraws that row.
                                    IMMessage imMessage1 = messageInfo.getMessage();
                                    imMessage1.setAttribute("messagetype", "35");
                                    IMChatManager.getInstance().updateMessage(messageInfo.getChatInfo().getChatImId(), imMessage1, "messagetype", "35");
                                    RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
                                    refreshMessageEvent.setMsgId(imMessage1.getMsgId());
                                    refreshMessageEvent.setRefresh(true);
                                    LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                                }

                                // A failed recall send leaves the local message unchanged even
                                // though the server retract already succeeded.
                                @Override
                                public void onError(int eCode, String error, IMMessage imMessage) {

                                }
                            });
                            break;
                        case 918:
                            CustomToast.showMessage(messageInfo.getChatInfo().getContext().getString(R.string.chat_recall_fail_exceed_time));
                            break;
                        case 919:
                            CustomToast.showMessage(messageInfo.getChatInfo().getContext().getString(R.string.chat_recall_fail_consume));
                            break;
                        case 920:
                            CustomToast.showMessage(messageInfo.getChatInfo().getContext().getString(R.string.chat_recall_fail));
                            break;
                    }
                }
            });
        }
    }

    /**
     * With false, only posts a delete event without a msgId. With true, deletes the current
     * message.
     */
    public static void msgDelete(boolean isBottomConfirm) {
        if (!isBottomConfirm) {
            RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
            refreshMessageEvent.setDelete(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
        } else {

            // Only messages that pass the isSuo check and have SUCCESS status go to the server.
            // Every other message, for example one that failed to send, is removed only locally in
            // the else branch.
            if (!IMMessageUtil.isSuo(messageInfo) && messageInfo.getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS){
                ((BaseGaGaActivity) messageInfo.getChatInfo().getContext()).showDialog("");

                String msgId1;

                // The server id is the beforeMsgId attribute when it is non-empty, otherwise the
                // message's own id.
                msgId1 = messageInfo.getMessage().getAttribute("beforeMsgId", "");
                if (TextUtils.isEmpty(msgId1)) {
                    msgId1 = messageInfo.getMessage().getMsgId();
                }

                // A copy is needed because msgId1 is reassigned, so the anonymous callback cannot
                // capture it.
                String finalMsgId = msgId1;
                IMRequestHelper.INSTANCE.deleteItemMsg(msgId1,new ApiCallback<NewBasePojo<String>>() {
                    @Override
                    public void onFailure(int errCode, String msg) {
                        super.onFailure(errCode, msg);
                        ((BaseGaGaActivity) messageInfo.getChatInfo().getContext()).dismissDialog();
                    }

                    @Override
                    public void onSuccess(int status, NewBasePojo<String> dataBean) {
                        ((BaseGaGaActivity) messageInfo.getChatInfo().getContext()).dismissDialog();
                        // Statuses 0 and 10100 are both handled as success. The local delete and
                        // the event use the local msgId, not the id sent to the server.
                        switch (status) {
                            case 0:
                            case 10100:
                                IMChatManager.getInstance().deleteMessage(messageInfo.getChatInfo().getChatImId(), messageInfo.getMessage().getMsgId());
                                RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
                                refreshMessageEvent.setMsgId(messageInfo.getMessage().getMsgId());
                                refreshMessageEvent.setDelete(true);
                                LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                                break;
                            // Status 105 triggers one more request using the hxMsgId attribute,
                            // falling back to the id just sent. The progress dialog was already
                            // dismissed above and is not shown again for this request. The retry
                            // accepts only status 0 and makes no further attempt.
                            case 105:
                                // 用 hxMsgId 重新删除
                                IMRequestHelper.INSTANCE.deleteItemMsg(messageInfo.getMessage().getAttribute("hxMsgId", finalMsgId),new ApiCallback<NewBasePojo<String>>() {
                                    @Override
                                    public void onFailure(int errCode, String msg) {
                                        super.onFailure(errCode, msg);
                                        ((BaseGaGaActivity) messageInfo.getChatInfo().getContext()).dismissDialog();
                                    }
                                    @Override
                                    public void onSuccess(int status2, NewBasePojo<String> obj) {
                                        ((BaseGaGaActivity) messageInfo.getChatInfo().getContext()).dismissDialog();
                                        switch (status2) {
                                            case 0:
                                                IMChatManager.getInstance().deleteMessage(messageInfo.getChatInfo().getChatImId(), messageInfo.getMessage().getMsgId());
                                                RefreshMessageEvent refreshMessageEvent1 = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
                                                refreshMessageEvent1.setMsgId(messageInfo.getMessage().getMsgId());
                                                refreshMessageEvent1.setDelete(true);
                                                LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent1);
                                                break;
                                            default:
                                                CustomToast.showMessage(Status.getOtherStatusMsg("msgDelete", obj.getMsg(), obj.getStatus(), obj.getCode()));
                                                break;

                                        }
                                    }
                                });
                                break;
                            default:
                                // Any other status keeps the message and shows the server's text.
                                CustomToast.showMessage(Status.getOtherStatusMsg("msgDelete", dataBean.getMsg(), dataBean.getStatus(), dataBean.getCode()));
                                break;
                        }
                    }
                });
            }else {
                // This deletion needs no server call, so it happens at once with the same delete
                // event as the server path.
                IMChatManager.getInstance().deleteMessage(messageInfo.getChatInfo().getChatImId(), messageInfo.getMessage().getMsgId());
                RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
                refreshMessageEvent.setMsgId(messageInfo.getMessage().getMsgId());
                refreshMessageEvent.setDelete(true);
                LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
            }

        }

    }



    /**
     * A null contact opens FollowActivity so a target can be picked. A non-null contact
     * re-addresses the current message to that contact and sends it.
     */
    public static void msgForward(Contact bean,Context context) {
        if (bean == null) {
            Intent intent1 = new Intent(messageInfo.getChatInfo().getContext(), FollowActivity.class);
            intent1.putExtra("source", 8);
            // When the item view type is 12 or -12, the business card's own id is appended to the
            // current chat's id, comma-separated, to build the excluded-user list. Example: chat
            // id "100" and card id "200" give "100,200". If the card JSON parses to null, only the
            // chat id is used.
            if (messageInfo!= null && Math.abs(IMMessageUtil.getItemViewType(messageInfo.getMessage())) == 12){
                StringBuilder ilds = new StringBuilder();
                ilds.append(ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId());
                ChatBussinessCardInfo bindSource = GsonUtils.fromJson(messageInfo.getMessage().getAttribute("bussinessCardInfo", ""),ChatBussinessCardInfo.class);
                if (bindSource != null){
                    ilds.append("," + bindSource.getBusinessCardGaGaId());
                }

                intent1.putExtra("INVALID_USER_GAGAID", ilds.toString());
            }else {
                // For every other message type, only the current chat's id (taken from ChatApi) is
                // excluded.
                intent1.putExtra("INVALID_USER_GAGAID", ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId());
            }
            messageInfo.getChatInfo().getContext().startActivity(intent1);
        } else {
            List<String> gagaIds = new ArrayList<>();
            gagaIds.add(bean.getGagaId());
            // The IMMessage returned by messageInfo is modified directly: P2P type, this account
            // as sender, the contact's IM user as receiver and the current time. The modified
            // object is what gets sent.
            final IMMessage message = messageInfo.getMessage();
            message.setImChatType(IMChatType.P2P);
            message.setFrom(IMManager.INSTANCE.getImId());
            message.setTo(bean.getImUser());
            message.setDate(System.currentTimeMillis());
            // Existing extra values under these keys are overwritten with the sender's profile and
            // the target contact's details from the new ChatInfo.
            Map<String, Object> extraMaps = message.getExtraMsg();

            final ChatInfo chatInfo = new ChatInfo(context, false, bean);
            extraMaps.put("gagaid", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            extraMaps.put("nickname", BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
            extraMaps.put("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()));
            extraMaps.put("myLanguage", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            extraMaps.put("otherNickName", chatInfo.getChatNick());
            extraMaps.put("otherGagaId", chatInfo.getChatGaGaId());
            extraMaps.put("otherAvatar", chatInfo.getChatHeadUrl());
            // Both flags follow isGaga, so a target where isGaga is true gets isgaga "1" and pcId
            // "1", and any other target gets "0" for both.
            extraMaps.put("isgaga", chatInfo.isGaga() ? "1" : "0");
            extraMaps.put("pcId", !chatInfo.isGaga() ? "0" : "1");
            //向extrMap中添加额外的数据
            extraMaps.put("timestamp", System.currentTimeMillis());
            extraMaps.put("isFriend", bean.getIsFriend());
            message.setExtraMsg(extraMaps);

            message.setUnread(false);

            // Only text bodies supply content for the send check. Other bodies pass an empty
            // string.
            String translateContent = "";
            if (message.getImMessageBody() instanceof IMMessageTextBody) {
                translateContent = ((IMMessageTextBody) message.getImMessageBody()).getContent();
            }


            // The language stored for the target contact decides whether a forwarded text is
            // translated.
            String otherLanguage = SharedPreferencesManager.getInstance().getOpposingLanguage(bean.getGagaId());
            boolean isTranslate = false;
            // Translation is requested only for a text message whose messagetype is "191" and
            // whose target language is not Common.NO_NEED_TRANSLATE. Example: a text of type "191"
            // to a contact with a stored language gives true, while any other messagetype gives
            // false.
            if (message.getImMessageBody() instanceof IMMessageTextBody) {
                String msgMeaasgeType = message.getAttribute("messagetype", "");
                if (TextUtils.equals("191", msgMeaasgeType)) {
                    isTranslate = !TextUtils.equals(otherLanguage, Common.NO_NEED_TRANSLATE) ? true : false;
                } else {
                    isTranslate = false;
                }

            } else if (message.getImMessageBody() instanceof IMMessageImageBody) {
                // 发送图片 需要重新去获取url 进行发送

                IMHelp.forwardImg(message, new ChatInfo(context, false, bean));
                // Image forwarding is handed to IMHelp.forwardImg entirely, so the send check and
                // the ToUserEvent posts below do not happen for images.
                return;
            } else {
                isTranslate = false;
            }

            // isTranslate is reassigned above, so the lambda needs this effectively final copy.
            final boolean isTQ = isTranslate;
            // The send is placed in the callback passed to ChatSendCheckHelper together with the
            // translate flag and text. Inside it, FORWARD state 0 is posted before sending, then
            // state 1 on error or state 2 on success, each after the SendMessageCallBack base
            // handling.
            ChatSendCheckHelper.getInstance().checkSendMsg(isTranslate, false, false, new ChatInfo(context, false, bean), translateContent, (AppCompatActivity) context, () -> {
                LiveEventBus.get(ToUserEvent.class).post(new ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(0));
                IMChatManager.getInstance().sendMessage(message, new SendMessageCallBack(new SendHelpBean().setTran(isTQ), chatInfo) {
                    @Override
                    public void onError(@NotNull int eCode, @NotNull String error, @NotNull IMMessage imMessage) {
                        super.onError(eCode, error, imMessage);
                        LiveEventBus.get(ToUserEvent.class).post(new ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(1));
                    }

                    @Override
                    public void onSuccess(@NotNull String message, @NotNull IMMessage imMessage) {
                        super.onSuccess(message, imMessage);
                        LiveEventBus.get(ToUserEvent.class).post(new ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(2));
                    }
                });
            });


        }
    }

    /**
     * Opens SendMessageToContactActivity with the account passed as bindSourceUser. A null or
     * empty account does nothing.
     */
    public static void forwardWinTogetherActivityMsg(String bindAccount) {
        if (!TextUtils.isEmpty(bindAccount)) {
            Intent intent = new Intent(messageInfo.getChatInfo().getContext(), SendMessageToContactActivity.class);
            intent.putExtra("bindSourceUser", bindAccount);
            messageInfo.getChatInfo().getContext().startActivity(intent);
        }

    }


}
