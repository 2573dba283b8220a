/*
 * Binds a received link message row. It holds a message info object, derives a sender nickname and
 * that name's visibility from it, passes the same object to three included layouts (time, select
 * and head), and sends taps on the inner content container to the chat select manager. Setters and
 * changes in the includes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, updates only the views whose bits are set, and then
 * runs each include's own pending bindings. The constructor maps the view tree and calls
 * invalidateAll, so the first pass binds every view.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.help.message.IMMessageUtil;

public class ChatTxtLinkNormalRowReceivedBindingImpl extends ChatTxtLinkNormalRowReceivedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree is mapped into 11 slots. The root (index 0) includes the time layout in slot 3,
        // and the inner RelativeLayout (index 1) includes the select layout and the head layout in
        // slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout,
                R.layout.chat_include_head});
        // Views with ids fill slots 6 to 10. Slot 2, tvName, has no entry here, so it is found by
        // its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.rl_link, 7);
        sViewsWithIds.put(R.id.iv_link_logo, 8);
        sViewsWithIds.put(R.id.tv_link_title, 9);
        sViewsWithIds.put(R.id.tv_link_description, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    // bits: 0x1 messageSelect, 0x2 layoutHeadIcon, 0x4 timeReceived, 0x8 messageInfo, 0x10 full rebind,
    // 0x20 / 0x40 chat is not a group / is a group
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and fills the 11-slot array that the private
     * constructor unpacks by slot number.
     */
    public ChatTxtLinkNormalRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatTxtLinkNormalRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, and it matches the three ids handled in onFieldChange: 0
        // messageSelect, 1 layoutHeadIcon, 2 timeReceived.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[5]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x10 bit alone is enough, because every test
                // in executeBindings (0x18, 0x18, 0x10) includes it, so a full pass rebinds
                // everything.
                mDirtyFlags = 16L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; if any include still has pending work,
            // the whole binding counts as pending.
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
        if (layoutHeadIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only messageInfo is accepted. Any other id returns false and leaves the binding
        // unchanged.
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
            // Only bit 0x8 is set here. The next pass then refreshes the views that depend on
            // messageInfo, but it does not reattach the click listener, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // This schedules executeBindings rather than running it now, so several setter calls
        // before the next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeadIcon((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        // Only a change reported as BR._all marks the include dirty. A specific field id returns
        // false, which means nothing in this row depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(chat.module.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int timeGroupVisibile = ((int) 0);
        boolean ischatinfo2IsGroup = false;
        java.lang.String imMessageUtilGetGroupNickNameMesstag = null;
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        chat.module.ui.body.ChatInfo chatinfo = null;
        com.dalvotor.lib.chat.data.IMMessage imMessageUtilGetGroupNickNameMess = null;

        // 0x18 is messageInfo (0x8) or a full rebind (0x10). For example, after setMessageInfo the
        // flags are 0x8, 0x8 & 0x18 = 0x8, and the values are recomputed.
        if ((dirtyFlags & 0x18L) != 0) {



                if (messageInfo != null) {
                    //         is messageInfo == null ? null : messageInfo.getChatInfo()
                    chatinfo = messageInfo.getChatInfo();
                    //         is messageInfo == null ? null : messageInfo.getMessage()
                    imMessageUtilGetGroupNickNameMess = messageInfo.getMessage();
                }
                // read chatinfo.isGroup
                ischatinfo2IsGroup = chatinfo != null ? chatinfo.isGroup() : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(ischatinfo2IsGroup) {
                        // This changes only the local copy of the flags; mDirtyFlags is not
                        // touched.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read IMMessageUtil.getGroupNickName(messageInfo == null ? null : messageInfo.getMessage())
                imMessageUtilGetGroupNickNameMesstag = IMMessageUtil.getGroupNickName(imMessageUtilGetGroupNickNameMess);
            // read chatinfo.isGroup ? View.VISIBLE : View.GONE
            timeGroupVisibile = ischatinfo2IsGroup ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The includes get the new messageInfo here. They apply it when executeBindingsOn runs
            // at the end of this method.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, imMessageUtilGetGroupNickNameMesstag);
            this.tvName.setVisibility(timeGroupVisibile);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object is final, so it only needs to be attached on a full rebind and
            // not on every change to messageInfo.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // These calls come after the setters above so that each include binds with the messageInfo
        // it was just given.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // mMessageInfo is read into a local first so the click uses a single value. sourceId is
        // not checked because only one callback exists. When the manager instance is null, the tap
        // does nothing.
        ChatSelectManager.get();
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(messageInfo);
        }

    }
}
