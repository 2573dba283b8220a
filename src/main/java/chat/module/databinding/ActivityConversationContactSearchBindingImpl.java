/*
 * Concrete binding for activity_conversation_contact_search with no variables or observed fields,
 * so its rebinding only clears a dirty flag. A static table assigns the four id'd views to slots 1
 * to 4 of the array that mapBindings fills, and slot 0 is the root LinearLayout. The private
 * constructor passes the slots to the superclass in its field order. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it, which turns hasPendingBindings false.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConversationContactSearchBindingImpl extends ActivityConversationContactSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor casts; rv_search is slot 4, yet it is
        // passed third as bindings[4], because the superclass orders its parameters differently.
        sViewsWithIds.put(chat.module.R.id.empty_layout, 1);
        sViewsWithIds.put(chat.module.R.id.et_search, 2);
        sViewsWithIds.put(chat.module.R.id.tv_cancel, 3);
        sViewsWithIds.put(chat.module.R.id.rv_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversationContactSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConversationContactSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; bindings[1] is cast only to View because emptyLayout is declared that
        // way.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined here.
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
        // Accepts any variableId and ignores the value, because the layout has no variables.
        boolean variableSet = true;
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
        // batch finished
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
