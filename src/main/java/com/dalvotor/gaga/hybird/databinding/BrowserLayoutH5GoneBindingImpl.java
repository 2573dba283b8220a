/*
 * Concrete binding for the h5 browser layout. The constructor gathers the layout's views in one
 * pass, keeps the root and hands the web view to the parent class. It then marks itself dirty so
 * that a first bind is requested. No variable is bound, so the dirty flags only record whether a
 * rebind is pending, and executeBindings just clears them.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.webview.NestedWebView;

public class BrowserLayoutH5GoneBindingImpl extends BrowserLayoutH5GoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts web_container in slot 1 of the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_container, 1);
    }
    @NonNull
    private final DalvotorRelativeLayout mboundView0;

    public BrowserLayoutH5GoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrowserLayoutH5GoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedWebView) bindings[1]
            );
        this.mboundView0 = (DalvotorRelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag bit. Any nonzero value makes hasPendingBindings return true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
