/*
 * Binds one IMMessageInfo to the received live-share row. It locates the row's views and three
 * included sub-bindings once. On each rebind it forwards the message info to those sub-bindings,
 * fills the name text and shows or hides it, and wires a click on the content container to the
 * chat selection manager. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and applies just
 * the parts they cover. invalidateAll sets the bit that covers everything and cascades to the
 * children, and each pass ends by running the children's pending bindings.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;

public class ChatLiveShareNormalRowReceivedBindingImpl extends ChatLiveShareNormalRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots hold included layouts: the root (slot 0) includes the time
     * layout into slot 3, and the view in slot 1 includes the selection and head layouts into
     * slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 10 for views found by id. Slot 2, the name text, is absent here
     * and is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout,
                R.layout.chat_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.cover, 9);
        sViewsWithIds.put(R.id.tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout in slot 1 that hosts the selection and head includes and receives the
     * row's click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and returns an array of 11 entries indexed by the
     * slot numbers above.
     */
    public ChatLiveShareNormalRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatLiveShareNormalRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Marks each included binding as contained by this one, so a rebind a child requests is
        // routed through this binding.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Associates this binding with the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with the full-bind bit, so the first pass sets
        // both the message views and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full pass: 0x10 & 0x18 is non-zero, so the message-info block
                // runs, and 0x10 & 0x10 also sets the click listener.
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
            // Bindings are pending if this binding has any dirty bit or if any included binding
            // still has work.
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
        // Only the messageInfo variable belongs to this layout; any other id leaves the binding
        // untouched and returns false, so the caller knows the value was not applied.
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
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // Bit 0x8 marks the message info as changed; the view updates wait for
            // executeBindings, which requestRebind schedules rather than runs here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to each included binding ties their observed values to the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the selection, head and time includes; any other id is
        // reported as not handled.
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
        // Only a change of the whole child binding (BR._all) sets its dirty bit; a single-property
        // change returns false and is left to the child.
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
            // Copying and then zeroing the flags under the lock keeps bits that another thread
            // sets during this pass; those bits trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoGroupNickInfo = null;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;
        int messageInfoChatInfoIsGroupViewVISIBLEViewGONE = 0;
        boolean messageInfoChatInfoIsGroup = false;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // 0x18 covers both a new message info (0x8) and a full rebind (0x10); the child-only bits
        // 0x1 to 0x4 skip this block.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null message info leaves chatInfo null and isGroup false, so the name text
                // ends up GONE.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }

                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup()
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
                messageInfoGroupNickInfo = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);
                // read messageInfo.chatInfo.isGroup() ? View.VISIBLE : View.GONE
                messageInfoChatInfoIsGroupViewVISIBLEViewGONE = ((messageInfoChatInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a group chat message gives isGroup true, so tvName shows the group nickname
        // and is VISIBLE; a non-group chat hides it with GONE. The same message info goes to all
        // three includes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoGroupNickInfo);
            this.tvName.setVisibility(messageInfoChatInfoIsGroupViewVISIBLEViewGONE);
        }
        // The click listener does not depend on the message info, so it is set only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs the includes' pending bindings in this same pass, after their variables were set
        // above, so they show the new message at once.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageInfo
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        // The message passed is the one bound at the moment of the click and may be null; it
        // reaches modifySelectLists only when get returns a manager instance.
        if ((chat.module.manager.chatSelect.ChatSelectManager.get()) != (null)) {

            // chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo)
            (chat.module.manager.chatSelect.ChatSelectManager.get()).modifySelectLists(messageInfo);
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
