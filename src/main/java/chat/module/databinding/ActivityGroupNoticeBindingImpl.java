/*
 * Concrete binding for the group notice layout: it finds the root and seven id-tagged views, hands
 * them to the typed fields of its superclass and tracks a single dirty flag, with no variables to
 * apply. Construction marks it dirty and requests a rebind, and executeBindings just clears the
 * flag.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

public class ActivityGroupNoticeBindingImpl extends ActivityGroupNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers decide where each view lands in the bindings array; for example
        // R.id.edit_notice maps to 6, so bindings[6] becomes editNotice.
        sViewsWithIds.put(R.id.ll_no_data_layout, 1);
        sViewsWithIds.put(R.id.notice_back, 2);
        sViewsWithIds.put(R.id.notice_title, 3);
        sViewsWithIds.put(R.id.tv_notice_right, 4);
        sViewsWithIds.put(R.id.ll_notice_content, 5);
        sViewsWithIds.put(R.id.edit_notice, 6);
        sViewsWithIds.put(R.id.tv_total_words, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag, non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityGroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each is picked by
        // its slot number; slot 1 is the root of an included layout, wrapped in its own binding or
        // null when missing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , bindings[1] != null ? chat.module.databinding.SearchNoresultLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks the base class to schedule executeBindings.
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
            // Stays true from each invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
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
            // Only the flag is reset; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
