package com.dalvotor.gaga.base.sys.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A picture re-encoded as JPEG at a given quality into a folder, before it is sent.
 */
public class ImageCompereUtils {
    /** The path of the compressed copy; the original path when the picture can't be read. */
    public static String compressImg(Context context, String dirPath, File image, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        if (bitmap == null) {
            return image.getPath();
        }
        File dir = new File(dirPath != null ? dirPath : context.getCacheDir().getPath());
        dir.mkdirs();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return out.getPath();
        } catch (IOException e) {
            return image.getPath();
        }
    }
}
