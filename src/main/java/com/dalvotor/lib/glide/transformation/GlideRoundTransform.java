/*
 * Center-crops the bitmap to the requested output size, then rounds its corners. The radius is
 * converted from dp to px once, at construction, and it alone decides equality, hash and disk key.
 */
package com.dalvotor.lib.glide.transformation;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to the target's size and rounds its corners by the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.dalvotor.lib.glide.transformation.GlideRoundTransform";
    private final int radiusPx;

    public GlideRoundTransform(int radiusDp) {
        // Uses the system display density, rounded to nearest: 10 dp at density 2.75 gives 27.5 +
        // 0.5, so 28 px.
        this.radiusPx = (int) (Resources.getSystem().getDisplayMetrics().density * radiusDp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Cropping comes first so the corners are rounded on the final edges; a radius of 0 px is
        // raised to 1.
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(radiusPx, 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
