/*
 * Binds one IMMessageInfo to a received limited-gift row with included time, select and head
 * bindings plus a name TextView. The constructor takes views and child bindings from mapBindings
 * by slot, and mDirtyFlags records what changed until executeBindings runs. On a new message or a
 * full invalidate, executeBindings reads the message's chatInfo and message and pushes the message
 * to the three children. It also sets tvName's text to the group nickname and shows tvName only
 * for group chats. A click on the inner RelativeLayout passes the current message to
 * ChatSelectManager.modifySelectLists.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.module.BR;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.lib.chat.data.IMMessage;

public class ChatGiftLimitedRowReceivedBindingImpl extends ChatGiftLimitedRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the view at slot 0 holds the time binding in slot 3, and the view at slot
        // 1 holds the select and head bindings in slots 4 and 5.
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
        // Slots 6 to 10 are found by view id. tvName in slot 2 has no id entry here, and like
        // slots 0 and 1 its mapping tag is cleared in the constructor once it is captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.tv_gift_tishi, 6);
        sViewsWithIds.put(chat.module.R.id.rel_all, 7);
        sViewsWithIds.put(chat.module.R.id.gi_chat, 8);
        sViewsWithIds.put(chat.module.R.id.gi_enlarge, 9);
        sViewsWithIds.put(chat.module.R.id.iv_Christmas2017_cap, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ChatGiftLimitedRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatGiftLimitedRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed included bindings; the remaining arguments take views and
        // child bindings out of the array by slot, with tvName coming from slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Each contained binding is linked to this one, so its whole-binding changes reach
        // onFieldChange.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Ties root to this binding, so a later bind call on it returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Sets the first bits, so the initial executeBindings attaches the listener and binds the
        // message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone still passes the 0x18 tests in executeBindings, so a full invalidate
                // sets the listener, the name and the children again.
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
            // Child bits set by onFieldChange also count as pending work.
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
        // Only BR.messageInfo is accepted and other ids return false; a value of the wrong type
        // for that id fails the cast.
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
        synchronized(this) {
            // Example: with only 0x8 set, 0x8 & 0x18 reruns the name and child updates, while 0x8
            // & 0x10 is zero, so the click listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the messageInfo property on this binding hear of the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is select, 1 is head and 2 is time; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeadIcon((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only a whole-binding change (BR._all) of the child is recorded, and other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(chat.module.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change arriving mid-pass sets new
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        // These defaults are never applied to views; they are only used inside the 0x18 branches
        // below.
        ChatInfo messageInfoChatInfo = null;
        String messageGroupNickName = null;
        int messageInfoChatInfoIsGroupViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            IMMessage messageInfoMessage = null;
            boolean chatInfoIsGroup = false;

            // A null message leaves chatInfo and message null, so chatInfoIsGroup stays false.
            if (messageInfo != null) {
                // read messageInfo.chatInfo
                messageInfoChatInfo = messageInfo.getChatInfo();
                // read messageInfo.message
                messageInfoMessage = messageInfo.getMessage();
            }

            // A null chatInfo counts as not a group.
            if (messageInfoChatInfo != null) {
                // read messageInfo.chatInfo.isGroup
                chatInfoIsGroup = messageInfoChatInfo.isGroup();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(chatInfoIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read IMMessageUtil.getGroupNickName(messageInfo.message)
            messageGroupNickName = IMMessageUtil.getGroupNickName(messageInfoMessage);
            // read messageInfo.chatInfo.isGroup ? View.VISIBLE : View.GONE
            messageInfoChatInfoIsGroupViewVISIBLEViewGONE = ((chatInfoIsGroup) ? (View.VISIBLE) : (View.GONE));
        }
        // This runs only on a full invalidate (bit 0x10), so a plain message change does not
        // replace the listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Worked case: in a one-to-one chat isGroup is false and tvName gets GONE, while in a
        // group chat it becomes VISIBLE and shows the nickname read from the message. The text is
        // set in both cases.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            TextViewBindingAdapter.setText(this.tvName, messageGroupNickName);
            this.tvName.setVisibility(messageInfoChatInfoIsGroupViewVISIBLEViewGONE);
        }
        // The children run after their variables are set above, so they bind the new message in
        // this pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        // sourceId and view are not read. Nothing happens when ChatSelectManager.get() returns
        // null; otherwise the manager receives the message bound at click time, which may be null.
        if ((chat.module.manager.chatSelect.ChatSelectManager.get()) != (null)) {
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
        flag 4 (0x10L): null
        flag 5 (0x20L): messageInfo.chatInfo.isGroup ? View.VISIBLE : View.GONE
        flag 6 (0x40L): messageInfo.chatInfo.isGroup ? View.VISIBLE : View.GONE
    flag mapping end*/
}
