package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Hyphenate's EMConversation (the served SDK is native): the messages of one account
 * with one peer or group, oldest first, kept in memory by the IM stand-in; the unread count counts
 * the messages still marked unread.
 */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) if (message.isUnread()) count++;
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) message.setUnread(false);
    }

    public synchronized void markMessageAsRead(String msgId) {
        EMMessage message = find(msgId);
        if (message != null) message.setUnread(false);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The message with the id, marked read when markAsRead. */
    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        EMMessage message = find(msgId);
        if (message != null && markAsRead) message.setUnread(false);
        return message;
    }

    /** Up to pageSize messages older than startMsgId (the newest ones when it is empty), oldest first. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    /**
     * Up to pageSize messages (all when pageSize is negative) before (UP) or after (DOWN)
     * startMsgId, oldest first. An empty startMsgId starts from the newest message.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int start = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            EMMessage anchor = find(startMsgId);
            if (anchor == null) return new ArrayList<>();
            start = messages.indexOf(anchor);
        }
        int limit = pageSize < 0 ? messages.size() : pageSize;
        if (direction == EMSearchDirection.UP) {
            return new ArrayList<>(messages.subList(Math.max(0, start - limit), start));
        }
        int from = Math.min(start + 1, messages.size());
        return new ArrayList<>(messages.subList(from, Math.min(messages.size(), from + limit)));
    }

    /**
     * Up to maxCount text messages containing the keywords, sent by from (anyone when null), before
     * (UP) or after (DOWN) the time stamp (-1: now), oldest first.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        long time = timeStamp < 0 ? Long.MAX_VALUE : timeStamp;
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : messages) {
            boolean inRange = direction == EMSearchDirection.UP ? message.getMsgTime() <= time : message.getMsgTime() >= time;
            if (!inRange || (from != null && !from.equals(message.getFrom()))) continue;
            if (message.getBody() instanceof EMTextMessageBody
                    && String.valueOf(((EMTextMessageBody) message.getBody()).getMessage()).contains(keywords)) {
                found.add(message);
            }
        }
        if (found.size() > maxCount) {
            found = direction == EMSearchDirection.UP ? found.subList(found.size() - maxCount, found.size()) : found.subList(0, maxCount);
        }
        return new ArrayList<>(found);
    }

    /** Adds the message in time order; false when a message with its id is already there. */
    public synchronized boolean insertMessage(EMMessage message) {
        if (find(message.getMsgId()) != null) return false;
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getMsgTime() > message.getMsgTime()) at--;
        messages.add(at, message);
        return true;
    }

    /** Puts the message in place of the one with its id; false when there is none. */
    public synchronized boolean updateMessage(EMMessage message) {
        EMMessage old = find(message.getMsgId());
        if (old == null) return false;
        messages.set(messages.indexOf(old), message);
        return true;
    }

    public synchronized void removeMessage(String msgId) {
        EMMessage message = find(msgId);
        if (message != null) messages.remove(message);
    }

    public synchronized void clear() {
        messages.clear();
    }

    private EMMessage find(String msgId) {
        for (EMMessage message : messages) if (message.getMsgId().equals(msgId)) return message;
        return null;
    }
}
