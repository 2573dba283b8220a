package com.hyphenate.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Stand-in for Hyphenate's UriUtils (the served SDK is native): between a local path or URI string, a Uri and a file path. */
public final class UriUtils {
    private UriUtils() {
    }

    /** A string with a scheme is parsed; a plain path becomes a file Uri. */
    public static Uri getLocalUriFromString(String url) {
        if (url == null || url.isEmpty()) return null;
        return url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
    }

    public static String getFilePath(Context context, String url) {
        return getFilePath(context, getLocalUriFromString(url));
    }

    /** The file path of a file Uri, or of a content Uri whose provider gives its data column; else the Uri as text. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return "";
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
            } catch (RuntimeException e) {
                return uri.toString();
            }
        }
        return uri.toString();
    }
}
