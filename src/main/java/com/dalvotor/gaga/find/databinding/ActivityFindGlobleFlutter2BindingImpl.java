/*
 * Binds the Flutter host layout. mapBindings fills a two-slot array with the FrameLayout root in
 * slot 0 and the FlutterView in slot 1, and the constructor hands both to the parent's final
 * fields. setVariable sends the viewModel variable id to setViewModel, which only stores the
 * reference. No expression reads that reference, so executeBindings just clears the flags that
 * invalidateAll set.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.find.BR;
import com.dalvotor.gaga.find.R;

public class ActivityFindGlobleFlutter2BindingImpl extends ActivityFindGlobleFlutter2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // flutter_view gets slot 1. The root needs no entry because it always fills slot 0.
        sViewsWithIds.put(R.id.flutter_view, 1);
    }

    public ActivityFindGlobleFlutter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slots 0 and 1. A smaller array would fail at the bindings[1] cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFindGlobleFlutter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (io.flutter.embedding.android.FlutterView) bindings[1]
            );
        // Clears the root FrameLayout's tag before setRootTag attaches this binding to root.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the dirty bit here. Because the constructor calls this method, a new
                // binding reports pending work until executeBindings runs.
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
        // Any other variable id leaves variableSet false, so a caller can tell that the id is not
        // declared for this layout. A value that is not a BaseMvvmViewModel throws
        // ClassCastException at the cast.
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
        // The model is stored without marking anything dirty or requesting a rebind, because no
        // view in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is all the work here, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
