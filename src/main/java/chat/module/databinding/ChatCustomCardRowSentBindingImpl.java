/*
 * Implements the sent custom-card row, which passes the message info to three included layouts and
 * wires a selection click. The constructor maps the inflated tree into seven slots, links the
 * time, select and tip bindings as contained, creates the click callback and invalidates
 * everything to schedule the first pass. setMessageInfo and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, sets the listener on a full
 * rebind, pushes the message info to the children and runs their bindings. A click on the inner
 * container passes the current message info to ChatSelectManager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

public class ChatCustomCardRowSentBindingImpl extends ChatCustomCardRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the inner RelativeLayout, 2 to 4 are
        // included bindings, and 5 and 6 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {R.layout.message_include_time});
        // Slot 1 holds the select include at slot 3 and the tip include at slot 4, with names,
        // slots and layouts in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {3, 4},
            new int[] {R.layout.message_select_layout,
                R.layout.message_include_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_content is found by id at slot 5 and layout at slot 6.
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ChatCustomCardRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatCustomCardRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids follow a different order than in the received row: 0 is the tip include,
        // 1 is select and 2 is time, as onFieldChange shows.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[4]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag used during mapping, since the view is now held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        // Stores this binding on the root so that the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x10 alone leads to the listener setup and, through
                // the 0x18 mask, to pushing the message info to the children.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or any included binding still has work.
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
        boolean variableSet = true;
            // Any id other than BR.messageInfo returns false, and a value of the wrong type fails
            // the cast.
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
        synchronized(this) {
            // For example, a new message info sets 0x8, so the next pass updates the children
            // (0x18 mask) but does not set the listener again (0x10 clear).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each handler reacts only to BR._all, setting its bit and reporting the change as
                // handled.
                return onMessageHintChange((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onMessageSelectChange((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onTimeChange((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMessageHintChange(chat.module.databinding.MessageIncludeTipBinding MessageHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageSelectChange(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChange(chat.module.databinding.MessageIncludeTimeBinding Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock, so concurrent setters
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The children receive the same object, possibly null, and render it during the
            // executeBindingsOn calls below.
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // Runs the children's bindings in this pass, after their variables have been set.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    /**
     * Only one callback exists, so sourceId, which is 1, and the clicked view are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo vm = mMessageInfo;
        ChatSelectManager.get();
        // Forwards the message info held at click time only when ChatSelectManager.get() returns
        // an instance.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(vm);
        }
    }
	// dirtyFlags
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): messageHintLayout
        flag 1 (0x2L): messageSelect
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
