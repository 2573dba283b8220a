/*
 * Binds one received voice-message row to an IMMessageInfo. setMessageInfo or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * then pushes the message into tvName, its visibility and the included time, select and head
 * layouts. The four included bindings are invalidated, given the lifecycle owner and executed
 * along with this one. A click on relativeRoot passes the current message to ChatSelectManager
 * when get() returns one. mDirtyFlags is only read or written while holding this object's lock.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;

/**
 * Bits of mDirtyFlags: 0x1 voice item, 0x2 select, 0x4 head and 0x8 time (local fields 0 to 3),
 * 0x10 messageInfo, 0x20 full invalidation. 0x40 and 0x80 only appear in executeBindings' local
 * copy.
 */
public class ChatVoiceRowReceivedBindingImpl extends ChatVoiceRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    // IDs for views that have no corresponding field.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the count passed to mapBindings, and every slot index below must
        // match a bindings[] index read in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0 (the root) holds the time include in slot 4, slot 1 holds the select and head
        // includes in slots 5 and 6, and slot 3 holds the voice item in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {4},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {5, 6},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.chat_include_head});
        sIncludes.setIncludes(3, 
            new String[] {"talk_item_receivevoice_talk"},
            new int[] {7},
            new int[] {chat.module.R.layout.talk_item_receivevoice_talk});
        // Views found only by id take slots 8 to 11. Together with tagged views 0 to 3 and
        // includes 4 to 7, this fills all twelve slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 8);
        sViewsWithIds.put(chat.module.R.id.iv_see, 9);
        sViewsWithIds.put(chat.module.R.id.iv_Christmas2017_cap, 10);
        sViewsWithIds.put(chat.module.R.id.tv_chat_sysmessage_hint, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills the 12-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public ChatVoiceRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatVoiceRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[6]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (chat.module.databinding.TalkItemReceivevoiceTalkBinding) bindings[7]
            );
        // Each include is attached with setContainedBinding, and the tags on mapped views are
        // cleared to null once their slot is read.
        setContainedBinding(this.layoutHeadIcon);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setContainedBinding(this.voiceLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new chat.module.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback2 exists, so the first executeBindings sees bit 0x20 and
        // attaches the listener. The source id 1 reaches _internalCallbackOnClick, which does not
        // branch on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every earlier bit, including the initial all-ones
                // value. 0x20 alone still passes both masks that executeBindings checks (0x30 and
                // 0x20).
                mDirtyFlags = 0x20L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        voiceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked first under the lock, then each include in order. The first pending one
     * returns true.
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
        if (voiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.messageInfo is handled. Any other id changes nothing and returns false, while a
     * value of the wrong type fails the cast with ClassCastException.
     */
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

    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        // The field is written before bit 0x10 is set, so a pass that sees the bit also reads the
        // new value. Null is accepted and makes tvName GONE on the next pass.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
        voiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the voice item, 1 select, 2 head and 3 time. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkItemReceiveVoice((chat.module.databinding.TalkItemReceivevoiceTalkBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelectLayout((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeChatIncludeHead((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 3 :
                return onChangeMessageIncludeTime((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the include's bit and returns true to ask for a rebind. Any other fieldId
     * is reported as unhandled; the three methods below follow the same pattern.
     */
    private boolean onChangeTalkItemReceiveVoice(chat.module.databinding.TalkItemReceivevoiceTalkBinding TalkItemReceiveVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelectLayout(chat.module.databinding.MessageSelectLayoutBinding MessageSelectLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatIncludeHead(chat.module.databinding.ChatIncludeHeadBinding ChatIncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageIncludeTime(chat.module.databinding.MessageIncludeTimeBinding MessageIncludeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessageInfoIsGroup = false;
        java.lang.String messageInfoGroupNickName = null;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;
        int stateTvNameAndroidVisibi = 0;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMMessage = null;

        // Example: after only setMessageInfo, dirtyFlags is 0x10. 0x10 & 0x30 is nonzero, so this
        // block runs, but 0x10 & 0x20 is zero, so the click listener is left as it was.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null messageInfo or a null chatInfo leaves isGroup false, which later makes
                // tvName GONE.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.MMessage
                    messageInfoMMessage = messageInfo.getMessage();
                }


                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup()
                    androidxDatabindingViewDataBindingSafeUnboxMessageInfoIsGroup = messageInfoChatInfo.isGroup();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMessageInfoIsGroup) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read IMMessageUtil.getGroupNickName(messageInfo.MMessage)
                messageInfoGroupNickName = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMMessage);


                // read messageInfo.chatInfo.isGroup() ? View.VISIBLE : View.GONE
                stateTvNameAndroidVisibi = ((androidxDatabindingViewDataBindingSafeUnboxMessageInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The same messageInfo goes to the head and select includes and, through setVm, to the
            // time include. voiceLayout receives nothing here.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoGroupNickName);
            this.tvName.setVisibility(stateTvNameAndroidVisibi);
        }
        // Attached only on full invalidation. The callback reads mMessageInfo when clicked, so a
        // message change needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.relativeRoot.setOnClickListener(mCallback2);
        }
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(voiceLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageInfo
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // chatSelectManager != null
        boolean chatSelectManagerJavaLangObjectNull = false;
        // chatSelectManager2
        chat.module.manager.chatSelect.ChatSelectManager chatSelectManager2 = null;
        // chatSelectManager
        chat.module.manager.chatSelect.ChatSelectManager chatSelectManager = null;



        // chatSelectManager = ChatSelectManager.get()
        chatSelectManager = chat.module.manager.chatSelect.ChatSelectManager.get();


        // ChatSelectManager.get() != null
        chatSelectManagerJavaLangObjectNull = (chat.module.manager.chatSelect.ChatSelectManager.get()) != (null);
        // modifySelectLists runs only when ChatSelectManager.get() is non-null. It receives the
        // message current at click time, which may be null.
        if (chatSelectManagerJavaLangObjectNull) {



            // chatSelectManager2 = ChatSelectManager.get()
            chatSelectManager2 = chat.module.manager.chatSelect.ChatSelectManager.get();


            // chatSelectManager2.modifySelectLists(messageInfo)
            chatSelectManager2.modifySelectLists(messageInfo);
        }
    }
}
