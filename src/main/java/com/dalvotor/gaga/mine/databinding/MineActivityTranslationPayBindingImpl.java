/*
 * Binds the translation pay screen, which is made of two LinearLayouts, a TitleBar and seven
 * included sections. The constructor collects ten slots in one pass over the tree, passes the
 * TitleBar up and keeps the two LinearLayouts privately. It wraps the root view of each included
 * section with that section's own binding class. No variables or observable fields exist, so the
 * rebind cycle only sets and clears one dirty flag.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivityTranslationPayBindingImpl extends MineActivityTranslationPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 still come back in the array from mapBindings with sIncludes null, and the
        // constructor turns each of those views into a nested binding itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the TitleBar is looked up by id; it takes slot 9, the last one, so 10 slots are
        // allocated.
        sViewsWithIds.put(R.id.titleBar, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because the constructor leaves it null when slot 2 is empty; the same holds for
     * slots 3 to 8.
     */
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayTopLineBinding mboundView2;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayTopBinding mboundView3;
    /**
     * Slots 4 and 6 both use MineIncludePayCenterLineBinding, giving two separate bindings over
     * two separate views.
     */
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding mboundView4;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayCenterYhqBinding mboundView5;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding mboundView6;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayBottomListBinding mboundView7;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayBtnBinding mboundView8;

    public MineActivityTranslationPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivityTranslationPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[9]
            );
        // Slots 0 and 1 are not listed by id and are kept only so their tags can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A null slot yields a null field instead of a bind call on a missing view, so code using
        // mboundView2 through mboundView8 must check for null.
        this.mboundView2 = bindings[2] != null ? com.dalvotor.gaga.mine.databinding.MineIncludePayTopLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = bindings[3] != null ? com.dalvotor.gaga.mine.databinding.MineIncludePayTopBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView4 = bindings[4] != null ? com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView5 = bindings[5] != null ? com.dalvotor.gaga.mine.databinding.MineIncludePayCenterYhqBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView6 = bindings[6] != null ? com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView7 = bindings[7] != null ? com.dalvotor.gaga.mine.databinding.MineIncludePayBottomListBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView8 = bindings[8] != null ? com.dalvotor.gaga.mine.databinding.MineIncludePayBtnBinding.bind((android.view.View) bindings[8]) : null;
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x1 and requests the first rebind; the
        // nested bindings are not invalidated here.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
