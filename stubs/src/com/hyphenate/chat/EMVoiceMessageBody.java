package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/** Stand-in for Hyphenate's EMVoiceMessageBody (the served SDK is native): a voice file and its length in seconds. */
public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File file, int length) {
        super(file);
        this.length = length;
    }

    public EMVoiceMessageBody(Uri uri, int length) {
        super(uri);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
