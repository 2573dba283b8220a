/*
 * Size comes only from decoding the bounds of a local file; the thumbnail URL stays empty unless
 * it is set, as nothing is uploaded here.
 */
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

/** Stand-in for Hyphenate's EMImageMessageBody (the served SDK is native): an image file and its size, read from the file when it is there. */
public class EMImageMessageBody extends EMFileMessageBody {
    private int width, height;
    private String thumbnailUrl = "";

    public EMImageMessageBody(File file) {
        super(file);
        readSize(file.getPath());
    }

    public EMImageMessageBody(Uri uri) {
        super(uri);
        if (uri != null && "file".equals(uri.getScheme())) readSize(uri.getPath());
    }

    private void readSize(String path) {
        if (path == null || !new File(path).isFile()) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
