package com.dalvotor.lib.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Image files: their size, and scaled-down decoding.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** {width, height} of the image file; {-1, -1} when it can't be read. */
    public static int[] getSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** The image decoded at the largest power-of-two reduction that still covers maxWidth x maxHeight. */
    public static Bitmap getBitmap(String filePath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        while (maxWidth > 0 && maxHeight > 0 && (width /= 2) >= maxWidth && (height /= 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
