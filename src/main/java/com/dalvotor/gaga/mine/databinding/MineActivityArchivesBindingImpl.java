/*
 * Collects the archives layout's views in one pass and hands them to the base class. mapBindings
 * walks the tree from root, putting the root at slot 0 and each id in sViewsWithIds at its slot,
 * in a 26-element array. The private constructor casts each slot to its declared type and passes
 * them in the base constructor's parameter order. Since no variable or expression is bound, the
 * remaining state is a one-bit dirty flag that executeBindings only clears.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

/** The views of mine_activity_archives by id, as the binding compiler writes it (missing from the checkout). */
public class MineActivityArchivesBindingImpl extends MineActivityArchivesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 25 with no gaps. Each LinearLayout takes an even slot and its
        // CheckBox the next odd one, from 2 and 3 for ll_archives_open up to 22 and 23 for
        // ll_04_close.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.ll_archives_open, 2);
        sViewsWithIds.put(R.id.checkbox_archives_open, 3);
        sViewsWithIds.put(R.id.ll_archives_friend, 4);
        sViewsWithIds.put(R.id.checkbox_archives_friend, 5);
        sViewsWithIds.put(R.id.ll_archives_close, 6);
        sViewsWithIds.put(R.id.checkbox_archives_close, 7);
        sViewsWithIds.put(R.id.ll_online_open, 8);
        sViewsWithIds.put(R.id.checkbox_online_open, 9);
        sViewsWithIds.put(R.id.ll_online_close, 10);
        sViewsWithIds.put(R.id.checkbox_online_close, 11);
        sViewsWithIds.put(R.id.ll_addFriend_open, 12);
        sViewsWithIds.put(R.id.checkbox_addFriend_open, 13);
        sViewsWithIds.put(R.id.ll_addFriend_close, 14);
        sViewsWithIds.put(R.id.checkbox_addFriend_close, 15);
        sViewsWithIds.put(R.id.ll_03_open, 16);
        sViewsWithIds.put(R.id.checkbox_03_open, 17);
        sViewsWithIds.put(R.id.ll_03_close, 18);
        sViewsWithIds.put(R.id.checkbox_03_close, 19);
        sViewsWithIds.put(R.id.ll_04_open, 20);
        sViewsWithIds.put(R.id.checkbox_04_open, 21);
        sViewsWithIds.put(R.id.ll_04_close, 22);
        sViewsWithIds.put(R.id.checkbox_04_close, 23);
        // The two text views end the table, with tv_protocl before tv_policy.
        sViewsWithIds.put(R.id.tv_protocl, 24);
        sViewsWithIds.put(R.id.tv_policy, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityArchivesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 ids above; the count must exceed the largest slot, 25, or
        // mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MineActivityArchivesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor, not the slots. bindings[19], the check box
        // of ll_03_close, comes first because checkbox03Close is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable is ever registered to
        // call this.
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
