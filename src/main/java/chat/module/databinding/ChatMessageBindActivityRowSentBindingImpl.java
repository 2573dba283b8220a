/*
 * Binds one sent chat row to an IMMessageInfo. mapBindings finds the row's views, and three
 * included layouts (time, select, tip) are registered as contained child bindings. setMessageInfo
 * stores the message and sets a dirty bit. executeBindings later takes and clears all bits under
 * the instance lock, gives the message to the three includes, attaches the click listener after a
 * full invalidate, and then runs the children's own bindings. A click reads whatever message is
 * held at that moment and passes it to the ChatSelectManager select list.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;

/**
 * Implements the listener interface so that the OnClickListener built in the constructor sends
 * clicks back to _internalCallbackOnClick.
 */
public class ChatMessageBindActivityRowSentBindingImpl extends ChatMessageBindActivityRowSentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all. View 0 (the root LinearLayout) holds the time include in slot
        // 2, and view 1 (the clickable RelativeLayout) holds the select include in slot 3 and the
        // tip include in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"message_include_time"},
                new int[] {2}, new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[] {"message_select_layout", "message_include_tip"},
                new int[] {3, 4}, new int[] {chat.module.R.layout.message_select_layout, chat.module.R.layout.message_include_tip});
        // Views with ids go to slots 5 to 9. The private constructor casts exactly these slot
        // numbers, so the two places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 5);
        sViewsWithIds.put(chat.module.R.id.layout, 6);
        sViewsWithIds.put(chat.module.R.id.cover, 7);
        sViewsWithIds.put(chat.module.R.id.title, 8);
        sViewsWithIds.put(chat.module.R.id.tip, 9);
    }
    // views
    @NonNull
    private final LinearLayout mContentLayout;
    /**
     * Slot 1 has no id and is reached only through this field. It is the view that gets mCallback.
     */
    @NonNull
    private final RelativeLayout mClickLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ChatMessageBindActivityRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the ten-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageBindActivityRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the local field slots that onFieldChange numbers 0 to 2, one per included
        // binding.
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
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the placeholder tag that let mapBindings find this untagged view.
        this.mContentLayout.setTag(null);
        this.mClickLayout = (android.widget.RelativeLayout) bindings[1];
        this.mClickLayout.setTag(null);
        // Marks each include as contained, so its work is driven by executeBindingsOn from this
        // binding's executeBindings.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass takes
        // both branches of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. Because executeBindings tests 0x18 and 0x10, this one bit
                // both forwards the message and reattaches the click listener.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their views are bound again when executeBindingsOn
        // runs them.
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit set or any of the three
            // includes still has bindings to run.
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
        // messageInfo is the only variable this layout accepts. Any other id returns false and
        // leaves the state unchanged.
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
            // Bit 3 (0x8) marks a new message. On its own it passes the message to the includes
            // but does not reset the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Schedules executeBindings instead of binding immediately, so several setter calls can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to each include so their lifecycle-aware bindings follow the same
        // owner.
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow registration order: 0 is time, 1 is tip, 2 is select. An
        // unknown id returns false.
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
        // Only a whole-binding change (BR._all) marks the child bit. Any other field id is ignored
        // and returns false.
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
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;

        // 0x18 is bit 3 or bit 4. For example, flags 0x8 after setMessageInfo or 0x10 after
        // invalidateAll both forward the message, while child-only bits such as 0x1 do not.
        if ((dirtyFlags & 0x18L) != 0) {

                    this.messageHintLayout.setVm(messageInfo);
                    this.messageSelect.setMessageInfo(messageInfo);
                    this.timeSent.setVm(messageInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mClickLayout.setOnClickListener(mCallback);
        }
        // Runs each contained child's pending bindings, whatever bits were set here.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // The message is read when the click happens, not when the row was bound, so a later
        // setMessageInfo changes what gets selected.
        IMMessageInfo messageInfo = mMessageInfo;
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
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
