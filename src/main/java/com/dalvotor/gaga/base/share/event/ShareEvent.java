/*
 * Event carrying one flag, false until setShareOver changes it; the setter returns the event for
 * chaining.
 */
package com.dalvotor.gaga.base.share.event;

public class ShareEvent {

    public boolean isShareOver() {
        return shareOver;
    }

    public ShareEvent setShareOver(boolean shareOver) {
        this.shareOver = shareOver;
        return this;
    }

    public boolean shareOver = false;
}
