package com.dalvotor.lib.base.utils;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The device's language settings.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** The first language of the device, not the app's. */
    public static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
