/*
 * Connects the skill identity authentication screen's views to the fields of
 * MineActivitySkillIdentityAuthenticationBinding. The public constructor has mapBindings walk the
 * inflated tree into a 9-slot array, with sViewsWithIds deciding the slot for each view that has
 * an id. The private constructor then casts those slots into the parent's fields. The dirty flag
 * is the only state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivitySkillIdentityAuthenticationBindingImpl extends MineActivitySkillIdentityAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slot 0 is taken by the root
        // LinearLayout, so the highest slot here is 8, which fits the size 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.view_shadow, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.ll_alipay_account, 4);
        sViewsWithIds.put(R.id.et_alipay_account, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.cb_auth, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivitySkillIdentityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivitySkillIdentityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange returns
        // false. Each cast must match the slot put in sViewsWithIds; for example, btn_save was put
        // at 6 and is read from bindings[6].
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[5]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so that a later bind() on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding sets.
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
        // Stores nothing and reports every variable id as accepted.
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
            // There are no values to push into views, so a rebind only resets the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
