/*
 * Binds the received bind-activity row to an IMMessageInfo. It fills the sender-name text and
 * shows it only for group chats, passes the message to the head-icon, select and time includes,
 * and forwards taps on the clickable layout to ChatSelectManager. State changes go through the
 * dirtyFlags mask, which setMessageInfo, invalidateAll and the include callbacks set under a lock,
 * and which executeBindings consumes. The order of work is fixed: snapshot the mask, derive values
 * from messageInfo, write views and includes, then run each include's own bindings.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;

import com.dalvotor.lib.res.widget.textview.CardTextView;

public class ChatMessageBindActivityRowReceivedBindingImpl extends ChatMessageBindActivityRowReceivedBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: slot 0 is the root with message_include_time in slot 3; slot 1 is the
        // clickable layout holding message_select_layout in slot 4 and chat_include_head in slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{3}, new int[]{R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[]{"message_select_layout", "chat_include_head"},
                new int[]{4, 5}, new int[]{R.layout.message_select_layout, R.layout.chat_include_head});
        // Id-only views take slots 6 to 11; slot 2 is tvName, which is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tip, 10);
        sViewsWithIds.put(R.id.tv_activity_open, 11);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout clickLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bit meanings: 0x1 messageSelect changed, 0x2 layoutHeadIcon changed, 0x4 timeReceived
     * changed, 0x8 messageInfo set, 0x10 full rebind. The include bits are ordered differently
     * from the sent live-share row, so check onFieldChange before editing.
     */
    private long dirtyFlags = -1;

    public ChatMessageBindActivityRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChatMessageBindActivityRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot tables above; for example slot 11 must hold the
        // CardTextView mapped from R.id.tv_activity_open.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (ChatIncludeHeadBinding) bindings[5]
                , (MessageSelectLayoutBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (MessageIncludeTimeBinding) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (CardTextView) bindings[11]
                , (android.widget.TextView) bindings[2]
        );
        // Linking the includes makes their rebind requests run through this binding.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        // tvName's lookup tag is cleared here because executeBindings writes its text and
        // visibility.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new chat.module.generated.callback.OnClickListener(this, 1);
        // Needs clickCallback already set, as the 0x10 pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10, which alone triggers every step of executeBindings.
            dirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.messageInfo is accepted; other ids return false with no effect.
        if (BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized (this) {
            // Setting only 0x8 refreshes the includes and tvName but leaves the click listener as
            // is, since 0x8 & 0x10 is zero.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are messageSelect, layoutHeadIcon and timeReceived; others return false.
        switch (localFieldId) {
            case 0:
                return onChangeMessageSelect((MessageSelectLayoutBinding) object, fieldId);
            case 1:
                return onChangeLayoutHeadIcon((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2:
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageSelect(MessageSelectLayoutBinding messageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutHeadIcon(chat.module.databinding.ChatIncludeHeadBinding layoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding timeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so changes made during this pass are kept
        // for the next.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageInfoChatInfoMessageNicknameJavaLangString = null;
        chat.module.ui.body.ChatInfo messageInfoChatInfo = null;
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        boolean messageInfoChatInfoModuleUiBodyChatInfoIsGroupBoolean = false;
        int textViewAndroidVisibilityVISIBLETextViewAndroidVisibilityGONE = 0;

        // Values default to null, false and 0, so with a null messageInfo or null chatInfo,
        // isGroup stays false and tvName is hidden.
        if ((dirtyFlags & 0x18L) != 0) {


            if (messageInfo != null) {
                // read messageInfo.chatInfo
                messageInfoChatInfo = messageInfo.getChatInfo();
                // read messageInfo.message
                messageInfoMessage = messageInfo.getMessage();
            }


            // Group status decides tvName's visibility: isGroup() true gives View.VISIBLE and the
            // nickname shows, while false gives View.GONE, which also removes its layout space.
            if (messageInfoChatInfo != null) {
                // read messageInfo.chatInfo.isGroup()
                messageInfoChatInfoModuleUiBodyChatInfoIsGroupBoolean = messageInfoChatInfo.isGroup();
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (messageInfoChatInfoModuleUiBodyChatInfoIsGroupBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage)
            messageInfoChatInfoMessageNicknameJavaLangString = chat.module.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);


            // read messageInfo.chatInfo.isGroup() ? View.VISIBLE : View.GONE
            textViewAndroidVisibilityVISIBLETextViewAndroidVisibilityGONE = ((messageInfoChatInfoModuleUiBodyChatInfoIsGroupBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five writes share the 0x18 test, so the includes and tvName receive values derived
        // from the same messageInfo snapshot.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            // Uses TextViewBindingAdapter.setText rather than plain setText, which skips the call
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoChatInfoMessageNicknameJavaLangString);
            this.tvName.setVisibility(textViewAndroidVisibilityVISIBLETextViewAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickLayout.setOnClickListener(clickCallback);
        }
        // Include bindings run after receiving messageInfo, so they bind the new value in this
        // same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every include so they observe under the same lifecycle as this row.
        this.timeReceived.setLifecycleOwner(lifecycleOwner);
        this.messageSelect.setLifecycleOwner(lifecycleOwner);
        this.layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        chat.module.manager.chatSelect.ChatSelectManager.get();
        // Uses the messageInfo read when the click happens; with no ChatSelectManager instance the
        // tap does nothing.
        if (chat.module.manager.chatSelect.ChatSelectManager.get() != null)
            chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
    }
}
