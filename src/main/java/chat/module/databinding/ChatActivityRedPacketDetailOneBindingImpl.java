/*
 * Builds the red packet detail binding: it maps the layout's views into 20 array slots, then casts
 * each slot into the matching base-class field. The layout binds no variables, so the dirty-flag
 * methods only track whether a rebind was requested and cleared. invalidateAll sets a bit and
 * schedules a rebind, executeBindings clears the flags, and hasPendingBindings reports whether
 * that clear is still pending. Every access to mDirtyFlags is synchronized on this object.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public class ChatActivityRedPacketDetailOneBindingImpl extends ChatActivityRedPacketDetailOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 19; slot 0 is the root, hence the count of 20 given
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_top_bg, 1);
        sViewsWithIds.put(R.id.fragment_title, 2);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_back, 3);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_history, 4);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_wish, 5);
        sViewsWithIds.put(R.id.chat_tv_red_envelopes_top_tip, 6);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_head, 7);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_name_of_send_enve, 8);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_total_money, 9);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_total_money_devider, 10);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_take_envelope_head, 11);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_take_envelope_name, 12);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_take_envelope_time, 13);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_take_envelope_money, 14);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_take_envelope_message_devider, 15);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_group_take_envelope, 16);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_reciever_money, 17);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_reciever_wallet, 18);
        sViewsWithIds.put(R.id.chat_red_packet_detail_one_group_receiver_wallet, 19);
    }

    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout mboundView0;

    public ChatActivityRedPacketDetailOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids missing from the inflated tree leave their slot null, and that null reaches the base
        // field unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatActivityRedPacketDetailOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot sViewsWithIds assigns to the matching field, in the base
        // constructor's parameter order. For example, chat_red_packet_detail_one_back maps to 3,
        // so bindings[3] becomes chatRedPacketDetailOneBack. The two Group fields come from slots
        // 19 and 16, out of numeric order, because the parameters are ordered by field name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[2]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so a
        // later bind on that view can find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, since nothing finer-grained is bound.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, so several invalidations before it runs cost a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that invalidateAll and executeBindings use, so a half-done
        // update is never read.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
