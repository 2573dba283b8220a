/*
 * Binds a sent card message row: one IMMessageInfo is pushed into three included layouts (time,
 * selection box, tip), and a click on the selection area hands that message to ChatSelectManager.
 * State lives in a bit mask of dirty flags guarded by this object's lock. Setters and
 * include-change callbacks set bits, and executeBindings takes and clears the mask, updates only
 * the parts whose bits were set, then runs the included bindings. The constructor maps all 13 view
 * slots first, and its closing invalidateAll call queues the first full bind.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

public class ChatMessageCardSentBindingImpl extends ChatMessageCardSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include tags: the root (slot 0) holds the time layout in slot 2, and the
     * select area (slot 1) holds the selection and tip layouts in slots 3 and 4. The size 13
     * matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id take slots 5 to 12, which the private constructor casts into the
     * superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {3, 4},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.message_include_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 5);
        sViewsWithIds.put(chat.module.R.id.ll_card, 6);
        sViewsWithIds.put(chat.module.R.id.iv_card_logo, 7);
        sViewsWithIds.put(chat.module.R.id.logo, 8);
        sViewsWithIds.put(chat.module.R.id.tv_card_name, 9);
        sViewsWithIds.put(chat.module.R.id.tv_card_country, 10);
        sViewsWithIds.put(chat.module.R.id.tv_card_age, 11);
        sViewsWithIds.put(chat.module.R.id.tip, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Parent view for the selection click listener; it and the root take slots 0 and 1 because
     * they are found by binding tags, not by id.
     */
    @NonNull
    private final android.widget.RelativeLayout mSelectArea;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSelectClickListener;

    /**
     * Maps the inflated view tree into a 13-slot array and hands it to the private constructor;
     * the count must exceed the highest slot index, 12.
     */
    public ChatMessageCardSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatMessageCardSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding handled in onFieldChange; each
        // cast assumes the layout puts that view type at the listed slot.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[7]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[8]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[4]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag used to find this view during mapping, so the view no longer
        // carries it.
        this.mRootLayout.setTag(null);
        this.mSelectArea = (android.widget.RelativeLayout) bindings[1];
        this.mSelectArea.setTag(null);
        // Links the three included bindings to this one as their container, so rebind requests
        // made on them are routed through this binding.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mSelectClickListener = new chat.module.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with the listener bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, yet the message is rebound too because
                // executeBindings tests 0x18, which includes 0x10: 0x10 & 0x18 = 0x10, so both
                // blocks run.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own flags, so each one is invalidated separately.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this mask is nonzero or any include reports pending work; the checks
        // stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeReceived.hasPendingBindings()) {
            return true;
        }
        if (messageSelect.hasPendingBindings()) {
            return true;
        }
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.messageInfo; a value of another type under that
        // id throws ClassCastException, while null is accepted.
        boolean variableSet = true;
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        // The field is written before the bit is set under the lock, so a bind that sees bit 0x8
        // also reads the new message.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Schedules executeBindings instead of running it, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the three includes, matching the flag mapping at the end; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHintLayout((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(chat.module.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        // Only a change to all properties (BR._all) marks the include dirty; a single-property
        // change returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step; a setter running during the bind sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three includes receive the same message even if the field changes
        // during the bind.
        IMMessageInfo messageInfo = mMessageInfo;

        // Bit 0x10 is set only by invalidateAll, so the listener is attached on a full
        // invalidation and not on a plain message change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mSelectArea.setOnClickListener(mSelectClickListener);
        }
        // Runs on a message change (0x8) or a full invalidation (0x10). An include change alone
        // (bits 0x1 to 0x4) skips this block and reaches only the executeBindingsOn calls below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // Runs each include's own pending bindings now, after the new message has been pushed into
        // it.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;

        ChatSelectManager.get();
        // (ChatSelectManager.get() != null) ? ChatSelectManager.get().modifySelectLists(messageInfo) : (void) null
        boolean hasManager = false;

        // sourceId is not checked because only one click source, id 1, is registered. The message
        // may be null if none has been set and is passed on as it is; nothing happens when get()
        // returns null.
        hasManager = (ChatSelectManager.get() != null);
        if (hasManager) {


            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHintLayout
        flag 1 (0x2L): messageSelect
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
