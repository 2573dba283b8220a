/*
 * Builds the concrete base-list binding by collecting the layout's views into an array, handing
 * them to the abstract parent, and tracking pending work in one dirty-flag word. executeBindings
 * evaluates nothing, so a rebind only clears that word.
 */
package com.dalvotor.gaga.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;

public class ActivityLayoutBaseListBindingImpl extends ActivityLayoutBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the title bar in slot 1 of the bindings array; slot 0 holds the root view, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.layout_title, 1);
    }

    public ActivityLayoutBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag now that mapBindings has read it; setRootTag then stores this
        // binding on the root so bind can find it later.
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones start
        // value with 0x1 and leaves a rebind pending.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
