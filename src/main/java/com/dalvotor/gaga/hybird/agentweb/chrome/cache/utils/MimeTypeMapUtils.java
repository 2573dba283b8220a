/*
 * Maps a URL to its file extension by string slicing, then to a MIME type through Android's
 * MimeTypeMap.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.cache.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeTypeMapUtils {

    public static String getFileExtensionFromUrl(String url) {
        String string = url.toLowerCase();
        if (!TextUtils.isEmpty(string)) {
            int fragment = string.lastIndexOf(35);
            if (fragment > 0)
                string = string.substring(0, fragment);
            int query = string.lastIndexOf(63);
            if (query > 0)
                string = string.substring(0, query);
            int filenamePos = string.lastIndexOf(47);
            if (filenamePos >= 0)
                string = string.substring(filenamePos + 1);
            if (!string.isEmpty()) {
                int index = string.lastIndexOf(46);
                if (index >= 0) {
                    return string.substring(index + 1);
                }
            }
        }
        return "";
    }

    public static String getMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Chains the two methods above, so a URL with no extension passes "" to MimeTypeMap.
     */
    public static String getMimeTypeFromUrl(String url) {
        String extension = getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
