/*
 * Gives typed access to six views of R.layout.mine_activity_bind_email: the EditTexts etEmail and
 * etCode, a Button, a TextView, an ImageView and a title bar. The implementation fills them once
 * through the constructor. The static bind and inflate overloads funnel into ViewDataBinding.bind
 * or inflateInternal with this layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Base class for mine_activity_bind_email, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivityBindEmailBinding extends ViewDataBinding {

    /**
     * Slot 6, the last id in the implementation's table.
     */
    @NonNull
    public final android.widget.Button btnBind;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.dalvotor.lib.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvGetcode;

    /**
     * Parameters are in alphabetical field order. btnBind is slot 6 and ivBack slot 2 in the
     * implementation, so positions here do not match slot numbers.
     */
    public MineActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBind
        , android.widget.EditText etCode
        , android.widget.EditText etEmail
        , android.widget.ImageView ivBack
        , com.dalvotor.lib.titlebar.TitleBar titleBar
        , android.widget.TextView tvGetcode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvGetcode = tvGetcode;
    }
    public static MineActivityBindEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityBindEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bindingComponent is passed through untyped as Object, and the result is cast to this
        // type.
        return (MineActivityBindEmailBinding)bind(bindingComponent, view, R.layout.mine_activity_bind_email);
    }

    @NonNull
    public static MineActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params, and the
        // caller attaches the view.
        return (MineActivityBindEmailBinding)inflateInternal(inflater, R.layout.mine_activity_bind_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflate: null parent and attachToRoot false.
        return (MineActivityBindEmailBinding)inflateInternal(inflater, R.layout.mine_activity_bind_email, null, false, bindingComponent);
    }
}
