/*
 * Wires the views of the group nick layout into the fields of its binding superclass and runs the
 * binding lifecycle for a layout that has no variables and no observed fields. The constructor
 * maps the inflated tree into slots, passes them up, then marks itself dirty and requests a
 * rebind. executeBindings only clears that flag, so hasPendingBindings turns false after the first
 * pass.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

public class ActivityGroupNickBindingImpl extends ActivityGroupNickBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.nick_rl, 2);
        sViewsWithIds.put(R.id.nick_et, 3);
        sViewsWithIds.put(R.id.tv_name_count, 4);
        sViewsWithIds.put(R.id.ll_bind_hint1, 5);
        sViewsWithIds.put(R.id.tv_bind_hint1, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag, non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityGroupNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included title layout's root view, so it is wrapped in its own binding,
        // or null when absent; the zero tells the base class there are no observable local fields.
        super(bindingComponent, root, 0
            , bindings[1] != null ? chat.module.databinding.TitleLayoutRightTextBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views; clearing the flag ends the pending rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
