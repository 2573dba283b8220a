/*
 * Fills the detail binding. mapBindings places the root LinearLayout in slot 0 and the eleven
 * mapped views in slots 1 to 11 of a 12-slot array. The constructor casts each slot and passes it
 * in the parent's parameter order. No variables or observed fields exist, so the rebind cycle only
 * sets, tests and clears one dirty flag under a lock on this object.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public class ActivityGroupSystemMsgDetailBindingImpl extends ActivityGroupSystemMsgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_msg_title, 1);
        sViewsWithIds.put(R.id.iv_group_icon, 2);
        sViewsWithIds.put(R.id.tv_group_name, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.tv_msg_type, 5);
        sViewsWithIds.put(R.id.tv_msg_type2, 6);
        sViewsWithIds.put(R.id.tv_msg_time, 7);
        sViewsWithIds.put(R.id.tv_msg_hint, 8);
        sViewsWithIds.put(R.id.ll_msg_btn, 9);
        sViewsWithIds.put(R.id.btn_agree, 10);
        sViewsWithIds.put(R.id.btn_refuse, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupSystemMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest index in sViewsWithIds, which is 11, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSystemMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the indices. arrow is bindings[4], from
        // R.id.arrow, while btnAgree and btnRefuse are bindings[10] and bindings[11]. Swapping two
        // slots of the same type would still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.dalvotor.lib.res.widget.imageview.NiceImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the flag drops from all ones to 1 and a rebind is
        // requested.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // There is nothing to write to the views. Clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
