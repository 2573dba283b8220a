/*
 * Concrete binding for the recharge result layout. A static table assigns nineteen view ids to
 * slots 1 to 19. The constructor fills a 20-slot array through mapBindings, forwards the views to
 * the parent in its field order, and keeps the root LinearLayout from slot 0. There are no
 * variables or observed fields, so executeBindings only resets the dirty flag that invalidateAll
 * raises, and hasPendingBindings reports whether that pass is still due.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

@SuppressWarnings("unchecked")
public class MineActivityRechargeresultBindingImpl extends MineActivityRechargeresultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor casts. The root takes
        // slot 0 and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_record_detail_status, 1);
        sViewsWithIds.put(R.id.tv_record_detail_status, 2);
        sViewsWithIds.put(R.id.tv_record_detail_tip, 3);
        sViewsWithIds.put(R.id.rl_rechargesdetail_rechargemoney, 4);
        sViewsWithIds.put(R.id.tv_rechargesdetail_rechargemoney, 5);
        sViewsWithIds.put(R.id.rl_rechargesdetail_rechargetime, 6);
        sViewsWithIds.put(R.id.tv_rechargesdetail_rechargetime, 7);
        sViewsWithIds.put(R.id.rl_rechargesdetail_receivetime, 8);
        sViewsWithIds.put(R.id.tv_rechargesdetail_receivetime, 9);
        sViewsWithIds.put(R.id.rl_rechargesdetail_rechargeway, 10);
        sViewsWithIds.put(R.id.tv_rechargesdetail_rechargeway, 11);
        sViewsWithIds.put(R.id.rl_rechargesdetail_recharge_number, 12);
        sViewsWithIds.put(R.id.tv_rechargesdetail_recharge_number, 13);
        sViewsWithIds.put(R.id.rl_rechargesdetail_recharge_error_code, 14);
        sViewsWithIds.put(R.id.tv_rechargesdetail_recharge_error_code, 15);
        sViewsWithIds.put(R.id.rl_rechargesdetail_recharge_error_message, 16);
        // Slot 17 falls between the error message row at 16 and its text view at 18, so the pairs
        // do not line up on even and odd slots here.
        sViewsWithIds.put(R.id.tv_msg_title, 17);
        sViewsWithIds.put(R.id.tv_rechargesdetail_recharge_error_message, 18);
        sViewsWithIds.put(R.id.btn_finish, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineActivityRechargeresultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the highest slot used, 19, plus one. A smaller count would make the
        // read of bindings[19] go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineActivityRechargeresultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order. For example, btnFinish
        // comes first from slot 19, then ivRecordDetailStatus from slot 1 and
        // rlRechargesdetailReceivetime from slot 8.
        super(bindingComponent, root, 0
            , (Button) bindings[19]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A read under the lock sees the value last written by invalidateAll or
            // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so change notifications are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
