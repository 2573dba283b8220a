/*
 * Data binding adapters for ImageView. url loads a remote image with Glide, using placeholderRes
 * while it loads. localUrl sets a drawable resource directly.
 */
package com.dalvotor.lib.base.mvvm.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ViewAdapter {

    /**
     * requireAll 是意思是是否需要绑定全部参数, false为否
     * BindingAdapter　置为ImageView添加一个url属性 使用方法 app:url="@{url}"
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // A null or empty url returns without touching the view, so whatever image it already
        // shows stays.
        if (url == null || TextUtils.isEmpty(url))
            return;
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholderRes))
                .into(imageView);
    }

    @BindingAdapter("localUrl")
    public static void setImageResource(ImageView imageView, int resId) {
        // Resource ids are positive, so zero or a negative value leaves the current image
        // unchanged.
        if (resId > 0)
            imageView.setImageResource(resId);
    }

}
