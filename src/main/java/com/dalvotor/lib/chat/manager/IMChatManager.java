/*
 * Wraps the Hyphenate chat SDK (EMClient) behind the library's own IMMessage, IMConversation and
 * callback types, as one shared instance. Most methods switch on IMManager's current model and act
 * only for IM_HX; otherwise they do nothing or return 0, null or an empty list.
 * getAllConversations, addBlock and removeBlock skip that check, and createIMMessage never touches
 * the SDK. Messages cross the boundary through IMHelp, which converts IMMessage to and from
 * EMMessage. A message is usually built with createIMMessage and then handed to sendMessage or
 * insertMessage; later reads, read marks and attribute updates find it again by conversation id
 * and message id.
 */
package com.dalvotor.lib.chat.manager;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMResult;
import com.hyphenate.exceptions.HyphenateException;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.help.IMHelp;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.chat.type.IMUpdateType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class IMChatManager {
    /** Made at once, so that callers may also read it as a field. */
    public static IMChatManager instance = new IMChatManager();

    /**
     * 获取单例
     * @return
     */
    public static IMChatManager getInstance(){
        // The field is filled eagerly and is public, so this locked lazy path only runs after a
        // caller has set instance to null.
        if(instance == null){
            synchronized (IMChatManager.class){
                if(instance == null){
                    instance = new IMChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * 删除会话
     * @param conversationId
     * @param isDeleteMessages
     */
    public void deleteConversation(String conversationId, boolean isDeleteMessages){
        // Only the IM_HX model is handled; under any other model the call does nothing.
        // isDeleteMessages is passed through to the SDK unchanged.
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                EMClient.getInstance().chatManager().deleteConversation(conversationId,isDeleteMessages);
                break;
        }
    }

    /**
     * 插入会话消息
     * @param conversationId
     * @param message
     */
    public void insertMessage(String conversationId, IMMessage message){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // The converted object is cast to EMMessage, so IMHelp must yield one under IM_HX.
                // In the type choice below, any chat type other than P2P or ROOM, null included,
                // falls to GroupChat.
                EMMessage emMessage = (EMMessage) IMHelp.convertFromIMMessage(message,false);
                // Creates the conversation if it does not exist. P2P maps to Chat, ROOM to ChatRoom
                // and GROUP to GroupChat.
                EMClient.getInstance().chatManager().getConversation(conversationId,message.getImChatType() == IMChatType.P2P? EMConversation.EMConversationType.Chat: message.getImChatType() == IMChatType.ROOM? EMConversation.EMConversationType.ChatRoom: EMConversation.EMConversationType.GroupChat,true).insertMessage(emMessage);
                break;
        }
    }

    /**
     * 获取会话列表
     * @return 返回key会话ID，value会话实体
     */
    public Map<String, IMConversation> getAllConversations(){
        // Unlike most methods here, this reads the SDK without checking the current model. A null
        // SDK map gives an empty result, and the LinkedHashMap keeps the SDK map's iteration
        // order.
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        Map<String, IMConversation> map = new LinkedHashMap<>();
        if(conversationMap!=null) {
            for (Object key : conversationMap.keySet()) {
                String conversationID = key.toString();
                EMConversation emConversation = conversationMap.get(conversationID);
                // P2P is the default, so an SDK conversation type not listed below is reported as
                // P2P.
                IMChatType chatType = IMChatType.P2P;
                switch (emConversation.getType()){
                    case Chat:
                        chatType = IMChatType.P2P;
                        break;
                    case GroupChat:
                        chatType = IMChatType.GROUP;
                        break;
                    case ChatRoom:
                        chatType = IMChatType.ROOM;
                        break;
                }
                // Only the id and chat type are carried over; messages and unread counts stay in
                // the SDK and are read through the other methods by conversation id.
                map.put(conversationID,new IMConversation(conversationID,chatType));
            }
        }
        return map;
    }

    /**
     * 获取总未读数
     * @return
     */
    public int getTotalUnreadMessageCount() {
        int totalUnreadCount = 0;
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // Total comes from the SDK chat manager; the result stays 0 under any other model.
                totalUnreadCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
                break;
        }
        return totalUnreadCount;
    }

    /**
     * 设置所有消息已读
     */
    public void markAllConversationsAsRead() {
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // Affects every SDK conversation at once; per-conversation marking is
                // markAllMessagesAsRead.
                EMClient.getInstance().chatManager().markAllConversationsAsRead();
                break;
        }
    }

    /**
     * 获取会话消息
     * @param conversationId 会话ID
     * @param id 消息ID
     * @param numberVisit
     * @return
     */
    public IMMessage getMessage(String conversationId,String id, boolean numberVisit){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // Returns null when the SDK has no conversation with this id; numberVisit goes
                // straight to the SDK lookup as its boolean flag.
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation == null)
                    return null;
                EMMessage emMessage = emConversation.getMessage(id,numberVisit);
                return IMHelp.convertToIMMessageItem(emMessage);
        }
        return null;
    }
    /**
     * Searches by message id alone through the chat manager, so no conversation id is needed.
     */
    public IMMessage getMessage(String id){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                EMMessage emMessage = EMClient.getInstance().chatManager().getMessage(id);
                return IMHelp.convertToIMMessageItem(emMessage);
        }
        return null;
    }

    /**
     * 获取会话最后一条消息
     * @param conversationId 会话ID
     * @return
     */
    public IMMessage getLastMessage(String conversationId){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // No conversation, or a model other than IM_HX, leaves the result null.
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation != null) {
                    return IMHelp.convertToIMMessageItem(emConversation.getLastMessage());
                }
                break;
        }
        return null;
    }

    /**
     * 获取会话消息数量
     * @param conversationId
     * @return
     */
    public int getAllMsgCount(String conversationId){
        int count = 0;
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // The count comes from the SDK conversation; a missing conversation or another
                // model gives 0, the same as an empty conversation.
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation != null) {
                    count = emConversation.getAllMsgCount();
                }
                break;
        }
        return count;
    }

    /**
     * 获取会话未读数
     * @param conversationId
     * @return
     */
    public int getUnreadMessageCount(String conversationId){
        int count = 0;
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // As in getAllMsgCount, a missing conversation reports 0 unread rather than
                // failing.
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation != null) {
                    count = emConversation.getUnreadMsgCount();
                }
                break;
        }
        return count;
    }

    /**
     * 发送已读回执
     * @param conversationId
     * @param messageId
     */
    public void ackMessageRead(String conversationId,String messageId){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // A HyphenateException is only printed; the caller gets no return value or
                // callback, so a failed receipt is invisible to it.
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(conversationId, messageId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 设置单条消息为已读
     * @param conversationId
     * @param messageId
     */
    public void markMessageAsRead(String conversationId,String messageId){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                // A missing conversation is skipped silently, as it is in markAllMessagesAsRead
                // and deleteMessage.
                if(emConversation != null) {
                    emConversation.markMessageAsRead(messageId);
                }
                break;
        }
    }

    /**
     * 设置会话已读
     * @param conversationId
     */
    public void markAllMessagesAsRead(String conversationId){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation != null) {
                    emConversation.markAllMessagesAsRead();
                }
                break;
        }
    }

    /**
     * 从内存中获取消息
     * @param conversationId
     * @return
     */
    public List<IMMessage> pullMessagesFromCache(String conversationId){
        // A null id returns a fresh empty list before the model is even checked, and no SDK call
        // is made.
        if(conversationId == null)
            return new ArrayList<>();
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation == null)
                    return new ArrayList<>();
                // Converts all messages the SDK conversation currently holds; no paging applies
                // here.
                return IMHelp.convertToIMMessageLists(emConversation.getAllMessages());
        }
        return new ArrayList<>();
    }

    /**
     * 分页从数据库中拉取消息
     * @param conversationId
     * @param startMsgId
     * @param loadCount
     * @return
     */
    public List<IMMessage> pullMessagesFromDb(String conversationId, String startMsgId, int loadCount){
        if(conversationId == null)
            return new ArrayList<>();
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation == null)
                    return new ArrayList<>();
                // startMsgId and loadCount go straight to the SDK as the page anchor and page
                // size; the page comes from the local database, not the server.
                return IMHelp.convertToIMMessageLists(emConversation.loadMoreMsgFromDB(startMsgId,loadCount));
        }
        return new ArrayList<>();
    }

    /**
     * 分页从服务中拉取消息
     * @param conversationId
     * @param startMsgId
     * @param loadCount
     * @return
     */
    public List<IMMessage> pullMessagesFromServer(String conversationId, IMChatType chatType, String startMsgId, int loadCount){
        if(conversationId == null)
            return new ArrayList<>();
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // The SDK fetch returns its data directly rather than through a callback, so this
                // method waits for the server reply.
                try {
                    // Starts empty so that a null result or null data still converts to an empty
                    // list.
                    List<EMMessage> rMessages = new ArrayList<>();
                    // GROUP maps to GroupChat and ROOM to ChatRoom. P2P is fetched as Chat,
                    // as in insertMessage.
                    EMConversation.EMConversationType type = EMConversation.EMConversationType.Chat;
                    // Any chat type besides GROUP and ROOM, null included, keeps the Chat default.
                    if(chatType == IMChatType.GROUP){
                        type = EMConversation.EMConversationType.GroupChat;
                    }else if(chatType == IMChatType.ROOM){
                        type = EMConversation.EMConversationType.ChatRoom;
                    }
                    // The server is asked even when there is no local conversation yet.
                    // Arguments go in the SDK order: page size, then start id.
                    EMResult<List<EMMessage>> result = EMClient.getInstance().chatManager().fetchHistoryMessages(conversationId,type,loadCount,startMsgId);
                    if(result != null && result.getData() != null){
                        rMessages = result.getData();
                    }
                    return IMHelp.convertToIMMessageLists(rMessages);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                break;
        }
        return new ArrayList<>();
    }

    /**
     * 删除单条消息
     * @param conversationId
     * @param messageId
     */
    public void deleteMessage(String conversationId, String messageId){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation != null) {
                    emConversation.removeMessage(messageId);
                }
                break;
        }
    }

    /**
     * 更新消息属性
     * @param conversationId
     * @param message
     */
    public <T> void updateMessage(String conversationId, IMMessage message, String messageKey, T attr){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // A missing conversation or message ends the method with no change and no signal
                // to the caller.
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if(emConversation == null)
                    break;
                // The second argument is !isUnread(), passed as the SDK getMessage flag, so the
                // read state of the caller's IMMessage decides it.
                EMMessage emMessage = emConversation.getMessage(message.getMsgId(),!message.isUnread());
                if(emMessage == null)
                    break;
                // An empty or null key skips every branch, yet the message is still written back
                // below unchanged.
                if(!TextUtils.isEmpty(messageKey)){
                    // Five keys are reserved and change SDK fields, so a custom attribute named
                    // status, isDelivered, isAcked, isListened or remoteUrl cannot be stored
                    // through this method.
                    switch (messageKey){
                        case "status":
                            // attr must be an IMUpdateType.MessageStatus here; another type throws
                            // ClassCastException, and a null attr throws when the switch reads it.
                            IMUpdateType.MessageStatus status = (IMUpdateType.MessageStatus) attr;
                            switch (status){
                                case CREATE:
                                    emMessage.setStatus(EMMessage.Status.CREATE);
                                    break;
                                case INPROGRESS:
                                    emMessage.setStatus(EMMessage.Status.INPROGRESS);
                                    break;
                                case SUCCESS:
                                    emMessage.setStatus(EMMessage.Status.SUCCESS);
                                    break;
                                case FAIL:
                                    emMessage.setStatus(EMMessage.Status.FAIL);
                                    break;
                            }
                            break;
                        case "isDelivered":
                            // The Boolean cast unboxes, so a null attr throws
                            // NullPointerException; the same holds for isAcked and isListened.
                            emMessage.setDelivered((Boolean) attr);
                            break;
                        case "isAcked":
                            emMessage.setAcked((Boolean) attr);
                            break;
                        case "isListened":
                            emMessage.setListened((Boolean) attr);
                            break;
                        case "remoteUrl":
                            // Only file bodies have a remote URL; for any other body the value is
                            // ignored.
                            if(emMessage.getBody() instanceof EMFileMessageBody){
                                ((EMFileMessageBody)emMessage.getBody()).setRemoteUrl((String)attr);
                            }
                            break;
                        default:
                            // Any other key becomes an SDK extension attribute, chosen by runtime
                            // type. Example: key "score" with attr 5 is an Integer and lands in
                            // setAttribute("score", 5). A Double, a null or any other unlisted
                            // type is dropped silently.
                            if(attr instanceof String){
                                emMessage.setAttribute(messageKey,(String)attr);
                            }else if(attr instanceof Integer){
                                emMessage.setAttribute(messageKey,(int)attr);
                            }else if(attr instanceof Boolean){
                                emMessage.setAttribute(messageKey,(boolean)attr);
                            }else if(attr instanceof Long){
                                emMessage.setAttribute(messageKey,(long)attr);
                            }else if(attr instanceof JSONArray){
                                emMessage.setAttribute(messageKey,(JSONArray)attr);
                            }else if(attr instanceof JSONObject){
                                emMessage.setAttribute(messageKey,(JSONObject)attr);
                            }
                            break;
                    }
                }
                // Persists the edited message through the conversation; this runs on every key
                // path, including the ones that changed nothing.
                emConversation.updateMessage(emMessage);
                break;
        }
    }

    /**
     * 创建消息
     * @param imChatType
     * @param imMessageType
     * @param conversationId 接收方userId 群聊则为groupId
     * @param body
     * @return
     */
    public IMMessage createIMMessage(IMChatType imChatType, IMMessageType imMessageType, String conversationId, String body){
        // The id is a random UUID with its four hyphens removed, leaving 32 lowercase hex
        // characters. No SDK call or model check occurs, so this works under any model, and the
        // message exists only in memory until it is sent or inserted.
        IMMessage message = new IMMessage(UUID.randomUUID().toString().replaceAll("-", ""),imChatType,imMessageType,conversationId,body);
        message.setDate(System.currentTimeMillis());
        // Status starts as CREATE and both receipt flags as false; the SDK callbacks in
        // sendMessage report the later states.
        message.setImMessageStatusType(IMMessageStatusType.CREATE);
        message.setDelivered(false);
        message.setAcked(false);
        return message;
    }

    /**
     * 发送消息
     * @param message
     * @param iimSendMessageCallBack
     */
    public void sendMessage(IMMessage message, IMSendMessageCallBack iimSendMessageCallBack){
        switch (IMManager.getInstance().getCurrentModel()){
            case IM_HX:
                // The converted object is cast to EMMessage, as in insertMessage but with the flag
                // true.
                EMMessage emMessage = (EMMessage) IMHelp.convertFromIMMessage(message,true);
                // onCreate fires synchronously on the calling thread with the caller's own
                // IMMessage, before the SDK has the message.
                if(iimSendMessageCallBack!=null){
                    iimSendMessageCallBack.onCreate(message);
                }
                // The status callback is attached before the send call, so no SDK event can arrive
                // without a listener.
                emMessage.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // Each event reconverts the SDK message to get its current state;
                        // onSuccess is skipped when that conversion yields null.
                        IMMessage iimMessage = IMHelp.convertToIMMessageItem(emMessage);
                        if(iimSendMessageCallBack!=null && iimMessage != null) {
                            // The id reported is the caller's message id, which onProgress and
                            // onError may already have replaced; onSuccess itself does not copy it
                            // back.
                            iimSendMessageCallBack.onSuccess(message.getMsgId(), iimMessage);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        IMMessage iimMessage = IMHelp.convertToIMMessageItem(emMessage);
                        if(iimSendMessageCallBack!=null){
                            iimSendMessageCallBack.onError(code,message.getMsgId(),iimMessage);
                        }
                        // After reporting, the caller's IMMessage takes the id that the converted
                        // SDK message carries, so the next event reports that id.
                        message.setMsgId(iimMessage.getMsgId());
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        IMMessage iimMessage = IMHelp.convertToIMMessageItem(emMessage);
                        if(iimSendMessageCallBack!=null){
                            iimSendMessageCallBack.onProgress(progress,message.getMsgId(),iimMessage);
                        }
                        // Same id copy as in onError, done on every progress event.
                        message.setMsgId(iimMessage.getMsgId());
                    }
                });
                // Hands the message to the SDK; results reach the caller only through the status
                // callback set above.
                EMClient.getInstance().chatManager().sendMessage(emMessage);
                break;
        }
    }

    /**
     * 添加黑名单
     * @param username
     * @param isAddPull
     * @param callBack
     */
    public void addBlock(String username,boolean isAddPull, IMCallBack callBack){
        // No model check: this always goes to the SDK contact manager. isAddPull is passed through
        // unchanged, and callBack may be null.
        EMClient.getInstance().contactManager().aysncAddUserToBlackList(username,isAddPull, new EMCallBack() {
            @Override
            public void onSuccess() {
                if(callBack!=null){
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                if(callBack!=null){
                    callBack.onError(i,s);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                // The SDK's status string is dropped; only the numeric progress is forwarded.
                if(callBack!=null){
                    callBack.onProgress(i);
                }
            }
        });
    }

    /**
     * 移除黑名单
     * @param username
     * @param callBack
     */
    public void removeBlock(String username, IMCallBack callBack){
        // Same forwarding as addBlock, again without a model check; a null callBack is allowed.
        EMClient.getInstance().contactManager().aysncRemoveUserFromBlackList(username, new EMCallBack() {
            @Override
            public void onSuccess() {
                if(callBack!=null){
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                if(callBack!=null){
                    callBack.onError(i,s);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                if(callBack!=null){
                    callBack.onProgress(i);
                }
            }
        });
    }

}
