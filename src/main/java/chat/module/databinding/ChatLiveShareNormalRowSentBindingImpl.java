/*
 * Binds the sent live-share row layout to an IMMessageInfo. It looks up the row's views and three
 * included sub-bindings, pushes the message into each include, and routes taps on the clickable
 * layout to ChatSelectManager. All change tracking runs through one dirtyFlags bitmask.
 * setMessageInfo, invalidateAll and the include change callbacks set bits under a lock, and
 * requestRebind schedules a pass. executeBindings then takes and clears the mask before acting on
 * it, and runs the includes from inside that pass so they stay in step with this binding.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;

/**
 * Implements the click Listener so clickCallback can call back into _internalCallbackOnClick with
 * its source id.
 */
public class ChatLiveShareNormalRowSentBindingImpl extends ChatLiveShareNormalRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot table for 10 views: slot 0 is the root, whose include holds message_include_time in
        // slot 2; slot 1 is the clickable layout, holding message_select_layout in slot 3 and
        // message_include_tip in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{2}, new int[]{R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout", "message_include_tip"},
                new int[]{3, 4}, new int[]{R.layout.message_select_layout, R.layout.message_include_tip});
        // Views with plain ids take slots 5 to 9; mapBindings uses both tables to fill the array
        // that the private constructor casts by slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.tip, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout clickLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bit meanings: 0x1 timeSent changed, 0x2 messageHintLayout changed, 0x4 messageSelect
     * changed, 0x8 messageInfo set, 0x10 full rebind. Starting at -1 marks every bit until
     * invalidateAll in the constructor replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public ChatLiveShareNormalRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChatLiveShareNormalRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (MessageIncludeTipBinding) bindings[4]
                , (MessageSelectLayoutBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (MessageIncludeTimeBinding) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's lookup tag now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        // Linking each include to this binding makes its rebind requests run as part of this
        // binding's pass.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        // Stores this binding on the root view so later bind calls on the same view find it.
        setRootTag(root);
        // listeners
        clickCallback = new chat.module.generated.callback.OnClickListener(this, 1);
        // Must run after clickCallback is set, since the 0x10 pass installs it on clickLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone makes executeBindings redo both the listener and
            // the messageInfo step, so pending bits need not survive.
            dirtyFlags = 0x10L;
        }
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding or any include still has work; checking stops at the first one
            // that does.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (timeSent.hasPendingBindings()) {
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
        if (BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        } else {
            // Unknown variable ids leave state untouched and report false, so the caller can tell
            // the layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized (this) {
            // 0x8 alone skips reinstalling the click listener: with flags 0x8, 0x8 & 0x10 == 0 but
            // 0x8 & 0x18 != 0, so only the includes are refreshed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the includes were registered: 0 timeSent, 1
        // messageHintLayout, 2 messageSelect; an id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTimeSent((MessageIncludeTimeBinding) object, fieldId);
            case 1:
                return onChangeMessageHintLayout((MessageIncludeTipBinding) object, fieldId);
            case 2:
                return onChangeMessageSelect((MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeSent(MessageIncludeTimeBinding timeSent, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; other field ids return
        // false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageHintLayout(MessageIncludeTipBinding messageHintLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageSelect(MessageSelectLayoutBinding messageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setMessageInfo that lands during
        // this pass sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x10L) != 0) {
            this.clickLayout.setOnClickListener(clickCallback);
        }
        // 0x18 covers both a new messageInfo (0x8) and a full rebind (0x10); the same instance,
        // possibly null, goes to all three includes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
        }
        // Runs the includes' own pending bindings after they receive messageInfo, so they bind the
        // value just set.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timeSent.setLifecycleOwner(lifecycleOwner);
        this.messageSelect.setLifecycleOwner(lifecycleOwner);
        this.messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        // A tap passes the message current at click time to modifySelectLists, and does nothing
        // when ChatSelectManager.get() returns null.
        if (chat.module.manager.chatSelect.ChatSelectManager.get() != null)
            chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
    }
}
