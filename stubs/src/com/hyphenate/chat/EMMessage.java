/*
 * All of a message's state is held in its fields in memory. A sent message reaches its receivers
 * through EMServer.deliver, which gives each one a copy made by copyForReceiver with status
 * SUCCESS and unread true. The copy shares the attribute values by reference, and its body is only
 * a shallow clone.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Hyphenate's EMMessage (the served SDK is native): one IM message with its sender,
 * receiver, chat type, body, extension attributes and delivery state. A new message gets a fresh
 * id and the current time; a message to send starts as CREATE, unread false; one received starts
 * unread.
 */
public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum Direct { SEND, RECEIVE }

    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis() * 1000);

    /**
     * Ids come from a counter seeded from the clock times 1000 when the class loads, so they are
     * unique only within this process; a copy for a receiver keeps the sender's id.
     */
    private String msgId = String.valueOf(lastId.incrementAndGet());
    private final Type type;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private String from, to;
    private long msgTime = System.currentTimeMillis();
    private EMMessageBody body;
    private Map<String, Object> attributes = new LinkedHashMap<>();
    private Status status = Status.CREATE;
    private boolean delivered, acked, listened, unread;
    private EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.unread = true;
        message.to = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /** The receiver's own copy of a sent message. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE);
        copy.msgId = msgId;
        copy.chatType = chatType;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.body = body == null ? null : body.copy();
        copy.attributes = new LinkedHashMap<>(attributes);
        copy.status = Status.SUCCESS;
        copy.unread = true;
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        attributes.put(key, value);
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public synchronized void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    synchronized EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", body:" + body + "}";
    }
}
