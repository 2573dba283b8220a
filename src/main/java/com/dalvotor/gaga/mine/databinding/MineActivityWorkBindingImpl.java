/*
 * Binds the work layout, with mapBindings gathering six slots. The title bar, hint edit text and
 * list are found by id at slots 3 to 5. The root sits at slot 0, the selection frame at slot 1 and
 * an included info-flow layout at slot 2. No variables exist, so executeBindings only clears the
 * dirty flag that invalidateAll set in the constructor.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.mine.R;

public class MineActivityWorkBindingImpl extends MineActivityWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.work_edittext_hint, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineItemEditInfoFlowViewBinding mboundView2;

    public MineActivityWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, and the list at slot 5 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field-name order, so slot 5 comes first and slot 1 comes
        // second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[3]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This field is null when slot 2 holds no view.
        this.mboundView2 = (bindings[2] != null) ? com.dalvotor.gaga.mine.databinding.MineItemEditInfoFlowViewBinding.bind((android.view.View) bindings[2]) : null;
        // selectLayout was set by the superclass from slot 1, and only its tag is cleared here.
        this.selectLayout.setTag(null);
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
            // Returns true for any id without storing anything.
            return true;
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
