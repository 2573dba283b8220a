/*
 * Concrete binding for the match-result layout: mapBindings fills a three-slot array with the
 * root, the title bar and the image view, and the constructor hands them to the parent's fields.
 * No variables or observable fields are bound, so the dirty flag only tracks whether the first
 * binding pass has run: invalidateAll sets it and executeBindings clears it.
 */
package com.dalvotor.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;

public class CallingActivityMatchResultBindingImpl extends CallingActivityMatchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        // Slot numbers need not follow field order: the constructor passes slot 2 as ivMatchAll
        // and slot 1 as titleBar, matching the parent constructor's parameter order.
        sViewsWithIds.put(R.id.iv_match_all, 2);
    }

    public CallingActivityMatchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CallingActivityMatchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[2]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            );
        this.container.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Leaves hasPendingBindings true until the library runs executeBindings.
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
