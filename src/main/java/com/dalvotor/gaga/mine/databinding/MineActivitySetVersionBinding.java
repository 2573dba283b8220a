/*
 * Gives typed access to the back ImageView and the title TextView of mine_activity_set_version.
 * Every static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.mine_activity_set_version and casts the result to this type. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent() first.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

/**
 * Base class for mine_activity_set_version, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivitySetVersionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Stores the two views in final fields. The base constructor gets the component, the root and
     * the observed-field count.
     */
    public MineActivitySetVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
    }
    public static MineActivitySetVersionBinding bind(@NonNull View view) {
        // Use this when the layout was already inflated elsewhere, such as by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivitySetVersionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineActivitySetVersionBinding)bind(bindingComponent, view, R.layout.mine_activity_set_version);
    }

    @NonNull
    public static MineActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root's layout params are applied but
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivitySetVersionBinding)inflateInternal(inflater, R.layout.mine_activity_set_version, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent, so the returned root has no parent layout params until it is added
        // somewhere.
        return (MineActivitySetVersionBinding)inflateInternal(inflater, R.layout.mine_activity_set_version, null, false, bindingComponent);
    }
}
