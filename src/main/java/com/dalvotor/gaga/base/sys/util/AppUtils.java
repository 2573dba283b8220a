/*
 * Returns an id for this installation: a random UUID with its dashes removed, made on the first
 * call and kept in the private "gaga_device" preferences for every later call.
 */
package com.dalvotor.gaga.base.sys.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id of this installation, made once and kept.
 */
public class AppUtils {
    /**
     * Synchronized so that two first calls at once can't each make and save a different id.
     */
    public static synchronized String getDeviceUUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("gaga_device", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
