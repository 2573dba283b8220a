package com.hyphenate.chat;

import java.util.List;

/**
 * Part of the Hyphenate IM stand-in: the IM server's own side that an app's backend calls (the
 * app never does). The app's server (stubs/server) opens a chat group here when it creates one, as
 * a real backend does through the IM server's REST interface: its owner and first members, open for
 * members to join (whether a join needs the owner is the app server's rule).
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
}
