/*
 * Binds one sent text chat message to its row: the message text, the translation area, the
 * translation progress and failure icons, a translate button, and three included layouts for time,
 * selection and tip. Calling setMessageInfo or invalidateAll sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits, derives visibilities from IMMessageUtil and the
 * chat info, and writes them to the views. Click listeners are attached once and route through
 * _internalCallbackOnClick, which reads the message current at click time and hands it to
 * ChatSelectManager or TransHelper.
 */
package chat.module.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;
import chat.module.ui.help.message.translate.TransHelper;

import com.dalvotor.gaga.base.ui.bean.TranslateStateType;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

public class ChatMessageTextSentBindingImpl extends ChatMessageTextSentBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each included layout to its slot in the bindings array: the time layout goes into
        // slot 11 inside the root (slot 0), the selection layout into slot 12 inside slot 1, and
        // the tip layout into slot 13 inside slot 2. The 17 matches the array size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {11},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {12},
            new int[] {R.layout.message_select_layout});
        sIncludes.setIncludes(2, 
            new String[] {"message_include_tip"},
            new int[] {13},
            new int[] {R.layout.message_include_tip});
        // Views that have ids but no bound expressions get slots 14 to 16, so the constructor can
        // pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_parent, 14);
        sViewsWithIds.put(R.id.text_content_layout, 15);
        sViewsWithIds.put(R.id.trans_btn_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * There is one listener per clickable source, and the number given to each at construction is
     * the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills an array of 17 views and included
     * bindings, indexed as in the static tables above.
     */
    public ChatMessageTextSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatMessageTextSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields; these are the three included bindings,
        // matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.gaga.base.sys.view.LongClickTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (chat.module.databinding.MessageIncludeTipBinding) bindings[13]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[5]
            , (com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags on bound views only served mapBindings to locate them, so they are cleared once the
        // references are held.
        this.content.setTag(null);
        this.flTranscontent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Registering each included binding makes its changes come back through onFieldChange with
        // its local field id.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeSent);
        this.tvFindtranslateItemTalk.setTag(null);
        this.tvTranscontentItemTalk.setTag(null);
        this.tvTranslateItemTalk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        mCallback2 = new chat.module.generated.callback.OnClickListener(this, 2);
        mCallback3 = new chat.module.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so every view is filled even before a message is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10, the full-rebind bit, instead of ORing, because a full pass
     * covers every other bit. The included bindings are invalidated too, so their views refresh in
     * the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the three included bindings
     * does. Its own flags are checked first, under the lock.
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
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.messageInfo is accepted, and any other id returns false so the caller can tell the
     * variable is not declared here. A value of another type fails the cast with a
     * ClassCastException.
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
     * Passes the same owner to each included binding, so all of them observe with the lifecycle of
     * this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed slot: 0 is the time layout, 1 the tip layout and 2 the
     * selection layout. Unknown ids return false and mark nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimeChanged((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onTipChanged((chat.module.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onSelectLayoutChanged((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, that is, when the whole included binding changed; other
     * field ids are ignored. onTipChanged and onSelectLayoutChanged do the same with 0x2 and 0x4.
     * No own view reads these bits, because executeBindings runs the included bindings on every
     * pass.
     */
    private boolean onTimeChanged(chat.module.databinding.MessageIncludeTimeBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipChanged(chat.module.databinding.MessageIncludeTipBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectLayoutChanged(chat.module.databinding.MessageSelectLayoutBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so changes made while views are being written set
     * fresh bits for the next pass instead of being lost. The mask 0x18 means the message was set
     * (0x8) or everything was invalidated (0x10). Bits from 0x20 upward are only set within this
     * method, to record which branch each condition took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        // Starts true, so the button stays hidden unless the last step finds none of the hiding
        // conditions in force.
        boolean translateButtonHidden = true;
        boolean messageInfoOnlyFace;
        boolean messageInfoIsTraslating;
        int findTranslateVisibility;
        boolean traslateEmpty;
        int failIconVisibility;
        int progressVisibility;
        String textContent;
        String messageInfoTraslate;
        int transContentVisibility;
        int transLayoutVisibility;
        // Message-derived values are computed only when the message changed or the whole binding
        // was invalidated. IMMessageUtil receives the message even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            TranslateStateType reTraslateState = IMMessageUtil.getReTraslateState(messageInfo);
            messageInfoOnlyFace = IMMessageUtil.onlyFace(messageInfo);
            messageInfoIsTraslating = IMMessageUtil.isTraslating(messageInfo);
            messageInfoTraslate = IMMessageUtil.getTraslate(messageInfo);
            if ((dirtyFlags & 0x18L) != 0) {
                if (messageInfoOnlyFace) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= messageInfoIsTraslating ? 0x1000000L : 0x800000L;
            }
            IMMessage messageInfoMessage = messageInfo != null ? messageInfo.getMessage() : null;
            boolean notReTranslateFail = reTraslateState != TranslateStateType.FAIL;
            boolean reTranslating = reTraslateState == TranslateStateType.TRANSLATING;
            boolean notReTranslating = reTraslateState != TranslateStateType.TRANSLATING;
            findTranslateVisibility = messageInfoIsTraslating ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty is true for both null and a zero-length string, so a missing
            // translation hides the whole translation layout.
            traslateEmpty = TextUtils.isEmpty(messageInfoTraslate);
            IMMessageTextBody textMessageBody = IMMessageUtil.getTextMessageBody(messageInfoMessage);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= notReTranslateFail ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= reTranslating ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= notReTranslating ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= traslateEmpty ? 0x4000000L : 0x2000000L;
            }
            // With state FAIL, the failure icon shows and the progress bar hides. With
            // TRANSLATING, the progress bar shows and the translated text hides. Any other state
            // hides both indicators and shows the text.
            failIconVisibility = notReTranslateFail ? View.GONE : View.VISIBLE;
            transContentVisibility = reTranslating ? View.GONE : View.VISIBLE;
            progressVisibility = notReTranslating ? View.GONE : View.VISIBLE;
            transLayoutVisibility = traslateEmpty ? View.GONE : View.VISIBLE;
            // A message with no text body binds null, which leaves the content view without text.
            textContent = textMessageBody != null ? textMessageBody.getContent() : null;
        }
        else {
            // These placeholders are never written to views, because the writes below use the same
            // 0x18 guard.
            progressVisibility = 0;
            messageInfoOnlyFace = false;
            failIconVisibility = 0;
            findTranslateVisibility = 0;
            textContent = null;
            messageInfoIsTraslating = false;
            traslateEmpty = false;
            messageInfoTraslate = null;
            transContentVisibility = 0;
            transLayoutVisibility = 0;
        }
        // The translate button is hidden as soon as one condition of the chain below holds:
        // only faces, a translation exists, translating, Gaga chat, service chat or group chat.
        boolean onlyFaceOrTranslated;
        // Bit 0x200000 is set above only when the message is not faces-only, so the translation is
        // checked only then. Together with the next step, the result is onlyFace or a translation
        // present.
        if ((dirtyFlags & 0x200000L) != 0) {
            onlyFaceOrTranslated = !traslateEmpty;
        }
        else {
            onlyFaceOrTranslated = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (messageInfoOnlyFace) {
                onlyFaceOrTranslated = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= onlyFaceOrTranslated ? 0x10000L : 0x8000L;
            }
        }
        else {
            onlyFaceOrTranslated = false;
        }
        // messageInfoIsTraslating is reused here and from now on also holds the earlier
        // conditions. findTranslateVisibility has already taken its raw value, and the later steps
        // fetch chat info only while every condition is still false.
        if ((dirtyFlags & 0x18L) != 0) {
            if (onlyFaceOrTranslated) {
                messageInfoIsTraslating = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (messageInfoIsTraslating) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            messageInfoIsTraslating = false;
        }
        ChatInfo messageInfoChatInfo;
        boolean chatInfoGaga;
        // Chat info is fetched only when 0x20 is set, meaning no earlier condition holds. The
        // service and group lookups below reuse messageInfoChatInfo from here, because their bits
        // can only be set after this branch ran.
        if ((dirtyFlags & 0x20L) != 0) {
            if (messageInfo != null) {
                messageInfoChatInfo = messageInfo.getChatInfo();
            }
            else {
                messageInfoChatInfo = null;
            }
            if (messageInfoChatInfo != null) {
                chatInfoGaga = messageInfoChatInfo.isGaga();
            }
            else {
                chatInfoGaga = false;
            }
        }
        else {
            chatInfoGaga = false;
            messageInfoChatInfo = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (messageInfoIsTraslating) {
                chatInfoGaga = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (chatInfoGaga) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            chatInfoGaga = false;
        }
        boolean chatInfoService;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (messageInfo != null) {
                messageInfoChatInfo = messageInfo.getChatInfo();
            }
            if (messageInfoChatInfo != null) {
                chatInfoService = messageInfoChatInfo.isService();
            }
            else {
                chatInfoService = false;
            }
        }
        else {
            chatInfoService = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (chatInfoGaga) {
                chatInfoService = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (chatInfoService) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            chatInfoService = false;
        }
        boolean chatInfoGroup;
        if ((dirtyFlags & 0x200L) != 0) {
            if (messageInfo != null) {
                messageInfoChatInfo = messageInfo.getChatInfo();
            }
            if (messageInfoChatInfo != null) {
                chatInfoGroup = messageInfoChatInfo.isGroup();
            }
            else {
                chatInfoGroup = false;
            }
        }
        else {
            chatInfoGroup = false;
        }
        int translateButtonVisibility;
        // Example: a message that is not faces-only, has no translation, is not translating, and
        // whose chat info reports neither isGaga, isService nor isGroup ends with
        // translateButtonHidden false, so the button is VISIBLE. A translation such as "hola"
        // instead sets the first condition, skips every chat info lookup, and leaves the button
        // GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!chatInfoService) {
                translateButtonHidden = chatInfoGroup;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= translateButtonHidden ? 0x100L : 0x80L;
            }
            translateButtonVisibility = translateButtonHidden ? View.GONE : View.VISIBLE;
        }
        else {
            translateButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.content, textContent);
            this.flTranscontent.setVisibility(transLayoutVisibility);
            this.mboundView7.setVisibility(progressVisibility);
            this.mboundView9.setVisibility(failIconVisibility);
            // The included bindings receive the same message, so their time, selection and tip
            // views follow it within this pass.
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeSent.setVm(messageInfo);
            this.tvFindtranslateItemTalk.setVisibility(findTranslateVisibility);
            TextViewBindingAdapter.setText(this.tvTranscontentItemTalk, messageInfoTraslate);
            this.tvTranscontentItemTalk.setVisibility(transContentVisibility);
            this.tvTranslateItemTalk.setVisibility(translateButtonVisibility);
        }
        // Listeners are attached only on a full invalidate, not on each message change, because
        // the callbacks read mMessageInfo at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback3);
            this.tvTranslateItemTalk.setOnClickListener(mCallback2);
        }
        // The included bindings run on every pass, so changes that only set their own 0x1 to 0x4
        // bits still reach the screen.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is the
        // RelativeLayout in slot 1, 2 is the translate button, and 3 is the LinearLayout in slot
        // 8.
        switch(sourceId) {
            case 1: {
                IMMessageInfo messageInfo = mMessageInfo;
                ChatSelectManager.get();
                // Selection is skipped when ChatSelectManager.get() returns null; otherwise the
                // current message, which may be null, goes to modifySelectLists.
                if (ChatSelectManager.get() != null) {
                    ChatSelectManager.get().modifySelectLists(messageInfo);
                }
                break;
            }
            case 2: {
                TransHelper.firstTranslate(mMessageInfo, 0);
                break;
            }
            case 3: {
                IMMessageInfo messageInfo = mMessageInfo;
                // The first argument is true only when the re-translate state read at click time
                // is FAIL.
                TransHelper.reTranslate(IMMessageUtil.getReTraslateState(messageInfo) == TranslateStateType.FAIL,
                        messageInfo, 0);
                break;
            }
        }
    }

    /**
     * Stores the message, marks 0x8 and only requests a rebind. The views change when
     * executeBindings runs, not within this call.
     */
    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    /* Flag for DataBinding */
    private long mDirtyFlags = -1;
}
