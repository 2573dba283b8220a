/*
 * Builds an ACTION_SEND intent from the options gathered in its Builder and starts it from the
 * builder's activity. with() gives a Builder, its setters are chained, build() wraps it, and
 * share() reads the builder's fields only when it runs, so every setting must be made before
 * share(). Text goes in EXTRA_TEXT and a file URI in EXTRA_STREAM; a chooser is shown unless a
 * target package is set and the chooser is turned off.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Shares text or a file through the system's send action, as a chooser or straight to one app.
 */
public final class FileShare {

    private final Builder builder;

    private FileShare(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Starts the send; a request code above -1 starts it for a result. */
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(builder.contentType);
        if (builder.textContent != null) send.putExtra(Intent.EXTRA_TEXT, builder.textContent);
        if (builder.shareFileUri != null) {
            send.putExtra(Intent.EXTRA_STREAM, builder.shareFileUri);
            // The read grant lets the receiving app open the content URI it is handed.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (!TextUtils.isEmpty(builder.targetPackage)) send.setPackage(builder.targetPackage);
        // A chooser wraps the intent whenever it is forced (the default) or no package is named;
        // only with forcedUseSystemChooser(false) and a package does the intent go straight to
        // that app.
        Intent intent = builder.forcedUseSystemChooser || TextUtils.isEmpty(builder.targetPackage)
                ? Intent.createChooser(send, builder.title) : send;
        if (builder.requestCode > -1) builder.activity.startActivityForResult(intent, builder.requestCode);
        else builder.activity.startActivity(intent);
    }

    public static final class Builder {
        private final Activity activity;
        /**
         * Wildcard MIME type by default, so any receiver of ACTION_SEND may be offered until a
         * narrower type is set.
         */
        private String contentType = "*/*";
        private String title;
        private String textContent;
        private Uri shareFileUri;
        private String targetPackage;
        private boolean forcedUseSystemChooser = true;
        private int requestCode = -1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setShareFileUri(Uri uri) {
            this.shareFileUri = uri;
            return this;
        }

        public Builder setTargetPackage(String targetPackage) {
            this.targetPackage = targetPackage;
            return this;
        }

        public Builder forcedUseSystemChooser(boolean forced) {
            this.forcedUseSystemChooser = forced;
            return this;
        }

        public Builder setOnActivityResult(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public FileShare build() {
            return new FileShare(this);
        }
    }
}
