/*
 * Concrete binding for meet_act_sendheartredpacket. The constructor maps the inflated tree into
 * nine slots. The root LinearLayout is at 0 and eight id-mapped views are at 1 to 8. The
 * constructor casts them for the parent, clears the root's lookup tag and schedules a first
 * rebind. No variables are bound, so the dirty flag's set-then-clear cycle changes only what
 * hasPendingBindings reports.
 */
package com.dalvotor.gaga.meet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.meet.R;

public class MeetActSendheartredpacketBindingImpl extends MeetActSendheartredpacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 8. Slot 0, the root, needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.et_acount, 2);
        sViewsWithIds.put(R.id.tv_count_encounter, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.ll_gender, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.tv_show, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
    }

    public MeetActSendheartredpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root plus eight ids. For example, R.id.btn_send is stored at bindings[8] and
        // reaches the parent as btnSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeetActSendheartredpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[2]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[4]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is stored only in the parent's llChatsendredpacketAll field, so its tag is
        // cleared through that field.
        this.llChatsendredpacketAll.setTag(null);
        setRootTag(root);
        // Called last, so the requested rebind sees every view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, because there are no variables with their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions depend on data, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable field is registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
