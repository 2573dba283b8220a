/*
 * Implements the picture-row binding: it maps the inflated tree into the base fields, observes
 * three nested bindings, and pushes the current IMMessageInfo into those children and the progress
 * bar. Shared state is mDirtyFlags, a bit set guarded by synchronized(this). Setters and
 * invalidations set bits and request a rebind, and executeBindings takes and clears those bits,
 * derives values and writes them to views. A click on rlContent goes through mCallback1 to
 * _internalCallbackOnClick, which passes the current message to ChatSelectManager. The constructor
 * must end with invalidateAll so that the first pass writes everything.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.generated.callback.OnClickListener;

public class ChatPictureRowSentBindingImpl extends ChatPictureRowSentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 0 (the root) includes the time layout at slot 3, and slot 1
        // (rlContent) includes the select and tip layouts at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {4, 5},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.message_include_tip});
        // Views that have plain ids and no expressions go into slots 6 and 7, so mapBindings can
        // find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.send_image_parent, 6);
        sViewsWithIds.put(chat.module.R.id.send_image_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatPictureRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by the slot numbers
        // declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatPictureRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed nested bindings. The casts follow slot numbers, not
        // parameter order; for example, slot 2 is the progress bar and slot 5 is the tip binding.
        super(bindingComponent, root, 3
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this view during mapping; rlContent and sendProgressbar
        // get the same treatment below.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child, so that the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.rlContent.setTag(null);
        this.sendProgressbar.setTag(null);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The single bit 0x10 is enough because
                // executeBindings tests 0x18 for the message writes and 0x10 for the listener, so
                // both run.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty bits, so each child has to be invalidated separately.
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each child in turn, and returns true at the
            // first pending one.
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
        // Only BR.messageInfo is recognised. Any other id leaves state unchanged and returns
        // false, and a value of the wrong type fails the cast.
        if (chat.module.BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        // The field is written first, and then bit 0x8 marks it for the next executeBindings pass.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(chat.module.BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so that the included layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each nested binding is observed, from 0 to 2; any
        // other id returns false.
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
        // Only a whole-object change (BR._all) is recorded; any other property id returns false.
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
            // The bits are copied and reset under the lock, so a change that arrives while views
            // are being written starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        int messageInfoMessageUploadingViewGONEViewVISIBLE = 0;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        boolean messageInfoMessageBooleanAttributeImgAttrUploadingFalse = false;

        // Mask 0x18 matches either a new message (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (messageInfo != null) {
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }

                if (messageInfoMessage != null) {
                    // read messageInfo.message.booleanAttribute("img_attr_uploading", false)
                    messageInfoMessageBooleanAttributeImgAttrUploadingFalse = messageInfoMessage.getBooleanAttribute("img_attr_uploading", false);
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoMessageBooleanAttributeImgAttrUploadingFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read messageInfo.message.booleanAttribute("img_attr_uploading", false) ? View.VISIBLE : View.GONE
                messageInfoMessageUploadingViewGONEViewVISIBLE = ((messageInfoMessageBooleanAttributeImgAttrUploadingFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each child receives the same IMMessageInfo, null included, and applies it during its
            // own pass.
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.sendProgressbar.setVisibility(messageInfoMessageUploadingViewGONEViewVISIBLE);
            this.timeSent.setVm(messageInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.rlContent.setOnClickListener(mCallback1);
        }
        // Runs the children's pending bindings after this binding has pushed its values into them.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // messageInfo
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        chat.module.manager.chatSelect.ChatSelectManager.get();
        if (chat.module.manager.chatSelect.ChatSelectManager.get() != null) {
                // Passes the row's message, which may be null, to the selection manager when one
                // exists; otherwise the click does nothing.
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
        flag 4 (0x10L): click listener
        flag 5 (0x20L): messageInfo.message.booleanAttribute("img_attr_uploading", false) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): messageInfo.message.booleanAttribute("img_attr_uploading", false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
