/*
 * Concrete binding for mine_activity_modifynickname. mapBindings fills four slots: the root
 * LinearLayout at 0, then the title bar, text field and text view at 1 to 3 through the id table.
 * The constructor passes slots 1 to 3 to the parent and keeps slot 0 privately. No variables are
 * bound, so executeBindings just clears the pending flag.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivityModifynicknameBindingImpl extends MineActivityModifynicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay below 4, the array size. For example, R.id.nick_et maps to 2, which
        // becomes the nickEt argument.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.nick_et, 2);
        sViewsWithIds.put(R.id.randomcreate_bt, 3);
    }
    /**
     * The root LinearLayout from slot 0. The parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityModifynicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityModifynicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's field order, so the slots go 2, 3, 1.
        super(bindingComponent, root, 0
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 in place of its all-ones start and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that the other flag methods also use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flag.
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
