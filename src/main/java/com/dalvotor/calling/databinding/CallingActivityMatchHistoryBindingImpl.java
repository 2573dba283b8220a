/*
 * Binds the match-history layout's root container and title bar, which are found once at
 * construction and exposed as fields; no variables or observed fields are bound. The constructor
 * gathers views through mapBindings, tags the root with this binding and marks it dirty.
 * executeBindings only clears that flag, so hasPendingBindings stays true from construction until
 * the first binding pass runs.
 */
package com.dalvotor.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;

public class CallingActivityMatchHistoryBindingImpl extends CallingActivityMatchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is an index into the bindings array: the title bar lands in slot 1 and the
        // root in slot 0, which is why mapBindings below asks for 2 slots.
        sViewsWithIds.put(R.id.title_bar, 1);
    }

    public CallingActivityMatchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CallingActivityMatchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // replaces that with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
