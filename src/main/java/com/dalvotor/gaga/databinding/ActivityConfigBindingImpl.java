/*
 * Binds a configuration screen of thirty-one views, a LinearLayout root plus thirty views with
 * ids, to the typed fields of ActivityConfigBinding. The public constructor has mapBindings walk
 * the view tree and fill an Object array indexed by sViewsWithIds. The private constructor then
 * casts each slot and passes the views to the superclass in that class's parameter order, not in
 * slot order. There are no variables and no observed fields, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings has no expressions to evaluate.
 */
package com.dalvotor.gaga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gagahi.R;

public class ActivityConfigBindingImpl extends ActivityConfigBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids fill slots 1 to 30 and the array passed to mapBindings has 31 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_container, 1);
        sViewsWithIds.put(R.id.rg_config, 2);
        sViewsWithIds.put(R.id.rb_config_01, 3);
        sViewsWithIds.put(R.id.rb_config_02, 4);
        sViewsWithIds.put(R.id.rb_config_03, 5);
        sViewsWithIds.put(R.id.rb_config_04, 6);
        sViewsWithIds.put(R.id.et_config_01, 7);
        sViewsWithIds.put(R.id.btn_config, 8);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.tv_001, 9);
        sViewsWithIds.put(R.id.sw_log, 10);
        sViewsWithIds.put(R.id.btn_log, 11);
        sViewsWithIds.put(R.id.tv_version, 12);
        sViewsWithIds.put(R.id.edit_apiversion, 13);
        sViewsWithIds.put(R.id.btn_save_apiversion, 14);
        sViewsWithIds.put(R.id.btn_clear_apiversion, 15);
        sViewsWithIds.put(R.id.btn_error_log, 16);
        sViewsWithIds.put(R.id.change_anchors_state, 17);
        sViewsWithIds.put(R.id.edit_token, 18);
        sViewsWithIds.put(R.id.btn_save_token, 19);
        sViewsWithIds.put(R.id.btn_clear_token, 20);
        sViewsWithIds.put(R.id.edit_h5, 21);
        sViewsWithIds.put(R.id.btn_h5_a, 22);
        sViewsWithIds.put(R.id.btn_h5_d, 23);
        sViewsWithIds.put(R.id.btn_add_backpack, 24);
        sViewsWithIds.put(R.id.live_share, 25);
        sViewsWithIds.put(R.id.video_received, 26);
        sViewsWithIds.put(R.id.btn_clear_sayhi, 27);
        sViewsWithIds.put(R.id.btn_clear_activitys, 28);
        sViewsWithIds.put(R.id.btn_clear_recommend, 29);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.gg, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the root at 0 plus the thirty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each cast must read the slot that sViewsWithIds gave its view. For example, the first
        // Button argument reads slot 24, the id btn_add_backpack. A wrong index here binds the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[17]
            , (com.dalvotor.lib.res.widget.edittext.DalvotorEditText) bindings[13]
            , (com.dalvotor.lib.res.widget.edittext.DalvotorEditText) bindings[21]
            , (com.dalvotor.lib.res.widget.edittext.DalvotorEditText) bindings[18]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[7]
            , (com.dalvotor.gaga.base.widget.grade.GradeLinear) bindings[30]
            , (android.widget.Button) bindings[25]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[26]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, since there are no binding expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
