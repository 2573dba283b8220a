/*
 * Holds typed references to the views of the mine_activity_rechargeway layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in one of two ViewDataBinding calls, bind for an existing view or inflateInternal for a new
 * one. Both are keyed by R.layout.mine_activity_rechargeway, and the result is cast to this type.
 * MineActivityRechargewayBindingImpl resolves each view from the layout and passes it to the
 * constructor, which is the only place these fields are set.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityRechargewayBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor; the subclass supplies them from
     * the slots of its bindings array, for example this button from slot 21.
     */
    @NonNull
    public final Button btnConfirmcharge;
    @NonNull
    public final ImageView ivGooglePayBtn;
    @NonNull
    public final ImageView ivGooglePayImg;
    @NonNull
    public final TitleBar layoutTitle;
    @NonNull
    public final RelativeLayout llGooglePayWay;
    @NonNull
    public final RelativeLayout payAlipay;
    @NonNull
    public final ImageView payAlipayBtn;
    @NonNull
    public final ImageView payAlipayImg;
    @NonNull
    public final RelativeLayout payPaypal;
    @NonNull
    public final ImageView payPaypalBtn;
    @NonNull
    public final ImageView payPaypalImg;
    @NonNull
    public final RelativeLayout payPaypalcredit;
    @NonNull
    public final ImageView payPaypalcreditBtn;
    @NonNull
    public final ImageView payPaypalcreditImg;
    @NonNull
    public final RelativeLayout payWechat;
    @NonNull
    public final ImageView payWechatBtn;
    @NonNull
    public final ImageView payWechatImg;
    /**
     * Taken from slot 22, the highest slot the subclass registers.
     */
    @NonNull
    public final TextView tvPayChooseTip;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view in the order given. The argument order must match the casts in the subclass
     * constructor, because swapping two views of the same type, such as two ImageViews, still
     * compiles but binds the wrong view.
     */
    public MineActivityRechargewayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirmcharge, ImageView ivGooglePayBtn, ImageView ivGooglePayImg, TitleBar layoutTitle, RelativeLayout llGooglePayWay, RelativeLayout payAlipay, ImageView payAlipayBtn, ImageView payAlipayImg, RelativeLayout payPaypal, ImageView payPaypalBtn, ImageView payPaypalImg, RelativeLayout payPaypalcredit, ImageView payPaypalcreditBtn, ImageView payPaypalcreditImg, RelativeLayout payWechat, ImageView payWechatBtn, ImageView payWechatImg, TextView tvPayChooseTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmcharge = btnConfirmcharge;
        this.ivGooglePayBtn = ivGooglePayBtn;
        this.ivGooglePayImg = ivGooglePayImg;
        this.layoutTitle = layoutTitle;
        this.llGooglePayWay = llGooglePayWay;
        this.payAlipay = payAlipay;
        this.payAlipayBtn = payAlipayBtn;
        this.payAlipayImg = payAlipayImg;
        this.payPaypal = payPaypal;
        this.payPaypalBtn = payPaypalBtn;
        this.payPaypalImg = payPaypalImg;
        this.payPaypalcredit = payPaypalcredit;
        this.payPaypalcreditBtn = payPaypalcreditBtn;
        this.payPaypalcreditImg = payPaypalcreditImg;
        this.payWechat = payWechat;
        this.payWechatBtn = payWechatBtn;
        this.payWechatImg = payWechatImg;
        this.tvPayChooseTip = tvPayChooseTip;
    }

    /**
     * Binds an already inflated view using the process-wide default component from
     * DataBindingUtil, which is null unless one has been set.
     */
    public static MineActivityRechargewayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityRechargewayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for the given view against this layout id; the cast relies on that
        // layout producing this binding type.
        return (MineActivityRechargewayBinding)bind(bindingComponent, view, R.layout.mine_activity_rechargeway);
    }

    @NonNull
    public static MineActivityRechargewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; as with LayoutInflater, attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityRechargewayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityRechargewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout, optionally under root, creates the binding for it and casts the
        // result; root may be null.
        return (MineActivityRechargewayBinding)inflateInternal(inflater, R.layout.mine_activity_rechargeway, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineActivityRechargewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as above with a null parent and attachToRoot false, so the returned root view is
        // not added to any view group.
        return (MineActivityRechargewayBinding)inflateInternal(inflater, R.layout.mine_activity_rechargeway, (ViewGroup)null, false, bindingComponent);
    }
}
