/*
 * Binds the sent link-news chat row to an IMMessageInfo. The constructor maps an 11-slot view
 * array and passes four included bindings to the superclass: link identifying, tip, selection and
 * time. Dirty bits in mDirtyFlags: 0x1 time, 0x2 tip, 0x4 identifying, 0x8 selection, 0x10 message
 * info, 0x20 full invalidation. executeBindings attaches the click listener on full invalidation
 * and gives the message to the tip, selection and time includes, then runs all four children. A
 * tap on the container toggles the message in the ChatSelectManager selection.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

public class ChatTxtLinkNewsRowSentBindingImpl extends ChatTxtLinkNewsRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the time layout as slot 2; the RelativeLayout in slot 1
        // includes selection, link identifying and tip as slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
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
        // Views that have ids but no expressions take slots 6 to 10, the same ids as in the
        // received row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.rl_link, 7);
        sViewsWithIds.put(R.id.iv_link_logo, 8);
        sViewsWithIds.put(R.id.tv_link_title, 9);
        sViewsWithIds.put(R.id.tv_link_description, 10);
    }
    // pending binding bits
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Click listener with source id 1 that calls _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatTxtLinkNewsRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-element array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatTxtLinkNewsRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed children, matching localFieldId 0 to 3 in onFieldChange.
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
        // Makes each include a child of this binding, so its rebind requests go through here.
        setContainedBinding(this.identifyingLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first pass attaches the listener and binds the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is left set; the 0x30 mask in executeBindings
                // covers it.
                mDirtyFlags = 0x20L;
        }
        // All four children are invalidated too, because their dirty flags are kept separately.
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        identifyingLayout.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of its four children makes this true.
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
        // Any variable id other than messageInfo is ignored and reported as false.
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
            // 0x10 here plays the role of 0x8 in the received row; bit meanings differ between the
            // two classes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Schedules a rebind after notifying observers of the bindable property.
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
        // Slot order here is time, tip, identifying, selection, which is not the order used by the
        // received row.
        switch (localFieldId) {
            case 0 :
                return onTimeSentChanged((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onHintLayoutChanged((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onIdentifyingChanged((chat.module.databinding.LinkIdentifyingBinding) object, fieldId);
            case 3 :
                return onMessageSelectChanged((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTimeSentChanged(chat.module.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
        // Only a change to the whole child object (BR._all) marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintLayoutChanged(chat.module.databinding.MessageIncludeTipBinding HintLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIdentifyingChanged(chat.module.databinding.LinkIdentifyingBinding Identifying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageSelectChanged(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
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
            // Takes and clears the flags under the lock, so later setters start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // The listener object never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // 0x30 is 0x20 or 0x10. For example, setMessageInfo on a clean row leaves 0x10, and 0x10 &
        // 0x30 is nonzero, so the three includes receive the message.
        if ((dirtyFlags & 0x30L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
        }
        // Runs the children's pending bindings now, so all four includes update in this pass.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(identifyingLayout);
        executeBindingsOn(messageHintLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageInfo
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        ChatSelectManager.get();
        // Skips the call when get returns null; otherwise it passes the message bound when the tap
        // happens.
        if ((ChatSelectManager.get()) != (null)) {
            // ChatSelectManager.get().modifySelectLists(messageInfo)
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }

}
