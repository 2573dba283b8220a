/*
 * Connects the conversation-search layout's views to typed references and runs a binding pass that
 * changes no view. The public constructor has mapBindings walk the inflated tree into a ten-slot
 * array. The private constructor hands eight of those slots to the base class, keeps the
 * LinearLayouts in slots 0 and 1, and calls invalidateAll to mark the binding dirty and request a
 * rebind. mDirtyFlags, guarded by the instance lock, is the only shared state: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public class ActivityConversationSearchBindingImpl extends ActivityConversationSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent from this
        // map, so mapBindings fills them from the layout's binding tags rather than from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.ll_search_contact, 5);
        sViewsWithIds.put(R.id.rv_search_contact, 6);
        sViewsWithIds.put(R.id.rl_conversation_search_contact, 7);
        sViewsWithIds.put(R.id.ll_search_im_history, 8);
        sViewsWithIds.put(R.id.rv_search_history, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutPrimary;
    @NonNull
    private final android.widget.LinearLayout layoutSecondary;

    public ActivityConversationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the largest slot used, which is 9. For example, the view with
        // id et_search lands in slot 3 and reaches the base class as its CheckEditText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConversationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (CheckEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutPrimary = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that the binding lookup relied on leaves the view's tag free for other
        // use.
        this.layoutPrimary.setTag(null);
        this.layoutSecondary = (android.widget.LinearLayout) bindings[1];
        this.layoutSecondary.setTag(null);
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
        // Stores nothing and reports success for any id, because this class has no variable fields
        // to assign.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
