/*
 * Binds a sent voice-message chat row. The IMMessageInfo given to setMessageInfo is forwarded to
 * the included tip, selection and time bindings, and a click on the content container toggles the
 * message in the chat selection list. Setters and child-change handlers only raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, forwards the
 * message when 0x10 or 0x20 is set, attaches the listener only on a full invalidate, and then runs
 * the four included bindings.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

public class ChatVoiceRowSentBindingImpl extends ChatVoiceRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 to 2 are tagged views, and 3 to 6 are included layouts (time
        // under the root, selection under 1, voice and tip under 2). Slots 7 to 9 are plain views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10)
        ;
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {4},
            new int[] {R.layout.message_select_layout});
        sIncludes.setIncludes(2, 
            new String[] {"talk_item_rightvoice_talk", "message_include_tip"},
            new int[] {5, 6},
            new int[] {R.layout.talk_item_rightvoice_talk,
                R.layout.message_include_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.rl_content_parent, 8);
        sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 9);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x8 mark a changed included binding, 0x10 a new messageInfo and 0x20 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public ChatVoiceRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatVoiceRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the count of observed local fields, matching the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[6]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (chat.module.databinding.TalkItemRightvoiceTalkBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each included binding as a child is what routes its changes to onFieldChange
        // with the matching local field id.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        setContainedBinding(this.voiceLayout);
        setRootTag(root);
        // listeners
        mCallback3 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so the listener is attached and every child receives the
        // message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, since that bit covers both forwarding the
                // message and attaching the listener.
                mDirtyFlags = 0x20L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        voiceLayout.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this row or any of its four included bindings has dirty bits.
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
        if (voiceLayout.hasPendingBindings()) {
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
            // A new message raises only 0x10, so executeBindings forwards it to the children but
            // does not touch the listener.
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
        voiceLayout.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered child to its own dirty bit, and the handler returns true
        // only for a whole-object change (BR._all).
        switch (localFieldId) {
            case 0 :
                return onMessageHintChanged((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onVoiceLayoutChanged((chat.module.databinding.TalkItemRightvoiceTalkBinding) object, fieldId);
            case 2 :
                return onMessageSelectChanged((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 3 :
                return onTimeBindingChanged((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMessageHintChanged(chat.module.databinding.MessageIncludeTipBinding MessageHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceLayoutChanged(chat.module.databinding.TalkItemRightvoiceTalkBinding VoiceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageSelectChanged(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeBindingChanged(chat.module.databinding.MessageIncludeTimeBinding TimeBinding, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock lets changes that arrive mid-pass raise
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // Mask 0x30 means a new message or a full invalidate. voiceLayout is not handed the
        // message here, but it still runs its own bindings below.
        if ((dirtyFlags & 0x30L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        // Children bind after receiving the message, so they see the value just set.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(voiceLayout);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;

        // The result of the first get() is discarded, and modifySelectLists runs only when a later
        // get() returns non-null.
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
}
