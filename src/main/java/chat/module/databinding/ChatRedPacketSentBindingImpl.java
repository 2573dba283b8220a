/*
 * Concrete binding for the sent red-packet row. Construction maps the ten slots of the inflated
 * tree into views and included bindings, registers the three includes, and calls invalidateAll so
 * the first executeBindings pushes the message into each include and installs the click listener
 * on the inner RelativeLayout. setMessageInfo and the include change handlers set bits in
 * mDirtyFlags under the instance lock; executeBindings takes and clears those bits, then runs the
 * includes' pending bindings. A click on the inner layout hands the current message to the shared
 * selection manager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;

public class ChatRedPacketSentBindingImpl extends ChatRedPacketSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root LinearLayout, 1 the inner RelativeLayout, 2 to 4 the
        // included bindings, and 5 to 9 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, contains the time include, which is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {R.layout.message_include_time});
        // Slot 1 contains the selection include at slot 3 and the tip include at slot 4; the name,
        // slot and layout arrays must line up index by index.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {3, 4},
            new int[] {R.layout.message_select_layout,
                R.layout.message_include_tip});
        // Maps view ids to slots 5 to 9, which become the constructor arguments cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_image_parent, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.tv_red_packet_message, 7);
        sViewsWithIds.put(R.id.tv_red_packet_open, 8);
        sViewsWithIds.put(R.id.tip, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatRedPacketSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[10] using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatRedPacketSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of tracked local fields, the three includes, matching onFieldChange cases
        // 0 to 2. The arguments follow the superclass parameter order, not slot order, for example
        // slot 6 (icon) comes first.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[4]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[5]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two unnamed container views get their tags cleared once they have been mapped into
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as contained in this binding.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Must come last, because it touches the three includes and leads to a bind pass that
        // reads mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only bit 0x10, which executeBindings treats as
                // a full bind. The includes keep their own flags, so each is invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock; the includes are asked afterwards,
            // and any one with pending work makes the result true.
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
        // Only BR.messageInfo is accepted; any other id returns false and leaves the binding
        // unchanged.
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
        // The field is written before the flag. Bit 0x8 then makes the next executeBindings push
        // this value, which may be null, into all three includes.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so that any LiveData bound inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values follow registration: 0 is the time include, 1 the tip and 2 the
        // selection. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeTip((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the include dirties this binding; any other field id
     * returns false and is ignored.
     */
    private boolean onChangeTip(chat.module.databinding.MessageIncludeTipBinding TipBinding, int fieldId) {

        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2, like 0x1 and 0x4 below, makes mDirtyFlags nonzero so that
                    // hasPendingBindings reports true; executeBindings itself tests only 0x8 and
                    // 0x10.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelectBinding, int fieldId) {

        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSent(chat.module.databinding.MessageIncludeTimeBinding TimeSentBinding, int fieldId) {

        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setMessageInfo that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // 0x18 covers bit 0x8 (message changed) and bit 0x10 (full bind). After setMessageInfo
        // only 0x8 is set: 0x8 & 0x18 is nonzero, so the includes get the message, while 0x8 &
        // 0x10 is zero, so the listener below is not reattached.
        if ((dirtyFlags & 0x18L) != 0) {

            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
        }
        // The listener does not depend on the message, so it is attached only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The includes run after their variables have been set above, so they render the new
        // message in this same pass.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    /**
     * sourceId and the clicked view are not consulted; this binding has only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        chat.module.manager.chatSelect.ChatSelectManager selectManager = chat.module.manager.chatSelect.ChatSelectManager.get();
        // Passes the message captured at the start of the method, which may be null, to the
        // selection manager; the click does nothing if no manager instance is returned.
        if ((selectManager) != (null)) {
            chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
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
