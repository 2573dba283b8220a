/*
 * Wires the group settings layout to its view fields. A static table maps 50 view ids to slots 1
 * to 50 of a 51-slot array, and slot 0 holds the root LinearLayout. The constructor casts each
 * slot to its widget type and hands it to the parent constructor. The layout has no variables or
 * observed fields, so the rebind cycle only moves one dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view. All reads and writes of the flag happen under a lock on this object.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public class ActivityGroupSetBindingImpl extends ActivityGroupSetBinding  {

    /**
     * Always null, because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. A view whose id is not listed gets no
     * slot and is not reachable through this binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must be unique and below the 51 passed to mapBindings, since slot 0 is kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.ll_group_head_layout, 2);
        sViewsWithIds.put(R.id.ri_group_set_avatar, 3);
        sViewsWithIds.put(R.id.title_me, 4);
        sViewsWithIds.put(R.id.ll_groupnumber, 5);
        sViewsWithIds.put(R.id.tv_group_set_groupno, 6);
        sViewsWithIds.put(R.id.tv_group_set_groupno_value, 7);
        sViewsWithIds.put(R.id.tv_group_set_groupdes_value, 8);
        sViewsWithIds.put(R.id.rl_group_set_mynick, 9);
        sViewsWithIds.put(R.id.iv_group_set_mynick_arrow, 10);
        sViewsWithIds.put(R.id.tv_group_set_mynick, 11);
        sViewsWithIds.put(R.id.tv_group_set_mynick_value, 12);
        sViewsWithIds.put(R.id.rl_leave_words, 13);
        sViewsWithIds.put(R.id.iv_leave_words_arrow, 14);
        sViewsWithIds.put(R.id.tv_leave_words_title, 15);
        sViewsWithIds.put(R.id.tv_leave_words_content, 16);
        sViewsWithIds.put(R.id.rl_group_set_gm, 17);
        sViewsWithIds.put(R.id.iv_group_set_gm_arrow, 18);
        sViewsWithIds.put(R.id.tv_group_set_gm, 19);
        sViewsWithIds.put(R.id.tv_group_set_gm_value, 20);
        sViewsWithIds.put(R.id.rl_group_set_groupmem, 21);
        sViewsWithIds.put(R.id.iv_group_set_groupmem_arrow, 22);
        sViewsWithIds.put(R.id.tv_group_set_groupmem, 23);
        sViewsWithIds.put(R.id.tv_group_set_groupmem_value, 24);
        sViewsWithIds.put(R.id.rl_group_set_bloke, 25);
        sViewsWithIds.put(R.id.tv_group_set_bloke, 26);
        sViewsWithIds.put(R.id.sv_group_set_bloke_value, 27);
        sViewsWithIds.put(R.id.rl_group_set_edit, 28);
        sViewsWithIds.put(R.id.iv_group_set_edit_arrow, 29);
        sViewsWithIds.put(R.id.tv_group_set_edit, 30);
        sViewsWithIds.put(R.id.rl_group_manager, 31);
        sViewsWithIds.put(R.id.iv_group_manager_arrow, 32);
        sViewsWithIds.put(R.id.tv_group_manager_title, 33);
        sViewsWithIds.put(R.id.tv_group_manager_content, 34);
        sViewsWithIds.put(R.id.rl_group_invite, 35);
        sViewsWithIds.put(R.id.tv_group_invite, 36);
        sViewsWithIds.put(R.id.sv_group_invite, 37);
        sViewsWithIds.put(R.id.tv_group_invite_description, 38);
        sViewsWithIds.put(R.id.rl_group_set_invite, 39);
        sViewsWithIds.put(R.id.iv_group_set_invite_arrow, 40);
        sViewsWithIds.put(R.id.tv_group_set_invite, 41);
        sViewsWithIds.put(R.id.rl_group_notice, 42);
        sViewsWithIds.put(R.id.iv_group_notice_arrow, 43);
        sViewsWithIds.put(R.id.tv_group_notice, 44);
        sViewsWithIds.put(R.id.tv_group_notice_content, 45);
        sViewsWithIds.put(R.id.rl_group_set_clean, 46);
        sViewsWithIds.put(R.id.iv_group_set_clean_arrow, 47);
        sViewsWithIds.put(R.id.tv_group_set_clean, 48);
        sViewsWithIds.put(R.id.tv_clear_chat_history, 49);
        sViewsWithIds.put(R.id.tv_group_set_del_request, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 51-element array, putting each
        // view whose id is in sViewsWithIds at its listed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not the index order. The first view passed is
     * bindings[32], filled from R.id.iv_group_manager_arrow, and the TitleBar from
     * R.id.layout_title (bindings[1]) comes tenth. A slot whose view has another type throws
     * ClassCastException here.
     */
    private ActivityGroupSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalvotor.lib.res.widget.imageview.NiceImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[37]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after super has returned and the field initializers have run, so the flag's
        // all-ones start value becomes 1 and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so executeBindings is scheduled rather than run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 1 set by invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
