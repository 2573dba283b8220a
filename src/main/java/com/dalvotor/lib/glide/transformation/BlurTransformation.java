/*
 * Blurs a bitmap for Glide. The source is drawn, shrunk by the sampling factor, into a pooled
 * ARGB_8888 bitmap, whose pixels are read into an array, put through two rounds of a horizontal
 * and then a vertical box blur, and written back. The result keeps the reduced size. Equality,
 * hash and disk key all derive from radius and sampling, so Glide treats two instances with the
 * same pair as the same transformation when caching.
 */
package com.dalvotor.lib.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the image: it is scaled down by sampling, then each pixel is averaged with its neighbours
 * up to radius pixels away (a box blur across, then down, done twice).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.dalvotor.lib.glide.transformation.BlurTransformation";
    public static final int DEFAULT_SAMPLING = 1;
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius) {
        this(context, radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // Sampling below 1 becomes 1, so the divisions in transform never divide by zero.
        this.sampling = Math.max(sampling, 1);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is divided by sampling and kept at least 1 px; a 400×300 source with sampling
        // 4 gives 100×75.
        int width = Math.max(toTransform.getWidth() / sampling, 1);
        int height = Math.max(toTransform.getHeight() / sampling, 1);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at 0,0, fill the
        // smaller bitmap; the filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is capped at the longer side, since a wider window cannot take in more
        // pixels.
        int r = Math.min(radius, Math.max(width, height));
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each pixel with the r pixels on each side, along rows or along columns. */
    static void boxBlur(int[] pixels, int width, int height, int r, boolean alongRows) {
        int lines = alongRows ? height : width;
        int length = alongRows ? width : height;
        int[] out = new int[length];
        for (int line = 0; line < lines; line++) {
            // Each channel has its own long sum; count is how many in-range pixels the window
            // holds, fewer near a line's ends.
            long a = 0, red = 0, green = 0, blue = 0;
            int count = 0;
            // The window starts as [-r, r] around index 0.
            for (int i = -r; i <= r; i++) {
                if (i < 0 || i >= length) continue;
                int c = pixels[index(line, i, width, alongRows)];
                // Alpha uses an unsigned shift so a high alpha byte stays positive instead of
                // sign-extending.
                a += c >>> 24; red += (c >> 16) & 0xFF; green += (c >> 8) & 0xFF; blue += c & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                // Each output pixel is the per-channel average of the current window. With r = 2
                // on a line of 5, index 0 averages indices 0–2 (count 3); then index 3 enters, so
                // index 1 averages 0–3 (count 4).
                out[i] = (int) (a / count) << 24 | (int) (red / count) << 16 | (int) (green / count) << 8 | (int) (blue / count);
                int leaving = i - r;
                int entering = i + r + 1;
                if (leaving >= 0) {
                    int c = pixels[index(line, leaving, width, alongRows)];
                    a -= c >>> 24; red -= (c >> 16) & 0xFF; green -= (c >> 8) & 0xFF; blue -= c & 0xFF;
                    count--;
                }
                if (entering < length) {
                    int c = pixels[index(line, entering, width, alongRows)];
                    a += c >>> 24; red += (c >> 16) & 0xFF; green += (c >> 8) & 0xFF; blue += c & 0xFF;
                    count++;
                }
            }
            // Results wait in out until the line is done, because the sliding sums subtract each
            // leaving pixel's original value, which writing in place would already have replaced.
            for (int i = 0; i < length; i++) pixels[index(line, i, width, alongRows)] = out[i];
        }
    }

    private static int index(int line, int i, int width, boolean alongRows) {
        return alongRows ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The comma keeps pairs apart in the key: radius 1 with sampling 23 and radius 12 with
        // sampling 3 give different bytes.
        messageDigest.update((ID + radius + "," + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
