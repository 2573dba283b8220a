/*
 * Concrete binding for the recharge-way layout. It asks ViewDataBinding.mapBindings to walk the
 * inflated tree into a 23-slot array, hands the id-registered views to the superclass constructor
 * and keeps the tagged containers and included layouts in private fields. There are no variables
 * or observed fields, so the dirty-flag methods only track whether a rebind was requested.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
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

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public class MineActivityRechargewayBindingImpl extends MineActivityRechargewayBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a binding counts as pending before the constructor's invalidateAll runs;
     * after that it holds only 1 (pending) or 0 (clean).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Holds the binding for the view in slot 2, or null when mapBindings left that slot empty.
     */
    @Nullable
    private final MineIncludePayTopLineBinding mboundView10;
    @Nullable
    private final MineIncludePayTopBinding mboundView11;
    @Nullable
    private final MineIncludePayCenterLineBinding mboundView12;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent because
        // mapBindings fills them from the views' binding tags. Each slot must agree with the cast
        // in the constructor, for example R.id.btn_confirmcharge goes to slot 21 and is cast to
        // Button.
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.ll_googlePayWay, 6);
        sViewsWithIds.put(R.id.iv_googlePay_btn, 7);
        sViewsWithIds.put(R.id.iv_googlePay_img, 8);
        sViewsWithIds.put(R.id.pay_paypal, 9);
        sViewsWithIds.put(R.id.pay_paypal_btn, 10);
        sViewsWithIds.put(R.id.pay_paypal_img, 11);
        sViewsWithIds.put(R.id.pay_paypalcredit, 12);
        sViewsWithIds.put(R.id.pay_paypalcredit_btn, 13);
        sViewsWithIds.put(R.id.pay_paypalcredit_img, 14);
        sViewsWithIds.put(R.id.pay_alipay, 15);
        sViewsWithIds.put(R.id.pay_alipay_btn, 16);
        sViewsWithIds.put(R.id.pay_alipay_img, 17);
        sViewsWithIds.put(R.id.pay_wechat, 18);
        sViewsWithIds.put(R.id.pay_wechat_btn, 19);
        sViewsWithIds.put(R.id.pay_wechat_img, 20);
        sViewsWithIds.put(R.id.btn_confirmcharge, 21);
        sViewsWithIds.put(R.id.tv_pay_choose_tip, 22);
    }

    public MineActivityRechargewayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots, one more than the highest registered index 22; a smaller count would
        // leave the last view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MineActivityRechargewayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts each slot to the type the superclass expects, in the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0, (Button)bindings[21], (ImageView)bindings[7], (ImageView)bindings[8], (TitleBar)bindings[5], (RelativeLayout)bindings[6], (RelativeLayout)bindings[15], (ImageView)bindings[16], (ImageView)bindings[17], (RelativeLayout)bindings[9], (ImageView)bindings[10], (ImageView)bindings[11], (RelativeLayout)bindings[12], (ImageView)bindings[13], (ImageView)bindings[14], (RelativeLayout)bindings[18], (ImageView)bindings[19], (ImageView)bindings[20], (TextView)bindings[22]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the binding tag on the outer container once mapping has used it; slot 1 below is
        // handled the same way.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        // Each included layout is bound only if its slot was filled, otherwise the field stays
        // null, which matches the @Nullable on these fields.
        this.mboundView10 = bindings[2] != null ? MineIncludePayTopLineBinding.bind((View)bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? MineIncludePayTopBinding.bind((View)bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? MineIncludePayCenterLineBinding.bind((View)bindings[4]) : null;
        // Stores this binding on the root view so it can be found from that view later, then marks
        // everything dirty and requests the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing; the class has no variable
        // fields to store into.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is written here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no observable change triggers a rebind; the constructor
        // registered 0 observed fields.
        return false;
    }
}
