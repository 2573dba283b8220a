/*
 * Looks up drawables in the app's own package by resource name and returns them as a Drawable, a
 * Bitmap or a raw id. A single instance is created on the first getInstance call and keeps that
 * Context and its Resources. Every lookup goes through Resources.getIdentifier, where 0 means the
 * name was not found.
 */
package com.dalvotor.gaga.base.skill.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class SkillResLoader {

    /**
     * Lazily created without synchronization; the Context passed first is kept, and contexts
     * passed later are ignored.
     */
    private static SkillResLoader instance = null;
    private static final String RES_TYPE_DRAWABLE = "drawable";

    private Resources resources = null;
    private Context context = null;
    /**
     * Stays 0, the same value getIdentifier returns for an unknown name, so callers of
     * getDrawableForId get 0 whenever nothing matches.
     */
    private int emptyResId = 0;

    private SkillResLoader(Context mContext) {
        this.context = mContext;
        resources = context.getResources();
    }

    public static SkillResLoader getInstance(Context mContext) {
        if (instance == null) {
            instance = new SkillResLoader(mContext);
        }
        return instance;
    }

    /**
     * 根据资源名获取Drawable对象
     *
     * @param resId drawable 资源名
     * @return 找不到时为 null
     */
    public Drawable getDrawable(String resId) {
        if (TextUtils.isEmpty(resId)) {
            return null;
        }
        if (resources != null) {
            // Searches only the drawable type in the package of the stored context.
            int id = resources.getIdentifier(resId, RES_TYPE_DRAWABLE,
                    context.getPackageName());
            if (id == 0) {
                return null;
            }
            return resources.getDrawable(id);
        }
        return null;
    }

    /**
     * 根据资源名获取Bitmap对象
     *
     * @param resId drawable 资源名
     * @return 找不到时为 null
     */
    public Bitmap getDrawableBitmap(String resId) {
        if (resources != null) {
            int id = resources.getIdentifier(resId, RES_TYPE_DRAWABLE,
                    context.getPackageName());
            if (id == 0) {
                return null;
            }
            // Decodes a new Bitmap on every call; nothing is cached.
            return BitmapFactory.decodeResource(resources, id);
        }
        return null;
    }

    /**
     * 根据资源名获取资源id
     *
     * @param resId drawable 资源名
     * @return 资源id
     */
    public int getDrawableForId(String resId) {
        if (TextUtils.isEmpty(resId)) {
            return emptyResId;
        }
        if (resources != null) {
            // Returns the identifier unchecked, so an unknown name also yields 0.
            return resources.getIdentifier(resId, RES_TYPE_DRAWABLE,
                    context.getPackageName());
        }
        return emptyResId;
    }
}
