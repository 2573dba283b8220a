/*
 * Exposes eight views of mine_activity_skill_identity_authentication as public final fields. They
 * include the save CardTextView, the agreement CheckBox, a CheckEditText for the Alipay account
 * and its row, the TitleBar, a SpringScrollView and a shadow View. The constructor stores them as
 * passed. The static bind and inflate methods resolve the layout through ViewDataBinding's bind or
 * inflateInternal and cast the result to this class, using DataBindingUtil.getDefaultComponent()
 * when no component is supplied.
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
 * Base class for mine_activity_skill_identity_authentication, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivitySkillIdentityAuthenticationBinding extends ViewDataBinding {

    @NonNull
    public final com.dalvotor.lib.res.widget.textview.CardTextView btnSave;
    @NonNull
    public final android.widget.CheckBox cbAuth;
    @NonNull
    public final com.dalvotor.gaga.base.sys.view.editext.CheckEditText etAlipayAccount;
    @NonNull
    public final com.dalvotor.lib.titlebar.TitleBar layoutTitle;
    @NonNull
    public final android.widget.LinearLayout llAlipayAccount;
    @NonNull
    public final com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView scrollview;
    @NonNull
    public final android.widget.TextView tvAgreement;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewShadow;

    /**
     * Parameter order is alphabetical by field name, so a subclass must line up its slot casts
     * with this order, not with the layout's.
     */
    public MineActivitySkillIdentityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalvotor.lib.res.widget.textview.CardTextView btnSave
        , android.widget.CheckBox cbAuth
        , com.dalvotor.gaga.base.sys.view.editext.CheckEditText etAlipayAccount
        , com.dalvotor.lib.titlebar.TitleBar layoutTitle
        , android.widget.LinearLayout llAlipayAccount
        , com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView scrollview
        , android.widget.TextView tvAgreement
        , android.view.View viewShadow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cbAuth = cbAuth;
        this.etAlipayAccount = etAlipayAccount;
        this.layoutTitle = layoutTitle;
        this.llAlipayAccount = llAlipayAccount;
        this.scrollview = scrollview;
        this.tvAgreement = tvAgreement;
        this.viewShadow = viewShadow;
    }
    public static MineActivitySkillIdentityAuthenticationBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from this layout instead of building a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivitySkillIdentityAuthenticationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineActivitySkillIdentityAuthenticationBinding)bind(bindingComponent, view, R.layout.mine_activity_skill_identity_authentication);
    }

    @NonNull
    public static MineActivitySkillIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the root is added to the given parent, so the caller must not
        // add it again.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivitySkillIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivitySkillIdentityAuthenticationBinding)inflateInternal(inflater, R.layout.mine_activity_skill_identity_authentication, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivitySkillIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivitySkillIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so the caller places the returned root, typically with
        // setContentView(getRoot()).
        return (MineActivitySkillIdentityAuthenticationBinding)inflateInternal(inflater, R.layout.mine_activity_skill_identity_authentication, null, false, bindingComponent);
    }
}
