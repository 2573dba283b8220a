package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

/**
 * Stand-in for Hyphenate's EMPushManager (the served SDK is native): there is no offline push
 * here, so the settings are only kept.
 */
public class EMPushManager {
    private boolean offlinePushEnabled = true;
    private int noPushStartHour, noPushEndHour;
    private String pushNickname;

    public void enableOfflinePush() throws HyphenateException {
        offlinePushEnabled = true;
    }

    public void disableOfflinePush(int startHour, int endHour) throws HyphenateException {
        offlinePushEnabled = false;
        noPushStartHour = startHour;
        noPushEndHour = endHour;
    }

    public boolean updatePushNickname(String nickname) throws HyphenateException {
        if (nickname == null || nickname.isEmpty()) throw new IllegalArgumentException("nickname is empty");
        pushNickname = nickname;
        return true;
    }
}
