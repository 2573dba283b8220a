/*
 * Binds one sent reward row to an IMMessageInfo, passing the message to three included layouts
 * (tip, select box and time) and toggling the message's selection when the row container is
 * tapped. Setting the message or a child change only records a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, pushes the message, attaches the listener on a full
 * rebind, then runs the children's pending bindings. The constructor must register the children
 * and create the listener before invalidateAll, which starts that first full pass.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class ChatRewardRowSentBindingImpl extends ChatRewardRowSentBinding implements OnClickListener.Listener {

    /**
     * Seven slots: slot 2 is included under the root and slots 3 (select) and 4 (tip) under relAll
     * in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The right card is found by id into slot 5 and the content text into slot 6, as neither
     * carries a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Listener with source id 1; it is set on relAll only when the full-rebind bit is present.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /* dirty flags
        0x1L: messageHintLayout
        0x2L: messageSelect
        0x4L: timeReceived
        0x8L: messageInfo
        0x10L: full rebind (listeners)
    */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{2}, new int[]{R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout", "message_include_tip"}, new int[]{3, 4}, new int[]{R.layout.message_select_layout, R.layout.message_include_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    public ChatRewardRowSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed by the slot numbers in the two static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatRewardRowSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes relAll and slot 5 the right card; the 3 is the count of observed child
        // bindings handled in onFieldChange.
        super(bindingComponent, root, 3, (DalvotorTextview) bindings[6]/*targetView*/, (MessageIncludeTipBinding) bindings[4]/*includedLayout*/, (MessageSelectLayoutBinding) bindings[3]/*includedLayout*/, (RelativeLayout) bindings[1]/*targetView*/, (CardLinearLayout) bindings[5]/*targetView*/, (MessageIncludeTimeBinding) bindings[2]/*includedLayout*/);
        rootLayout = (LinearLayout) bindings[0]/*targetView*/;
        rootLayout.setTag(null);
        // Registering each include links it to this binding, so its changes arrive in
        // onFieldChange.
        setContainedBinding(messageHintLayout);
        setContainedBinding(messageSelect);
        relAll.setTag(null);
        setContainedBinding(timeReceived);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, full rebind, which also drives the message push in executeBindings.
            mDirtyFlags = 16;
        }
        // batch rebindings for child bindings
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own mask answers true without querying the includes.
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
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than messageInfo returns false.
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        // The flag update is locked, while the field write and notification run outside the lock.
        this.mMessageInfo = MessageInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Lifecycle owners are forwarded so the includes observe LiveData with the same scope.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the tip, select and time includes, matching bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeMessageHintLayout((MessageIncludeTipBinding) object, fieldId);
            case 1:
                return onChangeMessageSelect((MessageSelectLayoutBinding) object, fieldId);
            case 2:
                return onChangeTimeReceived((MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        // Only BR._all sets the bit; a change of any single field of the child is left to that
        // child.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(MessageSelectLayoutBinding MessageSelect, int fieldId) {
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
            // Clearing inside the lock means a setter that runs during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        // Runs on a new message or full rebind. Example: the first pass after construction has
        // 0x10, so 0x10 & 0x18 is nonzero and all three includes get the current message, even if
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            // The tip and time includes take the message through setVm, while the select include
            // uses setMessageInfo.
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.relAll.setOnClickListener(clickListener);
        }
        // Includes execute after the push, so they apply the message set above in this pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        IMMessageInfo messageInfo = mMessageInfo;
        // One listener only, so sourceId is not checked; the selection manager is skipped when
        // get() returns null.
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
}
