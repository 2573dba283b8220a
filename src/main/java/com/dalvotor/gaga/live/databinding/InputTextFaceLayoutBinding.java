/*
 * Inflates the input_text_face_layout resource, or wraps a tree that is already inflated, and
 * hands out typed references to its grid view and its root. Both inflate overloads end in bind, so
 * the view lookup and the error for a missing view live in one place. The root view serves both as
 * the binding root and as faceLayout.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class InputTextFaceLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView faceGridView;

    @NonNull
    public final RelativeLayout faceLayout;

    /**
     * Private, so instances only come from bind, which has already checked that the grid view
     * exists.
     */
    private InputTextFaceLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull GridView faceGridView,
                                      @NonNull RelativeLayout faceLayout) {
        this.rootView = rootView;
        this.faceGridView = faceGridView;
        this.faceLayout = faceLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputTextFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent inflates a detached tree, so any layout params on the root are
        // ignored. The caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputTextFaceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to root, and the root is added in
        // the next step when asked. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.input_text_face_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputTextFaceLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.faceGridView;
            GridView faceGridView = rootView.findViewById(id);
            if (faceGridView == null) {
                break missingId;
            }

            // No lookup is needed here because faceLayout is the root itself. The cast assumes the
            // layout's root is a RelativeLayout and throws ClassCastException otherwise.
            RelativeLayout faceLayout = (RelativeLayout) rootView;

            return new InputTextFaceLayoutBinding((RelativeLayout) rootView, faceGridView,
                    faceLayout);
        }
        // Reached only through a break. id still holds the id that failed, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
