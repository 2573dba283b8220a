/*
 * Declares the binding type for the mine_avtivity_setting_about_gaga layout, giving final fields
 * for fifteen views: ten text views, three image views, one RelativeLayout and one plain View. The
 * constructor only copies the views a subclass found. Each static bind or inflate overload passes
 * that layout id to ViewDataBinding, using DataBindingUtil's default component when none is given,
 * and casts the result to this type.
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

public abstract class MineAvtivitySettingAboutGagaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView help;
    @NonNull
    public final android.widget.ImageView ivLogo;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View layoutSetting;
    @NonNull
    public final android.widget.TextView permissionDoc;
    @NonNull
    public final android.widget.TextView policy;
    @NonNull
    public final android.widget.TextView protoclServiceTv1;
    @NonNull
    public final android.widget.TextView protoclServiceTv2;
    @NonNull
    public final android.widget.TextView protoclTv;
    @NonNull
    public final android.widget.ImageView setImg3;
    @NonNull
    public final android.widget.TextView setOpinion;
    @NonNull
    public final android.widget.ImageView setVersionImg;
    @NonNull
    public final android.widget.RelativeLayout setVersionLay;
    @NonNull
    public final android.widget.TextView setVersionTv;
    @NonNull
    public final android.widget.TextView thirdSdkList;
    @NonNull
    public final android.widget.TextView versionNumber;
    /**
     * Parameters are ordered by field name, not by layout position. Ten of them are TextViews, so
     * swapping two of those still compiles but binds the wrong view to a field.
     */
    public MineAvtivitySettingAboutGagaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView help
        , android.widget.ImageView ivLogo
        , View layoutSetting
        , android.widget.TextView permissionDoc
        , android.widget.TextView policy
        , android.widget.TextView protoclServiceTv1
        , android.widget.TextView protoclServiceTv2
        , android.widget.TextView protoclTv
        , android.widget.ImageView setImg3
        , android.widget.TextView setOpinion
        , android.widget.ImageView setVersionImg
        , android.widget.RelativeLayout setVersionLay
        , android.widget.TextView setVersionTv
        , android.widget.TextView thirdSdkList
        , android.widget.TextView versionNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.help = help;
        this.ivLogo = ivLogo;
        this.layoutSetting = layoutSetting;
        this.permissionDoc = permissionDoc;
        this.policy = policy;
        this.protoclServiceTv1 = protoclServiceTv1;
        this.protoclServiceTv2 = protoclServiceTv2;
        this.protoclTv = protoclTv;
        this.setImg3 = setImg3;
        this.setOpinion = setOpinion;
        this.setVersionImg = setVersionImg;
        this.setVersionLay = setVersionLay;
        this.setVersionTv = setVersionTv;
        this.thirdSdkList = thirdSdkList;
        this.versionNumber = versionNumber;
    }
    public static MineAvtivitySettingAboutGagaBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component was set globally, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineAvtivitySettingAboutGagaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the layout id yields another binding type.
        return (MineAvtivitySettingAboutGagaBinding)bind(bindingComponent, view, R.layout.mine_avtivity_setting_about_gaga);
    }

    @NonNull
    public static MineAvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to the given parent; the binding comes
        // back either way.
        return (MineAvtivitySettingAboutGagaBinding)inflateInternal(inflater, R.layout.mine_avtivity_setting_about_gaga, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineAvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return (MineAvtivitySettingAboutGagaBinding)inflateInternal(inflater, R.layout.mine_avtivity_setting_about_gaga, null, false, bindingComponent);
    }
}
