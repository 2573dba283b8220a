/*
 * Declares the data-binding type for fragment_guardian_level, exposing two RecyclerViews, a
 * RelativeLayout and a TextView as final fields set once in the constructor. The class is
 * abstract, so its static inflate and bind methods go through ViewDataBinding, which supplies the
 * instance for the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.live.R;

public abstract class FragmentGuardianLevelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvGuardPrivilege;

    @NonNull
    public final RelativeLayout tvGuardOpenNow;

    @NonNull
    public final TextView tvGuardPrivilegeTitle;

    /**
     * Receives views already resolved by the subclass and forwards the binding component, root and
     * local field count to ViewDataBinding.
     */
    public FragmentGuardianLevelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, RecyclerView rvGuardPrivilege,
        RelativeLayout tvGuardOpenNow, TextView tvGuardPrivilegeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rvGuardPrivilege = rvGuardPrivilege;
        this.tvGuardOpenNow = tvGuardOpenNow;
        this.tvGuardPrivilegeTitle = tvGuardPrivilegeTitle;
    }

    @NonNull
    public static FragmentGuardianLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuardianLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuardianLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with the same layout id; only the parent,
        // attach flag and component differ.
        return ViewDataBinding.<FragmentGuardianLevelBinding>inflateInternal(inflater, R.layout.fragment_guardian_level, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGuardianLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, the same as the single-argument inflate but with a
        // caller-chosen component.
        return ViewDataBinding.<FragmentGuardianLevelBinding>inflateInternal(inflater, R.layout.fragment_guardian_level, null, false, component);
    }

    public static FragmentGuardianLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuardianLevelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general ViewDataBinding, so its result is cast
        // to this type.
        return (FragmentGuardianLevelBinding)bind(component, view, R.layout.fragment_guardian_level);
    }
}
