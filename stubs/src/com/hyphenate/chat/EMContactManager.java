package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for Hyphenate's EMContactManager (the served SDK is native): the current user's
 * blacklist, kept by EMServer; a blacklisted account's messages to this user are refused.
 */
public class EMContactManager {
    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void aysncAddUserToBlackList(String username, boolean both, EMCallBack callBack) {
        client.execute(() -> {
            String user = client.requireUser(callBack);
            if (user == null) return;
            EMServer.blacklist(user).add(username);
            callBack.onSuccess();
        });
    }

    public void aysncRemoveUserFromBlackList(String username, EMCallBack callBack) {
        client.execute(() -> {
            String user = client.requireUser(callBack);
            if (user == null) return;
            EMServer.blacklist(user).remove(username);
            callBack.onSuccess();
        });
    }
}
