/*
 * Exposes the views of the mine_activity_my_order layout as typed fields. Static factories either
 * inflate that layout or attach to a view already inflated from it, and each returns the concrete
 * subclass the data binding runtime picks for the layout. The one bindable variable, a
 * MyOrderViewModle, lives in mMyOrderViewModle. The subclass decides what setting it does, and the
 * getter here just returns the field.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.order.MyOrderViewModle;

@SuppressWarnings("unchecked")
public abstract class MineActivityMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final View layoutTitle;

    @NonNull
    public final RecyclerView recycleOrder;

    /**
     * Null until a model is passed to setMyOrderViewModle or to setVariable with
     * BR.myOrderViewModle.
     */
    @Bindable
    public MyOrderViewModle mMyOrderViewModle;

    /**
     * The two views arrive in the order the subclass constructor passes them, so adding a view
     * means changing both signatures together.
     */
    public MineActivityMyOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View layoutTitle, RecyclerView recycleOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.recycleOrder = recycleOrder;
    }

    public abstract void setMyOrderViewModle(@Nullable MyOrderViewModle myOrderViewModle);

    @Nullable
    public MyOrderViewModle getMyOrderViewModle() {
        return mMyOrderViewModle;
    }

    @NonNull
    public static MineActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, so a component registered
        // there also applies to bindings made through this overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return (MineActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_order, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MineActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_order, root, attachToRoot, bindingComponent);
    }
    public static MineActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityMyOrderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding class to build for this view.
        return (MineActivityMyOrderBinding)bind(bindingComponent, view, R.layout.mine_activity_my_order);
    }
}
