/*
 * Binds the write-mood screen layout to fields. The constructor maps 15 views into an array and
 * hands 14 of them, plus a proxy for the view stub, to the superclass. It keeps the RelativeLayout
 * at index 1 for itself. There are no variables or observed fields, so rebinding only clears the
 * dirty flag and, once the stub is inflated, runs the stub binding's pending work. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this object.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.find.R;

public class ActivityWriteMoodNewBindingImpl extends ActivityWriteMoodNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent, so
        // mapBindings fills the root and mboundView1 from their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_face, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.et_writemood_content, 4);
        sViewsWithIds.put(R.id.interrupt, 5);
        sViewsWithIds.put(R.id.viewstub, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.location_layout, 8);
        sViewsWithIds.put(R.id.location_icon, 9);
        sViewsWithIds.put(R.id.mprogressbar, 10);
        sViewsWithIds.put(R.id.location_get_Accuracy, 11);
        sViewsWithIds.put(R.id.delete_view, 12);
        sViewsWithIds.put(R.id.location_delete, 13);
        sViewsWithIds.put(R.id.tv_get_location, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityWriteMoodNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super runs, so it is built here and handed to the private
        // constructor. Length 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWriteMoodNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[4]
            , (com.dalvotor.gaga.base.sys.view.InterruptLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing the tags after mapping keeps them from being read again as binding tags.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Lets the stub proxy attach a binding it inflates later to this binding.
        this.viewstub.setContainingBinding(this);

        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings is true until the first executeBindings.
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
        // Accepts any variable id and stores nothing, since this binding holds no variable fields.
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
        // Until the stub is inflated, getBinding returns null and there is nothing to run.
        if (viewstub.getBinding() != null) {
            executeBindingsOn(viewstub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
