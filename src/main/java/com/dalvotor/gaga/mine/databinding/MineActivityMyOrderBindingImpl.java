/*
 * Concrete binding for the order layout. The constructor has mapBindings collect the views into a
 * three-slot array, passes them to the parent in the parent's field order, and then raises the
 * dirty flag. executeBindings only clears that flag, and no view is written from the model. The
 * flag therefore only makes hasPendingBindings report true between invalidateAll and the next
 * binding pass.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.mine.BR;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.order.MyOrderViewModle;

@SuppressWarnings("unchecked")
public class MineActivityMyOrderBindingImpl extends MineActivityMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.recycle_order, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public MineActivityMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: 0 is the root LinearLayoutCompat, 1 is layout_title and 2 is
        // recycle_order, matching the indexes read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineActivityMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so a later
        // lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true, and requestRebind
                // schedules executeBindings to clear it again.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.myOrderViewModle, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.myOrderViewModle == variableId) {
            setMyOrderViewModle((MyOrderViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyOrderViewModle(@Nullable MyOrderViewModle MyOrderViewModle) {
        // Writes the parent's field, which getMyOrderViewModle reads back.
        this.mMyOrderViewModle = MyOrderViewModle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a change notification is never
        // acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same monitor that hasPendingBindings uses keeps the two from
            // seeing a half-updated value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
