/*
 * Connects the group member picker layout to the superclass fields. mapBindings collects the root
 * and six id-tagged views into an array. The private constructor casts each one, or wraps one in a
 * nested binding, and passes them in the superclass's parameter order. No variables exist, so
 * rebinding only clears the dirty flag.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPickerGroupUserActivityBindingImpl extends ActivityPickerGroupUserActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the six ids take slots 1 to 6. Slot 2 holds the included
        // no-result layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.title_layout, 1);
        sViewsWithIds.put(chat.module.R.id.noresult_layout, 2);
        sViewsWithIds.put(chat.module.R.id.ll_member_search, 3);
        sViewsWithIds.put(chat.module.R.id.tv_member_search, 4);
        sViewsWithIds.put(chat.module.R.id.iv_line, 5);
        sViewsWithIds.put(chat.module.R.id.rv_members, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPickerGroupUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPickerGroupUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[2] != null ? chat.module.databinding.SearchNoresultLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.dalvotor.lib.indexlist.IndexStickyView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[4]
            );
        // The root here must be a RelativeLayout. Its tag is cleared after mapping, and setRootTag
        // ties the binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after construction, because invalidateAll left 0x1, and false once
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variable fields, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and does nothing else, since no expressions are bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
