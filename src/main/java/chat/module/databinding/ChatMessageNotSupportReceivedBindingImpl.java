/*
 * Binds the received chat row layout to an IMMessageInfo. The message goes to three includes (head
 * icon, selection and time), and the name view gets IMMessageUtil.getGroupNickName and is shown
 * only when the chat info reports a group. Setters and include callbacks only set bits in
 * mDirtyFlags. executeBindings takes and clears those bits in one locked step and then updates the
 * affected views. Clicks on the inner RelativeLayout pass the current message to
 * ChatSelectManager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.manager.chatSelect.ChatSelectManager;

public class ChatMessageNotSupportReceivedBindingImpl extends ChatMessageNotSupportReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    /**
     * Eight slots: the root LinearLayout (slot 0) holds the time include at index 3, and the
     * RelativeLayout (slot 1) holds the selection and head includes at 4 and 5. tvName takes slot
     * 2 and is not in the id map below; its tag is cleared in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout","chat_include_head"},
            new int[] {4,5},
            new int[] {chat.module.R.layout.message_select_layout,chat.module.R.layout.chat_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.text_content_layout, 6);
        sViewsWithIds.put(chat.module.R.id.content, 7);
    }
    // dirty bits: 0x1 messageSelect, 0x2 layoutHeadIcon, 0x4 timeReceived, 0x8 messageInfo,
    // 0x10 initial bind, 0x20/0x40 chat is not a group / is a group
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ChatMessageNotSupportReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatMessageNotSupportReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: ids 0, 1 and 2 are messageSelect, layoutHeadIcon and timeReceived,
        // in the order onFieldChange dispatches them.
        super(bindingComponent, root, 3
            , (com.dalvotor.gaga.base.sys.view.LongClickTextView) bindings[7]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the initial-bind bit 0x10, which falls under mask 0x18 (name, visibility and
     * include push) and under 0x10 (click listener); all three includes are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the message and sets bit 0x8, then notifies and requests a rebind. The name and its
     * visibility are not updated until executeBindings runs.
     */
    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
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

    /**
     * Returns true only for a whole-object notice (BR._all) from one of the three includes; any
     * other local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives while this
        // pass runs sets fresh bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        java.lang.String tvNameAndroidStringGroupNickNameMessageInfo = null;
        int tvNameAndroidViewVISIBLETvNameAndroidViewGONE = 0;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;
        boolean messageInfoChatInfoGroup = false;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;

        // Values derived from messageInfo are computed only for a new message (0x8) or the initial
        // bind (0x10). Otherwise the locals keep their defaults and the views that depend on them
        // are left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null messageInfo, chatInfo and message stay null, group stays false and
                // tvName is made GONE; getGroupNickName still receives the null message.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }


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
                tvNameAndroidStringGroupNickNameMessageInfo = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);

                // the sender name is only shown in group chats
            tvNameAndroidViewVISIBLETvNameAndroidViewGONE = ((messageInfoChatInfoGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: setMessageInfo for a group chat leaves flags 0x8, and 0x8 & 0x18 is
        // non-zero. All three includes get the message, and tvName gets the nickname and VISIBLE.
        // A non-group chat gives GONE, though the text is still set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringGroupNickNameMessageInfo);
            this.tvName.setVisibility(tvNameAndroidViewVISIBLETvNameAndroidViewGONE);
        }
        // The click listener is attached only on the initial pass; later messages need no new
        // listener because the callback reads mMessageInfo when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // The includes run their own bindings after being handed the message, so they show it in
        // this same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        ChatSelectManager.get();
        {
            // A null manager makes the click do nothing; otherwise the current message is passed
            // to modifySelectLists.
            if (ChatSelectManager.get() != null) {
                {
                    ChatSelectManager.get().modifySelectLists(messageInfo);
                }
            }
        }
    }
}
