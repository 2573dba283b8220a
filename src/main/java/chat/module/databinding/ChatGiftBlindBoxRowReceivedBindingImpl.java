/*
 * Implements the received row binding. It maps twelve view slots, tracks a bit mask of pending
 * work, and in executeBindings derives the sender name and its visibility from the message. It
 * also passes the message to the head icon, selection and time sub-bindings. setMessageInfo sets
 * bit 0x8, and a whole-object change in a child sets 0x1, 0x2 or 0x4. invalidateAll resets the
 * mask to 0x10, which also rewires the click listener. executeBindings takes and clears the mask
 * under a lock, applies the parts selected by 0x18 and 0x10, then flushes each child. A click on
 * the inner container passes the current message to the selection manager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

public class ChatGiftBlindBoxRowReceivedBindingImpl extends ChatGiftBlindBoxRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the inner container, 2 tvName, 3 to 5 the included
        // layouts and 6 to 11 the views found by id. setIncludes(1, ...) places both the selection
        // and head layouts inside slot 1, and time goes inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are located by id; slots 6 to 11 feed rlContent, layout, cover, title, tip
        // and tvActivityOpen.
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tip, 10);
        sViewsWithIds.put(R.id.tv_activity_open, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatGiftBlindBoxRowReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the twelve-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatGiftBlindBoxRowReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each slot must match the
        // static block; for example, tvName is slot 2, a tagged view rather than one found by id.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Registering each include as a child sends its changes to onFieldChange and lets
        // executeBindingsOn drive its rebinds.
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
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // The first full invalidation makes the initial pass bind the message, the name field and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces pending bits; this is enough because 0x10 also satisfies
                // the 0x18 test that re-reads the message.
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
            // Pending if its own mask is nonzero or any of the three children has pending work.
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
        // Only messageInfo is accepted; any other id returns false.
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
            // 0x8 marks the message so the next pass recomputes the name and visibility and pushes
            // the message to the children.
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
        // The child order differs from the sent GIF row: 0 messageSelect, 1 layoutHeadIcon, 2
        // timeReceived, mapped to bits 0x1, 0x2 and 0x4.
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
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        // Only BR._all dirties the bit; a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setter set new bits that
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value below comes from the same message even if it is
        // replaced mid-pass.
        IMMessageInfo messageInfo = mMessageInfo;
        java.lang.String messageInfoMessageGetFromNickname = null;
        com.dalvotor.lib.chat.data.IMMessage messageInfoGetMessage = null;
        boolean messageInfoChatInfoIsGroup = false;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        int tvNameAndroidVisibilityVISIBLEViewGONE = 0;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;

        // Derived values are recomputed only when the message changed (0x8) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // Null-safe reads: a null message leaves chatInfo and the message null, so isGroup
                // stays false.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoGetMessage = messageInfo.getMessage();
                }
                // read messageInfo.message
                messageInfoMessage = messageInfoGetMessage;


                // Without chatInfo the row is treated as a non-group chat.
                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup
                    messageInfoChatInfoIsGroup = messageInfoChatInfo.isGroup();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoChatInfoIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // group nickname of messageInfo.message
                messageInfoMessageGetFromNickname = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);


                // read messageInfo.chatInfo.isGroup ? View.VISIBLE : View.GONE
                tvNameAndroidVisibilityVISIBLEViewGONE = ((messageInfoChatInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Sub-bindings get the same message; their views update when executeBindingsOn runs
            // below.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            // The binding adapter compares the new text with the current text and skips identical
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoMessageGetFromNickname);
            this.tvName.setVisibility(tvNameAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation (0x10), not on each message change.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Flushed after their variables are set, so the children render the new message in this
        // pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;
        ChatSelectManager.get();
        // With no manager instance, the click has no effect.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager manager = ChatSelectManager.get();
            // The message passed on may be null if nothing has been bound yet.
            manager.modifySelectLists(messageInfo);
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
        flag 5 (0x20L): chatInfo.isGroup ? View.VISIBLE : View.GONE
        flag 6 (0x40L): chatInfo.isGroup ? View.VISIBLE : View.GONE
    flag mapping end*/
}
