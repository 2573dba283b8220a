/*
 * Concrete binding for mine_activity_me_suggestion. mapBindings fills a six-slot array: slot 0 is
 * the root LinearLayout and slots 1 to 5 come from the id table. The constructor hands these slots
 * to the parent and then marks a rebind pending. executeBindings only clears the dirty flag,
 * because nothing is bound.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivityMeSuggestionBindingImpl extends MineActivityMeSuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot per view id, all below the array size of 6. For example, R.id.set_sure maps to 4,
        // which becomes the setSure argument.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.suggestion_fl_et, 2);
        sViewsWithIds.put(R.id.num_tv, 3);
        sViewsWithIds.put(R.id.set_sure, 4);
        sViewsWithIds.put(R.id.btn_upload_log, 5);
    }

    public MineActivityMeSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityMeSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor. layoutTitle takes slot 1 as a plain View, without
        // a narrower cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[2]
            );
        // this.root is the LinearLayout field from slot 0. The bare root on the next line is the
        // constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock under which the flag is read and cleared.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings first clears the flag.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
