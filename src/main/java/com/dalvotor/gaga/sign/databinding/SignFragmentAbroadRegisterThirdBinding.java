/*
 * Declares the typed binding for the third-party registration layout, exposing its toolbar
 * include, four social icons, agreement view, text views and a spacer view as final fields. It
 * holds two bindable variables, a ThirdProxyClick and a SignViewModel, whose setters are left
 * abstract for a concrete subclass. The static inflate and bind methods all resolve to
 * R.layout.sign_fragment_abroad_register_third, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.register.third.SignAbroadThirdFragment;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * 描述：海外注册第三方注册页面
 */
public abstract class SignFragmentAbroadRegisterThirdBinding extends ViewDataBinding {
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final ImageView ivFackbook;
    @NonNull
    public final ImageView ivGoogle;
    @NonNull
    public final ImageView ivInstagram;
    @NonNull
    public final ImageView ivTwitter;
    @NonNull
    public final UseAgreementView layoutUseAgreement;
    @NonNull
    public final DalvotorTextview tvRegisterEmail;
    @NonNull
    public final DalvotorTextview tvRegisterPhone;
    @NonNull
    public final DalvotorTextview tvTitle;
    @NonNull
    public final View viewCenter;
    /**
     * Read by the concrete subclass when it binds clicks; changed only through setClick.
     */
    @Bindable
    public SignAbroadThirdFragment.ThirdProxyClick mClick;
    @Bindable
    public SignViewModel mViewModel;

    /**
     * The local field count is passed through so the subclass can observe that many fields, such
     * as the toolbar include and LiveData values.
     */
    public SignFragmentAbroadRegisterThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  SignLayoutToolbarBinding includeToolbar, ImageView ivFackbook, ImageView ivGoogle,
                                                  ImageView ivInstagram, ImageView ivTwitter, UseAgreementView layoutUseAgreement,
                                                  DalvotorTextview tvRegisterEmail, DalvotorTextview tvRegisterPhone,
                                                  DalvotorTextview tvTitle, View viewCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivFackbook = ivFackbook;
        this.ivGoogle = ivGoogle;
        this.ivInstagram = ivInstagram;
        this.ivTwitter = ivTwitter;
        this.layoutUseAgreement = layoutUseAgreement;
        this.tvRegisterEmail = tvRegisterEmail;
        this.tvRegisterPhone = tvRegisterPhone;
        this.tvTitle = tvTitle;
        this.viewCenter = viewCenter;
    }

    @Nullable
    public SignAbroadThirdFragment.ThirdProxyClick getClick() {
        // Returns the last proxy passed to setClick, or null before it is called.
        return mClick;
    }

    /**
     * The implementation is expected to store the proxy, mark it dirty and request a rebind.
     */
    public abstract void setClick(@Nullable SignAbroadThirdFragment.ThirdProxyClick Click);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SignViewModel ViewModel);

    @NonNull
    public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters come from
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (SignFragmentAbroadRegisterThirdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_abroad_register_third, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SignFragmentAbroadRegisterThirdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_abroad_register_third, root, attachToRoot, component);
    }

    public static SignFragmentAbroadRegisterThirdBinding bind(@NonNull View view) {
        // Binds an already inflated root view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignFragmentAbroadRegisterThirdBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignFragmentAbroadRegisterThirdBinding) ViewDataBinding.bind(component, view, R.layout.sign_fragment_abroad_register_third);
    }
}
