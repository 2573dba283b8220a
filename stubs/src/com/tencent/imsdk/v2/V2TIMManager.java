package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Tencent IM's V2TIMManager (not served; the SDK is native, and its server can't be
 * had): one in-process client. Groups keep their members; a member's message is sent, a
 * non-member's refused (10007); the listeners are kept (no other client here sends to them). The client
 * is the user "" until login names one (base.tencent.IMManager logs the app's user in); the
 * signaling manager hands each user the signals sent to it while that user is logged in.
 */
public class V2TIMManager {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    private static final V2TIMManager instance = new V2TIMManager();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    private String loginUser = "";
    private final V2TIMSignalingManager signaling = new V2TIMSignalingManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid user id");
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        if (callback != null) callback.onSuccess();
        signaling.deliver(userID);
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = "";
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser.isEmpty() ? null : loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser.isEmpty() ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return instance.signaling;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) {
            if (callback != null) callback.onError(10015, "invalid group id");
            return;
        }
        groups.computeIfAbsent(groupID, k -> new HashSet<>()).add(loginUser);
        if (callback != null) callback.onSuccess();
    }

    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        Set<String> members = groups.get(groupID);
        if (members == null || !members.remove(loginUser)) {
            if (callback != null) callback.onError(10007, "not a group member");
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = loginUser;
        synchronized (this) {
            Set<String> members = groups.get(groupID);
            if (members == null || !members.contains(sender)) {
                if (callback != null) callback.onError(10007, "not a group member");
                return null;
            }
        }
        // The listeners here are the sender's own (one client in this process), and a sender
        // doesn't receive its own message: nothing is handed to them.
        V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString());
        if (callback != null) callback.onSuccess(message);
        return message.getMsgID();
    }

    /** Puts members out of a group (the group's owner does; here any member may). */
    public synchronized void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMCallback callback) {
        Set<String> members = groups.get(groupID);
        if (members == null || !members.contains(loginUser)) {
            if (callback != null) callback.onError(10007, "not a group member");
            return;
        }
        members.removeAll(memberList);
        if (callback != null) callback.onSuccess();
    }

    /** A one-to-one custom message; the receiver's client isn't in this process, so none is handed on here. */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid user id");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString());
        if (callback != null) callback.onSuccess(message);
        return message.getMsgID();
    }
}
