/*
 * Wraps the root of the include_pay_center_line layout without looking up any child views, so
 * binding needs only a non-null view. The three-argument inflate creates the view and adds it to
 * the parent only on request.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

import java.util.Objects;

public final class IncludePayCenterLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludePayCenterLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePayCenterLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePayCenterLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, while parent, when given, still
        // supplies layout params; attaching is done once, by addView below.
        View root = inflater.inflate(R.layout.include_pay_center_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePayCenterLineBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new IncludePayCenterLineBinding(rootView);
    }
}
