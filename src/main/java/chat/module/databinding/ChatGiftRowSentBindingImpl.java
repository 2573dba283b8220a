/*
 * Binds a sent-gift chat row: a LinearLayout root that holds three included sub-layouts (time,
 * select, tip), a clickable RelativeLayout and two image views. Setting messageInfo marks the
 * binding dirty and requests a rebind. executeBindings then passes that same message to all three
 * included bindings and runs their own pending bindings. The click listener on the RelativeLayout
 * goes through the generated OnClickListener into _internalCallbackOnClick. That method passes the
 * current message to ChatSelectManager. Dirty state is one long bit set shared by the setters, the
 * include change callbacks and executeBindings, and every access to it is under
 * synchronized(this).
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;

public class ChatGiftRowSentBindingImpl extends ChatGiftRowSentBinding implements OnClickListener.Listener {

    /**
     * Describes which of the 9 binding slots hold included layouts. The root (slot 0) includes the
     * time layout into slot 3, slot 1 includes the select layout into slot 4, and slot 2 includes
     * the tip layout into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick and is set on mboundView1 during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Bits 0x1, 0x2 and 0x4 record changes reported by the tip, select and time includes, 0x8 a
     * new message, and 0x10 a full refresh. The field starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{3},
                        new int[]{R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout"}, new int[]{4},
                        new int[]{R.layout.message_select_layout});
        sIncludes.setIncludes(2, new String[]{"message_include_tip"}, new int[]{5},
                        new int[]{R.layout.message_include_tip});
        // Views looked up by resource id go into slots 6 to 8. Slots 1 and 2 are not listed here;
        // the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_parent, 6);
        sViewsWithIds.put(R.id.gi_chat, 7);
        sViewsWithIds.put(R.id.gi_enlarge, 8);
    }

    public ChatGiftRowSentBindingImpl(
                    @Nullable androidx.databinding.DataBindingComponent bindingComponent,
                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                        sViewsWithIds));
    }

    private ChatGiftRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                    View root,
                    Object[] bindings) {
        // A local field count of 3 matches the three included bindings, observed as local fields 0
        // to 2 (tip, select, time) in onFieldChange. Each cast takes a view or an included binding
        // from its mapped slot.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (chat.module.databinding.MessageIncludeTipBinding) bindings[5]
                , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the view once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings sets it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each included binding so they share this row's lifecycle.
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, yet the 0x18 mask in executeBindings also matches it. Example: after
            // invalidateAll, executeBindings sees 0x10, sets the click listener and passes
            // mMessageInfo to all three includes.
            mDirtyFlags = 16;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of this binding counts as pending; the includes are queried
            // afterwards, outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.messageInfo returns false, telling the caller the variable was not
        // accepted.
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
            // With 0x8 set, the next executeBindings passes the new message to the includes
            // without setting the click listener again.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTip((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onChangeSelectLayout((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTime((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTip(chat.module.databinding.MessageIncludeTipBinding object, int fieldId) {
        // Only a whole-object change (BR._all) of the include is recorded; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectLayout(chat.module.databinding.MessageSelectLayoutBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTime(chat.module.databinding.MessageIncludeTimeBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three includes receive the same message in this pass.
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }

        // The 0x18 mask matches a new message (0x8) or a full refresh (0x10). A pass caused only
        // by bits 0x1 to 0x4 does not push the message again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // Runs on every pass whatever the flags, so each include applies its own pending changes
        // after receiving the message.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    // Toggles the bound message in the chat selection
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The message is read at click time, so whatever is bound then, possibly null, is passed
        // on. sourceId is not checked, since 1 is the only callback id created.
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        ChatSelectManager.get();
        // Nothing happens when ChatSelectManager.get() returns null.
        if (ChatSelectManager.get() != null){
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
}
