/*
 * Concrete binding for fragment_conversation_new that finds the layout's views once and passes
 * them to the abstract parent constructor. A static table maps view ids to slots in the Object[]
 * that mapBindings fills, with slot 0 reserved for the root, and the private constructor casts
 * each slot to its field type. No variables or observable fields are declared, so the dirty flag
 * only records whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public class FragmentConversationNewBindingImpl extends FragmentConversationNewBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 23; for example R.id.appbar maps to
        // 7, so bindings[7] becomes the appbar field. If an index changes here, the matching cast
        // in the private constructor must move with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_conversation_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_conversation_search, 3);
        sViewsWithIds.put(R.id.iv_conversation_clean_unread, 4);
        sViewsWithIds.put(R.id.iv_conversation_contact, 5);
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.ll_tool, 8);
        sViewsWithIds.put(R.id.rl_notify, 9);
        sViewsWithIds.put(R.id.iv_notify, 10);
        sViewsWithIds.put(R.id.tv_notify_msg_count, 11);
        sViewsWithIds.put(R.id.rl_notice, 12);
        sViewsWithIds.put(R.id.iv_notice, 13);
        sViewsWithIds.put(R.id.tv_notice_msg_count, 14);
        sViewsWithIds.put(R.id.rl_contacts, 15);
        sViewsWithIds.put(R.id.iv_contacts, 16);
        sViewsWithIds.put(R.id.tv_contacts_msg_count, 17);
        sViewsWithIds.put(R.id.rl_service, 18);
        sViewsWithIds.put(R.id.iv_service, 19);
        sViewsWithIds.put(R.id.tv_service_msg_count, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.refresh_layout, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }

    public FragmentConversationNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root at index 0 plus the 23 views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentConversationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. Each cast must
        // match the view type actually found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // rlRoot is slot 0, the root view; mapBindings has already read the root's tag, so the tag
        // is cleared here.
        this.rlRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the field initializer's all-ones value with a single flag and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound variables there is nothing to write into views, so this pass only resets
        // the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as its writers, so the answer is consistent with the
        // latest invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported and no rebind is
        // triggered from here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
