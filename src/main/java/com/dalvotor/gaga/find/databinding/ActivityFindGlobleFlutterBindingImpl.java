/*
 * Binds the activity_find_globle_flutter layout. A single mapBindings pass returns a two-slot
 * array in which slot 0 is the FrameLayout root and slot 1 is the FlutterView, and both go into
 * the parent's final fields. Only the viewModel id is accepted by setVariable, which forwards it
 * to setViewModel to store. There are no expressions to evaluate, so the dirty flags only record
 * that a rebind was requested, and executeBindings clears them.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.find.BR;
import com.dalvotor.gaga.find.R;

public class ActivityFindGlobleFlutterBindingImpl extends ActivityFindGlobleFlutterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the FlutterView slot 1. Slot 0 is taken by the root without an id entry.
        sViewsWithIds.put(R.id.flutter_view, 1);
    }

    public ActivityFindGlobleFlutterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sets the array length, which must reach index 1 for the FlutterView cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFindGlobleFlutterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (io.flutter.embedding.android.FlutterView) bindings[1]
            );
        // Removes the tag on the root FrameLayout. setRootTag then links root to this binding.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 under the lock, then asks for a rebind outside it.
                // hasPendingBindings stays true until executeBindings runs.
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
        boolean variableSet = true;
        // An unknown id returns false without touching mViewModel. A matching id with a value of
        // the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel ViewModel) {
        // Only keeps the reference. No flag is set and no rebind is requested, because no view
        // uses the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags to 0 is the whole rebind, since this layout has no bound expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
