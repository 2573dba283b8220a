/*
 * Puts a text on the system clipboard as a plain-text clip labelled "text".
 */
package com.dalvotor.gaga.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the system clipboard.
 */
public class ClipBoardHelper {
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and then nothing is copied.
        if (clipboard != null) {
            // A null text becomes an empty clip.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
