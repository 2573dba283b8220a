/*
 * Binds the received music-link chat row. It maps the inflated view tree into slots, wires three
 * included sub-layouts as child bindings, and pushes the row's IMMessageInfo into those includes
 * and into the sender-name TextView. Setting the message, a wholesale change in an include, or a
 * full invalidate each set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, does only the work they select, then runs each include's own
 * pending bindings. Clicks on the inner RelativeLayout go through one callback that passes the
 * current message to ChatSelectManager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;

public class ChatTxtLinkMusicRowReceivedBindingImpl extends ChatTxtLinkMusicRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots that mapBindings fills; the include entries and id map below must
        // stay inside that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root view in slot 0 includes message_include_time, whose binding lands in slot 3 and
        // becomes timeReceived.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {chat.module.R.layout.message_include_time});
        // The RelativeLayout in slot 1 includes the select overlay and the head icon, whose
        // bindings land in slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.chat_include_head});
        // Views found by id fill slots 6 to 12; slot 2, tvName, has no entry here and has its tag
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 6);
        sViewsWithIds.put(chat.module.R.id.rl_link, 7);
        sViewsWithIds.put(chat.module.R.id.image_layout, 8);
        sViewsWithIds.put(chat.module.R.id.iv_link_logo, 9);
        sViewsWithIds.put(chat.module.R.id.iv_link_music_play, 10);
        sViewsWithIds.put(chat.module.R.id.tv_link_title, 11);
        sViewsWithIds.put(chat.module.R.id.tv_link_description, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner container that receives the selection click listener on a full-refresh pass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and returns the 13-slot array that the private constructor
     * unpacks.
     */
    public ChatTxtLinkMusicRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatTxtLinkMusicRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per include handled in onFieldChange; the
        // arguments follow the base constructor's parameter order, not slot order, so each cast
        // depends on the slot layout set up in the static block.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Marks each include as owned by this binding, so its work runs inside this binding's
        // pass.
        setContainedBinding(this.layoutHeadIcon);
        setContainedBinding(this.messageSelect);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers left on these views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with just 0x10, so the first pass attaches the click
        // listener and refreshes every view driven by messageInfo.
        invalidateAll();
    }

    /**
     * Resets the flags to only the full-refresh bit 0x10, dropping pending 0x1 to 0x8 bits because
     * a 0x10 pass covers all they would trigger. It then invalidates each include and schedules a
     * rebind.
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
     * Returns true at the first sign of work: its own flags under the lock, then timeReceived,
     * messageSelect and layoutHeadIcon in that order.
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
     * Only BR.messageInfo is accepted; any other id returns false so the caller knows the variable
     * does not belong to this layout.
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

    /**
     * Stores the message, sets bit 0x8 so the next pass refreshes the includes and the name,
     * notifies messageInfo observers, then schedules the rebind.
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

    /**
     * Forwards the owner to all three includes so they observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids map to dirty bits: 0 messageSelect to 0x1, 1 layoutHeadIcon to 0x2, 2
     * timeReceived to 0x4; an unknown id reports no change.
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
    /**
     * Only a wholesale change (BR._all) marks the include dirty; a change to one field of it
     * returns false and leaves the flags alone, and the two handlers below behave the same way.
     */
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoMessageGroupNickName = null;
        int messageInfoChatInfoIsGroupViewVISIBLEViewGONE = 0;
        boolean messageInfoChatInfoIsGroup = false;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;

        // 0x18 matches a new message (0x8) or a full refresh (0x10); when messageInfo or its chat
        // info is null, isGroup stays false and the name ends up GONE.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (messageInfo != null) {
                        // read messageInfo.chatInfo
                        messageInfoChatInfo = messageInfo.getChatInfo();
                        // read messageInfo.message
                        messageInfoMessage = messageInfo.getMessage();
                    }


                    if (messageInfoChatInfo != null) {
                        // read messageInfo.chatInfo.group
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


                    // read chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfo.message)
                    messageInfoMessageGroupNickName = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);


                    // read messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
                    messageInfoChatInfoIsGroupViewVISIBLEViewGONE = ((messageInfoChatInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setMessageInfo on an already bound row the flags are 0x8, so 0x8 & 0x18
        // is nonzero and this block runs, while 0x8 & 0x10 is zero and the listener is not
        // attached again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoMessageGroupNickName);
            this.tvName.setVisibility(messageInfoChatInfoIsGroupViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit attaches the listener, which happens on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Includes run their own pending work on every pass, whatever the flags, so a dirty
        // include is refreshed even when this binding had nothing to do.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    /**
     * Reads mMessageInfo once, then passes it to modifySelectLists only when
     * ChatSelectManager.get() returns non-null; sourceId and the clicked view are not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        if (chat.module.manager.chatSelect.ChatSelectManager.get() != null) {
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
        flag 5 (0x20L): chatInfo.group ? View.VISIBLE : View.GONE
        flag 6 (0x40L): chatInfo.group ? View.VISIBLE : View.GONE
    flag mapping end*/
}
