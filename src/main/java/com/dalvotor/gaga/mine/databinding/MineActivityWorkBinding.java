/*
 * Declares the binding type for the mine_activity_work layout, exposing its list, selection frame,
 * title bar and hint edit text as final fields. All bind and inflate overloads resolve that layout
 * id through ViewDataBinding, defaulting to DataBindingUtil's default component, and cast the
 * result to this type.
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

public abstract class MineActivityWorkBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.FrameLayout selectLayout;
    @NonNull
    public final com.dalvotor.lib.titlebar.TitleBar titleBar;
    @NonNull
    public final com.dalvotor.gaga.base.sys.view.editext.CheckEditText workEdittextHint;
    /**
     * Views arrive sorted by field name rather than by their position in the layout.
     */
    public MineActivityWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.FrameLayout selectLayout
        , com.dalvotor.lib.titlebar.TitleBar titleBar
        , com.dalvotor.gaga.base.sys.view.editext.CheckEditText workEdittextHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.selectLayout = selectLayout;
        this.titleBar = titleBar;
        this.workEdittextHint = workEdittextHint;
    }
    public static MineActivityWorkBinding bind(@NonNull View view) {
        // Uses whatever component DataBindingUtil currently holds as the default, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the layout id maps to another binding type.
        return (MineActivityWorkBinding)bind(bindingComponent, view, R.layout.mine_activity_work);
    }

    @NonNull
    public static MineActivityWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent with attachToRoot true adds the inflated root to that parent; the
        // binding is returned either way.
        return (MineActivityWorkBinding)inflateInternal(inflater, R.layout.mine_activity_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is returned unattached.
        return (MineActivityWorkBinding)inflateInternal(inflater, R.layout.mine_activity_work, null, false, bindingComponent);
    }
}
