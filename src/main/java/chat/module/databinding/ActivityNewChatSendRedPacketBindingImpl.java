/*
 * Connects the red packet sending screen's layout to the view fields of its superclass. The public
 * constructor has mapBindings fill an array from the root view using the static id table, and the
 * private constructor casts each slot and hands them to the superclass. There are no variables or
 * observed fields, so a rebind only clears the dirty flag that invalidateAll, hasPendingBindings
 * and executeBindings share under the object lock.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewChatSendRedPacketBindingImpl extends ActivityNewChatSendRedPacketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so the ids take
     * slots 1 to 20, and a new id needs both an entry here and a larger array size.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.chat_red_packet_title, 1);
        sViewsWithIds.put(chat.module.R.id.guide_line_1, 2);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_top_total_money, 3);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_carcons, 4);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_price, 5);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_price_1, 6);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_price_2, 7);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_price_devider, 8);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_number, 9);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_number_1, 10);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_number_2, 11);
        sViewsWithIds.put(chat.module.R.id.chat_group_send_envelope_people_number_eng, 12);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_number_devider, 13);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_group_number, 14);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_wish, 15);
        sViewsWithIds.put(chat.module.R.id.chat_send_envelope_wish_1, 16);
        sViewsWithIds.put(chat.module.R.id.chat_group_send_envelopes_way, 17);
        sViewsWithIds.put(chat.module.R.id.chat_group_send_envelope_people_number_china, 18);
        sViewsWithIds.put(chat.module.R.id.chat_tv_send_envelope_match_money_in, 19);
        sViewsWithIds.put(chat.module.R.id.chat_tv_send_envelope_bottom_tip, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 21 given to mapBindings is the array size: the root in slot 0 plus the 20 mapped ids, so
     * slot 20 still fits.
     */
    public ActivityNewChatSendRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNewChatSendRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at that parameter position of the superclass constructor,
        // so this order must match it, and a slot holding a view of another type throws
        // ClassCastException. For example, bindings[1] holds chat_red_packet_title and is passed
        // fourth, as a TitleBar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Slot 0 is the root. Its tag is cleared once mapBindings has used it, and setRootTag then
        // links this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    /**
     * Returns true while any dirty bit is set. Right after construction invalidateAll has left
     * 0x1, so this is true until executeBindings writes 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist here, so the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass receives 0 local fields, so nothing is observed and this always returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to push to the views, so this only resets the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
