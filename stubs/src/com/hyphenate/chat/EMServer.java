package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.hyphenate.EMGroupChangeListener;

/**
 * Part of the Hyphenate IM stand-in (the served SDK is native; there is no IM server here): the
 * state an IM server and each account's local store would keep, in memory for the life of the
 * process. An account is made at its first login with the password given; each account has its
 * conversations, its blacklist and the messages and group changes that reached it while it was
 * not logged in on this client; groups are shared by their members.
 */
final class EMServer {
    static final int GENERAL_ERROR = 1, FILE_DOWNLOAD_FAILED = 400, INVALID_USER_NAME = 101, USER_ALREADY_LOGIN = 200,
            USER_NOT_LOGIN = 201, USER_AUTHENTICATION_FAILED = 202, USER_LOGIN_ANOTHER_DEVICE = 206, USER_PERMISSION_DENIED = 210, USER_MUTED = 215,
            GROUP_INVALID_ID = 600, GROUP_ALREADY_JOINED = 601, GROUP_NOT_JOINED = 602, GROUP_PERMISSION_DENIED = 603,
            GROUP_MEMBERS_FULL = 604;

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    private static final Map<String, Set<String>> blockedGroups = new HashMap<>();
    private static final Map<String, List<EMMessage>> offline = new HashMap<>();
    private static final Map<String, List<Consumer<EMGroupChangeListener>>> groupChanges = new HashMap<>();
    static final Map<String, EMGroup> groups = new LinkedHashMap<>();

    private EMServer() {
    }

    /** 0, or why the login is refused. */
    static synchronized int login(String user, String password) {
        if (user == null || user.isEmpty()) return INVALID_USER_NAME;
        String known = passwords.putIfAbsent(user, password);
        return known == null || known.equals(password) ? 0 : USER_AUTHENTICATION_FAILED;
    }

    static synchronized Map<String, EMConversation> conversationsOf(String user) {
        return conversations.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    static synchronized EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> own = conversationsOf(user);
        EMConversation conversation = own.get(id);
        if (conversation == null && create) own.put(id, conversation = new EMConversation(id, type));
        return conversation;
    }

    static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        return chatType == EMMessage.ChatType.GroupChat ? EMConversation.EMConversationType.GroupChat
                : chatType == EMMessage.ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    static synchronized Set<String> blacklist(String user) {
        return blacklists.computeIfAbsent(user, u -> new HashSet<>());
    }

    static synchronized Set<String> blockedGroups(String user) {
        return blockedGroups.computeIfAbsent(user, u -> new HashSet<>());
    }

    /** The messages that reached the user while it was not logged in here; they are handed out once. */
    static synchronized List<EMMessage> takeOffline(String user) {
        List<EMMessage> messages = offline.remove(user);
        return messages == null ? new ArrayList<>() : messages;
    }

    /** Keeps a change of its groups for a user who is not logged in here, until its next login. */
    static synchronized void keepGroupChange(String user, Consumer<EMGroupChangeListener> change) {
        groupChanges.computeIfAbsent(user, u -> new ArrayList<>()).add(change);
    }

    static synchronized List<Consumer<EMGroupChangeListener>> takeGroupChanges(String user) {
        List<Consumer<EMGroupChangeListener>> changes = groupChanges.remove(user);
        return changes == null ? new ArrayList<>() : changes;
    }

    /**
     * Hands a sent message to its receivers: the peer, or every other member of the group that
     * hasn't blocked the group's messages. Each gets its own copy in its conversation with the
     * sender (or the group); a command message is delivered but not kept. The copies for
     * {@code online} are added to {@code live}, the others wait until their account logs in.
     *
     * @return 0, or why the message is refused
     */
    static synchronized int deliver(EMMessage message, String online, List<EMMessage> live) {
        List<String> receivers = new ArrayList<>();
        String conversationOfReceiver;
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            if (blacklist(message.getTo()).contains(message.getFrom())) return USER_PERMISSION_DENIED;
            receivers.add(message.getTo());
            conversationOfReceiver = message.getFrom();
        } else {
            EMGroup group = groups.get(message.getTo());
            if (group == null) return GROUP_INVALID_ID;
            synchronized (group) {
                if (!group.members.contains(message.getFrom())) return GROUP_NOT_JOINED;
                if (group.isMuted(message.getFrom())) return USER_MUTED;
                for (String member : group.members) {
                    if (!member.equals(message.getFrom()) && !blockedGroups(member).contains(group.groupId)) receivers.add(member);
                }
            }
            conversationOfReceiver = group.groupId;
        }
        for (String receiver : receivers) {
            EMMessage copy = message.copyForReceiver();
            if (copy.getType() != EMMessage.Type.CMD) {
                conversation(receiver, conversationOfReceiver, typeOf(copy.getChatType()), true).insertMessage(copy);
            }
            if (receiver.equals(online)) live.add(copy);
            else offline.computeIfAbsent(receiver, r -> new ArrayList<>()).add(copy);
        }
        return 0;
    }
}
