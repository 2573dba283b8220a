package com.dalvotor.lib.glide.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;

/**
 * Loads images into views through Glide. The model is what Glide takes: an address, a file, a
 * Uri, a drawable id. Calls without an ImageOption use the one given to init.
 */
public final class ImageLoader {

    /** The one loader, for callers that read it as a field. */
    public static final ImageLoader instance = new ImageLoader();
    private ImageOption defaultOption = new ImageOption();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /** Sets the option of the calls that give none. */
    public void init(ImageOption defaultOption) {
        this.defaultOption = defaultOption;
    }

    private <T> GlideRequest<T> apply(GlideRequest<T> request, ImageOption option) {
        if (option.getDefaultImg() != 0) request = request.placeholder(option.getDefaultImg());
        if (option.getErrorImg() != 0) request = request.error(option.getErrorImg());
        return request.diskCacheStrategy(option.getDiskCacheStrategy());
    }

    public void loadImage(ImageView view, Object model) {
        loadImage(view, model, defaultOption);
    }

    public void loadImage(ImageView view, Object model, ImageOption option) {
        apply(GlideApp.with(view).load(model), option).into(view);
    }

    /** The view takes the scale type before the image comes. */
    public void loadImage(ImageView view, Object model, ImageOption option, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        apply(GlideApp.with(view).load(model), option).dontTransform().into(view);
    }

    public void loadCircleImage(ImageView view, Object model) {
        loadCircleImage(view, model, defaultOption);
    }

    public void loadCircleImage(ImageView view, Object model, ImageOption option) {
        apply(GlideApp.with(view).load(model), option).circleCrop().into(view);
    }

    /** Cropped to the view and its corners rounded by radiusDp. */
    public void loadCornerImage(ImageView view, Object model, int radiusDp) {
        loadCornerImage(view, model, radiusDp, defaultOption);
    }

    public void loadCornerImage(ImageView view, Object model, int radiusDp, ImageOption option) {
        int radius = (int) (radiusDp * view.getResources().getDisplayMetrics().density + 0.5f);
        apply(GlideApp.with(view).load(model), option).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    /** An animated GIF, played in the view. */
    public void loadGIF(ImageView view, Object model) {
        apply(GlideApp.with(view).asGif().load(model), defaultOption).into(view);
    }

    /** Tells the callback whether the image could be shown. */
    public void loadImgCallBack(String url, ImageView view, ImageCallBack callBack) {
        GlideApp.with(view).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callBack != null) callBack.onFail();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callBack != null) callBack.onSuccess();
                return false;
            }
        }).into(view);
    }
}
