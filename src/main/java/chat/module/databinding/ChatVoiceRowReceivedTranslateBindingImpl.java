/*
 * Binds one received voice-message chat row that can show a translation. An IMMessageInfo set
 * through setMessageInfo or setVariable becomes view visibilities and a group nickname, and is
 * also passed down to the included head, selection and time bindings. Setters and child-change
 * handlers only raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and does only the work they call for, with the voice translate
 * state choosing which translate-related views appear. Three click listeners share
 * _internalCallbackOnClick, which switches on a source id to toggle selection, start a first
 * translation or retranslate.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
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

/**
 * Implements the shared click callback interface, so the row's three listeners all land in one
 * dispatch method keyed by source id.
 */
public class ChatVoiceRowReceivedTranslateBindingImpl extends ChatVoiceRowReceivedTranslateBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty binding slots, and indices 10 to 14 hold included layouts declared per
        // parent slot: time under the root 0, selection and head under 1, one voice layout under 3
        // and a second under 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(20)
        ;
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {10},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {11, 12},
            new int[] {R.layout.message_select_layout,
                R.layout.chat_include_head});
        sIncludes.setIncludes(3, 
            new String[] {"talk_item_receivevoice_talk"},
            new int[] {13},
            new int[] {R.layout.talk_item_receivevoice_talk});
        sIncludes.setIncludes(8, 
            new String[] {"talk_item_receivevoice_talk"},
            new int[] {14},
            new int[] {R.layout.talk_item_receivevoice_talk});
        // Views that have an id but no binding tag get slots 15 to 19, so mapBindings can still
        // place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 15);
        sViewsWithIds.put(R.id.iv_see, 16);
        sViewsWithIds.put(R.id.trans_btn_layout, 17);
        sViewsWithIds.put(R.id.iv_Christmas2017_cap, 18);
        sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 19);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each bit marks pending work: 0x1 to 0x10 a changed included binding, 0x20 a new messageInfo
     * and 0x40 a full invalidate. The field starts with every bit set, and the constructor's
     * invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ChatVoiceRowReceivedTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatVoiceRowReceivedTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the count of observed local fields, matching the five cases handled
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[12]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (chat.module.databinding.TalkItemReceivevoiceTalkBinding) bindings[13]
            , (chat.module.databinding.TalkItemReceivevoiceTalkBinding) bindings[14]
            );
        // Clearing the view tags drops the markers used to locate views, and setContainedBinding
        // registers each included binding as a child so its changes reach onFieldChange.
        this.flTranscontent.setTag(null);
        setContainedBinding(this.layoutHeadIcon);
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
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        this.tvFindtranslateItemTalk.setTag(null);
        this.tvName.setTag(null);
        this.tvTranslateItemTalk.setTag(null);
        setContainedBinding(this.voiceLayout);
        setContainedBinding(this.voiceLayoutTrans);
        setRootTag(root);
        // listeners
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        mCallback2 = new chat.module.generated.callback.OnClickListener(this, 2);
        mCallback3 = new chat.module.generated.callback.OnClickListener(this, 3);
        // Forces a full first pass, so listeners and all message-derived values are applied on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x40 alone already makes
                // executeBindings redo every branch. The included bindings are invalidated
                // separately just below.
                mDirtyFlags = 0x40L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        voiceLayout.invalidateAll();
        voiceLayoutTrans.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this row or any of its five included bindings still has dirty
            // bits.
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
        if (voiceLayout.hasPendingBindings()) {
            return true;
        }
        if (voiceLayoutTrans.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        // Only 0x20 is raised here. executeBindings reads mMessageInfo itself when it runs, so
        // several calls before one rebind collapse into a single pass that uses the last value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
        voiceLayout.setLifecycleOwner(lifecycleOwner);
        voiceLayoutTrans.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each contained binding was registered under. Each handler
        // raises one bit from 0x1 to 0x10 and returns true only when the whole object changed
        // (BR._all).
        switch (localFieldId) {
            case 0 :
                return onVoiceLayoutChanged((chat.module.databinding.TalkItemReceivevoiceTalkBinding) object, fieldId);
            case 1 :
                return onVoiceLayoutTransChanged((chat.module.databinding.TalkItemReceivevoiceTalkBinding) object, fieldId);
            case 2 :
                return onMessageSelectChanged((chat.module.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 3 :
                return onHeadBindingChanged((chat.module.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 4 :
                return onTimeBindingChanged((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVoiceLayoutChanged(chat.module.databinding.TalkItemReceivevoiceTalkBinding VoiceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceLayoutTransChanged(chat.module.databinding.TalkItemReceivevoiceTalkBinding VoiceLayoutTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageSelectChanged(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadBindingChanged(chat.module.databinding.ChatIncludeHeadBinding HeadBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeBindingChanged(chat.module.databinding.MessageIncludeTimeBinding TimeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing it under the lock means changes arriving during this pass
        // raise fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The message is read once into a local, so every step below works on the same message
        // even if setMessageInfo is called meanwhile.
        IMMessageInfo messageInfo = mMessageInfo;
        ChatInfo messageInfoChatInfo = null;
        TranslateStateType messageInfoVoiceTranslateState = null;
        String messageInfoGroupNickName = null;
        boolean voiceTranslating = false;
        int flTranscontentVisibility = 0;
        int progressVisibility = 0;
        int failIconVisibility = 0;
        int tvFindtranslateVisibility = 0;
        int tvNameVisibility = 0;
        int tvTranslateVisibility = 0;
        int voiceLayoutTransVisibility = 0;

        // Mask 0x60 means a new messageInfo (0x20) or a full invalidate (0x40). Message-derived
        // values are recomputed only in those cases.
        if ((dirtyFlags & 0x60L) != 0) {
            IMMessage messageInfoMessage = null;
            if (messageInfo != null) {
                messageInfoChatInfo = messageInfo.getChatInfo();
                messageInfoMessage = messageInfo.getMessage();
            }
            // The state is computed even when messageInfo is null, and it drives every
            // translate-related visibility below.
            TranslateStateType voiceTranslateState = IMMessageUtil.getVoiceTranslateState(messageInfo);
            boolean messageInfoChatInfoIsGroup = false;
            if (messageInfoChatInfo != null) {
                messageInfoChatInfoIsGroup = messageInfoChatInfo.isGroup();
            }
            // Bits from 0x80 upward record which branch each condition took. Of these, only 0x2000
            // is read again later in this method.
            dirtyFlags |= messageInfoChatInfoIsGroup ? 0x400L : 0x200L;
            messageInfoGroupNickName = IMMessageUtil.getGroupNickName(messageInfoMessage);
            boolean voiceNotFail = voiceTranslateState != TranslateStateType.FAIL;
            voiceTranslating = voiceTranslateState == TranslateStateType.TRANSLATING;
            boolean voiceNotTranslating = voiceTranslateState != TranslateStateType.TRANSLATING;
            boolean voiceNotNone = voiceTranslateState != TranslateStateType.NONE;
            dirtyFlags |= voiceNotFail ? 0x100L : 0x80L;
            if (voiceTranslating) {
                dirtyFlags |= 0x4000L | 0x40000L | 0x100000L;
            }
            else {
                dirtyFlags |= 0x2000L | 0x20000L | 0x80000L;
            }
            dirtyFlags |= voiceNotTranslating ? 0x1000L : 0x800L;
            dirtyFlags |= voiceNotNone ? 0x400000L : 0x200000L;
            // Example: state FAIL gives fail icon VISIBLE, progress GONE, translate container
            // VISIBLE, translated voice VISIBLE and the translating text GONE. State TRANSLATING
            // instead shows progress and the translating text and hides the translated voice
            // layout.
            failIconVisibility = voiceNotFail ? View.GONE : View.VISIBLE;
            progressVisibility = voiceNotTranslating ? View.GONE : View.VISIBLE;
            flTranscontentVisibility = voiceNotNone ? View.VISIBLE : View.GONE;
            voiceLayoutTransVisibility = voiceTranslating ? View.GONE : View.VISIBLE;
            tvFindtranslateVisibility = voiceTranslating ? View.VISIBLE : View.GONE;
            messageInfoVoiceTranslateState = voiceTranslateState;
            // The sender nickname shows only in group chats, and a null ChatInfo counts as not a
            // group.
            tvNameVisibility = messageInfoChatInfoIsGroup ? View.VISIBLE : View.GONE;
        }
        // 0x2000 is only set above when the voice is not being translated
        boolean translatingOrSuccess = (dirtyFlags & 0x2000L) != 0 && messageInfoVoiceTranslateState == TranslateStateType.SUCCESS;
        if ((dirtyFlags & 0x60L) != 0) {
            // The translate button hides while translating or after success. TRANSLATING forces
            // true here and SUCCESS was caught by the check above, so the button stays VISIBLE for
            // states such as NONE or FAIL.
            if (voiceTranslating) {
                translatingOrSuccess = true;
            }
            dirtyFlags |= translatingOrSuccess ? 0x10000L : 0x8000L;
            tvTranslateVisibility = translatingOrSuccess ? View.GONE : View.VISIBLE;
        }
        // Views are written only in the two refresh cases, so a change in a child binding alone
        // leaves these visibilities untouched.
        if ((dirtyFlags & 0x60L) != 0) {
            this.flTranscontent.setVisibility(flTranscontentVisibility);
            // The head, selection and time bindings get the same message and apply it when
            // executeBindingsOn runs below.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.mboundView7.setVisibility(progressVisibility);
            this.mboundView9.setVisibility(failIconVisibility);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            this.tvFindtranslateItemTalk.setVisibility(tvFindtranslateVisibility);
            TextViewBindingAdapter.setText(this.tvName, messageInfoGroupNickName);
            this.tvName.setVisibility(tvNameVisibility);
            this.tvTranslateItemTalk.setVisibility(tvTranslateVisibility);
            // voiceLayoutTrans is an included binding, so its visibility is set on that binding's
            // root view.
            this.voiceLayoutTrans.getRoot().setVisibility(voiceLayoutTransVisibility);
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback3);
            this.tvTranslateItemTalk.setOnClickListener(mCallback2);
        }
        // Each included binding runs its own pending work after this row has pushed its values
        // into it.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(voiceLayout);
        executeBindingsOn(voiceLayoutTrans);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                IMMessageInfo messageInfo = mMessageInfo;
                // The result of the first get() is discarded, and the selection list is changed
                // only when a later get() returns non-null.
                ChatSelectManager.get();
                if (ChatSelectManager.get() != null) {
                    ChatSelectManager.get().modifySelectLists(messageInfo);
                }
                break;
            }
            case 2: {
                // A click on tvTranslateItemTalk asks TransHelper for the first translation of the
                // current message.
                TransHelper.voiceFirstTranslate(mMessageInfo, 1);
                break;
            }
            case 3: {
                IMMessageInfo messageInfo = mMessageInfo;
                // A click on the translated-voice container retranslates. The first argument is
                // true exactly when IMMessageUtil reports the retranslate state as FAIL.
                TransHelper.reTranslate(IMMessageUtil.getReTraslateState(messageInfo) == TranslateStateType.FAIL, messageInfo, 1);
                break;
            }
        }
    }
}
