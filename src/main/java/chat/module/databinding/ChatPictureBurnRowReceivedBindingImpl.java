/*
 * Implements the received burn-picture row: it binds an IMMessageInfo to the row's views and to
 * four included layouts, and turns a click on the row into a selection change. setMessageInfo and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then sets the name's
 * visibility from whether the chat is a group, and swaps the image for the violation layout when
 * IMMessageUtil.isViolation is true. It picks the burn icon and text from the message's isBurned
 * attribute, and hands the message down to the includes before running their pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to every include.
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
import chat.module.ui.help.xml.BindingAdapters;

import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

/**
 * Also acts as the listener behind mCallback1, so clicks come back into _internalCallbackOnClick.
 */
public class ChatPictureBurnRowReceivedBindingImpl extends ChatPictureBurnRowReceivedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. Each setIncludes call names the parent slot that holds the include and
        // the slots its bindings go to: the time include under the root (slot 8), the selection
        // and head includes under slot 1 (9 and 10), and the violation include under slot 3 (11).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {8},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {9, 10},
            new int[] {R.layout.message_select_layout,
                R.layout.chat_include_head});
        sIncludes.setIncludes(3, 
            new String[] {"chat_image_message_violation"},
            new int[] {11},
            new int[] {R.layout.chat_image_message_violation});
        // rl_content, in slot 12, is the only view found by ID. Slots 0 to 7 are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 is the container that receives the selection click listener.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Slot 5 is the burn row, which is shown only when Util.burnSwitch() is true.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Slots 6 and 7 are the icon and the text for the burn state.
     */
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ChatPictureBurnRowReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatPictureBurnRowReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, which match the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (CardImageView) bindings[4]
            , (ChatIncludeHeadBinding) bindings[10]
            , (ChatImageMessageViolationBinding) bindings[11]
            , (MessageSelectLayoutBinding) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (MessageIncludeTimeBinding) bindings[8]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        // Links each include to this parent, so their rebind requests go through this binding.
        setContainedBinding(this.layoutHeadIcon);
        setContainedBinding(this.layoutImageViolation);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.messageSelect);
        this.sendImageParent.setTag(null);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener when a click reaches _internalCallbackOnClick. It
        // is created once and installed on mboundView1 during a full pass.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first frame binds the row even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone stands for a full rebind, and it is also the bit that installs the
                // click listener and reads Util.burnSwitch().
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, because their views depend on values this pass hands
        // them.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        layoutImageViolation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while any included binding still has work to do.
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
        // Only BR.messageInfo is handled, and any other id returns false.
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
            // 0x10 marks a new message. Together with 0x20 it forms the 0x30 mask that rebuilds
            // every value derived from the message.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to each include, so the LiveData they bind against is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.timeReceived.setLifecycleOwner(lifecycleOwner);
        this.messageSelect.setLifecycleOwner(lifecycleOwner);
        this.layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
        this.layoutImageViolation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the included bindings. A change in one of them only sets its own bit (0x1
        // to 0x8), which reruns executeBindingsOn for the includes but none of the 0x30 work.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutImageViolation((ChatImageMessageViolationBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelect((MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHeadIcon((ChatIncludeHeadBinding) object, fieldId);
            case 3 :
                return onChangeTimeReceived((MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutImageViolation(ChatImageMessageViolationBinding LayoutImageViolation, int fieldId) {
        // Only a whole-object change (BR._all) is tracked, and returning true asks the framework
        // for a rebind. The three handlers below follow the same pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during this pass schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        ChatInfo messageInfoGetChatInfo = null;
        int tvNameVisibility;
        int imageVisibility;
        int violationVisibility;
        boolean isNotBurned;
        String utilStaticGetGroupNickNameMessageInfoMessage;

        // Values derived from the message are recomputed on a new message or a full rebind. With a
        // null messageInfo, chatInfo and message stay null, the name is hidden and the burn state
        // falls back to not burned.
        if ((dirtyFlags & 0x30L) != 0) {
                IMMessage messageInfoMessage;
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoGetChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }
                else {
                    messageInfoMessage = null;
                }

                boolean messageInfoChatInfoIsGroup;
                if (messageInfoGetChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup
                    messageInfoChatInfoIsGroup = messageInfoGetChatInfo.isGroup();
                }
                else {
                    messageInfoChatInfoIsGroup = false;
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(messageInfoChatInfoIsGroup) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // The nickname and the violation check come from IMMessageUtil applied to the
                // message object itself, which may be null here.
                utilStaticGetGroupNickNameMessageInfoMessage = IMMessageUtil.getGroupNickName(messageInfoMessage);
                boolean utilStaticIsViolation = IMMessageUtil.isViolation(messageInfoMessage);
            if ((dirtyFlags & 0x30L) != 0) {
                if (utilStaticIsViolation) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read messageInfo.message.getIntAttribute("isBurned", 0)
                int messageInfoMessageGetIntAttributeIsBurned = messageInfoMessage != null ? messageInfoMessage.getIntAttribute("isBurned", 0) : 0;

                // 0 is View.VISIBLE and 8 is View.GONE. The sender name shows only in group chats,
                // and a violation hides the image and shows the violation layout.
                tvNameVisibility = messageInfoChatInfoIsGroup ? 0 : 8;
                imageVisibility = utilStaticIsViolation ? 8 : 0;
                violationVisibility = utilStaticIsViolation ? 0 : 8;
                // isBurned is 0 when the message is null or when getIntAttribute returns its
                // default, and 0 counts as not burned.
                isNotBurned = messageInfoMessageGetIntAttributeIsBurned == 0;
            if((dirtyFlags & 0x30L) != 0) {
                // These bits select the resources read below. Not burned sets 0x200
                // (burn_after_reading_pic) and 0x8000 (chat_no_burn); burned sets 0x100
                // (pic_destruction) and 0x4000 (chat_burned).
                if(isNotBurned) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            // This branch is for passes without message work. These defaults are never written to
            // views, because the 0x30 blocks below are skipped as well.
            utilStaticGetGroupNickNameMessageInfoMessage = null;
            isNotBurned = false;
            tvNameVisibility = 0;
            violationVisibility = 0;
            imageVisibility = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read com.dalvotor.gaga.base.sys.util.Util.burnSwitch()
                dirtyFlags |= Util.burnSwitch() ? 0x800L : 0x400L;
        }
        // Each resource id is non-zero only if its bit was chosen above. Example: isBurned 1 gives
        // isNotBurned false and bits 0x100 and 0x4000, so the icon is R.drawable.chat_burned and
        // the text is R.string.pic_destruction. isBurned 0 gives chat_no_burn and
        // burn_after_reading_pic.
        int noBurnDrawable = (dirtyFlags & 0x8000L) != 0 ? R.drawable.chat_no_burn : 0;
        int destructionText = (dirtyFlags & 0x100L) != 0 ? R.string.pic_destruction : 0;
        int burnAfterReadingText = (dirtyFlags & 0x200L) != 0 ? R.string.burn_after_reading_pic : 0;
        int burnedDrawable = (dirtyFlags & 0x4000L) != 0 ? R.drawable.chat_burned : 0;
        int burnStateDrawable;
        int burnStateText;
        if ((dirtyFlags & 0x30L) != 0) {
                burnStateDrawable = isNotBurned ? noBurnDrawable : burnedDrawable;
                burnStateText = isNotBurned ? burnAfterReadingText : destructionText;
        }
        else {
                burnStateDrawable = 0;
                burnStateText = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.image.setVisibility(imageVisibility);
            // The same messageInfo goes to the head, selection and time includes, and they render
            // it when executeBindingsOn runs at the end of this pass.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.layoutImageViolation.getRoot().setVisibility(violationVisibility);
            BindingAdapters.setImageSrc(this.mboundView6, burnStateDrawable);
            BindingAdapters.setText(this.mboundView7, burnStateText);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            TextViewBindingAdapter.setText(this.tvName, utilStaticGetGroupNickNameMessageInfoMessage);
            this.tvName.setVisibility(tvNameVisibility);
        }
        // Runs on full rebinds only. The listener reads mMessageInfo at click time, so installing
        // it once is enough. burnSwitch() is read only here, so a new switch value shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setVisibility(Util.burnSwitch() ? 0 : 8);
        }
        // Runs after the parent has pushed messageInfo into each include, so they bind the current
        // message in the same frame. A change in an include alone reaches this point without
        // running the work above.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(layoutImageViolation);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the message that is bound at click time, not the one bound when the listener was
        // created. There is only one callback, so sourceId is not checked.
        IMMessageInfo messageInfo = mMessageInfo;
        ChatSelectManager.get();
        // Passes the message to modifySelectLists when a manager is returned. When get() returns
        // null the click does nothing.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }

    /**
     * The bits are 0x1 violation include, 0x2 selection include, 0x4 head include, 0x8 time
     * include, 0x10 messageInfo and 0x20 full rebind. Higher bits are set only on the local copy
     * in executeBindings. The all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
