/*
 * Binds one received text message to its row. executeBindings turns an IMMessageInfo into text and
 * visibility for the body, sender name, translation text, translation spinner, retranslate state
 * and translate icon, and hands the same object to three included bindings for time, selection and
 * head icon. All state lives in one long of dirty bits, shared under the object's lock by the
 * setters, the change callbacks and executeBindings: 0x1, 0x2 and 0x4 for the includes, 0x8 for
 * messageInfo and 0x10 for a full invalidate. Setters set bits and request a rebind, and
 * executeBindings takes a snapshot of the bits and clears them. Three click listeners meet in
 * _internalCallbackOnClick, keyed by a source id.
 */
package chat.module.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.gaga.base.ui.bean.TranslateStateType;
import com.dalvotor.lib.chat.data.IMMessage;

public class ChatMessageTextReceivedBindingImpl extends ChatMessageTextReceivedBinding implements OnClickListener.Listener {

    /**
     * Slot 0 (the root) holds the time include at index 11, and slot 1 (the select layout) holds
     * the select and head includes at 12 and 13. The size, 17, matches the slot count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {11},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {12, 13},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        // These views are found by id instead of by binding tag and land in slots 14 to 16; no
        // expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 14);
        sViewsWithIds.put(R.id.text_content_layout, 15);
        sViewsWithIds.put(R.id.trans_btn_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContentRoot;
    @NonNull
    private final android.widget.RelativeLayout selectLayout;
    @NonNull
    private final android.widget.ProgressBar retranslateProgress;
    @NonNull
    private final android.widget.LinearLayout retranslateLayout;
    @NonNull
    private final android.widget.ImageView retranslateFailIcon;
    /**
     * Each listener wraps the id that _internalCallbackOnClick switches on: 3 for retranslate, 2
     * for translate, 1 for select.
     */
    @Nullable
    private final android.view.View.OnClickListener retranslateClickListener;
    @Nullable
    private final android.view.View.OnClickListener translateClickListener;
    @Nullable
    private final android.view.View.OnClickListener selectClickListener;

    public ChatMessageTextReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array indexed as in the
        // static tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatMessageTextReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one per include, and matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.gaga.base.sys.view.LongClickTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (chat.module.databinding.ChatIncludeHeadBinding) bindings[13]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.content.setTag(null);
        this.flTranscontent.setTag(null);
        // setContainedBinding ties each include to this binding, so that its changes come back
        // through onFieldChange.
        setContainedBinding(this.layoutHeadIcon);
        this.llContentRoot = (android.widget.LinearLayout) bindings[0];
        this.llContentRoot.setTag(null);
        this.selectLayout = (android.widget.RelativeLayout) bindings[1];
        this.selectLayout.setTag(null);
        this.retranslateProgress = (android.widget.ProgressBar) bindings[7];
        this.retranslateProgress.setTag(null);
        this.retranslateLayout = (android.widget.LinearLayout) bindings[8];
        this.retranslateLayout.setTag(null);
        this.retranslateFailIcon = (android.widget.ImageView) bindings[9];
        this.retranslateFailIcon.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvFindtranslateItemTalk.setTag(null);
        this.tvName.setTag(null);
        this.tvTranscontentItemTalk.setTag(null);
        this.tvTranslateItemTalk.setTag(null);
        // Stores this binding on the root so that later lookups on the same view find it.
        setRootTag(root);
        // listeners
        retranslateClickListener = new OnClickListener(this, 3);
        // The listeners are built once here and attached in executeBindings when bit 0x10 is set.
        translateClickListener = new OnClickListener(this, 2);
        selectClickListener = new OnClickListener(this, 1);
        // Schedules the first pass with every derived value computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value. 0x10 alone
                // makes every 0x18 test in executeBindings pass and also attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so their views refresh in the same pass.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each include; pending work in any include
        // counts.
        synchronized(this) {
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
        // messageInfo is the only bindable variable here; any other id returns false, so callers
        // can tell the variable is not on this layout.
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
        // The field is written before the bit is set, so the pass started by the bit reads the new
        // value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the bindable messageInfo are told first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so their lifecycle-aware bindings follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include changed; returning true marks this binding as needing a
        // rebind.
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
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only a change of the whole object (BR._all) is tracked; any other field id returns
        // false. The two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
            // Copies and clears the bits under the lock, so bits set by a setter during this pass
            // stay in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes a local copy so every read in this pass sees one message object, even if
        // setMessageInfo runs meanwhile.
        IMMessageInfo mMessageInfo = this.mMessageInfo;
        IMMessage message = null;
        ChatInfo chatInfo = null;
        boolean hideTranslateIcon = true;
        boolean onlyFace;
        boolean traslating;
        boolean traslateEmpty;
        int retranslateProgressVisibility;
        int retranslateFailVisibility;
        int findTranslateVisibility;
        String traslate;
        int transContentVisibility;
        String textMessageBodyContent;
        int nameVisibility;
        int transLayoutVisibility;
        String groupNickName;

        // 0x18 means messageInfo was set or everything was invalidated; only then are values
        // derived and views written. The IMMessageUtil helpers receive mMessageInfo even when it
        // is null.
        if ((dirtyFlags & 0x18L) != 0) {
            TranslateStateType reTraslateState = IMMessageUtil.getReTraslateState(mMessageInfo);
            onlyFace = IMMessageUtil.onlyFace(mMessageInfo);
            traslating = IMMessageUtil.isTraslating(mMessageInfo);
            traslate = IMMessageUtil.getTraslate(mMessageInfo);
            // The high bits record which way each boolean went. Of them, 0x200000 (onlyFace
            // false), 0x20 (traslating false) and 0x80000 (first ChatInfo flag false) gate later
            // reads.
            if ((dirtyFlags & 0x18L) != 0) {
                if (onlyFace) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (traslating) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // With a null message info, chatInfo and message stay null, so group below is false
            // and the name is hidden.
            if (mMessageInfo != null) {
                // read mMessageInfo.chatInfo
                chatInfo = mMessageInfo.getChatInfo();
                // read mMessageInfo.message
                message = mMessageInfo.getMessage();
            }
            // The retranslate views follow one TranslateStateType. TRANSLATING shows the
            // retranslate spinner and hides the translation text, and FAIL shows the fail icon.
            // Any other state, null included, hides both and shows the text.
            boolean notFailState = reTraslateState != TranslateStateType.FAIL;
            boolean translatingState = reTraslateState == TranslateStateType.TRANSLATING;
            boolean notTranslatingState = reTraslateState != TranslateStateType.TRANSLATING;
            // Uses the helper's translating flag before it is widened below, so this spinner
            // reflects only a running translation.
            findTranslateVisibility = traslating ? View.VISIBLE : View.GONE;
            traslateEmpty = TextUtils.isEmpty(traslate);
            textMessageBodyContent = IMMessageUtil.getTextMessageBodyContent(message);
            groupNickName = IMMessageUtil.getGroupNickName(message);
            if ((dirtyFlags & 0x18L) != 0) {
                if (notFailState) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (translatingState) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (notTranslatingState) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (traslateEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            boolean group;
            if (chatInfo != null) {
                group = chatInfo.isGroup();
            }
            else {
                group = false;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (group) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            retranslateProgressVisibility = notTranslatingState ? View.GONE : View.VISIBLE;
            retranslateFailVisibility = notFailState ? View.GONE : View.VISIBLE;
            transContentVisibility = translatingState ? View.GONE : View.VISIBLE;
            nameVisibility = group ? View.VISIBLE : View.GONE;
            // A null or empty translation hides the whole translation frame.
            transLayoutVisibility = traslateEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // Defaults for passes started only by an include. Every view write below is guarded by
            // 0x18, so these values are never applied.
            textMessageBodyContent = null;
            groupNickName = null;
            traslate = null;
            retranslateProgressVisibility = 0;
            onlyFace = false;
            traslating = false;
            traslateEmpty = false;
            retranslateFailVisibility = 0;
            findTranslateVisibility = 0;
            transContentVisibility = 0;
            nameVisibility = 0;
            transLayoutVisibility = 0;
        }

        // only-face messages or messages with a translation
        boolean faceOrTranslated;
        // Together with the onlyFace override below, this gives faceOrTranslated = onlyFace OR
        // translation not empty.
        if ((dirtyFlags & 0x200000L) != 0) {
            faceOrTranslated = !traslateEmpty;
        }
        else {
            faceOrTranslated = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (onlyFace) {
                faceOrTranslated = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (faceOrTranslated) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            faceOrTranslated = false;
        }
        // traslating becomes traslating OR faceOrTranslated, so from here on it is true whenever
        // the message is translating, is only faces, or has a translation.
        if ((dirtyFlags & 0x18L) != 0) {
            if (faceOrTranslated) {
                traslating = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (traslating) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            traslating = false;
        }
        boolean gaga;
        // The ChatInfo flag is read only when traslating is false (bit 0x20). The result is
        // traslating OR that flag, and it is false when chatInfo is null.
        if ((dirtyFlags & 0x20L) != 0 && chatInfo != null) {
            gaga = chatInfo.isGaga();
        }
        else {
            gaga = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (traslating) {
                gaga = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (gaga) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            gaga = false;
        }
        // isService is read only when the previous result was false (bit 0x80000), and it counts
        // as false when chatInfo is null.
        boolean service = (dirtyFlags & 0x80000L) != 0 && chatInfo != null ? chatInfo.isService() : false;
        int translateIconVisibility;
        // hideTranslateIcon starts true and stays true when the previous result was true;
        // otherwise it equals the service flag. Example: not face-only, an empty translation, not
        // translating and both ChatInfo flags false give false, so the icon is VISIBLE. A
        // non-empty translation hides it.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!gaga) {
                hideTranslateIcon = service;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hideTranslateIcon) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            translateIconVisibility = hideTranslateIcon ? View.GONE : View.VISIBLE;
        }
        else {
            translateIconVisibility = 0;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Every value-driven write shares the 0x18 guard. The three includes get the same
            // IMMessageInfo, the time include through setVm.
            TextViewBindingAdapter.setText(this.content, textMessageBodyContent);
            this.flTranscontent.setVisibility(transLayoutVisibility);
            this.layoutHeadIcon.setMessageInfo(mMessageInfo);
            this.retranslateProgress.setVisibility(retranslateProgressVisibility);
            this.retranslateFailIcon.setVisibility(retranslateFailVisibility);
            this.messageSelect.setMessageInfo(mMessageInfo);
            this.timeReceived.setVm(mMessageInfo);
            this.tvFindtranslateItemTalk.setVisibility(findTranslateVisibility);
            TextViewBindingAdapter.setText(this.tvName, groupNickName);
            this.tvName.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.tvTranscontentItemTalk, traslate);
            this.tvTranscontentItemTalk.setVisibility(transContentVisibility);
            this.tvTranslateItemTalk.setVisibility(translateIconVisibility);
        }
        // Listeners are attached only on a full invalidate, since the listener objects are fixed
        // at construction.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.selectLayout.setOnClickListener(selectClickListener);
            this.retranslateLayout.setOnClickListener(retranslateClickListener);
            this.tvTranslateItemTalk.setOnClickListener(translateClickListener);
        }
        // Runs pending work in each include after its variables were set above, whether or not
        // this binding changed.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 for the select layout, 2 for the
        // translate icon, 3 for the retranslate layout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mMessageInfo
                chat.module.ui.body.IMMessageInfo mMessageInfo = this.mMessageInfo;
                // chat.module.manager.chatSelect.ChatSelectManager.get() != null
                boolean chatSelectManagerGetJavaLangObjectNull = false;

                // chat.module.manager.chatSelect.ChatSelectManager.get()
                chat.module.manager.chatSelect.ChatSelectManager.get();

                // When the selection manager returns null, the tap does nothing.
                chatSelectManagerGetJavaLangObjectNull = (chat.module.manager.chatSelect.ChatSelectManager.get()) != (null);
                if (chatSelectManagerGetJavaLangObjectNull) {



                    chat.module.manager.chatSelect.ChatSelectManager.get().modifySelectLists(mMessageInfo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mMessageInfo
                chat.module.ui.body.IMMessageInfo mMessageInfo = this.mMessageInfo;

                // Starts a translation of this message; the constant 1 is passed on unchanged.
                chat.module.ui.help.message.translate.TransHelper.firstTranslate(mMessageInfo, 1);
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mMessageInfo
                chat.module.ui.body.IMMessageInfo mMessageInfo = this.mMessageInfo;
                // chat.module.ui.help.message.IMMessageUtil.getReTraslateState(mMessageInfo) == TranslateStateType.FAIL
                boolean chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfoTranslateStateTypeFAIL = false;
                // chat.module.ui.help.message.IMMessageUtil.getReTraslateState(mMessageInfo)
                com.dalvotor.gaga.base.ui.bean.TranslateStateType chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfo = null;

                // chat.module.ui.help.message.IMMessageUtil.getReTraslateState(mMessageInfo)
                chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfo = chat.module.ui.help.message.IMMessageUtil.getReTraslateState(mMessageInfo);
                // chat.module.ui.help.message.IMMessageUtil.getReTraslateState(mMessageInfo).FAIL
                com.dalvotor.gaga.base.ui.bean.TranslateStateType chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfoFAIL = chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfo.FAIL;

                // chat.module.ui.help.message.IMMessageUtil.getReTraslateState(mMessageInfo) == TranslateStateType.FAIL
                chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfoTranslateStateTypeFAIL = (chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfo) == (chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfoFAIL);


                // FAIL is read through the instance as a static enum constant, so a null state
                // does not throw and just compares unequal. reTranslate gets true only after a
                // failure.
                chat.module.ui.help.message.translate.TransHelper.reTranslate(chatModuleUiHelpMessageIMMessageUtilGetReTraslateStateMMessageInfoTranslateStateTypeFAIL, mMessageInfo, 1);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
