/*
 * Binds the birthday layout by resolving its four views, but attaches no binding expressions to
 * them. The click and view model setters only store their references, and onFieldChange reports
 * nothing to observe. executeBindings just clears the dirty flags, so the bound variables never
 * change any view from here.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignFragmentSelectBirthdayBindingImpl extends SignFragmentSelectBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view except the root is found by id here, filling slots 1 to 3 of the four-slot
        // bindings array that the constructor reads.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.fl_date_picker, 3);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public SignFragmentSelectBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignFragmentSelectBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1, so hasPendingBindings is true until the first executeBindings
     * clears it. 0x4 is the only flag set after construction, and executeBindings clears it
     * without reading it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than click or viewModel, so callers can detect a variable
        // this layout does not declare.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignSelectBirthdayFragment.SelectBirthdayProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.info.SignSelectBirthdayFragment.SelectBirthdayProxyClick Click) {
        // Only stores the value: it marks nothing dirty and requests no rebind, since no view here
        // reads it.
        this.mClick = Click;
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false afterwards; no
        // view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
