/*
 * Wraps the root view of the include_pay_top_line layout with no child lookups. The one-argument
 * inflate creates it detached, the three-argument form adds it to parent only when attachToParent
 * is true, and bind accepts any non-null view.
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

public final class IncludePayTopLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludePayTopLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePayTopLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePayTopLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_pay_top_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePayTopLineBinding bind(@NonNull View rootView) {
        // The only check bind makes, since this layout exposes no child views; a null rootView
        // throws NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        return new IncludePayTopLineBinding(rootView);
    }
}
