/*
 * Implements the received custom-card row, which shows a sender name only in group chats and
 * passes the message info down to three included layouts. The constructor maps the inflated tree
 * into an eight-slot array, links the included bindings as contained, creates the click callback
 * and invalidates everything to schedule the first pass. setMessageInfo or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the chat info and message from the stored value, and updates the name, the listener
 * and the children. A click on the inner content container passes the current message info to
 * ChatSelectManager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.lib.chat.data.IMMessage;

public class ChatCustomCardRowReceivedBindingImpl extends ChatCustomCardRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the inner RelativeLayout, 2 is the name
        // TextView, 3 to 5 are included bindings, and 6 and 7 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0 (the root) contains the time include, which is stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        // Slot 1 contains the select include at slot 4 and the head-icon include at slot 5, and
        // the order of the names matches the order of the slot and layout arrays.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout,
                R.layout.chat_include_head});
        // These views are located by resource id rather than by binding tag; rl_content goes to
        // slot 6 and layout goes to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built with this binding and id 1 and attached to mboundView1 during the first full bind, so
     * a click reaches _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ChatCustomCardRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatCustomCardRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observed local fields; ids 0, 1 and 2 are the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[7]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding's pass.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was used to find the view during mapping, now that the view
        // is held directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Stores this binding on the root view so that the library can later return it for the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind flag and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone triggers both the listener setup and,
                // through the 0x18 mask, the recomputation from messageInfo.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so that they fully rebind when
        // executeBindingsOn runs them.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits; otherwise the included bindings are checked
            // in turn.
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
        if (layoutHeadIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.messageInfo is accepted; any other id returns false so the caller can tell
            // this layout lacks that variable, and a value of the wrong type fails the cast.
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
            // For example, a new message info sets only 0x8, so the next pass refreshes the name
            // and the children but leaves the click listener untouched.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each handler reacts only to BR._all and returns true so that the library counts
                // the change as handled.
                return onMessageSelectChange((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onHeadIconChange((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onTimeChange((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMessageSelectChange(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadIconChange(chat.module.databinding.ChatIncludeHeadBinding HeadIcon, int fieldId) {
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
        // Copies and clears the flags inside the lock, so a setter that runs while views update
        // queues a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNickName = null;
        int nameVisibility = 0;
        IMMessageInfo vm = mMessageInfo;
        IMMessage vmGetMessage = null;
        boolean isGroup = false;
        ChatInfo vmGetChatInfo = null;

        // Both a new message info (0x8) and a full invalidation (0x10) recompute the derived
        // values.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null vm, chat info stays null, isGroup stays false and the name is
                // hidden.
                if (vm != null) {
                    // read vm
                    vmGetChatInfo = vm.getChatInfo();
                    vmGetMessage = vm.getMessage();
                }

                if (vmGetChatInfo != null) {
                    // read chat.module.ui.body.ChatInfo.isGroup()
                    isGroup = vmGetChatInfo.isGroup();
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if(isGroup) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // read IMMessageUtil.getGroupNickName(vm.Message)
            groupNickName = IMMessageUtil.getGroupNickName(vmGetMessage);

            // A group chat shows the name (VISIBLE); any other chat or missing chat info removes
            // it from layout (GONE), although the text is still set.
            nameVisibility = isGroup ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener is set only on a full invalidation, which happens after construction or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same vm object is handed to each included binding before they run.
            this.layoutHeadIcon.setMessageInfo(vm);
            this.messageSelect.setMessageInfo(vm);
            this.timeReceived.setVm(vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupNickName);
            this.tvName.setVisibility(nameVisibility);
        }
        // Runs the children's pending bindings now, after their variables were set above, so the
        // whole row updates in one pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    /**
     * sourceId is the id given to mCallback1, which is 1, and the clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo vm = mMessageInfo;
        ChatSelectManager.get();
        // The message info read at click time, which may be null, is passed on only when
        // ChatSelectManager.get() returns an instance.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(vm);
        }
    }
	// dirtyFlags
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): chat.module.ui.body.ChatInfo.isGroup() is false
        flag 6 (0x40L): chat.module.ui.body.ChatInfo.isGroup() is true
    flag mapping end*/
}
