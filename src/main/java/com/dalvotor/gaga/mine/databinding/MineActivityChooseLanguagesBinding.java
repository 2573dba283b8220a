/*
 * Holds typed references to the back image and the language grid of
 * mine_activity_choose_languages, and offers static bind and inflate entry points that return this
 * type. Each overload without a component forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to the ViewDataBinding
 * helpers, and the cast on the result assumes the layout maps to a subclass of this class.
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
 * Base class for mine_activity_choose_languages, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivityChooseLanguagesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.GridView grid;

    /**
     * The views are stored exactly as passed. _localFieldCount tells the base class how many
     * observable fields to watch, and the implementation in this package passes 0 because nothing
     * is observed.
     */
    public MineActivityChooseLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.GridView grid
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.grid = grid;
    }
    public static MineActivityChooseLanguagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityChooseLanguagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from mine_activity_choose_languages instead of inflating a
        // new one.
        return (MineActivityChooseLanguagesBinding)bind(bindingComponent, view, R.layout.mine_activity_choose_languages);
    }

    @NonNull
    public static MineActivityChooseLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityChooseLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivityChooseLanguagesBinding)inflateInternal(inflater, R.layout.mine_activity_choose_languages, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityChooseLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityChooseLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must add the returned root itself.
        return (MineActivityChooseLanguagesBinding)inflateInternal(inflater, R.layout.mine_activity_choose_languages, null, false, bindingComponent);
    }
}
