/*
 * Binds the sent chat row layout to an IMMessageInfo by handing it to a selection include and a
 * time include named timeSent. Clicks on the inner RelativeLayout are routed to ChatSelectManager.
 * Writers only set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock
 * and acts only on the bits present.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.manager.chatSelect.ChatSelectManager;

public class ChatMessageNotSupportSentBindingImpl extends ChatMessageNotSupportSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    /**
     * Six slots: the root (slot 0) holds the time include at index 2 and the RelativeLayout (slot
     * 1) holds the selection include at 3. The text container and content are found by id at 4 and
     * 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {3},
            new int[] {chat.module.R.layout.message_select_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.text_content_layout, 4);
        sViewsWithIds.put(chat.module.R.id.content, 5);
    }
    // dirty bits: 0x1 timeSent, 0x2 messageSelect, 0x4 messageInfo, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ChatMessageNotSupportSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 6-slot array whose indexes every
        // cast in the private constructor depends on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatMessageNotSupportSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is timeSent and id 1 is messageSelect, matching the dispatch
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalvotor.gaga.base.sys.view.LongClickTextView) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback7 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets to the initial-bind bit 0x8, which selects both the listener step and the include
     * push under mask 0xc, and invalidates both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeSent.hasPendingBindings()) {
            return true;
        }
        if (messageSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.messageInfo is accepted; any other id returns false and changes nothing, and a value
     * of another type fails at the cast.
     */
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
     * Stores the message and sets bit 0x4 before notifying and requesting a rebind; null is
     * allowed and reaches both includes as null.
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
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notice (BR._all) from timeSent sets bit 0x1; any single-property notice
     * returns false.
     */
    private boolean onChangeTimeSent(chat.module.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags together under the lock keeps a change made during this
        // pass from being wiped; it sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
        }
        // Mask 0xc is bit 0x4 (new message) plus 0x8 (initial bind). After setMessageInfo alone
        // the flags are 0x4, 0x4 & 0xc is non-zero, and both includes receive the message.
        if ((dirtyFlags & 0xcL) != 0) {
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
        }
        // The includes run their own bindings after being given the message, so they show it in
        // this same pass.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        ChatSelectManager.get();
        {
            // A null manager makes the click do nothing; otherwise the message current at click
            // time goes to modifySelectLists.
            if (ChatSelectManager.get() != null) {
                {
                    ChatSelectManager.get().modifySelectLists(messageInfo);
                }
            }
        }
    }
}
