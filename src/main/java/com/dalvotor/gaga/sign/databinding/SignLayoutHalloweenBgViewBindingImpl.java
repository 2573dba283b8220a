/*
 * Shows or hides the root ConstraintLayout of the Halloween background according to
 * FestivalManager.INSTANCE.logRegSwitch(); the layout has no variables and no observed fields.
 * With nothing observed, the switch is read on the first pass after construction and again only
 * when invalidateAll is called. A change of the switch on its own does not update the view.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.festival.FestivalManager;

public class SignLayoutHalloweenBgViewBindingImpl extends SignLayoutHalloweenBgViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignLayoutHalloweenBgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, index 0 for the root, since the layout has no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SignLayoutHalloweenBgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it makes executeBindings read the switch
                // again.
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
        // The id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bits 0x4 and 0x2 are set only on the local copy; the visibility step below calls
        // logRegSwitch again instead of testing them.
        if ((dirtyFlags & 0x1L) != 0) {

                // read FestivalManager.INSTANCE.logRegSwitch()
            if((dirtyFlags & 0x1L) != 0) {
                // true maps to View.VISIBLE and false to View.GONE, so a hidden background takes
                // no layout space.
                if(FestivalManager.INSTANCE.logRegSwitch()) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // logRegSwitch ? View.VISIBLE : View.GONE
            this.mboundView0.setVisibility(FestivalManager.INSTANCE.logRegSwitch() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
