/*
 * Binds green_layout: a FrameLayout root with two required ImageViews, greenImage and
 * greenImageTint. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind finds green_image and then green_image_tint, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class GreenLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView greenImage;

    @NonNull
    public final ImageView greenImageTint;

    private GreenLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView greenImage,
        @NonNull ImageView greenImageTint) {
        this.rootView = rootView;
        this.greenImage = greenImage;
        this.greenImageTint = greenImageTint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.green_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreenLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.green_image;
            ImageView greenImage = rootView.findViewById(id);
            if (greenImage == null) {
                break missingId;
            }

            // Reached only after green_image was found, so a missing tint view alone gives a
            // message naming green_image_tint.
            id = R.id.green_image_tint;
            ImageView greenImageTint = rootView.findViewById(id);
            if (greenImageTint == null) {
                break missingId;
            }

            return new GreenLayoutBinding((FrameLayout) rootView, greenImage, greenImageTint);
        }
        // Throws instead of returning null, so callers never receive a partly bound instance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
