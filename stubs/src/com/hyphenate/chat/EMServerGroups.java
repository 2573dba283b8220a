package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the Hyphenate IM stand-in: the IM server's own side that an app's backend calls (the
 * app never does). The app's server (stubs/server) opens a chat group here when it creates one, as
 * a real backend does through the IM server's REST interface: its owner and first members, open for
 * members to join (whether a join needs the owner is the app server's rule); and it sends an
 * account the command messages a backend sends (notices of what other accounts did).
 */
public final class EMServerGroups {
    private EMServerGroups() {
    }

    public static void create(String groupId, String name, String owner, List<String> members) {
        EMGroupOptions options = new EMGroupOptions();
        options.maxUsers = 500;
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
        EMGroup group = new EMGroup(groupId, name, "", owner, options);
        group.members.addAll(members);
        synchronized (EMServer.class) {
            EMServer.groups.put(groupId, group);
        }
    }

    /** A command from one account to another: handed at once to the receiver logged in here, else at its next login. */
    public static void command(String from, String to, String action, Map<String, String> attributes) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setChatType(EMMessage.ChatType.Chat);
        message.setFrom(from);
        message.setTo(to);
        message.setMsgTime(System.currentTimeMillis());
        attributes.forEach(message::setAttribute);
        EMClient client = EMClient.getInstance();
        List<EMMessage> live = new ArrayList<>();
        EMServer.deliver(message, client.getCurrentUser(), live);
        if (!live.isEmpty()) client.execute(() -> client.chatManager().notifyReceived(live));
    }
}
