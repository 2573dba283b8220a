/*
 * Exposes the title bar and the logout text view of R.layout.mine_activity_account_manager as
 * final fields, filled once by the constructor with views from the implementation's bindings
 * array. The static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Base class for mine_activity_account_manager, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivityAccountManagerBinding extends ViewDataBinding {

    /**
     * Holds the view found under R.id.layout_title, which is bindings[1] in the implementation.
     */
    @NonNull
    public final com.dalvotor.lib.titlebar.TitleBar layoutTitle;
    @NonNull
    public final android.widget.TextView logout;

    /**
     * The implementation passes 0 for _localFieldCount, since the layout observes no fields; the
     * two views follow in field order.
     */
    public MineActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalvotor.lib.titlebar.TitleBar layoutTitle
        , android.widget.TextView logout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.logout = logout;
    }
    public static MineActivityAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineActivityAccountManagerBinding)bind(bindingComponent, view, R.layout.mine_activity_account_manager);
    }

    @NonNull
    public static MineActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the top view, and with attachToRoot true the view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivityAccountManagerBinding)inflateInternal(inflater, R.layout.mine_activity_account_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the top element's layout attributes go
        // unused and the caller must add the view to a parent.
        return (MineActivityAccountManagerBinding)inflateInternal(inflater, R.layout.mine_activity_account_manager, null, false, bindingComponent);
    }
}
