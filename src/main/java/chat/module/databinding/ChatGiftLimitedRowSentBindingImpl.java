/*
 * Binds a sent limited-gift chat row. It wires the row's three included layouts (time, selection
 * box and tip) to one IMMessageInfo, and makes the inner RelativeLayout toggle that message in
 * ChatSelectManager when tapped. State lives in the mDirtyFlags bitmask: setters and child-change
 * callbacks set bits under the instance lock, and executeBindings reads and clears them in one
 * step. setMessageInfo or invalidateAll marks bits and requests a rebind. executeBindings then
 * pushes the message into the included bindings and runs their own bindings in turn.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

/**
 * Implements the Listener so the shared OnClickListener class can route taps on mboundView1 back
 * here through _internalCallbackOnClick.
 */
public class ChatGiftLimitedRowSentBindingImpl extends ChatGiftLimitedRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 10-entry bindings array hold included layouts: the
     * views in slots 0, 1 and 2 contain the time, selection and tip layouts, whose bindings land
     * in slots 3, 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bindings of their own to bindings-array slots 6 to 9, so they
     * can be handed to the superclass constructor by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{3}, new int[]{chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout"}, new int[]{4}, new int[]{chat.module.R.layout.message_select_layout});
        sIncludes.setIncludes(2, new String[]{"message_include_tip"}, new int[]{5}, new int[]{chat.module.R.layout.message_include_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.tv_gift_tishi, 6);
        sViewsWithIds.put(chat.module.R.id.rl_content_parent, 7);
        sViewsWithIds.put(chat.module.R.id.gi_chat, 8);
        sViewsWithIds.put(chat.module.R.id.gi_enlarge, 9);
    }

    /**
     * Dirty bits: 0x1, 0x2 and 0x4 mean the tip, selection or time layout reported a change, 0x8
     * means messageInfo was set, and 0x10 means everything must be rebound. The constructor's
     * invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Single click listener with source id 1, created once in the constructor and attached to
     * mboundView1 only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ChatGiftLimitedRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array whose slots the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChatGiftLimitedRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included layout, which is why
        // onFieldChange handles ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (chat.module.databinding.MessageIncludeTipBinding) bindings[5]
                , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used from the views this
        // binding updates itself.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each included binding makes its changes reach onFieldChange; the local ids
        // there are 0 for tip, 1 for selection and 2 for time.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        setRootTag(root);
        // listeners
        mCallback32 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit, which
            // executeBindings treats as covering both the listener and the message.
            mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the messageInfo variable is known here; any other id leaves state untouched and
        // returns false so the caller can tell it was not applied.
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, then schedules executeBindings rather than touching
        // views in this call.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each included binding so they run under the same lifecycle
        // as the row.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageHintLayout((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1:
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2:
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageHintLayout(chat.module.databinding.MessageIncludeTipBinding ChatGiftLimitedRowSentBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks the bit; other field ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding ChatGiftLimitedRowSentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding ChatGiftLimitedRowSentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one locked step means changes that arrive
        // during binding set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback32);
        }
        // 0x18 matches either a new message or a full rebind. For example, after setMessageInfo
        // alone the flags are 0x8, so the message is pushed but the listener (0x10) is not set
        // again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // The included bindings run after they receive the message, so their views reflect it
        // within this same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    /**
     * Entry point for mCallback32; sourceId is not consulted because this row has only one
     * listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo vm = mMessageInfo;

        ChatSelectManager.get();
        // modifySelectLists receives the message current at tap time, which may be null; nothing
        // happens when ChatSelectManager.get() returns null.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(vm);
        }
    }

}
