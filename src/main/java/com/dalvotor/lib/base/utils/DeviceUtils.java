package com.dalvotor.lib.base.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A device id that stays the same across starts.
 */
public final class DeviceUtils {

    private static final String KEY_UDID = "KEY_UDID";

    private DeviceUtils() {
    }

    /**
     * The Android id with a UUID made from it; a random UUID when the device gives none. Kept
     * once made.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueDeviceId() {
        String saved = SPUtils.getInstance().getString(KEY_UDID, null);
        if (!TextUtils.isEmpty(saved)) return saved;
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)
                ? UUID.randomUUID().toString().replace("-", "")
                : UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        SPUtils.getInstance().put(KEY_UDID, id);
        return id;
    }
}
