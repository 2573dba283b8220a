/*
 * Binds a received gift chat row to one IMMessageInfo. It passes the message to the included
 * header, selection and time layouts, fills the sender-name TextView from the message's group
 * nickname, and shows that name only in group chats. A tap on the inner RelativeLayout toggles the
 * message in ChatSelectManager. Setters and child-change callbacks OR bits into mDirtyFlags under
 * the instance lock; executeBindings snapshots and clears them, updates views for the bits found,
 * then runs the three child bindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.lib.chat.data.IMMessage;

/**
 * Implements the Listener so taps wired through mCallback67 come back to _internalCallbackOnClick.
 */
public class ChatGiftRowReceivedBindingImpl extends ChatGiftRowReceivedBinding implements OnClickListener.Listener {
    /**
     * Eleven slots: the root's time include lands in slot 3, and the view in slot 1 holds both the
     * selection include (slot 4) and the header include (slot 5).
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * Views looked up by id take slots 6 to 10. tvName is not listed here; mapBindings places it
     * in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback67;
    /**
     * Bits: 1, 2 and 4 mean the selection, header or time layout changed, 8 means messageInfo was
     * set, and 16 means a full rebind. executeBindings may add 32 or 64 to its local copy.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{3}, new int[]{R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout", "chat_include_head"}, new int[]{4, 5}, new int[]{R.layout.message_select_layout, R.layout.chat_include_head});
        sViewsWithIds.put(R.id.rel_all, 6);
        sViewsWithIds.put(R.id.gi_chat, 7);
        sViewsWithIds.put(R.id.gi_enlarge, 8);
        sViewsWithIds.put(R.id.iv_Christmas2017_cap, 9);
        sViewsWithIds.put(R.id.tv_gift_tishi, 10);
    }

    public ChatGiftRowReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatGiftRowReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout: 7 and 8 are the gift images, 9 the cap image, 5 the
        // header, 4 the selection, 6 relAll, 3 the time, 10 the tip text and 2 the name text.
        super(bindingComponent, root, 3, (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ChatIncludeHeadBinding) bindings[5], (MessageSelectLayoutBinding) bindings[4], (RelativeLayout) bindings[6], (MessageIncludeTimeBinding) bindings[3], (TextView) bindings[10], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Local field ids match onFieldChange: 0 is selection, 1 is header and 2 is time.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not use it.
        this.mCallback67 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 16, which executeBindings treats as a full pass: the
            // listener is attached and the message is pushed again.
            this.mDirtyFlags = 16;
        }
        this.timeReceived.invalidateAll();
        this.messageSelect.invalidateAll();
        this.layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks time, then selection, then header, stopping at the first one with pending work.
        if (this.timeReceived.hasPendingBindings() || this.messageSelect.hasPendingBindings() || this.layoutHeadIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the messageInfo variable applies; other ids return false without changing anything.
        if (BR.messageInfo != variableId) {
            return false;
        }
        setMessageInfo((IMMessageInfo) variable);
        return true;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies observers, then schedules executeBindings instead of updating views here.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timeReceived.setLifecycleOwner(lifecycleOwner);
        this.messageSelect.setLifecycleOwner(lifecycleOwner);
        this.layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageSelect((MessageSelectLayoutBinding) object, fieldId);
            case 1:
                return onChangeLayoutHeadIcon((ChatIncludeHeadBinding) object, fieldId);
            case 2:
                return onChangeTimeReceived((MessageIncludeTimeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMessageSelect(MessageSelectLayoutBinding ChatGiftRowReceivedBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks the bit; any other field id leaves the flags
        // unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLayoutHeadIcon(ChatIncludeHeadBinding ChatGiftRowReceivedBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTimeReceived(MessageIncludeTimeBinding ChatGiftRowReceivedBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String vmMessageGroupNickName = null;
        boolean vmIsGroupVmInfoVmChatInfoGroup = false;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock lets a change that arrives during this pass set bits for
            // the next one.
            this.mDirtyFlags = 0;
        }
        IMMessageInfo vm = this.mMessageInfo;
        ChatInfo vmInfo = null;
        IMMessage vmMessage = null;
        // 24 covers bit 8 (new message) and bit 16 (full rebind), so the name text and its
        // visibility are recomputed in either case.
        long messageInfoDirty = dirtyFlags & 24;
        int tvNameVisibility = 0;
        if (messageInfoDirty != 0) {
            // A null message leaves vmInfo null, so the group flag stays false and the name ends
            // up hidden.
            if (vm != null) {
                vmInfo = vm.getChatInfo();
                vmMessage = vm.getMessage();
            }

            if (vmInfo != null) {
                vmIsGroupVmInfoVmChatInfoGroup = vmInfo.isGroup();
            }
            if (messageInfoDirty != 0) {
                if (vmIsGroupVmInfoVmChatInfoGroup) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // getGroupNickName receives vmMessage, which is null when no message, or a message
            // without an IMMessage, is set.
            vmMessageGroupNickName = IMMessageUtil.getGroupNickName(vmMessage);
            // the sender's nickname is only shown in group chats
            if (!vmIsGroupVmInfoVmChatInfoGroup) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. A message whose ChatInfo
                // reports isGroup() true keeps the name visible; a null message or ChatInfo hides
                // it.
                tvNameVisibility = 8;
            }
        }
        // Same mask as messageInfoDirty. After setMessageInfo alone the flags are 8, so the
        // children get the message and tvName is updated, but the click listener is not
        // reattached.
        if ((24 & dirtyFlags) != 0) {
            this.layoutHeadIcon.setMessageInfo(vm);
            this.messageSelect.setMessageInfo(vm);
            this.timeReceived.setVm(vm);
            TextViewBindingAdapter.setText(this.tvName, vmMessageGroupNickName);
            this.tvName.setVisibility(tvNameVisibility);
        }
        // Only a full rebind attaches the listener; it never changes, so once per invalidateAll is
        // enough.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback67);
        }
        // The children run last so they bind with the message just passed to them.
        executeBindingsOn(this.timeReceived);
        executeBindingsOn(this.messageSelect);
        executeBindingsOn(this.layoutHeadIcon);
    }

    /**
     * Uses the message current at tap time, which may be null; modifySelectLists runs only when
     * ChatSelectManager.get() returns an instance.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        IMMessageInfo vm = this.mMessageInfo;
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(vm);
        }
    }
}
