/*
 * Binds the filter_layout view tree: a FrameLayout root with two required ImageViews, filterImage
 * and filterImageTint. Both inflate overloads create the tree and then call bind, so both paths
 * make the same check. Each id is looked up in turn, and the first one not found aborts with a
 * NullPointerException naming it.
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

public final class FilterLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView filterImage;

    @NonNull
    public final ImageView filterImageTint;

    private FilterLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView filterImage,
        @NonNull ImageView filterImageTint) {
        this.rootView = rootView;
        this.filterImage = filterImage;
        this.filterImageTint = filterImageTint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root is built
        // without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.filter_image;
            ImageView filterImage = rootView.findViewById(id);
            if (filterImage == null) {
                break missingId;
            }

            // filter_image is checked before filter_image_tint, so if both are absent the
            // exception names filter_image.
            id = R.id.filter_image_tint;
            ImageView filterImageTint = rootView.findViewById(id);
            if (filterImageTint == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both image
            // lookups have passed.
            return new FilterLayoutBinding((FrameLayout) rootView, filterImage, filterImageTint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
