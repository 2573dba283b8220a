/*
 * Binds a chat message row layout to an IMMessageInfo by handing the single variable to two
 * included layouts, a time row and a selection row. A click on the inner RelativeLayout passes the
 * message to ChatSelectManager. Setters, include-change callbacks and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and does only the work they select.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.manager.chatSelect.ChatSelectManager;

public class ChatMessageGifGiveRowSendBindingImpl extends ChatMessageGifGiveRowSendBinding implements chat.module.generated.callback.OnClickListener.Listener {

    /**
     * Nine slots, one per bound view index 0 to 8. The root LinearLayout (slot 0) contains the
     * time include, stored at index 2, and the RelativeLayout (slot 1) contains the selection
     * include at index 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the views found by id at fixed slots 4 to 8, which the private constructor casts and
     * passes up as layout, image, content, line and tip.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {3},
            new int[] {chat.module.R.layout.message_select_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.layout, 4);
        sViewsWithIds.put(chat.module.R.id.iv_emoticon, 5);
        sViewsWithIds.put(chat.module.R.id.content, 6);
        sViewsWithIds.put(chat.module.R.id.line, 7);
        sViewsWithIds.put(chat.module.R.id.tip, 8);
    }
    // dirty bits: 0x1 messageSelect, 0x2 timeReceived, 0x4 messageInfo, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ChatMessageGifGiveRowSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatMessageGifGiveRowSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two watched includes: id 0 is messageSelect and id 1 is
        // timeReceived, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        setRootTag(root);
        // listeners
        mCallback3 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x8 selects the listener step and, through mask 0xc, the push of
     * messageInfo into both includes, which are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own flags are non-zero or either include still has pending work;
     * the own flags are read under the same lock every writer uses.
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
        return false;
    }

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
     * Stores the message and sets bit 0x4 before notifying and requesting a rebind, so the views
     * change only when executeBindings runs. Null is stored and later passed to both includes as
     * null.
     */
    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; a single-property
     * change returns false.
     */
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets new bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        // Mask 0xc is the messageInfo bit 0x4 plus the initial-bind bit 0x8. After setMessageInfo
        // alone the flags are 0x4, 0x4 & 0xc is non-zero, and both includes get the message.
        if ((dirtyFlags & 0xcL) != 0) {
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        ChatSelectManager.get();
        {
            // When ChatSelectManager.get() returns null the click does nothing. Otherwise the
            // message last given to setMessageInfo, read at click time, is passed to
            // modifySelectLists.
            if (ChatSelectManager.get() != null) {
                {
                    ChatSelectManager.get().modifySelectLists(messageInfo);
                }
            }
        }
    }
}
