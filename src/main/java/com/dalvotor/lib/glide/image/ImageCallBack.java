package com.dalvotor.lib.glide.image;

/**
 * Whether ImageLoader.loadImgCallBack could show the image.
 */
public interface ImageCallBack {

    void onSuccess();

    void onFail();
}
