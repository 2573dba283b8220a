/*
 * Concrete binding for meet_act_search. The view tree is scanned once into a twelve-slot array,
 * and the slots are cast to the types the parent constructor expects. The layout binds no
 * variables. Its dirty flag moves between three states: all bits set at construction, bit 0 after
 * invalidateAll, and zero after executeBindings. The flag's only effect is on hasPendingBindings
 * and on whether a rebind is requested.
 */
package com.dalvotor.gaga.meet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.meet.R;

public class MeetActSearchBindingImpl extends MeetActSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 come from view ids. Slot 0 is the layout root and slot 1 has no id, so
        // neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rg_gender, 3);
        sViewsWithIds.put(R.id.cb_girl, 4);
        sViewsWithIds.put(R.id.cb_boy, 5);
        sViewsWithIds.put(R.id.selected_language, 6);
        sViewsWithIds.put(R.id.country_list, 7);
        sViewsWithIds.put(R.id.seekbar_layout, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.btn_search, 10);
        sViewsWithIds.put(R.id.tv_big_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeetActSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0, the id-less rootView at 1, and ten id-mapped views. For
        // example, R.id.btn_search lands at bindings[10] and becomes btnSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeetActSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The LinearLayout at slot 0 is the layout root. rootView is the CoordinatorLayout found
        // at slot 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rootView was located through its tag rather than an id, so the tag is cleared once it
        // has been mapped.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every view is stored, so the rebind it requests finds a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because there is nowhere to store a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Has no view updates to perform, so a rebind consists only of resetting the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
