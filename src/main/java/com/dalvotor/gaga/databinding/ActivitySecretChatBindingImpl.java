/*
 * Concrete secret-chat binding with no variables or expressions. It maps the layout's views into
 * the parent class's fields once, and its rebinding only clears flags. The static table pairs each
 * child id with a slot, and mapBindings fills a 12-slot array from the view tree, with slot 0 as
 * the root. The private constructor hands those slots to the parent fields, marks the binding
 * dirty and requests a rebind. executeBindings answers that request by resetting the flags.
 */
package com.dalvotor.gaga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySecretChatBindingImpl extends ActivitySecretChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the array from mapBindings. Index 0 is reserved for the root, so
        // the slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gagahi.R.id.titleBar, 1);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.ll_tag, 2);
        sViewsWithIds.put(com.dalvotor.gagahi.R.id.tv_tag_name, 3);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.view_tag_line, 4);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.ll_price, 5);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.tv_price_name, 6);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.tv_price_range, 7);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.view_price_line, 8);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.tv_video_title, 9);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.iv_cover, 10);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.btn_submit, 11);
    }

    public ActivitySecretChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids in sViewsWithIds. A null component is allowed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySecretChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false. The indices must match sViewsWithIds: btn_submit maps to 11, so
        // bindings[11] becomes btnSubmit, and bindings[0], the root, becomes llRoot.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        // After mapBindings has read the tags, this clears the root's tag. setRootTag then stores
        // this binding on root so it can be found from the view.
        llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there is nothing to track. Any nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to compute, so a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
