/*
 * Wraps the ease_row_expression layout, a LinearLayout root with one required ImageView, and gives
 * typed access to both; inflate builds the view tree and passes its root to bind, which throws at
 * once if the image is absent.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class EaseRowExpressionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpression;

    private EaseRowExpressionBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivExpression) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; adding it is a separate
        // step, so a null parent works when attachToParent is false.
        View root = inflater.inflate(R.layout.ease_row_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowExpressionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_expression;
            ImageView ivExpression = rootView.findViewById(id);
            if (ivExpression == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout, else ClassCastException.
            return new EaseRowExpressionBinding((LinearLayout) rootView, ivExpression);
        }
        // getResourceName turns the missing id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
