/*
 * Implements the received GIF row binding by recording which inputs changed as bits in mDirtyFlags
 * and applying only those changes when executeBindings runs. Setting the message, or a full change
 * reported by any of the three included bindings, sets a bit and requests a rebind.
 * executeBindings takes and clears the bits, derives the sender name text and its visibility from
 * the message's chat info, and pushes the message into the includes. It then runs the includes'
 * own pending bindings. A click on the inner RelativeLayout passes the current message to the chat
 * selection manager.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.chat.data.IMMessage;

public class ChatGifRowReceivedBindingImpl extends ChatGifRowReceivedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0 and 1 are the two tagged containers, 2 is the name
        // text, 3 to 5 are the included layouts, and 6 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 holds the time include at index 3, and slot 1 holds the select and head includes
        // at indices 4 and 5. mapBindings uses this to place each included binding in the array.
        sIncludes.setIncludes(0,
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1,
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 6);
        sViewsWithIds.put(R.id.gi_chat, 7);
        sViewsWithIds.put(R.id.iv_Christmas2017_cap, 8);
    }
    /**
     * A single listener with source id 1, set on mboundView1 and routed back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ChatGifRowReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array from the tagged
        // views, the includes and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatGifRowReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields, matching the three included bindings that
        // onFieldChange handles.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
                , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Registering each include as contained lets its changes come back through onFieldChange
        // and ties its lifecycle to this binding.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the rebind it schedules sets that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x10 lies inside both masks that
                // executeBindings checks, so one full pass sets the click listener and rebinds
                // every view that depends on the message. The includes are invalidated separately
                // below.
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
            // Pending work in this binding or in any of the three includes counts; the checks stop
            // at the first one found.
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
        // messageInfo is the only variable this layout accepts. Any other id returns false, so
        // callers can tell that the variable was not set here.
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        // Each local field id maps to one include and to its own bit: 0 to 0x1, 1 to 0x2 and 2 to
        // 0x4. An unknown id returns false.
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
        // Only a change to the whole included binding marks it dirty. A single field change
        // returns false and requests no rebind.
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
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        // The field is written before the flag. executeBindings takes the flags first and reads
        // mMessageInfo afterwards, so it sees the new value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // requestRebind batches updates, so several setter calls before the next frame lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageInfoIsGroup = false;
        int messageInfoIsGroupViewGONEViewVISIBLE = 0;
        java.lang.String messageInfoGetGroupNickName = null;
        IMMessageInfo messageInfo = mMessageInfo;
        ChatInfo messageInfoGetChatInfo = null;
        IMMessage messageInfoGetMessage = null;

        // 0x18 combines the message bit 0x8 with the full-invalidate bit 0x10, so the derived
        // values are recomputed after either one.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null message leaves chatInfo and message null. isGroup then stays false,
                // tvName is hidden, and the nickname helper receives null.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoGetChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoGetMessage = messageInfo.getMessage();
                }


                if (messageInfoGetChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup
                    messageInfoIsGroup = messageInfoGetChatInfo.isGroup();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // For example, a chat whose isGroup returns true makes tvName VISIBLE, and one
                // returning false makes it GONE.
                if (messageInfoIsGroup) {
                    messageInfoIsGroupViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    messageInfoIsGroupViewGONEViewVISIBLE = android.view.View.GONE;
                }

            messageInfoGetGroupNickName = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoGetMessage);
        }
        // Only the full invalidate sets the listener, so it is attached on that pass and not on
        // each message change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The includes receive the new message first, and the executeBindingsOn calls below
            // then flush them in the same pass.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoGetGroupNickName);
            this.tvName.setVisibility(messageInfoIsGroupViewGONEViewVISIBLE);
        }
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the message at click time rather than bind time, so the selection receives the
        // message set most recently.
        IMMessageInfo messageInfo = mMessageInfo;



        chat.module.manager.chatSelect.ChatSelectManager.get();
        // The selection is only updated when get returns an instance; if it returns null, the
        // click does nothing.
        if ((chat.module.manager.chatSelect.ChatSelectManager.get()) != (null)) {
            chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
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
