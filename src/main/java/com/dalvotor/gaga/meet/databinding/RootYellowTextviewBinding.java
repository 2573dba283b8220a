/*
 * Wraps the root_yellow_textview layout, whose only view is its root TextView, in a binding with
 * no child fields. inflate creates the view and hands it to bind, which checks that it is non-null
 * and casts it to TextView.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

import java.util.Objects;

public final class RootYellowTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private RootYellowTextviewBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RootYellowTextviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RootYellowTextviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here. When attachToParent is true, the view is added to viewGroup
        // by hand, so viewGroup must not be null then.
        View inflate = layoutInflater.inflate(R.layout.root_yellow_textview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RootYellowTextviewBinding bind(@NonNull View view) {
        // There are no children to look up, so this null check and the cast below are the only
        // checks bind makes.
        Objects.requireNonNull(view, "rootView");
        return new RootYellowTextviewBinding((TextView) view);
    }
}
