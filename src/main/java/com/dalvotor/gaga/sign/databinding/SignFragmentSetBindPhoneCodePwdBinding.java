/*
 * Declares the binding type for the phone, code and password layout. It holds the layout's views
 * as final fields, including the included toolbar binding, along with the click proxy and view
 * model variables. Subclasses supply the setters that store these variables and schedule a rebind.
 * The static inflate and bind methods create instances for sign_fragment_set_bind_phone_code_pwd
 * or attach one to an existing view.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSetBindPhoneCodePwdBinding extends ViewDataBinding {
    @NonNull
    public final CutDownButton btnCode;
    @NonNull
    public final CardButton btnSet;
    @NonNull
    public final InputLayoutEditText etCode;
    @NonNull
    public final InputLayoutEditText etPhone;
    @NonNull
    public final InputLayoutEditText etPwd;
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final DalvotorTextview tvCountryCode;
    @NonNull
    public final DalvotorTextview tvFindEmail;
    @NonNull
    public final DalvotorTextview tvTitle;
    /**
     * These variables are read through getClick and getViewModel, and are meant to change only
     * through the abstract setters so that the subclass can mark them dirty.
     */
    @Bindable
    public com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick mClick;
    @Bindable
    public SignViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; every view field is
     * assigned once here and never reassigned.
     */
    public SignFragmentSetBindPhoneCodePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CutDownButton btnCode, CardButton btnSet, InputLayoutEditText etCode, InputLayoutEditText etPhone,
        InputLayoutEditText etPwd, SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvCountryCode,
        DalvotorTextview tvFindEmail, DalvotorTextview tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnSet = btnSet;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.includeToolbar = includeToolbar;
        this.tvCountryCode = tvCountryCode;
        this.tvFindEmail = tvFindEmail;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the proxy and request a rebind so that its commands reach the
     * clickable views.
     */
    public abstract void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick click);

    @Nullable
    public com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentSetBindPhoneCodePwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component and creates the layout without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignFragmentSetBindPhoneCodePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignFragmentSetBindPhoneCodePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout parameters and is the parent that the view is
        // attached to if attachToRoot is true.
        return ViewDataBinding.<SignFragmentSetBindPhoneCodePwdBinding>inflateInternal(inflater, com.dalvotor.gaga.sign.R.layout.sign_fragment_set_bind_phone_code_pwd, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SignFragmentSetBindPhoneCodePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Creates the layout with no parent and without attaching it to anything.
        return ViewDataBinding.<SignFragmentSetBindPhoneCodePwdBinding>inflateInternal(inflater, com.dalvotor.gaga.sign.R.layout.sign_fragment_set_bind_phone_code_pwd, null, false, component);
    }
    public static SignFragmentSetBindPhoneCodePwdBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view that was already created from this layout, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignFragmentSetBindPhoneCodePwdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that the view is the root of sign_fragment_set_bind_phone_code_pwd,
        // because the layout id selects which binding type is created.
        return (SignFragmentSetBindPhoneCodePwdBinding)bind(component, view, com.dalvotor.gaga.sign.R.layout.sign_fragment_set_bind_phone_code_pwd);
    }
}
