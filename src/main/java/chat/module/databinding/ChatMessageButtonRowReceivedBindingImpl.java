/*
 * Binds a received chat row with buttons to an IMMessageInfo. The same message info is pushed into
 * three included layouts (time, selection box, sender head) and drives the sender nickname label,
 * which is shown only in group chats. Setters and include-change callbacks set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, updates
 * only what they cover, then runs the includes. A click on the message root hands the current
 * message info to ChatSelectManager; the constructor ends with invalidateAll, so the first pass
 * binds everything.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import com.dalvotor.lib.chat.data.IMMessage;

public class ChatMessageButtonRowReceivedBindingImpl extends ChatMessageButtonRowReceivedBinding implements OnClickListener.Listener {

    /**
     * Included layouts: the view in slot 0 holds the time layout, placed in slot 3, and the view
     * in slot 1 holds the selection and head layouts, placed in slots 4 and 5; 12 is the total
     * slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        // Views with these ids land in fixed slots 6 to 11 of the bindings array, which the
        // private constructor casts from by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 6);
        sViewsWithIds.put(R.id.text_content_layout, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.iv_Christmas2017_cap, 11);
    }
    /**
     * Slot 0, the outer layout; used here only to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 1, which holds the selection and head includes and receives the click listener on a
     * full refresh.
     */
    @NonNull
    private final RelativeLayout rlMessageRoot;
    /**
     * Click listener with callback id 1, built once in the constructor and attached in
     * executeBindings when bit 0x10 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 12-slot array using the include and id tables, then the
     * private constructor casts each slot.
     */
    public ChatMessageButtonRowReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatMessageButtonRowReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, one per included binding; each cast must
        // match the view type found at that slot or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (LongClickTextView) bindings[8]
            , (ImageView) bindings[11]
            , (ChatIncludeHeadBinding) bindings[5]
            , (MessageSelectLayoutBinding) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (MessageIncludeTimeBinding) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        // Registers each include as a child binding so its changes reach onFieldChange and it is
        // rebound together with this one.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked these views for mapping, so the tag is free once binding is
        // set up.
        this.rootLayout.setTag(null);
        this.rlMessageRoot = (RelativeLayout) bindings[1];
        this.rlMessageRoot.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Links root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run last: it needs the includes and mCallback1 in place, and it replaces the
        // all-ones start value of mDirtyFlags with 0x10 so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Resets own flags to the full-refresh bit 0x10, which covers both the messageInfo work and
     * the click listener, and invalidates the three includes before asking for one rebind.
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

    /**
     * True if this binding has any dirty bit or any include still has work; its own flags are read
     * under the same lock the setters use.
     */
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

    /**
     * Only the messageInfo id is accepted and returns true; any other id is ignored and returns
     * false. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x8 so the next executeBindings pushes it to the includes
     * and nickname label; null is allowed and hides the label.
     */
    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the property, then schedules the rebind; the views change only
        // when that pass runs.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each include so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the selection, head and time includes; any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeadIcon((ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (fieldId _all) sets bit 0x1 and returns true to ask for a
     * rebind; single-property changes return false. The head and time handlers below do the same
     * with bits 0x2 and 0x4.
     */
    private boolean onChangeMessageSelect(MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter called during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageInfoIsGroup = false;
        String messageInfoMessageGroupNickName = null;
        int messageInfoIsGroupViewVisibleViewGone = 0;
        IMMessageInfo messageInfo = mMessageInfo;
        IMMessage messageInfoMessage = null;
        ChatInfo messageInfoChatInfo = null;

        // 0x18 is bit 0x8 (messageInfo set) or 0x10 (full refresh); either one recomputes every
        // value derived from messageInfo. Bits 0x1 to 0x4 are not tested here because the includes
        // rebind themselves at the end.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null messageInfo, chatInfo and message stay null and isGroup stays false,
                // so the label ends up GONE.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }

                // A null chatInfo counts as not a group.
                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup()
                    messageInfoIsGroup = messageInfoChatInfo.isGroup();
                }
            // Records the isGroup outcome as bit 0x40 (true) or 0x20 (false) in the local copy
            // only.
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read IMMessageUtil.getGroupNickName(messageInfo.message)
                messageInfoMessageGroupNickName = IMMessageUtil.getGroupNickName(messageInfoMessage);
                // read messageInfo.chatInfo.isGroup() ? View.VISIBLE : View.GONE
                messageInfoIsGroupViewVisibleViewGone = ((messageInfoIsGroup) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: setMessageInfo with a group message gives flags 0x8, so the includes
            // receive it and tvName gets the nickname with VISIBLE; a one-to-one message gives
            // GONE.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            TextViewBindingAdapter.setText(this.tvName, messageInfoMessageGroupNickName);
            this.tvName.setVisibility(messageInfoIsGroupViewVisibleViewGone);
        }
        // The listener is attached only on a full refresh; setMessageInfo alone does not reattach
        // it, and the handler reads mMessageInfo at click time anyway.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rlMessageRoot.setOnClickListener(mCallback1);
        }
        // Runs each include after it received messageInfo above, so it binds the new value in this
        // same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;
        // Reads mMessageInfo once into a local, then passes it, possibly null, to
        // modifySelectLists when get() returns an instance; sourceId is not checked because only
        // callback id 1 exists.
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x3L): timeReceived
        flag 3 (0x4L): messageInfo
        flag 4 (0x5L): null
        flag 5 (0x6L): messageInfo.chatInfo.isGroup() is false
        flag 6 (0x7L): messageInfo.chatInfo.isGroup() is true
    flag mapping end*/
}
