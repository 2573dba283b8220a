/*
 * Implements the received picture row binding. From the current messageInfo it derives the chat
 * info and the message, shows the sender's group nickname only in group chats, and swaps the image
 * for the violation layout when IMMessageUtil reports a violation. It also forwards messageInfo to
 * the head, select and time includes, and sends clicks on the inner RelativeLayout to
 * ChatSelectManager. Changes are recorded as bits in mDirtyFlags and applied in one
 * executeBindings pass, which then flushes the four included bindings.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.lib.chat.data.IMMessage;

public class ChatPictureRowReceivedBindingImpl extends ChatPictureRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot map: slot 0 includes time at 5; slot 1 includes select at 6 and head at 7; slot 3,
        // sendImageParent, includes violation at 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {5},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {6, 7},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        sIncludes.setIncludes(3, 
            new String[] {"chat_image_message_violation"},
            new int[] {8},
            new int[] {R.layout.chat_image_message_violation});
        // Views with ids only take slots 9 to 11, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 9);
        sViewsWithIds.put(R.id.iv_Christmas2017_cap, 10);
        sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ChatPictureRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count shared with sIncludes; adding a tagged view or include means
        // extending both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatPictureRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, one for each include; their ids are the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[7]
            , (chat.module.databinding.ChatImageMessageViolationBinding) bindings[8]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutHeadIcon);
        setContainedBinding(this.layoutImageViolation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        // Clears the binding tags on the views this class writes to, then setRootTag stores this
        // binding on the root.
        this.sendImageContent.setTag(null);
        this.sendImageParent.setTag(null);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidation bit, so the first pass sets every view and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 violation include, 0x2 select, 0x4 head icon, 0x8 time, 0x10
                // messageInfo set, 0x20 full invalidation; 0x30 is the mask that triggers the
                // message-driven updates.
                mDirtyFlags = 0x20L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        layoutImageViolation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the four includes in the same order
            // they are flushed.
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
        if (layoutImageViolation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messageInfo id is accepted; any other id returns false and changes nothing.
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
            // A null value is allowed; the next pass then hides the name, because chatInfo stays
            // null and isGroup falls back to false.
            mDirtyFlags |= 0x10L;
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
        layoutImageViolation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1 << n through its helper (0 violation, 1 select, 2 head, 3 time); ids
        // outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutImageViolation((chat.module.databinding.ChatImageMessageViolationBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHeadIcon((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 3 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutImageViolation(chat.module.databinding.ChatImageMessageViolationBinding LayoutImageViolation, int fieldId) {
        // Only a whole-object change of the include marks it dirty; specific field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(chat.module.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
        synchronized(this) {
            // Copy then clear under the lock, so a change that arrives during this pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        ChatInfo chatInfo = null;
        java.lang.String groupNickName = null;
        int violationVisibility = 0;
        int nameVisibility;
        int imageVisibility;

        // Recomputed only when messageInfo was set (0x10) or everything was invalidated (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            IMMessage message;
            if (messageInfo != null) {
                // read messageInfo.getChatInfo() and messageInfo.getMessage()
                chatInfo = messageInfo.getChatInfo();
                message = messageInfo.getMessage();
            } else {
                message = null;
            }
            boolean isGroup;
            if (chatInfo != null) {
                // read chatInfo.isGroup()
                isGroup = chatInfo.isGroup();
            } else {
                isGroup = false;
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(isGroup) {
                        // These bits exist only in the local copy and record which branch was
                        // taken.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Both helpers receive message even when it is null, so they decide the result for a
            // missing message.
            groupNickName = IMMessageUtil.getGroupNickName(message);
            boolean isViolation = IMMessageUtil.isViolation(message);
            if((dirtyFlags & 0x30L) != 0) {
                if(isViolation) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // sender name is shown only in group chats
            nameVisibility = ((isGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // a violating image is hidden behind the violation layout
            imageVisibility = ((isViolation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Example: a group message flagged as a violation gives name VISIBLE, image GONE and
            // violation layout VISIBLE; a one-to-one message without a violation gives name GONE,
            // image VISIBLE and violation GONE.
            violationVisibility = ((isViolation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // Without 0x30 these values are never read, because the update block below is skipped
            // as well.
            nameVisibility = 0;
            imageVisibility = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.layoutHeadIcon.setMessageInfo(messageInfo);
                // Visibility is set on the include's root, so the whole violation layout shows or
                // hides as one unit.
                this.layoutImageViolation.getRoot().setVisibility(violationVisibility);
                this.messageSelect.setMessageInfo(messageInfo);
                this.sendImageContent.setVisibility(imageVisibility);
                this.timeReceived.setVm(messageInfo);
                // The text is updated whether or not the name is visible.
                TextViewBindingAdapter.setText(this.tvName, groupNickName);
                this.tvName.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation, because the listener reads mMessageInfo when
            // clicked rather than capturing it.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Each include is flushed after receiving its new value, so its views update in this same
        // pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(layoutImageViolation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        ChatSelectManager.get();
        // When get() returns null the click does nothing; otherwise the manager receives the
        // messageInfo read at click time, which may be null.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
}
