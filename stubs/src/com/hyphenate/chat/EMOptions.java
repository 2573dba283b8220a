/*
 * requireAck, useFCM, autoDownloadThumbnail and acceptInvitationAlways start true; pushConfig
 * stays null until set.
 */
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/** Stand-in for Hyphenate's EMOptions (the served SDK is native): the client's settings, kept as given. */
public class EMOptions {
    boolean acceptInvitationAlways = true, autoTransferMessageAttachments, autoDownloadThumbnail = true,
            requireAck = true, requireDeliveryAck, useFCM = true;
    EMPushConfig pushConfig;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }

    public void setUseFCM(boolean value) {
        useFCM = value;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
