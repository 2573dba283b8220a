/*
 * Exposes the back icon, the scan-login CardTextView and the cancel TextView of
 * mine_activity_scan_login as public final fields, set once by the constructor. The static bind
 * and inflate overloads all end in ViewDataBinding's bind or inflateInternal with this layout's
 * id, and the result is cast to this type. The overloads without a component argument first fill
 * in DataBindingUtil.getDefaultComponent().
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
 * Base class for mine_activity_scan_login, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivityScanLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.dalvotor.lib.res.widget.textview.CardTextView tvScanLogin;
    @NonNull
    public final android.widget.TextView tvScanLoginCancel;

    /**
     * The views are kept exactly as passed. _localFieldCount goes to the base class, and the
     * subclass in this package sets it to 0.
     */
    public MineActivityScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.dalvotor.lib.res.widget.textview.CardTextView tvScanLogin
        , android.widget.TextView tvScanLoginCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvScanLogin = tvScanLogin;
        this.tvScanLoginCancel = tvScanLoginCancel;
    }
    public static MineActivityScanLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityScanLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineActivityScanLoginBinding)bind(bindingComponent, view, R.layout.mine_activity_scan_login);
    }

    /**
     * With attachToRoot true, the inflated root is added to the given parent. With false, the
     * parent only supplies layout params.
     */
    @NonNull
    public static MineActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivityScanLoginBinding)inflateInternal(inflater, R.layout.mine_activity_scan_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Shortest form: no parent, not attached, default component.
     */
    @NonNull
    public static MineActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MineActivityScanLoginBinding)inflateInternal(inflater, R.layout.mine_activity_scan_login, null, false, bindingComponent);
    }
}
