/*
 * Holds typed references to the fifteen named views of the mine_activity_recharge layout. Static
 * factories inflate that layout or bind a view already inflated from it, returning the subclass
 * the runtime chooses. No bindable variable is declared, so there is no model setter or getter.
 * Callers read and update the public view fields directly, for example the text in etOther or
 * tvTotal.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

@SuppressWarnings("unchecked")
public abstract class MineActivityRechargeBinding extends ViewDataBinding {
    /**
     * CheckEditText comes from the base module, and CardLinearLayout and CardTextView come from
     * the lib.res widget packages. The layout can only be inflated when those classes are present.
     */
    @NonNull
    public final CheckEditText etOther;

    /**
     * In the subclass this is slot 0 of the bindings array, the same view that is passed in as the
     * root.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivRechargeHelp;

    @NonNull
    public final CardLinearLayout llBottomPay;

    @NonNull
    public final NestedScrollView nestedscroll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBigRight;

    @NonNull
    public final TextView tvBigTitle;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvMyGoldTitle;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final CardTextView tvPay;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTotal;

    /**
     * Parameters follow the alphabetical field order, not the layout order. The subclass maps
     * array slots onto them, and because most are TextView, swapping two arguments would still
     * compile but wire the wrong view.
     */
    public MineActivityRechargeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckEditText etOther, FrameLayout flRoot,
        ImageView ivRechargeHelp, CardLinearLayout llBottomPay, NestedScrollView nestedscroll,
        RecyclerView recyclerView, TextView tvBigRight, TextView tvBigTitle, TextView tvGold,
        TextView tvMyGoldTitle, TextView tvOther, CardTextView tvPay, TextView tvSelect,
        TextView tvService, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOther = etOther;
        this.flRoot = flRoot;
        this.ivRechargeHelp = ivRechargeHelp;
        this.llBottomPay = llBottomPay;
        this.nestedscroll = nestedscroll;
        this.recyclerView = recyclerView;
        this.tvBigRight = tvBigRight;
        this.tvBigTitle = tvBigTitle;
        this.tvGold = tvGold;
        this.tvMyGoldTitle = tvMyGoldTitle;
        this.tvOther = tvOther;
        this.tvPay = tvPay;
        this.tvSelect = tvSelect;
        this.tvService = tvService;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, so a component registered
        // there reaches this binding too.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation as the single-argument overload, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root is detached and
        // must be added to a hierarchy by the caller.
        return (MineActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_recharge, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters, if it is non-null.
        return (MineActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_recharge, root, attachToRoot, bindingComponent);
    }
    public static MineActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRechargeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding class to create for this view.
        return (MineActivityRechargeBinding)bind(bindingComponent, view, R.layout.mine_activity_recharge);
    }
}
