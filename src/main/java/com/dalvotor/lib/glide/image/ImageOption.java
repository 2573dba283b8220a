package com.dalvotor.lib.glide.image;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * How ImageLoader shows one image: the placeholder while it loads, the image on failure, the disk
 * cache use. 0 means no placeholder or error image.
 */
public class ImageOption {

    private int defaultImg;
    private int errorImg;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

    public ImageOption setDefaultImg(@DrawableRes int defaultImg) {
        this.defaultImg = defaultImg;
        return this;
    }

    public ImageOption setErrorImg(@DrawableRes int errorImg) {
        this.errorImg = errorImg;
        return this;
    }

    public ImageOption setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public int getDefaultImg() {
        return defaultImg;
    }

    public int getErrorImg() {
        return errorImg;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }
}
