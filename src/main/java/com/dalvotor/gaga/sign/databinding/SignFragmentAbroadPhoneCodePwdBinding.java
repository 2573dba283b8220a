/*
 * Abstract binding for the phone sign-up layout, with its code and password fields, exposing
 * eleven view or include references to the fragment. It also holds the SignViewModel and
 * click-proxy variables, plus static factories that either inflate the layout or attach to an
 * existing view. A concrete subclass chosen by the library supplies setClick and setViewModel and
 * must store into mViewModel and mClick, since the getters simply return those fields.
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

import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Fields are final and set once in the constructor, so callers can read views directly without
 * lookups.
 */
public abstract class SignFragmentAbroadPhoneCodePwdBinding extends ViewDataBinding {
    @NonNull
    public final CutDownButton btnCode;
    @NonNull
    public final CardButton btnRegister;
    @NonNull
    public final InputLayoutEditText etCode;
    @NonNull
    public final InputLayoutEditText etPhone;
    @NonNull
    public final InputLayoutEditText etPwd;
    /**
     * This is the binding of the included toolbar layout rather than a view, so its own variables
     * are set through it.
     */
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final UseAgreementView layoutUseAgreement;
    @NonNull
    public final DalvotorTextview tvCountryCode;
    @NonNull
    public final DalvotorTextview tvLoginPhone;
    @NonNull
    public final DalvotorTextview tvRegisterEmail;
    @NonNull
    public final DalvotorTextview tvTitle;
    /**
     * Marked bindable so changes announced with its BR id reach observers of this binding.
     */
    @Bindable
    public SignViewModel mViewModel;
    @Bindable
    public com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick mClick;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the view arguments
     * arrive already resolved from the inflated tree.
     */
    public SignFragmentAbroadPhoneCodePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CutDownButton btnCode
        , CardButton btnRegister
        , InputLayoutEditText etCode
        , InputLayoutEditText etPhone
        , InputLayoutEditText etPwd
        , SignLayoutToolbarBinding includeToolbar
        , UseAgreementView layoutUseAgreement
        , DalvotorTextview tvCountryCode
        , DalvotorTextview tvLoginPhone
        , DalvotorTextview tvRegisterEmail
        , DalvotorTextview tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.includeToolbar = includeToolbar;
        this.layoutUseAgreement = layoutUseAgreement;
        this.tvCountryCode = tvCountryCode;
        this.tvLoginPhone = tvLoginPhone;
        this.tvRegisterEmail = tvRegisterEmail;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the proxy and schedule a rebind so its click commands reach the views.
     */
    public abstract void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick Click);

    /**
     * Implementations store the view model and schedule a rebind so its values reach the views.
     */
    public abstract void setViewModel(@Nullable SignViewModel ViewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned unattached.
        return (SignFragmentAbroadPhoneCodePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_code_pwd, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SignFragmentAbroadPhoneCodePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_code_pwd, root, attachToRoot, component);
    }
    public static SignFragmentAbroadPhoneCodePwdBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignFragmentAbroadPhoneCodePwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignFragmentAbroadPhoneCodePwdBinding) ViewDataBinding.bind(component, view, R.layout.sign_fragment_abroad_phone_code_pwd);
    }
}
