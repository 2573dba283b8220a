/*
 * Implements the received red-packet binding: it maps the view tree into the base fields, observes
 * three nested bindings, and fills the sender-name text and the children from the current
 * IMMessageInfo. mDirtyFlags is shared state locked on this. setMessageInfo and invalidateAll set
 * bits and request a rebind, and executeBindings consumes the bits to decide which views to write.
 * The sender name is visible only for group chats. Clicks on the RelativeLayout in slot 1 go
 * through mCallback2 to _internalCallbackOnClick, which passes the message to ChatSelectManager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.generated.callback.OnClickListener;

public class ChatRedPacketRecvBindingImpl extends ChatRedPacketRecvBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The root (slot 0) includes the time layout at slot 3, and slot 1 includes
        // the select and head layouts at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.chat_include_head});
        // Plain-id views fill slots 6 to 10, and these slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.send_image_parent, 6);
        sViewsWithIds.put(chat.module.R.id.icon, 7);
        sViewsWithIds.put(chat.module.R.id.tv_red_packet_message, 8);
        sViewsWithIds.put(chat.module.R.id.tv_red_packet_open, 9);
        sViewsWithIds.put(chat.module.R.id.tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ChatRedPacketRecvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single traversal of root fills the slot array that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatRedPacketRecvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not parameter order. Slot 2 is tvName, slot 10 is tip,
        // and slots 8 and 9 are the two red-packet text views.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers each included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept only in this class because it is the click target and has no field in the base
        // class.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which falls inside both the 0x18 and 0x10 masks, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child's, and stops at the first one still
            // pending.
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
        // Only BR.messageInfo is accepted; any other id returns false and leaves state unchanged.
        if (chat.module.BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        // Stores the value, marks bit 0x8 and notifies property observers, then schedules
        // executeBindings instead of running it immediately.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(chat.module.BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layouts observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are assigned differently from the picture row: 0 is messageSelect, 1 is the
        // head and 2 is the time binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHead((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only whole-object changes (BR._all) of a child are recorded; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHead(chat.module.databinding.ChatIncludeHeadBinding LayoutHead, int fieldId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during the writes
            // triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        java.lang.String messageInfoGroupNickName = null;
        boolean messageInfoChatInfoGroup = false;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;
        int tvNameAndroidVisibilityVISIBLETvNameAndroidVisibilityGONE = 0;

        // Mask 0x18 matches either a new message (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }

                // A null chatInfo leaves the group flag false, which hides the sender name.
                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.group
                    messageInfoChatInfoGroup = messageInfoChatInfo.isGroup();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoChatInfoGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read IMMessageUtil.getGroupNickName(messageInfo.message)
                messageInfoGroupNickName = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);
                // read messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
                tvNameAndroidVisibilityVISIBLETvNameAndroidVisibilityGONE = ((messageInfoChatInfoGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each child gets the same IMMessageInfo, null included.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoGroupNickName);
            this.tvName.setVisibility(tvNameAndroidVisibilityVISIBLETvNameAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Children run their own pending bindings after receiving the values set above.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // messageInfo
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        chat.module.manager.chatSelect.ChatSelectManager.get();
        if (chat.module.manager.chatSelect.ChatSelectManager.get() != null) {
                // Passes the message, which may be null, to the selection manager only when get()
                // returns an instance.
                chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): click listener
        flag 5 (0x20L): messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
        flag 6 (0x40L): messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
    flag mapping end*/
}
