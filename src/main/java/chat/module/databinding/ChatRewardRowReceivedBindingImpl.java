/*
 * Binds one received reward row to an IMMessageInfo: the message is pushed into three included
 * layouts (time, select box and head icon), and a tap on the inner layout toggles that message in
 * the chat selection manager. Setters and child-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, applies the pending
 * work, then lets each child binding run its own pending bindings. The constructor maps views and
 * registers the children before invalidateAll marks a full rebind, so the click listener is
 * attached on the first pass.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public class ChatRewardRowReceivedBindingImpl extends ChatRewardRowReceivedBinding implements OnClickListener.Listener {

    /**
     * Inclusion table built in the static block: seven binding slots, with slot 2 included under
     * the root view and slots 3 and 4 under the view in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots: the card layout to 5 and
     * the content text to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout clickableLayout;
    /**
     * Single click listener with source id 1, routed back to _internalCallbackOnClick and attached
     * to clickableLayout only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /* dirty flags
        0x1L: messageSelect
        0x2L: layoutHeadIcon
        0x4L: timeReceived
        0x8L: messageInfo
        0x10L: full rebind (listeners)
    */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root LinearLayout and index 1 the inner clickable layout; every slot
        // number here must match the bindings[] casts in the private constructor.
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{2}, new int[]{R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout", "chat_include_head"}, new int[]{3, 4}, new int[]{R.layout.message_select_layout, R.layout.chat_include_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    public ChatRewardRowReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array by slot, using both
        // static tables, and that array feeds the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatRewardRowReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (DalvotorTextview) bindings[6]/*targetView*/, (CardLinearLayout) bindings[5]/*targetView*/, (ChatIncludeHeadBinding) bindings[4]/*includedLayout*/, (MessageSelectLayoutBinding) bindings[3]/*includedLayout*/, (MessageIncludeTimeBinding) bindings[2]/*includedLayout*/);
        setContainedBinding(layoutHeadIcon);
        rootLayout = (LinearLayout) bindings[0]/*targetView*/;
        // Tags are cleared once mapBindings has used them to locate these views.
        rootLayout.setTag(null);
        clickableLayout = (LinearLayout) bindings[1]/*targetView*/;
        clickableLayout.setTag(null);
        setContainedBinding(messageSelect);
        setContainedBinding(timeReceived);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only the full-rebind bit 0x10, which executeBindings
            // treats as both a message push and a listener attach.
            mDirtyFlags = 16;
        }
        // batch rebindings for child bindings
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first; the children are asked only when none are
            // set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the messageInfo id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        // The field is written outside the lock and bit 0x8 inside it; the rebind request then
        // schedules executeBindings.
        this.mMessageInfo = MessageInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any LiveData they bind follows this row's
        // lifecycle.
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the select, head and time includes; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMessageSelect((MessageSelectLayoutBinding) object, fieldId);
            case 1:
                return onChangeLayoutHeadIcon((ChatIncludeHeadBinding) object, fieldId);
            case 2:
                return onChangeTimeReceived((MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSelect(MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; returning true asks the
        // framework for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        // 0x18 covers a new message (0x8) and a full rebind (0x10). Example: after only
        // setMessageInfo the snapshot is 0x8, so the message reaches all three includes but the
        // listener is not reattached; the child bits 0x1 to 0x4 trigger neither branch.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
        // Children run after receiving the message, so they render the value just set.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        IMMessageInfo messageInfo = mMessageInfo;
        // sourceId is not read because listener 1 is the only one; the manager is fetched again
        // for the null check and the call, and the current message, possibly null, goes to
        // modifySelectLists.
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
}
