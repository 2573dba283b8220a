package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/** Stand-in for Hyphenate's EMNormalFileMessageBody (the served SDK is native): a file message. */
public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file);
    }

    public EMNormalFileMessageBody(Uri uri) {
        super(uri);
    }
}
