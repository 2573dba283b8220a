package com.dalvotor.gaga.base.sys.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the bitmaps of the emoji faces: the built-in ones from the assets ("face_05" opens
 * "face_05.webp", as the face panel names them), downloaded ones from their file. A face that
 * isn't there gives null.
 */
public class FaceUtils {
    private final Context context;

    public FaceUtils(Context context) {
        this.context = context;
    }

    public Bitmap getFace(String name) {
        try (InputStream is = context.getAssets().open(name + ".webp")) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        }
    }

    public Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
