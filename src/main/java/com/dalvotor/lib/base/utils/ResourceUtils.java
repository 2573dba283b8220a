/*
 * Looks up resource ids in the app's own package by name and type through Resources.getIdentifier.
 */
package com.dalvotor.lib.base.utils;

import android.app.Application;

/**
 * Resource ids of the app by name; 0 when there is none.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    private static int getIdByName(String name, String type) {
        // A null name gives 0, the same value getIdentifier returns for a name it can't find.
        if (name == null) return 0;
        Application app = Utils.getApp();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    public static int getDrawableIdByName(String name) {
        return getIdByName(name, "drawable");
    }

    public static int getStringIdByName(String name) {
        return getIdByName(name, "string");
    }
}
