/*
 * Declares the public view fields and the bindable click and viewModel variables for the
 * sign_fragment_set_pwd layout; a generated subclass fills these fields and implements the two
 * setters. Callers get an instance from an inflate overload or from bind, which resolve it through
 * ViewDataBinding against that layout id. The overloads without a component delegate using
 * DataBindingUtil's default component.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.ui.fragment.set.SignSetPwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * All six view fields are final and non-null; they are assigned once, from the views the subclass
 * passes to the constructor.
 */
public abstract class SignFragmentSetPwdBinding extends ViewDataBinding {
    @NonNull
    public final CardButton btnFind;
    @NonNull
    public final InputLayoutEditText etNewPwd;
    @NonNull
    public final InputLayoutEditText etNewPwdTwo;
    @NonNull
    public final InputLayoutEditText etOldPwd;
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final DalvotorTextview tvTitle;

    /**
     * Read by getClick and written only by the subclass's setClick, which also schedules a rebind.
     */
    @Bindable
    public SignSetPwdFragment.SetPwdProxyClick mClick;
    @Bindable
    public SignViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the base class
     * receives it before any view is stored.
     */
    public SignFragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CardButton btnFind, InputLayoutEditText etNewPwd, InputLayoutEditText etNewPwdTwo, InputLayoutEditText etOldPwd, SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFind = btnFind;
        this.etNewPwd = etNewPwd;
        this.etNewPwdTwo = etNewPwdTwo;
        this.etOldPwd = etOldPwd;
        this.includeToolbar = includeToolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the proxy and must request a rebind so the click commands get re-read.
     */
    public abstract void setClick(@Nullable SignSetPwdFragment.SetPwdProxyClick Click);

    public abstract void setViewModel(@Nullable SignViewModel ViewModel);

    @Nullable
    public SignSetPwdFragment.SetPwdProxyClick getClick() {
        return mClick;
    }

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then goes through the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates sign_fragment_set_pwd and returns the binding created for it,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<SignFragmentSetPwdBinding>inflateInternal(inflater, com.dalvotor.gaga.sign.R.layout.sign_fragment_set_pwd, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentSetPwdBinding>inflateInternal(inflater, com.dalvotor.gaga.sign.R.layout.sign_fragment_set_pwd, null, false, component);
    }
    public static SignFragmentSetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignFragmentSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view comes from
        // sign_fragment_set_pwd.
        return (SignFragmentSetPwdBinding)ViewDataBinding.bind(component, view, com.dalvotor.gaga.sign.R.layout.sign_fragment_set_pwd);
    }
}
