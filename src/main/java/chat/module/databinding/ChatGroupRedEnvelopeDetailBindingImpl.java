/*
 * Concrete binding for the red envelope detail layout, with no variables and no included layouts.
 * The constructor maps the ConstraintLayout root and the twelve views looked up by id into a
 * 13-slot array and passes them to the base class. No expressions are bound, so invalidateAll only
 * sets bit 0x1 and requests a rebind. executeBindings only clears the flags, and onFieldChange
 * returns false for every call. The class therefore provides typed view references and nothing
 * else.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public class ChatGroupRedEnvelopeDetailBindingImpl extends ChatGroupRedEnvelopeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending during construction. invalidateAll replaces it
     * with 0x1, and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor casts. For example,
        // chat_top_bg in slot 1 becomes the chatTopBg argument, and chat_red_packet_detail_recycle
        // in slot 12 becomes the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_top_bg, 1);
        sViewsWithIds.put(R.id.chat_red_packet_detail_back, 2);
        sViewsWithIds.put(R.id.chat_red_packet_detail_group_history, 3);
        sViewsWithIds.put(R.id.chat_red_packet_detail_top_wish, 4);
        sViewsWithIds.put(R.id.chat_red_packet_detail_group_self_take_money, 5);
        sViewsWithIds.put(R.id.chat_red_packet_detail_deposited_in_wallet, 6);
        sViewsWithIds.put(R.id.chat_red_packet_detail_group_wallet, 7);
        sViewsWithIds.put(R.id.chat_red_packet_detail_group_head, 8);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_name_of_send_enve, 9);
        sViewsWithIds.put(R.id.chat_red_packet_detail_already_take, 10);
        sViewsWithIds.put(R.id.chat_red_packet_detail_already_take_devider, 11);
        sViewsWithIds.put(R.id.chat_red_packet_detail_recycle, 12);
    }

    public ChatGroupRedEnvelopeDetailBindingImpl(
                    @Nullable androidx.databinding.DataBindingComponent bindingComponent,
                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
                        sViewsWithIds));
    }

    private ChatGroupRedEnvelopeDetailBindingImpl(
                    androidx.databinding.DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        // A local field count of 0 means no field is observed.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.view.View) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's binding tag once it has been mapped.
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
        // Reports every variable id as accepted; nothing is stored because the base type declares
        // no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
