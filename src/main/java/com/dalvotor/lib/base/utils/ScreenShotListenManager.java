/*
 * Registers a ContentObserver on external images while listening; on each change it queries the
 * newest image by date added and calls the listener with its path when that image was added no
 * earlier than ten seconds before listening began and its path contains a screenshot keyword.
 * startListen and stopListen pair up around the one observer field, and the listener may be set or
 * replaced at any time because it is read only when a change arrives.
 */
package com.dalvotor.lib.base.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new screenshots while listening and hands their paths to the
 * listener.
 */
public class ScreenShotListenManager {

    /** Words that a screenshot's path holds. */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap"};

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    private long startListenTime;

    private ScreenShotListenManager(Context context) {
        // Holding the application context keeps an activity passed in from being retained by the
        // observer.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second start while already listening is ignored, keeping the first start time and
        // observer.
        if (observer != null) return;
        startListenTime = System.currentTimeMillis();
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // A null uri falls back to the whole images collection, so the newest image
                // overall is checked.
                handleMediaContentChange(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri);
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void handleMediaContentChange(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) return;
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds, so it is scaled to milliseconds to compare with the start
            // time.
            long dateAdded = cursor.getLong(1) * 1000;
            if (path != null && dateAdded >= startListenTime - 10_000 && isScreenShot(path) && listener != null) {
                listener.onShot(path);
            }
        } catch (Exception ignored) {
        }
    }

    static boolean isScreenShot(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) return true;
        }
        return false;
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
