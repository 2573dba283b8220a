/*
 * Records the push services turned on and their keys; the Context is ignored, and vivo and HMS
 * push record no key, whereas Hyphenate's SDK reads those keys from the app's manifest meta-data.
 */
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

/** Stand-in for Hyphenate's EMPushConfig (the served SDK is native): the push services enabled and their keys, kept as given. */
public class EMPushConfig {
    private final Set<EMPushType> enabled = EnumSet.noneOf(EMPushType.class);
    private String fcmSenderId, miAppId, miAppKey, mzAppId, mzAppKey, oppoAppKey, oppoAppSecret;

    private EMPushConfig() {
    }

    public Set<EMPushType> getEnabledPushTypes() {
        return enabled;
    }

    public static class Builder {
        private final EMPushConfig config = new EMPushConfig();

        public Builder(Context context) {
        }

        public Builder enableMiPush(String appId, String appKey) {
            config.enabled.add(EMPushType.MIPUSH);
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            config.enabled.add(EMPushType.MEIZUPUSH);
            config.mzAppId = appId;
            config.mzAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.enabled.add(EMPushType.OPPOPUSH);
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableVivoPush() {
            config.enabled.add(EMPushType.VIVOPUSH);
            return this;
        }

        public Builder enableHWPush() {
            config.enabled.add(EMPushType.HMSPUSH);
            return this;
        }

        public Builder enableFCM(String senderId) {
            config.enabled.add(EMPushType.FCM);
            config.fcmSenderId = senderId;
            return this;
        }

        public EMPushConfig build() {
            return config;
        }
    }
}
