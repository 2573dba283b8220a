/*
 * Implements the row binding for chat_picture_burn_row_sent. It maps the inflated views into slots
 * and pushes the current messageInfo into the three included bindings. It shows the progress bar
 * only while the message's img_attr_uploading attribute is true, and sends clicks on the inner
 * RelativeLayout to ChatSelectManager. Setters and child-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, updates only the views whose bits are set, then flushes the children.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;

public class ChatPictureBurnRowSentBindingImpl extends ChatPictureBurnRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the time layout at slot 3, and slot 1, the inner
        // RelativeLayout, includes select at 4 and tip at 5; the size 10 matches the slot count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout, R.layout.message_include_tip});
        // Views that have ids but no expressions get fixed slots 6 to 9, so the base class can
        // fill the matching final view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.send_image_parent, 7);
        sViewsWithIds.put(R.id.send_image_content, 8);
        sViewsWithIds.put(R.id.iv_burn_logo, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ChatPictureBurnRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array; the private constructor
        // then takes each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatPictureBurnRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields and matches the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the views this class updates; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.sendProgressbar.setTag(null);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings assigns the click listener and
        // every message-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 timeSent, 0x2 messageHintLayout, 0x4 messageSelect, 0x8
                // messageInfo set, 0x10 full invalidation. Assigning instead of OR-ing drops
                // pending bits, which is fine because 0x10 triggers every update executeBindings
                // makes.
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
            // Checks its own flags first, under the lock, then each include in turn, and returns
            // true on the first one that still has work.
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
        // Any other variable id is ignored and reported as not set by returning false.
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
            // Bit 0x8 makes the next pass recompute the progress visibility and push messageInfo
            // to the includes; a null value is accepted, and the progress bar then becomes GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same lifecycle owner as this binding.
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 timeSent, 1 messageHintLayout, 2
        // messageSelect. Unknown ids return false, so no rebind follows.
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
        // Only a whole-object change (BR._all) of the include sets its bit; other field ids return
        // false.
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
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // stay in place for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.lib.chat.data.IMMessage message = null;
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        int uploadingVisibility = 0;

        // 0x18 means messageInfo changed or everything was invalidated; otherwise the
        // message-driven views keep their current state.
        if ((dirtyFlags & 0x18L) != 0) {

            if (messageInfo != null) {
                // read messageInfo.getMessage()
                message = messageInfo.getMessage();
            }
            boolean imgAttrUploading;
            // A null messageInfo or message falls back to not uploading.
            if (message != null) {
                // read message.getBooleanAttribute("img_attr_uploading", false)
                imgAttrUploading = message.getBooleanAttribute("img_attr_uploading", false);
            } else {
                imgAttrUploading = false;
            }
            // These extra bits exist only in the local copy and record which imgAttrUploading
            // branch was taken.
            if((dirtyFlags & 0x18L) != 0) {
                if(imgAttrUploading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // progress bar shows only while the image is uploading
            uploadingVisibility = ((imgAttrUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation: the listener reads mMessageInfo when clicked, so
            // later messageInfo changes need no reattachment.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            // Example: with img_attr_uploading true this is VISIBLE; with messageInfo null,
            // message null or the attribute absent (default false) it is GONE.
            this.sendProgressbar.setVisibility(uploadingVisibility);
            this.timeSent.setVm(messageInfo);
        }
        // Children are flushed after receiving their new values, so their views reflect this pass
        // at once.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        ChatSelectManager.get();
        // When get() returns null the click does nothing; otherwise the manager receives the
        // messageInfo read at click time, which may be null if none was set.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
}
