/*
 * Fills the recent-contacts send screen's binding from a four-slot array that mapBindings builds
 * from the root LinearLayout and three id-carrying views. The private constructor hands the empty
 * view, the title bar and the list to the superclass. The title bar's slot holds the root of an
 * included layout, so it is wrapped with WidgetTitleBarBinding.bind. With no variables, the dirty
 * flag only marks one pending rebind, which executeBindings clears.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the "send to a recent contact" layout. It has no variables and only locates views.
 */
public class ActivitySendMessageToContactBindingImpl extends ActivitySendMessageToContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The superclass takes these slots out of order: slot 2 for the empty view, then slot 1
        // for the title, then slot 3 for the list.
        sViewsWithIds.put(chat.module.R.id.layout_title, 1);
        sViewsWithIds.put(chat.module.R.id.layout_empty, 2);
        sViewsWithIds.put(chat.module.R.id.rv_send_to_contact, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendMessageToContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySendMessageToContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , bindings[1] != null ? chat.module.databinding.WidgetTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending rebind and schedules it through requestRebind.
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
            // Reports any id as set without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
