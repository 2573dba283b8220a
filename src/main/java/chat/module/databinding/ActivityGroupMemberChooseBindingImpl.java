/*
 * Builds ActivityGroupMemberChooseBinding from an inflated view tree. A static table assigns seven
 * view ids the slots 1 to 7, mapBindings gathers the views with the root in slot 0, and the
 * private constructor casts each one, turning slots 1 and 2 into nested bindings for the included
 * layouts. Without variables or observed fields, mDirtyFlags is the only state, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

public class ActivityGroupMemberChooseBindingImpl extends ActivityGroupMemberChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table; both included layouts are located by their ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the roots of included layouts; the rest are ordinary views of this
        // layout.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.no_data_layout, 2);
        sViewsWithIds.put(R.id.rl_search_layout, 3);
        sViewsWithIds.put(R.id.rv_select, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // all bits set: everything needs binding
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityGroupMemberChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 for the root and indexes 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMemberChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are wrapped by SearchNoresultLayoutBinding.bind and
        // TitleLayoutRightTextBinding.bind, each yielding null if its view was not found; the
        // remaining slots are cast in the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[5]
            , (android.view.View) bindings[6]
            , (bindings[2] != null) ? SearchNoresultLayoutBinding.bind((View) bindings[2]) : null
            , (com.dalvotor.lib.indexlist.IndexStickyView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[1] != null) ? TitleLayoutRightTextBinding.bind((View) bindings[1]) : null
            );
        // ClassCastException here if the layout's root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view after its stale tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; -1 from the initializer is replaced by 1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every call reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            // After this, hasPendingBindings is false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
