/*
 * Concrete binding for activity_jsbridge_web. It maps the root and the single web view once in the
 * constructor. Because the layout has no variables, each rebind only clears a dirty flag held
 * under a lock on the instance.
 */
package com.dalvotor.gaga.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;

public class ActivityJsbridgeWebBindingImpl extends ActivityJsbridgeWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final DalvotorLinearLayout mboundView0;
    /**
     * All bits set at creation, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped: jsbridge_web goes to slot 1, after the root at slot 0.
        sViewsWithIds.put(R.id.jsbridge_web, 1);
    }

    public ActivityJsbridgeWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root slot plus the one web-view slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityJsbridgeWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BridgeWebView) bindings[1]
        );
        // The cast requires the layout's root element to be a DalvotorLinearLayout.
        this.mboundView0 = (DalvotorLinearLayout) bindings[0];
        // Clears the mapping tag on the root, then stores this binding on it so bind on the same
        // view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, nothing is stored and the call reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, which ends the pending state reported by hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
