/*
 * Binds one IMMessageInfo to a sent blind-box gift row whose layout nests three included bindings:
 * time, select and tip. mapBindings fills an array of views and child bindings by slot, and the
 * constructor hands them to the base type. mDirtyFlags records what changed until executeBindings
 * runs. setMessageInfo or invalidateAll sets bits and asks for a rebind, and executeBindings then
 * pushes the message down to each child and runs their bindings in the same pass. A click on the
 * inner RelativeLayout passes the current message to ChatSelectManager.modifySelectLists.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.ui.body.IMMessageInfo;

public class ChatGiftBlindBoxRowSentBindingImpl extends ChatGiftBlindBoxRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings: setIncludes(0, ...) puts the
        // message_include_time binding in slot 2 inside the view at slot 0, and setIncludes(1,
        // ...) puts the select and tip bindings in slots 3 and 4 inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {3, 4},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.message_include_tip});
        // Maps view ids to slots 5 to 9 so mapBindings can store those views in the array; slots 0
        // and 1 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 5);
        sViewsWithIds.put(chat.module.R.id.layout, 6);
        sViewsWithIds.put(chat.module.R.id.cover, 7);
        sViewsWithIds.put(chat.module.R.id.title, 8);
        sViewsWithIds.put(chat.module.R.id.tip, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ChatGiftBlindBoxRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has 10 slots, and the private constructor reads it by the
        // indexes set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatGiftBlindBoxRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, the three included bindings that
        // onFieldChange numbers 0 to 2; the other arguments pick views and child bindings out of
        // the array by slot.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[4]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate this view while mapping is removed once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is linked to this one as contained, so its whole-binding changes
        // reach onFieldChange.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        // Ties the root view to this binding, so a later bind call on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Sets the first bits, so the initial executeBindings attaches the listener and binds
        // every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet executeBindings tests 0x18 for the message push, so a full
                // invalidate sets the listener and the message again; this also replaces the
                // all-ones start value of the field during construction.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        // requestRebind schedules a pass that calls executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the child bits 0x1 to 0x4 set by
            // onFieldChange.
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
        // Any id other than BR.messageInfo is ignored and reported as false; a value of another
        // type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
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
            // Example: with only bit 0x8 set, 0x8 & 0x18 is nonzero, so executeBindings pushes the
            // new message to the children, but 0x8 & 0x10 is zero, so the click listener is not
            // set again.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's messageInfo property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every included binding, so they observe on the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is the tip binding, 1 is select and 2 is time; any other id returns false.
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
        // Only a change to the whole child binding (BR._all) is recorded, and true tells the
        // caller it was handled; any other field id returns false.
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
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and asks for another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The message is read once, so every child in this pass gets the same message, which may
        // be null.
        IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // 0x18 covers both a full invalidate (0x10) and a new message (0x8).
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // The children run after their variables are set above, so they bind the new message in
        // this same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        // sourceId and view are not read. Nothing happens when ChatSelectManager.get() returns
        // null; otherwise the manager receives the message bound at click time, which is null if
        // none was set.
        if ((chat.module.manager.chatSelect.ChatSelectManager.get()) != (null)) {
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
