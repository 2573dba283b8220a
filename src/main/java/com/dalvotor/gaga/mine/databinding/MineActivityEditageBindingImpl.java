/*
 * Wraps an already inflated view tree for the edit-age screen. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root and six id-tagged views into a seven-slot array,
 * then hands the typed views to the parent class. No variables or observed fields are bound, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a single bit.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityEditageBindingImpl extends MineActivityEditageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.titleBar, 1);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_input_parent, 2);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.edit_flag_tv, 3);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.age_textview, 4);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.set_friends, 5);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.iv_open_myage, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityEditageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityEditageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: for example
        // bindings[4], the age_textview, goes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root view; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    /**
     * Starts with every bit set, so the object counts as having pending bindings even before the
     * constructor's invalidateAll narrows it to bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
