/*
 * Binds a received GIF row: the message feeds three included layouts (time, selection box, sender
 * head) and a name view that shows the group nickname only in group chats. Setters and include
 * callbacks set bits in a lock-guarded dirty mask. executeBindings takes and clears that mask,
 * derives the nickname text and the name visibility from the message's ChatInfo, applies what
 * changed and then runs the included bindings. A click on the selection area forwards the current
 * message to ChatSelectManager, and the constructor's closing invalidateAll queues the first full
 * bind.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.lib.chat.data.IMMessage;

public class ChatMessageGifGiveRowReceivedBindingImpl extends ChatMessageGifGiveRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) holds the time include in slot 3, and the select area (slot 1) holds the
     * selection and head includes in slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 6 to 10; slot 2, the name view, is found by its binding tag
     * instead, so the constructor clears its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[]{"message_include_time"},
            new int[]{3},
            new int[]{chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1,
            new String[]{"message_select_layout", "chat_include_head"},
            new int[]{4, 5},
            new int[]{chat.module.R.layout.message_select_layout,
                chat.module.R.layout.chat_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.layout, 6);
        sViewsWithIds.put(chat.module.R.id.iv_emoticon, 7);
        sViewsWithIds.put(chat.module.R.id.content, 8);
        sViewsWithIds.put(chat.module.R.id.line, 9);
        sViewsWithIds.put(chat.module.R.id.tip, 10);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSelectClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mSelectArea;

    public ChatMessageGifGiveRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must match the size given to sIncludes and exceed the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatMessageGifGiveRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass fields are filled by slot: the name view comes from slot 2 and the head
        // include from slot 5.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[6]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
        );
        // Links each include to this binding as its container so their rebind requests go through
        // here.
        setContainedBinding(this.layoutHeadIcon);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSelectArea = (android.widget.RelativeLayout) bindings[1];
        this.mSelectArea.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        // tvName is set in executeBindings, so its mapping tag is cleared like the root's and the
        // select area's.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mSelectClickListener = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, but the 0x18 tests in executeBindings cover it, so the
            // nickname, visibility and includes are recomputed along with the listener.
            mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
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
        if (layoutHeadIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.messageInfo is accepted; the return value tells the caller whether the id was
        // recognised.
        boolean variableSet = true;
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
        // Bit 0x8 marks a message change; the field is written first so a bind that sees the bit
        // reads the new value.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the selection include, 1 the head and 2 the time, each setting its
        // own bit from the flag mapping; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1:
                return onChangeLayoutHeadIcon((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2:
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only BR._all counts as a change; a single-property change returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutHeadIcon(chat.module.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set while binding start another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNickName = null;
        int tvNameVisibility = 0;
        IMMessage messageInfoMessage = null;
        ChatInfo chatInfo = null;
        boolean groupIsGroup = false;
        IMMessageInfo messageInfo = mMessageInfo;

        // Derived values are computed only on a message change or full invalidation, and the apply
        // block below uses the same mask, so the defaults above are never applied. The nickname is
        // looked up even for non-group chats, but it is only shown in a group.
        if ((dirtyFlags & 0x18L) != 0) {


            if (messageInfo != null) {
                // read messageInfo.chatInfo
                chatInfo = messageInfo.getChatInfo();
                // read messageInfo.message
                messageInfoMessage = messageInfo.getMessage();
            }
            // A null message or null ChatInfo leaves groupIsGroup false, which hides the name.
            // Example: a group ChatInfo gives true, so tvName is VISIBLE with the nickname; a
            // one-to-one chat gives GONE.
            if (chatInfo != null) {
                // read messageInfo.chatInfo.group
                groupIsGroup = chatInfo.isGroup();
            }
            // Records which branch of the visibility choice was taken in the local copy of the
            // flags: 0x40 for a group, 0x20 otherwise.
            if ((dirtyFlags & 0x18L) != 0) {
                if (groupIsGroup) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read IMMessageUtil.getGroupNickName(messageInfo.message)
            groupNickName = IMMessageUtil.getGroupNickName(messageInfoMessage);
            // read messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
            tvNameVisibility = ((groupIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mSelectArea.setOnClickListener(mSelectClickListener);
        }
        // TextViewBindingAdapter.setText leaves tvName alone when the text is unchanged, so
        // rebinding the same message does not reset the name.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupNickName);
            this.tvName.setVisibility(tvNameVisibility);
        }
        // Included bindings run last, after they have received the new message above.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;

        ChatSelectManager.get();
        // (ChatSelectManager.get() != null) ? ChatSelectManager.get().modifySelectLists(messageInfo) : (void) null
        boolean hasManager = false;

        // sourceId is not checked because only click source 1 exists. The message may be null and
        // is passed on unchanged; nothing happens when get() returns null.
        hasManager = (ChatSelectManager.get() != null);
        if (hasManager) {


            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
        flag 6 (0x40L): messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
    flag mapping end*/
}
