/*
 * Implements the sent GIF row binding. It maps the inflated view tree into an eight-slot array,
 * keeps a bit mask of what needs refreshing, and in executeBindings passes the current message to
 * the time, selection and tip sub-bindings and attaches a click listener. setMessageInfo and
 * changes in an included binding set bits under a lock. requestRebind then schedules
 * executeBindings, which takes and clears the mask, applies only the parts whose bits are set and
 * flushes each sub-binding. A click on the inner container hands the current message to the
 * selection manager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

public class ChatGifRowSentBindingImpl extends ChatGifRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the inner container, 2 relAll, 3 to 5 the included layouts
        // and 6 and 7 the views found by id. setIncludes(n, ...) places an include inside slot n;
        // for example, the tip layout at slot 5 sits inside slot 2, relAll.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {4},
            new int[] {R.layout.message_select_layout});
        sIncludes.setIncludes(2, 
            new String[] {"message_include_tip"},
            new int[] {5},
            new int[] {R.layout.message_include_tip});
        // These views are located by id instead of by binding tag; their slots 6 and 7 become
        // rlContentParent and giChat in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_parent, 6);
        sViewsWithIds.put(R.id.gi_chat, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Created once in the constructor and attached in executeBindings; the id 1 comes back as
     * sourceId on click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatGifRowSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the eight-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatGifRowSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three cases in onFieldChange; each cast relies on the slot order set
        // up in the static block.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included bindings as children routes their changes into onFieldChange
        // and lets this binding drive their rebinds.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeSent);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first pass binds the message and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing replaces any pending bits; nothing is lost,
                // because the 0x18 test in executeBindings also fires on 0x10 and re-reads the
                // message.
                mDirtyFlags = 0x10L;
        }
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        // The children are invalidated first, so the executeBindingsOn calls in the coming pass
        // redo their views too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if its own mask is nonzero or any child has some, stopping at
            // the first hit.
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
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only messageInfo is accepted; any other id returns false, signalling that the variable
        // does not belong to this layout.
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
            // 0x8 is the messageInfo bit; it makes the next executeBindings push the value into
            // the three sub-bindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding about the property, separately from scheduling the
        // rebind.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order of observed children: 0 timeSent, 1
        // messageHintLayout, 2 messageSelect, mapped to bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMessageHintLayout((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSent(chat.module.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any specific
        // property id returns false and dirties nothing.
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
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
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
            // Copying and clearing the mask under the lock means a setter running during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        // Only invalidateAll sets 0x10, so the listener is attached on the first bind and after
        // full invalidation, not on each message change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Fires on a message change (0x8) or a full invalidation (0x10). For example, mask 0x8
        // pushes the message but skips the listener. Mask 0x4 alone pushes nothing here, though
        // the children are still flushed below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
        }
        // The children are flushed after their variables are set, so they show the new message in
        // this same pass.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;
        // The manager's result is discarded here; the check below fetches it again.
        ChatSelectManager.get();
        // With no manager instance, the click does nothing.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager manager = ChatSelectManager.get();
            // The message handed over may be null if no message was bound yet.
            manager.modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSent
        flag 1 (0x2L): messageHintLayout
        flag 2 (0x4L): messageSelect
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
