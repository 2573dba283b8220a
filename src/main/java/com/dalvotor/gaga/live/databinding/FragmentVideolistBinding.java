/*
 * Wraps the fragment_videolist layout, whose RelativeLayout root has no child views bound by id,
 * so bind only checks and casts the root.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class FragmentVideolistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentVideolistBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.fragment_videolist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideolistBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message rootView despite the NonNull marking; a
        // root that is not a RelativeLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentVideolistBinding((RelativeLayout) rootView);
    }
}
