/*
 * Binds the received link-news chat row to an IMMessageInfo and keeps its views in step with it.
 * The constructor maps the inflated tree into an 11-slot array and hands the typed views and three
 * included bindings (time, selection, head icon) to the superclass. Setters and child-change
 * callbacks OR bits into mDirtyFlags: 0x1 selection, 0x2 head icon, 0x4 time, 0x8 message info,
 * 0x10 full invalidation. executeBindings takes and clears those bits, pushes the message into the
 * included bindings, sets the group nickname, and runs the children's bindings. A tap on the
 * content container toggles the message in the ChatSelectManager selection.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

public class ChatTxtLinkNewsRowReceivedBindingImpl extends ChatTxtLinkNewsRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots: the root LinearLayout in slot 0 includes the time layout
        // as slot 3, and the RelativeLayout in slot 1 includes the selection and head layouts as
        // slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout,
                chat.module.R.layout.chat_include_head});
        // Views that have ids but no bound expressions, mapped by resource id to slots 6 to 10 so
        // mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.rl_link, 7);
        sViewsWithIds.put(R.id.iv_link_logo, 8);
        sViewsWithIds.put(R.id.tv_link_title, 9);
        sViewsWithIds.put(R.id.tv_link_description, 10);
    }
    // pending binding bits
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 container that hosts the selection and head includes; executeBindings attaches the
     * click listener to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Click listener with source id 1 that forwards taps to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatTxtLinkNewsRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 11-element array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatTxtLinkNewsRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed child bindings, and it matches localFieldId 0 to 2 in
        // onFieldChange; tvName is slot 2, found by tag rather than by id.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include as a child of this binding, so that a rebind it requests goes
        // through this parent.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping, so the view no longer carries the binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the full-invalidation bit stays set, and the 0x18
                // test in executeBindings still refreshes the message-driven views.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty flags, so each has to be invalidated separately.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit of this binding is enough; the children are checked only when this
            // binding itself is clean.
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
        // Only the messageInfo variable is known here; false tells the caller that any other id
        // was ignored.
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
            // Bit 0x8 is covered by the 0x18 mask that executeBindings tests.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the bindable messageInfo property, then schedules executeBindings.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId is the index of the child binding that reported a change: 0 selection, 1
        // head icon, 2 time.
        switch (localFieldId) {
            case 0 :
                return onMessageSelectChanged((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onHeadIconChanged((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onTimeReceivedChanged((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTimeReceivedChanged(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        // Only a change to the whole child object (BR._all) marks a bit; a change to a single
        // field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadIconChanged(chat.module.databinding.ChatIncludeHeadBinding HeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageSelectChanged(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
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
            // Takes and clears the flags under the lock, so a setter that runs after this point is
            // applied in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoGroupNickName = null;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        boolean messageInfoChatInfoGroup = false;
        int nickNameVisibility = 0;
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;

        // 0x18 is 0x10 or 0x8. For example, setMessageInfo on a clean row leaves flags of 0x8, and
        // 0x8 & 0x18 is nonzero, so this block runs.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null messageInfo, chatInfo and the message stay null and group stays
                // false, so the nickname is hidden and getGroupNickName receives null.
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
                // 0x40 (group) and 0x20 (not group) are set only in the local copy of the flags;
                // no later test here reads them.
                if((dirtyFlags & 0x18L) != 0) {
                    if(messageInfoChatInfoGroup) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read IMMessageUtil.getGroupNickName(messageInfo.message)
                messageInfoGroupNickName = IMMessageUtil.getGroupNickName(messageInfoMessage);
                // read messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
                nickNameVisibility = messageInfoChatInfoGroup ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same messageInfo, even when null, goes to all three includes, so they always show
        // the same message as this row.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoGroupNickName);
            this.tvName.setVisibility(nickNameVisibility);
        }
        // mCallback1 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs the children's pending bindings now, so they update in the same frame as this row.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageInfo
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        ChatSelectManager.get();
        // Does nothing when get returns null; otherwise it passes the message bound at tap time,
        // so the selection for that message changes.
        if ((ChatSelectManager.get()) != (null)) {
            // ChatSelectManager.get().modifySelectLists(messageInfo)
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }

}
