package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/** Stand-in for Hyphenate's EMVideoMessageBody (the served SDK is native): a video file, its thumbnail and its length. */
public class EMVideoMessageBody extends EMFileMessageBody {
    private String thumbnailUrl = "";
    private int thumbnailWidth, thumbnailHeight, duration;

    public EMVideoMessageBody() {
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    /** The thumbnail as a local file, when its URL names one. */
    public Uri getLocalThumbUri() {
        return thumbnailUrl == null || thumbnailUrl.isEmpty() || thumbnailUrl.contains("://") ? null
                : Uri.fromFile(new File(thumbnailUrl));
    }

    public int getDuration() {
        return duration;
    }
}
