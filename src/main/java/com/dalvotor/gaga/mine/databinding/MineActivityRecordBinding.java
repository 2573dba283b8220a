/*
 * Exposes the recycler view, frame container and title text of the mine_activity_record layout.
 * The binding is built either by inflating that layout or by attaching to an existing view. Every
 * overload resolves to ViewDataBinding.bind or inflateInternal with R.layout.mine_activity_record
 * and casts the result to this class.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.mine.R;

public abstract class MineActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as FrameLayout and filled from slot 0 by the subclass, while the CoordinatorLayout the
     * subclass keeps privately comes from slot 1.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvBigTitle;

    /**
     * Stores the three views after the superclass records component, root and observed-field
     * count; the subclass must pass them in this order.
     */
    public MineActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, FrameLayout rootView, TextView tvBigTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.tvBigTitle = tvBigTitle;
    }

    public static MineActivityRecordBinding bind(@NonNull View view) {
        // Uses the default component, which stays null until one is set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for this view against the record layout id and casts it.
        return (MineActivityRecordBinding)bind(bindingComponent, view, R.layout.mine_activity_record);
    }

    @NonNull
    public static MineActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; as with LayoutInflater, root only supplies layout
        // parameters when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root if given and casts the created binding.
        return (MineActivityRecordBinding)inflateInternal(inflater, R.layout.mine_activity_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must place the returned
        // view.
        return (MineActivityRecordBinding)inflateInternal(inflater, R.layout.mine_activity_record, (ViewGroup)null, false, bindingComponent);
    }
}
