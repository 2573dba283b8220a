/*
 * Binds a sent link message row. It holds a message info object, passes it to three of its four
 * included layouts (hint, select and time), and sends taps on the inner content container to the
 * chat select manager. Setters and include changes set bits in mDirtyFlags; executeBindings takes
 * and clears them under the lock, applies only what those bits cover, and then runs every
 * include's pending bindings. No view in this row outside the includes takes text from the
 * message. The constructor maps the tree and calls invalidateAll, so the first pass covers
 * everything.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;

public class ChatTxtLinkNormalRowSentBindingImpl extends ChatTxtLinkNormalRowSentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Of the 11 slots, the root (index 0) includes the time layout in slot 2. The inner
        // RelativeLayout (index 1) includes the select, identifying and tip layouts in slots 3, 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "link_identifying", "message_include_tip"},
            new int[] {3, 4, 5},
            new int[] {R.layout.message_select_layout,
                R.layout.link_identifying,
                R.layout.message_include_tip});
        // Slots 6 to 10 are the views found by id. No plain view outside the includes is bound to
        // data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.rl_link, 7);
        sViewsWithIds.put(R.id.iv_link_logo, 8);
        sViewsWithIds.put(R.id.tv_link_title, 9);
        sViewsWithIds.put(R.id.tv_link_description, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    // bits: 0x1 timeSent, 0x2 messageHintLayout, 0x4 identifyingLayout, 0x8 messageSelect,
    // 0x10 messageInfo, 0x20 full rebind
    private long mDirtyFlags = -1L;
    public ChatTxtLinkNormalRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatTxtLinkNormalRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids handled in onFieldChange: 0 timeSent, 1
        // messageHintLayout, 2 identifyingLayout, 3 messageSelect.
        super(bindingComponent, root, 4
            , (chat.module.databinding.LinkIdentifyingBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout) bindings[7]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.identifyingLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback3 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Both tests in executeBindings (0x20 and 0x30)
                // include it, so this one value redoes everything.
                mDirtyFlags = 32L;
        }
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        identifyingLayout.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true if this binding or any of its four includes still has work queued.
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
        if (identifyingLayout.hasPendingBindings()) {
            return true;
        }
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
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
            // Bit 0x10 alone refreshes the include variables on the next pass: 0x10 & 0x30 is
            // nonzero, while 0x10 & 0x20 is zero, so the listener is left as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Scheduling instead of binding now lets several setter calls share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        identifyingLayout.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMessageHintLayout((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeIdentifyingLayout((chat.module.databinding.LinkIdentifyingBinding) object, fieldId);
            case 3 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSent(chat.module.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
        // Only BR._all marks the include dirty; specific field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(chat.module.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdentifyingLayout(chat.module.databinding.LinkIdentifyingBinding IdentifyingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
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
            // The snapshot and the reset happen under one lock, so a concurrent setter's bit lands
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        // 0x30 means messageInfo changed (0x10) or a full rebind (0x20). identifyingLayout is
        // given no variable here and only runs its own pending bindings below.
        if ((dirtyFlags & 0x30L) != 0) {

            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
        }
        // This runs after the setters so the includes bind with the new messageInfo.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(identifyingLayout);
        executeBindingsOn(messageHintLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // The message info is read once into a local. sourceId is ignored because there is a
        // single callback, and a null manager instance makes the tap do nothing.
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }

    }
}
