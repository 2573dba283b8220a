/*
 * Declares the abstract binding for the phone password-recovery layout. It holds final references
 * to that layout's input fields, buttons, text views and included toolbar binding, plus two
 * bindable variables: the click proxy and a SignViewModel. Static inflate and bind helpers build
 * instances from sign_fragment_find_phone_code_pwd, using DataBindingUtil's default component when
 * none is given. The setters are abstract, so applying a new proxy or view model to the views is
 * left to a concrete subclass.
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
import com.dalvotor.gaga.sign.ui.fragment.find.SignFindPhoneCodePwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentFindPhoneCodePwdBinding extends ViewDataBinding {
    // 视图绑定者
    @NonNull
    public final CutDownButton btnCode;
    @NonNull
    public final CardButton btnFind;
    @NonNull
    public final InputLayoutEditText etCode;
    @NonNull
    public final InputLayoutEditText etPhone;
    @NonNull
    public final InputLayoutEditText etPwd;
    /**
     * Public and non-final; getClick and getViewModel return these fields as they are, so both are
     * null until a setter assigns them.
     */
    @Bindable
    public SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick mClick;
    @Bindable
    public SignViewModel mViewModel;
    @NonNull
    public final DalvotorTextview tvCountryCode;
    @NonNull
    public final DalvotorTextview tvFindEmail;
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final DalvotorTextview tvTitle;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged. The constructor only stores the
     * view references it is given and touches none of the views.
     */
    public SignFragmentFindPhoneCodePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dalvotor.lib.res.widget.button.CutDownButton btnCode
            , com.dalvotor.lib.res.widget.button.CardButton btnFind
            , com.dalvotor.lib.res.widget.edittext.InputLayoutEditText etCode
            , com.dalvotor.lib.res.widget.edittext.InputLayoutEditText etPhone
            , com.dalvotor.lib.res.widget.edittext.InputLayoutEditText etPwd
             ,  final SignLayoutToolbarBinding includeToolbar
            , com.dalvotor.lib.res.widget.textview.DalvotorTextview tvCountryCode
            , com.dalvotor.lib.res.widget.textview.DalvotorTextview tvFindEmail
            , com.dalvotor.lib.res.widget.textview.DalvotorTextview tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnFind = btnFind;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.includeToolbar =  includeToolbar;
        this.tvCountryCode = tvCountryCode;
        this.tvFindEmail = tvFindEmail;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick Click);

    @Nullable
    public SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignViewModel ViewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument delegate to the deprecated forms with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignFragmentFindPhoneCodePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating this layout yields a binding of this type.
        return (SignFragmentFindPhoneCodePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_find_phone_code_pwd, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (SignFragmentFindPhoneCodePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_find_phone_code_pwd, null, false, component);
    }

    @Deprecated
    public static SignFragmentFindPhoneCodePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (SignFragmentFindPhoneCodePwdBinding)bind(component, view, R.layout.sign_fragment_find_phone_code_pwd);
    }
}
