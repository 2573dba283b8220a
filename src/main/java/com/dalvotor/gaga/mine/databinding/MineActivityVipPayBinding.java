/*
 * Declares the binding type for the mine_activity_vip_pay layout, exposing only its title bar.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout
 * id, using DataBindingUtil's default component when none is given, and casts the result to this
 * type.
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

public abstract class MineActivityVipPayBinding extends ViewDataBinding {

    @NonNull
    public final com.dalvotor.lib.titlebar.TitleBar layoutTitle;
    public MineActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalvotor.lib.titlebar.TitleBar layoutTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies this view, and because the field is final it cannot be replaced
        // after construction.
        this.layoutTitle = layoutTitle;
    }
    public static MineActivityVipPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityVipPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout id resolves to a binding of another
        // type.
        return (MineActivityVipPayBinding)bind(bindingComponent, view, R.layout.mine_activity_vip_pay);
    }

    @NonNull
    public static MineActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivityVipPayBinding)inflateInternal(inflater, R.layout.mine_activity_vip_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, with no parent layout
        // params applied.
        return (MineActivityVipPayBinding)inflateInternal(inflater, R.layout.mine_activity_vip_pay, null, false, bindingComponent);
    }
}
