/*
 * Declares the abstract binding for a find-password-by-email layout. It holds final references to
 * its buttons, three input fields, two texts and included toolbar. It also keeps bindable slots
 * for a click proxy and a view model, which concrete subclasses fill through setClick and
 * setViewModel. Every static inflate and bind overload resolves to the
 * sign_fragment_find_email_code_pwd layout, using the default binding component unless one is
 * passed. The getters only return the stored fields; updating views is left to the subclass.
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
import com.dalvotor.gaga.sign.ui.fragment.find.SignFindEmailCodePwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentFindEmailCodePwdBinding extends ViewDataBinding {

    @NonNull
    public final CutDownButton btnCode;
    @NonNull
    public final CardButton btnFind;
    @NonNull
    public final InputLayoutEditText etCode;
    @NonNull
    public final InputLayoutEditText etEmail;
    @NonNull
    public final InputLayoutEditText etPwd;
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final DalvotorTextview tvFindPhone;
    @NonNull
    public final DalvotorTextview tvTitle;

    @Bindable
    public SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick mClick;
    @Bindable
    public SignViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The views arrive already mapped and are stored as given.
     */
    public SignFragmentFindEmailCodePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CutDownButton btnCode, CardButton btnFind, InputLayoutEditText etCode, InputLayoutEditText etEmail,
            InputLayoutEditText etPwd, SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvFindPhone,
            DalvotorTextview tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnFind = btnFind;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPwd = etPwd;
        this.includeToolbar = includeToolbar;
        this.tvFindPhone = tvFindPhone;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick click);

    @Nullable
    public SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the DataBindingUtil default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root is not added to any
        // container.
        return ViewDataBinding.<SignFragmentFindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_find_email_code_pwd, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentFindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_find_email_code_pwd, root, attachToRoot, component);
    }
    /**
     * The view must be the root of this layout, since the result is cast to this binding type.
     */
    public static SignFragmentFindEmailCodePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignFragmentFindEmailCodePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the lookup check that the view belongs to this layout.
        return (SignFragmentFindEmailCodePwdBinding)bind(component, view, R.layout.sign_fragment_find_email_code_pwd);
    }
}
