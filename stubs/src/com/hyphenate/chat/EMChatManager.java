/*
 * In this stub, the logged-in account's conversations are held only in memory through EMServer.
 * Sending, read acks and history fetches reach no IM server, unlike Hyphenate's SDK, which sends
 * over its network connection and keeps messages in a local database.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Hyphenate's EMChatManager (the served SDK is native): the current user's
 * conversations and messages. sendMessage keeps the message in the sender's conversation and
 * hands it to EMServer, which gives each receiver its copy; a copy for the logged-in user goes to
 * the message listeners. Files are downloaded over HTTP with OkHttp.
 */
public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private OkHttpClient http;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            EMCallBack callBack = message.getMessageStatusCallback();
            if (callBack != null) client.execute(() -> callBack.onError(EMServer.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        if (message.getFrom() == null) message.setFrom(user);
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (user.equals(message.getFrom()) && message.getType() != EMMessage.Type.CMD) {
            EMServer.conversation(user, message.getTo(), EMServer.typeOf(message.getChatType()), true).insertMessage(message);
        }
        client.execute(() -> {
            List<EMMessage> live = new ArrayList<>();
            int error = EMServer.deliver(message, client.getCurrentUser(), live);
            message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
            EMCallBack callBack = message.getMessageStatusCallback();
            if (callBack != null) {
                if (error == 0) callBack.onSuccess();
                else callBack.onError(error, "message not delivered");
            }
            notifyReceived(live);
        });
    }

    /** Hands received messages to the listeners: commands to onCmdMessageReceived, the rest to onMessageReceived. */
    void notifyReceived(List<EMMessage> messages) {
        List<EMMessage> commands = new ArrayList<>(), others = new ArrayList<>();
        for (EMMessage message : messages) (message.getType() == EMMessage.Type.CMD ? commands : others).add(message);
        for (EMMessageListener listener : listeners) {
            if (!others.isEmpty()) listener.onMessageReceived(others);
            if (!commands.isEmpty()) listener.onCmdMessageReceived(commands);
        }
    }

    /** Marks the message read on both sides (the sender's copy is acked). */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException(EMServer.USER_NOT_LOGIN, "not logged in");
        // Only one-to-one conversations are searched, and no read receipt travels over a network:
        // the sender's kept copy is flagged directly.
        EMConversation own = EMServer.conversation(user, to, EMConversation.EMConversationType.Chat, false);
        EMMessage received = own == null ? null : own.getMessage(messageId, true);
        if (received != null) received.setAcked(true);
        EMConversation senders = EMServer.conversation(to, user, EMConversation.EMConversationType.Chat, false);
        EMMessage sent = senders == null ? null : senders.getMessage(messageId, false);
        if (sent != null) sent.setAcked(true);
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) return message;
        }
        return null;
    }

    public EMConversation getConversation(String id) {
        String user = client.getCurrentUser();
        return user == null ? null : EMServer.conversationsOf(user).get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = client.getCurrentUser();
        return user == null ? null : EMServer.conversation(user, id, type, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        if (user == null) return new LinkedHashMap<>();
        synchronized (EMServer.class) {
            return new LinkedHashMap<>(EMServer.conversationsOf(user));
        }
    }

    /** Everything is kept in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        String user = client.getCurrentUser();
        if (user == null) return false;
        synchronized (EMServer.class) {
            EMConversation removed = EMServer.conversationsOf(user).remove(id);
            if (removed != null && deleteMessages) removed.clear();
            return removed != null;
        }
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) conversation.markAllMessagesAsRead();
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) count += conversation.getUnreadMsgCount();
        return count;
    }

    /** Up to pageSize messages of the conversation older than startMsgId, from the account's history. */
    public EMResult<List<EMMessage>> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type,
                                                          int pageSize, String startMsgId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException(EMServer.USER_NOT_LOGIN, "not logged in");
        // In this stub, history is read from the account's in-memory conversation rather than
        // fetched from a server, so it holds only messages this process already has; a missing
        // conversation gives an empty list.
        EMConversation conversation = EMServer.conversation(user, conversationId, type, false);
        EMResult<List<EMMessage>> result = new EMResult<>();
        result.setData(conversation == null ? new ArrayList<>() : conversation.loadMoreMsgFromDB(startMsgId, pageSize));
        return result;
    }

    /** Downloads remoteUrl to localPath, telling the callback the progress in percent. */
    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, EMCallBack callBack) {
        client.execute(() -> {
            Request.Builder request = new Request.Builder().url(remoteUrl);
            if (headers != null) request.headers(Headers.of(headers));
            File file = new File(localPath);
            try (Response response = httpClient().newCall(request.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                long total = response.body().contentLength(), read = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        if (total > 0) callBack.onProgress((int) (read * 100 / total), "");
                    }
                }
                callBack.onSuccess();
            } catch (IOException | IllegalArgumentException e) {
                file.delete();
                callBack.onError(EMServer.FILE_DOWNLOAD_FAILED, String.valueOf(e.getMessage()));
            }
        });
    }

    private synchronized OkHttpClient httpClient() {
        if (http == null) http = new OkHttpClient();
        return http;
    }
}
