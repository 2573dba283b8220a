/*
 * Builds the concrete binding for mine_activity_edit_info_detail. mapBindings fills an 11-slot
 * array, with the root RelativeLayout in slot 0 and the ten ids from sViewsWithIds in slots 1 to
 * 10. The private constructor casts those slots in the parent's parameter order. With no variables
 * or observed fields, the remaining methods only manage mDirtyFlags under the instance lock.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityEditInfoDetailBindingImpl extends MineActivityEditInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because 0 belongs to the root.
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.titleBar, 1);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_message_hint, 2);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.fl_inputlayout, 3);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_input_parent, 4);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.edit_flag_tv, 5);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_unit, 6);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.normal_edit, 7);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.fr_et_parent, 8);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.et_aboutme, 9);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_text_count, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineActivityEditInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest index, 10 for tv_text_count, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityEditInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameters: editFlagTv takes bindings[5] and etAboutme takes
        // bindings[9], not slots in ascending order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[7]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root; it is a RelativeLayout here, unlike the LinearLayout roots of the
        // other layouts.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, and requestRebind then queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means the queued rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, as no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
