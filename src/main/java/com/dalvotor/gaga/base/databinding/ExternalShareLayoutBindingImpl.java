/*
 * Binds the external share layout by mapping its root LinearLayout and nine child views by id into
 * a ten-slot array, then handing the children to the parent binding and marking itself dirty. The
 * layout declares no variables or observable fields, so a rebind does nothing but clear the dirty
 * flag. mDirtyFlags, guarded by synchronizing on this, is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.R;

public class ExternalShareLayoutBindingImpl extends ExternalShareLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the slots mapBindings fills. Slot 0 is taken by the root, so the ids use
        // 1 to 9 and the array needs ten entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.share_image_layout, 2);
        sViewsWithIds.put(R.id.share_image, 3);
        sViewsWithIds.put(R.id.share_play, 4);
        sViewsWithIds.put(R.id.share_title, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.share_description, 7);
        sViewsWithIds.put(R.id.share_friend, 8);
        sViewsWithIds.put(R.id.share_gjq, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ExternalShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExternalShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order close, share_description, share_friend, share_gjq,
        // share_image, share_image_layout, share_play, share_title, space, which is not slot
        // order. For example, slot 7 goes second and slot 2 goes sixth. A view whose real type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables, and requestRebind is called
                // after the lock is released.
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
        // No variables exist for this layout, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
