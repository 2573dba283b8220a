/*
 * Binds a received card message to an IMMessageInfo. The message info flows to the time, selection
 * and sender-head includes and sets the sender nickname label, shown only for group chats. Changes
 * are recorded as bits in mDirtyFlags under a lock, and executeBindings later consumes them,
 * touches only the affected views and then rebinds the includes. Clicking the message root passes
 * the current message info to ChatSelectManager for selection. The constructor's final
 * invalidateAll makes the first pass bind every view and attach the click listener.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public class ChatMessageCardReceivedBindingImpl extends ChatMessageCardReceivedBinding implements OnClickListener.Listener {

    /**
     * The view in slot 0 contains the time include at slot 3, and the view in slot 1 contains the
     * selection and head includes at slots 4 and 5; 14 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        // Card views found by id go to slots 6 to 13; the constructor casts each slot to the type
        // the base class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.ll_card, 7);
        sViewsWithIds.put(R.id.iv_card_logo, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.tv_card_name, 10);
        sViewsWithIds.put(R.id.tv_card_country, 11);
        sViewsWithIds.put(R.id.tv_card_age, 12);
        sViewsWithIds.put(R.id.tip, 13);
    }
    /**
     * Slot 0, the outermost layout; only its tag is cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 1; the click listener is set on it and it holds the selection and head includes.
     */
    @NonNull
    private final RelativeLayout rlMessageRoot;
    /**
     * Listener with callback id 1, created once and attached only during a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Fills a 14-slot array from root using the include and id tables, then delegates to the
     * private constructor.
     */
    public ChatMessageCardReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatMessageCardReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched local fields, one per include. Each slot must hold the type cast here, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (CircleImageView) bindings[8]
            , (ChatIncludeHeadBinding) bindings[5]
            , (CardLinearLayout) bindings[7]
            , (CardImageView) bindings[9]
            , (MessageSelectLayoutBinding) bindings[4]
            , (RelativeLayout) bindings[6]
            , (MessageIncludeTimeBinding) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Registering the include as a child makes its whole-binding changes call onFieldChange
        // and lets executeBindingsOn rebind it.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag left on the view so the tag can be used freely afterwards.
        this.rootLayout.setTag(null);
        this.rlMessageRoot = (RelativeLayout) bindings[1];
        this.rlMessageRoot.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Ties root to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Needs the includes and mCallback1 to exist first; it replaces the all-ones start value
        // of mDirtyFlags with 0x10 so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Sets own flags to exactly 0x10, which covers both the messageInfo values and the click
     * listener, and marks each include dirty before requesting a single rebind.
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
     * Any own dirty bit, or pending work in any include, means a rebind is still due.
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
     * Accepts only the messageInfo id and then returns true; other ids return false and leave
     * state alone. The cast throws if the value is not an IMMessageInfo.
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
     * Stores the value and sets bit 0x8; nothing changes on screen until executeBindings runs. A
     * null value is allowed and hides the nickname label.
     */
    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    /**
     * Keeps the includes on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes changes by watched slot: 0 selection, 1 head, 2 time; any other slot returns false.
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
     * Marks bit 0x1 only when the whole include changed (_all) and then returns true; other field
     * ids return false. The head and time handlers below follow the same rule with bits 0x2 and
     * 0x4.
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
     * Swaps the shared flags for zero under the lock so updates arriving mid-pass are kept for the
     * next pass.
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

        // Mask 0x18 matches a new messageInfo (0x8) or a full refresh (0x10); the include bits 0x1
        // to 0x4 do not enter this test.
        if ((dirtyFlags & 0x18L) != 0) {

                // With no messageInfo both reads are skipped, leaving isGroup false and the label
                // hidden.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }

                // No chatInfo means the message is treated as not from a group.
                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup()
                    messageInfoIsGroup = messageInfoChatInfo.isGroup();
                }
            // The outcome is noted as bit 0x40 for a group or 0x20 otherwise, on the local copy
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
            // Example: after invalidateAll, dirtyFlags is 0x10, so this block and the listener
            // block both run; a later setMessageInfo on a non-group chat gives 0x8, which updates
            // the includes and sets tvName to GONE but does not reattach the listener.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            TextViewBindingAdapter.setText(this.tvName, messageInfoMessageGroupNickName);
            this.tvName.setVisibility(messageInfoIsGroupViewVisibleViewGone);
        }
        // Only a full refresh attaches the listener; the handler itself reads mMessageInfo when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rlMessageRoot.setOnClickListener(mCallback1);
        }
        // Includes run last so they bind the messageInfo they were just given in the same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;
        // Reads mMessageInfo into a local once and passes it, possibly null, to modifySelectLists
        // only when get() returns an instance; sourceId is ignored since only callback id 1 is
        // created.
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
