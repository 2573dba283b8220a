/*
 * Binds its layout by having mapBindings fill 16 slots. Every view id from slot 1 to 15 is listed
 * in sViewsWithIds, and slot 0 is the root LinearLayout, which is kept privately. The constructor
 * casts each slot and passes fifteen of them to the superclass in field-name order. It then
 * requests a first pass that, with no variables, only clears mDirtyFlags.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.mine.R;

public class MineAvtivitySettingAboutGagaBindingImpl extends MineAvtivitySettingAboutGagaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which the ids are listed, for example
        // R.id.layout_setting is 1 and R.id.protocl_service_tv2 is 15; slot 0 is not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_setting, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.version_number, 3);
        sViewsWithIds.put(R.id.set_opinion, 4);
        sViewsWithIds.put(R.id.help, 5);
        sViewsWithIds.put(R.id.set_version_lay, 6);
        sViewsWithIds.put(R.id.set_version_tv, 7);
        sViewsWithIds.put(R.id.set_version_img, 8);
        sViewsWithIds.put(R.id.set_img3, 9);
        sViewsWithIds.put(R.id.permission_doc, 10);
        sViewsWithIds.put(R.id.third_sdk_list, 11);
        sViewsWithIds.put(R.id.protocl_tv, 12);
        sViewsWithIds.put(R.id.policy, 13);
        sViewsWithIds.put(R.id.protocl_service_tv1, 14);
        sViewsWithIds.put(R.id.protocl_service_tv2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineAvtivitySettingAboutGagaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slots 0 to 15; a new id at slot 16 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineAvtivitySettingAboutGagaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order. So slot 5 (help) comes first, slot 1
        // (layoutSetting) comes third as a plain View, and slot 3 (versionNumber) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 must hold a LinearLayout, because both the cast and setTag assume it is present.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit replaces the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
