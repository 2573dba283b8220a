/*
 * Concrete binding for meet_act_search_result. Its constructor maps the inflated tree into four
 * slots. Slot 0 is the root, slot 1 is a CoordinatorLayout without an id, and slots 2 and 3 come
 * from ids. It then passes the slots to the parent and schedules a first rebind. The layout has no
 * variables or observable fields, so the dirty flag only records whether a rebind is pending and
 * executeBindings does nothing else.
 */
package com.dalvotor.gaga.meet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.meet.R;

public class MeetActSearchResultBindingImpl extends MeetActSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 and 3 are keyed by id. Slots 0 and 1 are found from the root and from a
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_list, 2);
        sViewsWithIds.put(R.id.tv_big_title, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MeetActSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total. For example, R.id.search_list lands at bindings[2] and is passed to
        // the parent as searchList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeetActSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The field named mboundView0 holds slot 1, the CoordinatorLayout, while slot 0 is the
        // FrameLayout passed to the parent as rootView.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Slot 0 is the root, so clearing its lookup tag must wait until mapping is finished.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind after all views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since nothing finer-grained needs tracking without
                // variables.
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
            // Any id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no view to update, so only the pending state is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the local field count passed up is 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
