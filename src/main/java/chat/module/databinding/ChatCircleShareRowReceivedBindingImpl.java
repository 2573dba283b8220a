/*
 * Concrete binding for the received circle-share row: it maps the inflated view tree into fields,
 * records pending work as bits in mDirtyFlags, and in executeBindings pushes the current
 * IMMessageInfo to three included bindings and the nickname TextView. setMessageInfo and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the mask
 * under the same lock and updates only what the bits select. The nickname shows the group nickname
 * in group chats and is hidden otherwise. A click on the content container passes the message to
 * ChatSelectManager.modifySelectLists.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

public class ChatCircleShareRowReceivedBindingImpl extends ChatCircleShareRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots in the bindings array: 0 is the root LinearLayout, 1 the inner RelativeLayout,
        // 2 the nickname TextView, 3 to 5 the included bindings, 6 to 14 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The time layout is included directly under the root (index 0), and its binding is stored
        // in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {chat.module.R.layout.message_include_time});
        // Both of these includes sit inside the view at index 1, and their bindings go to slots 4
        // and 5 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.chat_include_head});
        // Maps each view id to the slot the private constructor reads back, for example rl_content
        // to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 6);
        sViewsWithIds.put(chat.module.R.id.layout, 7);
        sViewsWithIds.put(chat.module.R.id.avatar_view, 8);
        sViewsWithIds.put(chat.module.R.id.tv_name, 9);
        sViewsWithIds.put(chat.module.R.id.tv_detail, 10);
        sViewsWithIds.put(chat.module.R.id.iv_circle_1, 11);
        sViewsWithIds.put(chat.module.R.id.iv_circle_2, 12);
        sViewsWithIds.put(chat.module.R.id.iv_circle_3, 13);
        sViewsWithIds.put(chat.module.R.id.tv_content, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatCircleShareRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 15-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChatCircleShareRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.gaga.base.ui.avatar.AvatarView) bindings[8]
            , (com.dalvotor.gaga.base.sys.view.BurnView) bindings[11]
            , (com.dalvotor.gaga.base.sys.view.BurnView) bindings[12]
            , (com.dalvotor.gaga.base.sys.view.BurnView) bindings[13]
            , (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[7]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding as a child of this one, so that its changes reach
        // onFieldChange.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvNickName.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view returns it.
        setRootTag(root);
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, because it already touches the child bindings
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but executeBindings tests the message views with mask 0x18,
                // which includes it: 0x10 & 0x18 = 0x10, nonzero, so a full invalidate also
                // refreshes everything driven by messageInfo.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well so that they re-apply their own views on the next pass.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask is nonzero or if any included binding still has
            // work.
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
        // messageInfo is the only variable this layout accepts; any other id returns false.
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
            // Taken under the lock because executeBindings reads and clears the mask under the
            // same lock.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are messageSelect, layoutHeadIcon and timeReceived, matching
        // dirty bits 0x1, 0x2 and 0x4.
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
        // Only a whole-object invalidation (BR._all) sets the bit; executeBindings never tests
        // bits 0x1 to 0x4, so they only keep hasPendingBindings true until the next pass clears
        // the mask.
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
            // The copy and the reset happen atomically, so a setter running during this pass sets
            // bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        java.lang.String groupNickName = null;
        int tvNickNameAndroidVisibilityViewVISIBLEViewGONE = 0;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;
        boolean messageInfoChatInfoIsGroup = false;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;

        // 0x18 covers a new messageInfo (0x8) and a full invalidate (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                // If messageInfo is null, chatInfo and message stay null, isGroup stays false and
                // the nickname ends up hidden.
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
            // Flags 0x20 and 0x40 record which branch of the visibility choice applied; they are
            // set only on the local copy.
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoChatInfoIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Called whenever this block runs, including with a null message, so IMMessageUtil
                // decides the text in that case.
                groupNickName = IMMessageUtil.getGroupNickName(messageInfoMessage);

            // A group chat gives VISIBLE; a one-to-one chat or a missing chatInfo gives GONE.
            tvNickNameAndroidVisibilityViewVISIBLEViewGONE = ((messageInfoChatInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same messageInfo object goes to all three includes; the time layout takes it
            // through setVm.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // The listener is set only on a full invalidate, because mCallback1 is final and never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The text is set even when the view is about to be hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, groupNickName);
            this.tvNickName.setVisibility(tvNickNameAndroidVisibilityViewVISIBLEViewGONE);
        }
        // The children run after receiving their variables, so they update in this same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        // Nothing happens if the manager returns null; sourceId is not checked because this
        // binding creates only one callback.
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
        flag 5 (0x20L): messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
        flag 6 (0x40L): messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
    flag mapping end*/
}
