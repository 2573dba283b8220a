package com.hyphenate.chat;

import android.net.Uri;

/** Stand-in for Hyphenate's EMNormalFileMessageBody (the served SDK is native): a file message. */
public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(Uri uri) {
        super(uri);
    }
}
