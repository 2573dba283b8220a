/*
 * Binds a received bubble-give chat row to an IMMessageInfo. The head, select and time includes
 * receive the message. The sender-name view shows a group nickname, and is visible only when the
 * chat is a group. Setters and child-change callbacks set bits in mDirtyFlags. executeBindings
 * takes the bits, works out the name text and its visibility, pushes the values into views and
 * includes, then runs the children's bindings. A click on the content area sends the message held
 * at that time to ChatSelectManager.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

/**
 * Implements the click listener interface so that mCallback, built with source id 1, calls back
 * into _internalCallbackOnClick.
 */
public class ChatMessageBubbleGiveRowReceivedBindingImpl extends ChatMessageBubbleGiveRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. View 0 holds the time include in slot 3, and view 1 holds the
        // select include in slot 4 and the head include in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"message_include_time"},
            new int[]{3}, new int[]{chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout", "chat_include_head"},
            new int[]{4, 5}, new int[]{chat.module.R.layout.message_select_layout, chat.module.R.layout.chat_include_head});
        // Views with ids use slots 6 to 12. Slot 2 is tvName, which has no id here but is tagged
        // so mapBindings can find it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rel_all, 6);
        sViewsWithIds.put(chat.module.R.id.text_content_layout, 7);
        sViewsWithIds.put(chat.module.R.id.tv_tips, 8);
        sViewsWithIds.put(chat.module.R.id.iv_bubble, 9);
        sViewsWithIds.put(chat.module.R.id.content, 10);
        sViewsWithIds.put(chat.module.R.id.tv_use, 11);
        sViewsWithIds.put(chat.module.R.id.iv_Christmas2017_cap, 12);
    }
    // views
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final RelativeLayout mClickLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ChatMessageBubbleGiveRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatMessageBubbleGiveRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must match the slot numbers in the static block. For example, slot 2
        // becomes tvName and slot 10 becomes content.
        super(bindingComponent, root, 3
            , (com.dalvotor.gaga.base.sys.view.LongClickTextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.layoutHeadIcon);
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mClickLayout = (android.widget.RelativeLayout) bindings[1];
        this.mClickLayout.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        // tvName is bound from the message, so its placeholder tag is cleared like the other
        // untagged views.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. That covers both the message branch (0x18) and the
                // click-listener branch (0x10) of executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so its own bindings run again through
        // executeBindingsOn.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of its three includes still has work pending.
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
        // messageInfo is the only accepted variable. Other ids return false.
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
            // Bit 3 (0x8) marks a new message. It triggers the name and include updates but not
            // the listener.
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
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids differ from the sent row: here 0 is select, 1 is head, 2 is time. The ids must
        // match the order in which the children were registered.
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
        // Only BR._all marks the child dirty. Finer field changes return false and cause no rebind
        // here.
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
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so an update that lands
            // during this pass sets new bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = null;
        int tvNameVisibility = 0;
        boolean chatInfoIsGroup = false;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        IMMessageInfo messageInfo = mMessageInfo;
        chat.module.ui.body.ChatInfo chatInfo = null;
        boolean messageInfoChatInfoIsGroup = false;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null message leaves chatInfo and the message null, so the group test below
                // stays false.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    chatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }


                // With no chatInfo the chat is treated as not a group, and the name is hidden.
                if (chatInfo != null) {
                    // read messageInfo.chatInfo.isGroup()
                    chatInfoIsGroup = chatInfo.isGroup();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(chatInfoIsGroup) {
                        // These bits are set only on the local copy, where they record which
                        // branch of the group test was taken (0x40 for group, 0x20 otherwise).
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read IMMessageUtil.getGroupNickName(messageInfo.message)
                nickName = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);
                // Example: in a group chat tvName is VISIBLE and shows the group nickname. In a
                // one-to-one chat, or with a null message, it is GONE.
                messageInfoChatInfoIsGroup = chatInfoIsGroup;
            // read messageInfo.chatInfo.isGroup() ? View.VISIBLE : View.GONE
                tvNameVisibility = messageInfoChatInfoIsGroup ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {

                    // Every include gets the same message. tvName gets its text and visibility in
                    // the same step, so the two always come from one read.
                    this.layoutHeadIcon.setMessageInfo(messageInfo);
                    this.messageSelect.setMessageInfo(messageInfo);
                    this.timeReceived.setVm(messageInfo);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickName);
                this.tvName.setVisibility(tvNameVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only when bit 4 is set, which happens after invalidateAll,
            // the constructor included.
            this.mClickLayout.setOnClickListener(mCallback);
        }
        // The children run after this binding has given them the message, so they bind the new
        // value in the same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // The message is read when the click happens, so a message set after binding is the one
        // that gets selected.
        IMMessageInfo messageInfo = mMessageInfo;
        ChatSelectManager.get();
        // The selection list changes only if the select manager instance exists. Otherwise the
        // click does nothing.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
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
        flag 5 (0x20L): messageInfo.chatInfo.isGroup() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): messageInfo.chatInfo.isGroup() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
