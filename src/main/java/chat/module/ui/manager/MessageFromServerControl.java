/*
 * Turns server chat records into local IM messages and stores them through IMChatManager. One path
 * loads a page of one conversation's history. It parses the JSON reply and builds one message per
 * entry, clears older local messages when asked to, then inserts the page and hands it to an
 * IMHistoryCallback. The other path loads the recent-contacts reply (recent and pinned lists) and
 * builds one message per contact on the io scheduler. It inserts each message where the
 * conversation's last local message does not match, writes per-user cache entries, and reports on
 * the main thread. cache is only assigned in getInstance, so buildMessages relies on getInstance
 * having run first.
 */
package chat.module.ui.manager;

import android.content.Context;
import android.text.TextUtils;

import chat.module.R;
import chat.module.base.observer.IMLiveEventBusHelper;
import chat.module.manager.IMManager;
import chat.module.manager.chatTop.ChatTopManager;
import chat.module.ui.help.chat.ChatUtils;

import com.hyphenate.util.UriUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.db.ChatRecordDao;
import com.dalvotor.gaga.base.ui.bean.TranslateStateType;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.pojo.chat.ChatRecentContacts;
import com.dalvotor.gaga.data.model.pojo.chat.RecentContactsResponse;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFromServerControl {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    public static MessageFromServerControl instance;
    /**
     * Shared by all instances and assigned together with instance; buildMessages writes unread
     * counts and newest-message markers into it.
     */
    public static ACache cache;

    public static MessageFromServerControl getInstance() {
        // Both fields are set only on the first call; later calls return the same object without
        // touching the cache.
        if (instance == null) {
            instance = new MessageFromServerControl();
            cache = ACache.get(BaseManager.INSTANCE.getContext());
        }
        return instance;
    }

    /**
     * Deletes the local messages of toUserId dated before askedAt, the whole conversation when none
     * is later, and gives those that are later.
     */
    private static List<IMMessage> clearBefore(String toUserId, long askedAt) {
        // Requests as many messages as getAllMsgCount reports for the conversation, so the result
        // covers its full local count.
        List<IMMessage> local = IMChatManager.getInstance().pullMessagesFromDb(toUserId, "", IMChatManager.getInstance().getAllMsgCount(toUserId));
        List<IMMessage> later = new ArrayList<>();
        // A message dated exactly at askedAt counts as later and is kept; example: askedAt 1000
        // with local dates 999 and 1000 keeps only the one dated 1000.
        for (IMMessage message : local)
            if (message.getDate() >= askedAt)
                later.add(message);
        // With nothing later, the conversation is removed in one call; otherwise each older
        // message is deleted by id, so the later ones stay in place.
        if (later.isEmpty())
            IMChatManager.getInstance().deleteConversation(toUserId, true);
        else
            for (IMMessage message : local)
                if (message.getDate() < askedAt)
                    IMChatManager.getInstance().deleteMessage(toUserId, message.getMsgId());
        return later;
    }

    /**
     * flag 1 rebuilds the local conversation for toUserId from this page, keeping what the device
     * sent or got after the page was asked for. Other values only add to it.
     */
    public void getIMMessageHistory(Context mcontext, String toUserId, String messageId, int flag, IMHistoryCallback callback) {
        // Taken before the request, so anything the device stores while the request is in flight
        // is dated at or after it and survives clearBefore.
        long askedAt = System.currentTimeMillis();
        MessagesApi.getInstance().IMMessageHistory(toUserId, messageId, flag, new ApiCallback<String>() {

            @Override
            public void onSuccess(int code, String result) throws JSONException {
                // Only code 0 is parsed; any other code reports the operation_faile string through
                // fail.
                if (0 == code) {
                    JSONObject response = new JSONObject(result);
                    List<IMMessage> messages = new ArrayList<>();
                    ChatRecordDao recordDao = new ChatRecordDao(mcontext);
                    // The list is walked from last to first, so messages holds the entries in
                    // reverse of the server order; example: server list [a, b, c] becomes [c, b,
                    // a].
                    JSONArray message_list = response.getJSONArray("list");
                    for (int i = message_list.length() - 1; i >= 0; i--) {
                        JSONObject temp = message_list.getJSONObject(i);
                        IMMessage message = null;
                        // ext is a JSON string nested in the entry; a missing or malformed ext
                        // throws JSONException out of onSuccess.
                        JSONObject ext = new JSONObject(temp.getString("ext"));
                        // Entries whose ext messagetype is 301 are always built as text, whatever
                        // message_type says, and take translation, synthesized-voice and listened
                        // attributes from the entry.
                        if (ext.has("messagetype") && "301".equals(ext.getString("messagetype"))) {
                            message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, temp.getString("form_user_id"), temp.getString("to_user_id"));
                            message.setImMessageBody(new IMMessageTextBody().setContent(temp.getString("message")));
                            if (temp.has("target_message"))
                                message.setAttribute("transContent", temp.getString("target_message"));
                            // Copies every ext key except snowflakeName as a string attribute,
                            // including ext's own messagetype, before is_delete may overwrite it
                            // below.
                            Iterator it = ext.keys();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                String value = ext.getString(key);
                                if (!key.equals("snowflakeName"))
                                    message.setAttribute(key, value);
                            }
                            // A non-empty target_filepath keeps the remote path and marks the
                            // voice translation as succeeded.
                            if (temp.has("target_filepath") && !TextUtils.isEmpty(temp.getString("target_filepath"))) {
                                message.setAttribute("synthesisFileRemotePath", temp.getString("target_filepath"));
                                message.setAttribute("voiceTranslateStatus", TranslateStateType.SUCCESS.toString());
                            }
                            if (temp.has("heard_status")) {
                                // heard_status 2 or 3 sets voiceIsListened to 2; any other present
                                // value sets it to 1, and a missing field leaves the attribute
                                // unset.
                                if (temp.getInt("heard_status") == 2 || temp.getInt("heard_status") == 3)
                                    message.setAttribute("voiceIsListened", "2");
                                else
                                    message.setAttribute("voiceIsListened", "1");
                            }
                            // is_delete 2 sets messagetype to 35; this runs after the ext copy, so
                            // it wins over the value ext carried.
                            if (temp.has("is_delete") && temp.getInt("is_delete") == 2)
                                message.setAttribute("messagetype", "35");
                        } else {
                            // Text, red and gift types all become plain text messages carrying the
                            // message field.
                            if (Common.SERVICE_MESSAGE_TYPE_TXT.equals(temp.getString("message_type")) ||
                                    Common.SERVICE_MESSAGE_TYPE_RED.equals(temp.getString("message_type")) ||
                                    Common.SERVICE_MESSAGE_TYPE_GIFT.equals(temp.getString("message_type"))) {
                                message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, temp.getString("form_user_id"), temp.getString("to_user_id"));
                                message.setImMessageBody(new IMMessageTextBody().setContent(temp.getString("message")));
                            } else if (Common.SERVICE_MESSAGE_TYPE_IMG.equals(temp.getString("message_type"))) {
                                message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.IMAGE, temp.getString("form_user_id"), temp.getString("to_user_id"));
                                IMMessageFileBody body = new IMMessageImageBody();
                                body.setRemoteUrl(temp.getString("filepath"));
                                if (ext.has("localPath")) {
                                    body.setLocalUrl(ext.getString("localPath"));
                                    body.setLocalUri(UriUtils.getLocalUriFromString(ext.getString("localPath")));
                                }
                                message.setImMessageBody(body);
                            } else if (Common.SERVICE_MESSAGE_TYPE_AUDIO.equals(temp.getString("message_type")) && (!ext.has("messagetype") || (ext.has("messagetype") && !"301".equals(ext.getString("messagetype"))))) {
                                message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.VOICE, temp.getString("form_user_id"), temp.getString("to_user_id"));
                                IMMessageFileBody body = new IMMessageVoiceBody().setLength(ext.has("duration") ? ext.getInt("duration") : 0);
                                if (ext.has("localPath")) {
                                    body.setLocalUrl(ext.getString("localPath"));
                                    body.setLocalUri(UriUtils.getLocalUriFromString(ext.getString("localPath")));
                                }
                                body.setRemoteUrl(temp.getString("filepath"));
                                message.setListened(true);
                                message.setImMessageBody(body);
                            } else {
                                // Any other server type falls back to a text message with the
                                // message field.
                                message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, temp.getString("form_user_id"), temp.getString("to_user_id"));
                                message.setImMessageBody(new IMMessageTextBody().setContent(temp.getString("message")));
                            }
                            Iterator it = ext.keys();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                String value = ext.getString(key);
                                if (!key.equals("snowflakeName"))
                                    message.setAttribute(key, value);
                            }
                            // is_refund, has_invalid and isBurned are copied only in this branch,
                            // not for entries with messagetype 301.
                            if (temp.has("is_refund"))
                                message.setAttribute("is_refund", temp.getString("is_refund"));
                            if (temp.has("is_delete") && temp.getInt("is_delete") == 2)
                                message.setAttribute("messagetype", "35");
                            if (temp.has("has_invalid"))
                                message.setAttribute("has_invalid", temp.getString("has_invalid"));
                            if (temp.has("isBurned"))
                                message.setAttribute("isBurned", temp.getInt("isBurned"));
                        }
                        // isread 1 gives acked false; any other value gives acked true.
                        message.setAcked(temp.getInt("isread") == 1 ? false : true);
                        // send_time arrives as a string and must parse as a long; a non-numeric
                        // value throws NumberFormatException out of onSuccess.
                        message.setDate(Long.parseLong(temp.getString("send_time")));
                        // hx_msg_id becomes the message id, which the merge below compares to find
                        // messages that are already in the page.
                        message.setMsgId(temp.getString("hx_msg_id"));
                        message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                        message.setDelivered(true);
                        message.setUnread(false);
                        message.setAttribute("im_from_server", Boolean.TRUE);
                        messages.add(message);
                        // Translations are saved under the server message id, so a lookup by that
                        // id finds them.
                        if (temp.has("target_message"))
                            recordDao.saveTrContent(temp.getString("hx_msg_id"), temp.getString("target_message"));
                    }
                    // clearBefore runs only after the whole page has parsed, so a parse failure
                    // leaves local data untouched; other flags skip clearing and leave later
                    // empty.
                    List<IMMessage> later = flag == 1 ? clearBefore(toUserId, askedAt) : new ArrayList<>();
                    // Every page message is inserted under toUserId, whatever the flag.
                    for (IMMessage imMessage : messages) {
                        IMChatManager.getInstance().insertMessage(toUserId, imMessage);
                    }
                    // a message sent while the page was on its way follows the page, unless the
                    // page holds it already
                    for (IMMessage imMessage : later) {
                        // Matching is by message id only; example: page ids [m1, m2] and later ids
                        // [m2, m3] append only m3.
                        boolean inPage = false;
                        for (IMMessage paged : messages)
                            inPage |= paged.getMsgId().equals(imMessage.getMsgId());
                        if (!inPage)
                            messages.add(imMessage);
                    }
                    // The callback receives the page in reversed server order, followed by the
                    // later local messages that were kept.
                    callback.sucess(messages);
                } else
                    callback.fail(mcontext.getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onFailure(int code, String message) {
                // Request failures pass the server's message straight to fail.
                callback.fail(message);
            }
        });
    }

    /**
     * Fetches recent contacts for imid and returns one built message per contact; is_notAll is
     * passed to FriendApi unchanged.
     */
    public void friendRecentList(String imid, int is_notAll, IMHistoryCallback callback) {
        FriendApi.getInstance().friendRecentList(is_notAll, imid, new ApiCallback<NewBasePojo<ChatRecentContacts>>() {
            @Override
            public void onSuccess(int code, NewBasePojo<ChatRecentContacts> result) {
                // A non-zero code is reported through fail.
                if (code == 0) {
                    try {
                        // The server lists are built into messages on the io scheduler, and the
                        // callback runs on the main thread. If building throws, onError reports it
                        // through fail. This catch only covers setting up the chain.
                        Observable.create(
                                        (ObservableOnSubscribe<List<IMMessage>>) e ->
                                                emitRecentMessages(result, imid, e)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<IMMessage>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(List<IMMessage> imMessages) {
                                        // callback may be null here; the two event bus refreshes
                                        // are sent either way.
                                        if (callback != null)
                                            callback.sucess(imMessages);
                                        // These run after buildMessages has already inserted
                                        // messages and written the unread cache, so listeners read
                                        // updated state.
                                        IMLiveEventBusHelper.Companion.sendChatUnreadCountEventBus();
                                        IMLiveEventBusHelper.Companion.sendConversationRefreshEventBus();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (callback != null)
                                            callback.fail(e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (callback != null)
                    callback.fail(BaseManager.INSTANCE.getContext().getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onFailure(int code, String message) {
                if (callback != null)
                    callback.fail(message);
            }
        });
    }

    /**
     * Merges the recent and pinned lists, recent first, and emits the built messages as one list.
     */
    private void emitRecentMessages(NewBasePojo<ChatRecentContacts> result, String imid, ObservableEmitter<List<IMMessage>> e) throws Exception {
        List<RecentContactsResponse> responseList = new ArrayList<>();
        // getData must be non-null; a null data object throws inside the subscribe function and
        // reaches the observer's onError.
        List<RecentContactsResponse> results = result.getData().getRecentList();
        if (results != null && results.size() > 0)
            responseList.addAll(results);
        List<RecentContactsResponse> topList = result.getData().getTopList();
        if (topList != null && topList.size() > 0) {
            // Each pinned entry is pinned locally against the other party, whichever of imUser and
            // targetImUser is not the current IM id.
            for (RecentContactsResponse response : topList) {
                String targetImUser = TextUtils.equals(IMManager.INSTANCE.getImId(), response.getTargetImUser()) ?
                        response.getImUser() : response.getTargetImUser();
                ChatTopManager.getInstance().addTopConversation(targetImUser, false);
            }
            // Pinned entries are appended after the recent ones, so buildMessages, walking from
            // the end, handles them first.
            responseList.addAll(topList);
        }
        List<IMMessage> messages = buildMessages(responseList, imid);
        e.onNext(messages);
    }

    @NotNull
    private List<IMMessage> buildMessages(List<RecentContactsResponse> response, String imUser) {
        List<IMMessage> result = new ArrayList<>();
        ChatRecordDao recordDao = new ChatRecordDao(BaseManager.INSTANCE.getContext());
        // Walks from the end, so result holds contacts in reverse order; an entry whose ext is not
        // valid JSON is skipped by the catch below.
        for (int i = response.size() - 1; i >= 0; i--) {
            RecentContactsResponse contacts = response.get(i);
            try {
                IMMessage message;
                JSONObject ext = new JSONObject(contacts.getExt());
                // Entries missing either side, or whose two sides are the same user, produce no
                // message.
                if (TextUtils.isEmpty(contacts.getImUser()) || TextUtils.isEmpty(contacts.getTargetImUser()) || contacts.getImUser().equals(contacts.getTargetImUser()))
                    continue;
                // Group contacts always become text messages from imUser to targetImUser, whatever
                // their message type.
                if (ChatUtils.getInstance().isGroupType(contacts)) {
                    message = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.TEXT, contacts.getImUser(), contacts.getTargetImUser());
                    message.setImMessageBody(new IMMessageTextBody().setContent(contacts.getMessage()));
                } else {
                    String messageType = contacts.getMessageType();
                    if (Common.SERVICE_MESSAGE_TYPE_TXT.equals(messageType) ||
                            Common.SERVICE_MESSAGE_TYPE_RED.equals(messageType) ||
                            Common.SERVICE_MESSAGE_TYPE_GIFT.equals(messageType)) {
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, contacts.getImUser(), contacts.getTargetImUser());
                        message.setImMessageBody(new IMMessageTextBody().setContent(contacts.getMessage()));
                    } else if (Common.SERVICE_MESSAGE_TYPE_IMG.equals(messageType)) {
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.IMAGE, contacts.getImUser(), contacts.getTargetImUser());
                        IMMessageFileBody body = new IMMessageImageBody();
                        body.setRemoteUrl(contacts.getFilePath());
                        if (ext.has("localPath")) {
                            body.setLocalUrl(ext.getString("localPath"));
                            body.setLocalUri(UriUtils.getLocalUriFromString(ext.getString("localPath")));
                        }
                        message.setImMessageBody(body);
                    } else if (Common.SERVICE_MESSAGE_TYPE_AUDIO.equals(messageType)) {
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.VOICE, contacts.getImUser(), contacts.getTargetImUser());
                        IMMessageFileBody body = new IMMessageVoiceBody().setLength(ext.has("duration") ? ext.getInt("duration") : 0);
                        body.setRemoteUrl(contacts.getFilePath());
                        if (ext.has("localPath")) {
                            body.setLocalUrl(ext.getString("localPath"));
                            body.setLocalUri(UriUtils.getLocalUriFromString(ext.getString("localPath")));
                        }
                        message.setListened(true);
                        message.setImMessageBody(body);
                    } else {
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, contacts.getImUser(), contacts.getTargetImUser());
                        message.setImMessageBody(new IMMessageTextBody().setContent(contacts.getMessage()));
                    }
                }
                // Unlike the history path, every ext key is copied here, snowflakeName included.
                Iterator it = ext.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = ext.getString(key);
                    message.setAttribute(key, value);
                }
                // isDelete 2 overrides any messagetype copied from ext.
                if (contacts.getIsDelete() == 2)
                    message.setAttribute("messagetype", "35");
                message.setAttribute("unReadNum", contacts.getUnReadNum());
                // When the current user sent the last message, isRead 1 gives acked false and
                // other values give acked true; otherwise the message is only marked not unread.
                if (contacts.getImUser().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser())) {
                    message.setAcked(contacts.getIsRead() == 1 ? false : true);
                } else {
                    message.setUnread(false);
                }
                message.setDate(contacts.getSendTime());
                message.setMsgId(contacts.getMsgId());
                // from is set to imUser again after construction.
                message.setFrom(contacts.getImUser());
                message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                message.setUnread(false);
                message.setAttribute("im_from_server", Boolean.TRUE);
                result.add(message);
                if (!TextUtils.isEmpty(contacts.getTargetMessage()))
                    recordDao.saveTrContent(contacts.getMsgId(), contacts.getTargetMessage());
            } catch (JSONException ee) {
                ee.printStackTrace();
            }
        }
        List<String> users = new ArrayList<>();
        for (IMMessage imMessage : result) {
            String user;
            // The conversation key is the target id for groups; for one-to-one chats it is
            // whichever party is not the current user.
            if (imMessage.getImChatType() == IMChatType.GROUP)
                user = imMessage.getTo();
            else {
                if (imMessage.getFrom().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser()))
                    user = imMessage.getTo();
                else
                    user = imMessage.getFrom();
            }
            users.add(user);
            boolean equal = false;
            IMMessage exsitingMessage = IMChatManager.getInstance().getLastMessage(user);
            // A match is only checked when the conversation already has a last message and a
            // non-zero count; otherwise equal stays false.
            if (exsitingMessage != null && IMChatManager.getInstance().getAllMsgCount(user) > 0) {
                // The server message counts as already stored if any of these agree with the last
                // local one. Each side uses a different default, so an attribute missing on both
                // sides does not match; example: an absent timestamp compares the empty string
                // with the current time in millis. messagetype is the exception, since both sides
                // default to empty, and then an empty or equal chattingId completes the match.
                equal = imMessage.getAttribute("timestamp", "").equals(exsitingMessage.getAttribute("timestamp", System.currentTimeMillis() + ""))
                        || imMessage.getAttribute("hxMsgId", "").equals(exsitingMessage.getAttribute("hxMsgId", System.currentTimeMillis() + ""))
                        || imMessage.getAttribute("redPacketId", "").equals(exsitingMessage.getAttribute("redPacketId", System.currentTimeMillis() + ""))
                        || imMessage.getMsgId().equals(exsitingMessage.getMsgId())
                        || TextUtils.equals(imMessage.getAttribute("dataCommonId", "server"), exsitingMessage.getAttribute("dataCommonId", "hx"))
                        || (imMessage.getAttribute("messagetype", "").equals(exsitingMessage.getAttribute("messagetype", ""))
                        && (TextUtils.isEmpty(imMessage.getAttribute("chattingId", ""))
                        || TextUtils.isEmpty(exsitingMessage.getAttribute("chattingId", ""))
                        || TextUtils.equals(imMessage.getAttribute("chattingId", ""), exsitingMessage.getAttribute("chattingId", ""))));
            }
            // A message is inserted when the conversation is empty or its last local message
            // differs.
            if (IMChatManager.getInstance().getAllMsgCount(user) == 0 || !equal) {
                // A blocked message is inserted, flagged isBlock, only into an empty conversation,
                // so it is not added where messages already exist.
                if (ChatUtils.getInstance().messageIsBlock(imMessage)) {
                    if (IMChatManager.getInstance().getAllMsgCount(user) == 0) {
                        imMessage.setAttribute("isBlock", Boolean.TRUE);
                        IMChatManager.getInstance().insertMessage(user, imMessage);
                        // After each insert, the newest-message marker for this user and imUser
                        // pair is set to 0.
                        cache.put("imuser_message_newest" + user + "_" + imUser, "0");
                    }
                } else {
                    IMChatManager.getInstance().insertMessage(user, imMessage);
                    cache.put("imuser_message_newest" + user + "_" + imUser, "0");
                }
            }
            // For one-to-one chats, the server unread count is cached per user with 0 as the
            // default. Every local message of that conversation is then marked read, whether or
            // not anything was inserted.
            if (imMessage.getImChatType() == IMChatType.P2P) {
                int unReadCount = imMessage.getIntAttribute("unReadNum", 0);
                cache.put("imuser_count_server" + user, StringUtils.stringValue(unReadCount));
                IMChatManager.getInstance().markAllMessagesAsRead(user);
            }
        }
        return result;
    }

    /**
     * Result channel for both paths: sucess gets the built messages and fail gets an error text.
     */
    public interface IMHistoryCallback {
        void sucess(List<IMMessage> messages);

        void fail(String errorInfo);
    }
}
