/*
 * Adapts the banner library's image-loader hook by passing each image view and path to the app's
 * shared image loader singleton.
 */
package com.dalvotor.gaga.base.utils.banner;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.dalvotor.lib.glide.image.ImageLoader.getInstance().loadImage(imageView, path);
    }
}
