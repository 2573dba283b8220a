/*
 * Concrete binding for the sent circle-share row: it maps the inflated view tree into fields,
 * records pending work as bits in mDirtyFlags, and in executeBindings hands the current
 * IMMessageInfo to the tip, select and time includes. setMessageInfo and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears the mask under the same lock. It sets
 * no text on its own views. A click on the content container passes the message to
 * ChatSelectManager.modifySelectLists.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.ui.body.IMMessageInfo;

public class ChatCircleShareRowSentBindingImpl extends ChatCircleShareRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root LinearLayout, 1 the inner RelativeLayout, 2 to 4 the included
        // bindings, 5 to 13 the views found by id; there is no nickname slot, so it has one slot
        // fewer than the received row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The time layout is included directly under the root (index 0), and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {chat.module.R.layout.message_include_time});
        // The select and tip layouts are both included inside the view at index 1, and their
        // bindings go to slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {3, 4},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.message_include_tip});
        // Maps each view id to the slot read by the private constructor, for example rl_content to
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 5);
        sViewsWithIds.put(chat.module.R.id.layout, 6);
        sViewsWithIds.put(chat.module.R.id.avatar_view, 7);
        sViewsWithIds.put(chat.module.R.id.tv_name, 8);
        sViewsWithIds.put(chat.module.R.id.tv_detail, 9);
        sViewsWithIds.put(chat.module.R.id.iv_circle_1, 10);
        sViewsWithIds.put(chat.module.R.id.iv_circle_2, 11);
        sViewsWithIds.put(chat.module.R.id.iv_circle_3, 12);
        sViewsWithIds.put(chat.module.R.id.tv_content, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ChatCircleShareRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatCircleShareRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per included binding handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.gaga.base.ui.avatar.AvatarView) bindings[7]
            , (com.dalvotor.gaga.base.sys.view.BurnView) bindings[10]
            , (com.dalvotor.gaga.base.sys.view.BurnView) bindings[11]
            , (com.dalvotor.gaga.base.sys.view.BurnView) bindings[12]
            , (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[4]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one, so that its changes reach
        // onFieldChange.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        setRootTag(root);
        mCallback2 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, because it touches the child bindings and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set; executeBindings tests 0x18, which includes it, so the
                // includes still receive messageInfo after a full invalidate.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is nonzero or if any included binding still has work.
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
        // messageInfo is the only variable this layout accepts; any other id returns false.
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
            // Set under the lock that executeBindings also holds while it reads and clears the
            // mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order differs from the received row: 0 is messageHintLayout, 1 messageSelect and 2
        // timeReceived, with bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHintLayout((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(chat.module.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        // Only BR._all sets the bit; executeBindings never tests bits 0x1 to 0x4, so they only
        // keep hasPendingBindings true until the next pass.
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
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
            // Copied and reset together, so bits set by a setter during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // The listener is set only on a full invalidate, because mCallback2 is final.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // There is no null check here, so a null messageInfo is passed unchanged to all three
        // includes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // The children run after receiving their variables, so they update in this same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        // Nothing happens if the manager returns null; sourceId is ignored because this binding
        // creates only one callback.
        if (chat.module.manager.chatSelect.ChatSelectManager.get() != null) {
            chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHintLayout
        flag 1 (0x2L): messageSelect
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
