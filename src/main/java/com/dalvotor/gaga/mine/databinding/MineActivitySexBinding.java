/*
 * Holds the two CheckBoxes, their two LinearLayout rows and the TitleBar of mine_activity_sex in
 * public final fields for the screen code to use. The bind and inflate overloads route to
 * ViewDataBinding's bind or inflateInternal with R.layout.mine_activity_sex and cast the result to
 * this class. They fill in DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Base class for mine_activity_sex, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivitySexBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkboxBoy;
    @NonNull
    public final android.widget.CheckBox checkboxGirl;
    @NonNull
    public final android.widget.LinearLayout llBoy;
    @NonNull
    public final android.widget.LinearLayout llGirl;
    @NonNull
    public final com.dalvotor.lib.titlebar.TitleBar titleBar;

    /**
     * Parameters come in alphabetical order of field name rather than layout order, so a subclass
     * must match views to them by name. The implementation here passes bindings[3] first, for
     * checkboxBoy.
     */
    public MineActivitySexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkboxBoy
        , android.widget.CheckBox checkboxGirl
        , android.widget.LinearLayout llBoy
        , android.widget.LinearLayout llGirl
        , com.dalvotor.lib.titlebar.TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxBoy = checkboxBoy;
        this.checkboxGirl = checkboxGirl;
        this.llBoy = llBoy;
        this.llGirl = llGirl;
        this.titleBar = titleBar;
    }
    public static MineActivitySexBinding bind(@NonNull View view) {
        // Reads the default component on every call, and it may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivitySexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineActivitySexBinding)bind(bindingComponent, view, R.layout.mine_activity_sex);
    }

    @NonNull
    public static MineActivitySexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivitySexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivitySexBinding)inflateInternal(inflater, R.layout.mine_activity_sex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
        // Same effect as inflate(inflater, null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivitySexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the root comes back detached, and the caller places it, for example
        // through setContentView(binding.getRoot()).
        return (MineActivitySexBinding)inflateInternal(inflater, R.layout.mine_activity_sex, null, false, bindingComponent);
    }
}
