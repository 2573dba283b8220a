/*
 * Concrete binding for the red packet layout. A static table gives each view id a slot number,
 * mapBindings fills a 17-slot array by walking the root view, and the private constructor hands
 * the slots to the parent's final fields. The class binds no variables and watches no fields, so
 * the rebind cycle only tracks mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Every access to
 * the flag takes the instance lock.
 */
package com.dalvotor.gaga.meet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.meet.R;

public class MeetActOpenHeartRedPacketBindingImpl extends MeetActOpenHeartRedPacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 with no gaps, and slot 0 stays reserved for the layout root. A
        // new view id needs the next free number and a larger array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.view_hudu, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_robbed, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.iv_jinbi, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_open, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.ll_operation, 10);
        sViewsWithIds.put(R.id.btn_dianzan, 11);
        sViewsWithIds.put(R.id.anim_zan, 12);
        sViewsWithIds.put(R.id.iv_zan, 13);
        sViewsWithIds.put(R.id.btn_hi, 14);
        sViewsWithIds.put(R.id.btn_add, 15);
        sViewsWithIds.put(R.id.tv_send, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MeetActOpenHeartRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot 0 plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MeetActOpenHeartRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // animZan is first and takes bindings[12] because anim_zan maps to 12, and btnAdd second
        // takes bindings[15].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.NiceImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.dalvotor.gaga.base.sys.view.ArcView) bindings[2]
            );
        // Slot 0 is the layout root, kept only here because the parent has no field for it. Its
        // tag is cleared, and setRootTag then records this binding on root, so a later bind on the
        // same view can find this instance.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the parent, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, because no expression values are written to any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
