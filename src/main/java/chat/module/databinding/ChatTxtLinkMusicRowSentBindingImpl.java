/*
 * Binds the sent music-link chat row. It maps the inflated tree into 13 slots, wires four included
 * sub-layouts as child bindings, and hands the row's IMMessageInfo to three of them. Setting the
 * message, a wholesale change in an include, or a full invalidate set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, applies the selected work,
 * then runs each include's pending bindings. Clicks on the inner RelativeLayout pass the current
 * message to ChatSelectManager.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;

public class ChatTxtLinkMusicRowSentBindingImpl extends ChatTxtLinkMusicRowSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the time layout in slot 2; the RelativeLayout in slot 1
        // includes the select, link-identifying and tip layouts in slots 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {chat.module.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "link_identifying", "message_include_tip"},
            new int[] {3, 4, 5},
            new int[] {chat.module.R.layout.message_select_layout,
                chat.module.R.layout.link_identifying,
                chat.module.R.layout.message_include_tip});
        // Views found by id fill slots 6 to 12; this row has no name view, so slot 2 goes to an
        // include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.rl_content, 6);
        sViewsWithIds.put(chat.module.R.id.rl_link, 7);
        sViewsWithIds.put(chat.module.R.id.image_layout, 8);
        sViewsWithIds.put(chat.module.R.id.iv_link_logo, 9);
        sViewsWithIds.put(chat.module.R.id.iv_link_music_play, 10);
        sViewsWithIds.put(chat.module.R.id.tv_link_title, 11);
        sViewsWithIds.put(chat.module.R.id.tv_link_description, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once into 13 slots, which the private constructor casts into the
     * typed fields.
     */
    public ChatTxtLinkMusicRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatTxtLinkMusicRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, one per include; arguments follow the base constructor's
        // parameter order, so for example bindings[4] comes first as identifyingLayout.
        super(bindingComponent, root, 4
            , (chat.module.databinding.LinkIdentifyingBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout) bindings[7]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Each include is marked as owned by this binding, so its work runs inside this binding's
        // pass.
        setContainedBinding(this.identifyingLayout);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x20 set, so the first pass attaches the listener and pushes messageInfo
        // into the includes.
        invalidateAll();
    }

    /**
     * Here the full-refresh bit is 0x20 and the message bit is 0x10, one position higher than in
     * the received row because this row tracks four includes, not three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        identifyingLayout.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first sign of work: its own flags, then the time, select, identifying
     * and tip includes in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Accepts only BR.messageInfo and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x10, notifies messageInfo observers and schedules a rebind; the value may be null
     * and is passed on to the includes as given.
     */
    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    /**
     * Gives all four includes the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        identifyingLayout.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids map to dirty bits in order: 0 timeSent 0x1, 1 messageHintLayout 0x2, 2
     * identifyingLayout 0x4, 3 messageSelect 0x8.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMessageHintLayout((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeIdentifyingLayout((chat.module.databinding.LinkIdentifyingBinding) object, fieldId);
            case 3 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a wholesale change, marks the include dirty; the three handlers below follow
     * the same rule.
     */
    private boolean onChangeTimeSent(chat.module.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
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
    private boolean onChangeIdentifyingLayout(chat.module.databinding.LinkIdentifyingBinding IdentifyingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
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
        // The snapshot and clear under the lock keep any change that arrives during the pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // 0x20 is set only by invalidateAll, including the call in the constructor, so the
        // listener is attached only on those passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // 0x30 matches a new message (0x10) or a full refresh (0x20). For example, a later
        // setMessageInfo leaves 0x10, so 0x10 & 0x30 runs this block while 0x10 & 0x20 is zero and
        // the listener is left as it was. identifyingLayout is given no variable here.
        if ((dirtyFlags & 0x30L) != 0) {

            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
        }
        // Includes execute on every pass, regardless of which flags were set.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(identifyingLayout);
        executeBindingsOn(messageHintLayout);
    }

    /**
     * Uses a single read of mMessageInfo; modifySelectLists is called only when
     * ChatSelectManager.get() returns non-null, and sourceId and the view are not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        if (chat.module.manager.chatSelect.ChatSelectManager.get() != null) {
            chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSent
        flag 1 (0x2L): messageHintLayout
        flag 2 (0x4L): identifyingLayout
        flag 3 (0x8L): messageSelect
        flag 4 (0x10L): messageInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
