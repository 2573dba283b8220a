/*
 * Binds an outgoing voice-message row that can show a translation. A single IMMessageInfo drives
 * the visibility of the translate button, the progress spinners, the failure icon and the
 * translated-voice block. setMessageInfo and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, derives each visibility
 * from the message's voice translate state, pushes the message into the included time, selection
 * and hint bindings, and then runs all five included bindings. The first pass installs the click
 * listeners, and _internalCallbackOnClick routes each click by callback id to selection toggling,
 * first translation or retranslation.
 */
package chat.module.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;
import chat.module.ui.help.message.translate.TransHelper;

import com.dalvotor.gaga.base.ui.bean.TranslateStateType;

/**
 * 发送语音消息翻译项Binding实现
 *
 * 继承ChatVoiceRowSentTranslateBinding，处理发送语音消息的翻译功能
 * 支持翻译状态显示、点击事件处理、数据绑定等功能
 *
 */
public class ChatVoiceRowSentTranslateBindingImpl extends ChatVoiceRowSentTranslateBinding implements chat.module.generated.callback.OnClickListener.Listener {

    // region 视图包含和视图ID定义

    /**
     * 包含布局数组 - 定义该视图包含的子布局
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * 视图ID稀疏数组 - 定义视图ID到索引的映射
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices;

    static {
        // There are eighteen binding slots: 0–8 are tagged views, 9–13 are included layouts and
        // 14–17 are views found by id. The first argument of each setIncludes call is the slot of
        // the parent view that holds the include. For example, slot 2 holds both the voice bubble
        // (slot 11) and the tip (slot 12).
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0, new String[]{"message_include_time"}, new int[]{9}, new int[]{R.layout.message_include_time});
        includedLayouts.setIncludes(1, new String[]{"message_select_layout"}, new int[]{10}, new int[]{R.layout.message_select_layout});
        includedLayouts.setIncludes(2, new String[]{"talk_item_rightvoice_talk", "message_include_tip_voice"}, new int[]{11, 12}, new int[]{R.layout.talk_item_rightvoice_talk, R.layout.message_include_tip_voice});
        includedLayouts.setIncludes(7, new String[]{"talk_item_rightvoice_talk_translate"}, new int[]{13}, new int[]{R.layout.talk_item_rightvoice_talk_translate});
        // Views that carry plain ids rather than binding tags are mapped here to slots 14–17, and
        // the private constructor reads them back from those same slots.
        viewIdIndices = new android.util.SparseIntArray();
        viewIdIndices.put(R.id.rl_content, 14);
        viewIdIndices.put(R.id.rl_content_parent, 15);
        viewIdIndices.put(R.id.trans_btn_layout, 16);
        viewIdIndices.put(R.id.tv_chat_sysmessage_hint, 17);
    }

    // endregion

    // region 类成员变量

    /**
     * 脏标志 - 用于标识哪些属性需要更新
     */
    private long mDirtyFlags = -1;

    /**
     * 根布局
     */
    @NonNull
    private final LinearLayout llVoiceRoot;

    /**
     * 消息气泡容器
     */
    @NonNull
    private final RelativeLayout llVoiceUsHelp;

    /**
     * 查找翻译进度条
     */
    @NonNull
    private final android.widget.ProgressBar progressFindTranslate;

    /**
     * 重新翻译按钮
     */
    @NonNull
    private final LinearLayout tvVoiceConvert;

    /**
     * 翻译失败状态图标
     */
    @NonNull
    private final android.widget.ImageView voiceStatus;

    // endregion

    // region 点击监听器

    /**
     * 选择点击监听器
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 首次翻译点击监听器
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * 重新翻译点击监听器
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // endregion

    // region 构造函数

    /**
     * 构造函数
     *
     * @param bindingComponent Binding组件
     * @param root 根视图
     */
    public ChatVoiceRowSentTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills an 18-element array whose slot
        // numbers match includedLayouts and viewIdIndices. The private constructor then unpacks
        // that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdIndices));
    }

    /**
     * 构造函数（内部使用）
     *
     * @param bindingComponent Binding组件
     * @param root 根视图
     * @param bindings 绑定数组
     */
    private ChatVoiceRowSentTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the count of local observable fields and matches cases 0–4 in onFieldChange.
        // Each argument is cast from a fixed slot, so renumbering a slot in the static block
        // requires the same change here.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[5]
            , (chat.module.databinding.MessageIncludeTipVoiceBinding) bindings[12]
            , (chat.module.databinding.MessageSelectLayoutBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (chat.module.databinding.MessageIncludeTimeBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (chat.module.databinding.TalkItemRightvoiceTalkBinding) bindings[11]
            , (chat.module.databinding.TalkItemRightvoiceTalkTranslateBinding) bindings[13]
            );

        // Clearing each tag removes the lookup marker that mapBindings read, which leaves the view
        // tag free for other code.
        this.flTranscontent.setTag(null);
        this.llVoiceRoot = (LinearLayout) bindings[0];
        this.llVoiceRoot.setTag(null);
        this.llVoiceUsHelp = (RelativeLayout) bindings[1];
        this.llVoiceUsHelp.setTag(null);
        this.progressFindTranslate = (ProgressBar) bindings[6];
        this.progressFindTranslate.setTag(null);
        this.tvVoiceConvert = (LinearLayout) bindings[7];
        this.tvVoiceConvert.setTag(null);
        this.voiceStatus = (ImageView) bindings[8];
        this.voiceStatus.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        this.tvFindtranslateItemTalk.setTag(null);
        this.tvTranslateItemTalk.setTag(null);
        setContainedBinding(this.voiceLayout);
        setContainedBinding(this.voiceLayoutTrans);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // 注册点击监听器
        mCallback4 = new chat.module.generated.callback.OnClickListener(this, 1);
        // The second argument is the callback id that comes back to _internalCallbackOnClick: 1
        // toggles selection, 2 starts the first translation and 3 retranslates.
        mCallback5 = new chat.module.generated.callback.OnClickListener(this, 2);
        mCallback6 = new chat.module.generated.callback.OnClickListener(this, 3);

        // Marks everything dirty so that the first executeBindings sets every visibility and
        // attaches the three listeners.
        invalidateAll();
    }

    // endregion

    // region 生命周期方法

    /**
     * 使所有绑定无效，强制重新绑定
     */
    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. The value 64 is bit 0x40, which is tested on its own for
        // the listeners and also passes the 0x60 mask, so one value triggers both update blocks in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 64;
        }
        // Each included binding is invalidated as well, so it fully refreshes when
        // executeBindingsOn runs it.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        voiceLayout.invalidateAll();
        messageHintLayout.invalidateAll();
        voiceLayoutTrans.invalidateAll();
        requestRebind();
    }

    /**
     * 检查是否有待处理的绑定
     *
     * @return true如果有待处理的绑定，false否则
     */
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, under the same lock the writers use. It then asks
        // the five included bindings in turn, and the first one with pending work ends the search.
        synchronized (this) {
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
        if (voiceLayout.hasPendingBindings()) {
            return true;
        }
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        if (voiceLayoutTrans.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 设置生命周期拥有者
     *
     * @param lifecycleOwner 生命周期拥有者
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that the included bindings follow the same lifecycle as
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        voiceLayout.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
        voiceLayoutTrans.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 设置变量值
     *
     * @param variableId 变量ID
     * @param variable 变量值
     * @return true如果设置成功，false否则
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.messageInfo is accepted. Any other id returns false and changes no state, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置消息信息并请求重新绑定
     *
     * @param messageInfo 消息信息对象
     */
    @Override
    public void setMessageInfo(@Nullable IMMessageInfo messageInfo) {
        this.mMessageInfo = messageInfo;
        synchronized (this) {
            // Bit 0x20 on its own triggers the state-and-visibility block in executeBindings but
            // not the listener block, which needs bit 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    // endregion

    // region 数据变量处理方法

    /**
     * 更新数据变量
     * 当数据变化时标记相关属性为脏数据
     *
     * @param localFieldId 字段ID
     * @param observable 可观察对象
     * @param fieldId 字段ID
     * @return true如果处理成功，false否则
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Maps local field ids 0–4 to the five included bindings, and each handler sets its own
        // dirty bit (0x1, 0x2, 0x4, 0x8 or 0x10). An unknown id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceLayout((chat.module.databinding.TalkItemRightvoiceTalkBinding) observable, fieldId);
            case 1 :
                return onChangeVoiceLayoutTrans((chat.module.databinding.TalkItemRightvoiceTalkTranslateBinding) observable, fieldId);
            case 2 :
                return onChangeMessageHintLayout((chat.module.databinding.MessageIncludeTipVoiceBinding) observable, fieldId);
            case 3 :
                return onChangeMessageSelect((chat.module.databinding.MessageSelectLayoutBinding) observable, fieldId);
            case 4 :
                return onChangeTimeReceived((chat.module.databinding.MessageIncludeTimeBinding) observable, fieldId);
        }
        return false;
    }

    /**
     * 语音布局变化处理
     */
    private boolean onChangeVoiceLayout(chat.module.databinding.TalkItemRightvoiceTalkBinding voiceLayout,
            int fieldId) {
        // Only a whole-object change of the included binding counts; any specific field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 翻译语音布局变化处理
     */
    private boolean onChangeVoiceLayoutTrans(chat.module.databinding.TalkItemRightvoiceTalkTranslateBinding voiceLayoutTrans,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 消息提示布局变化处理
     */
    private boolean onChangeMessageHintLayout(chat.module.databinding.MessageIncludeTipVoiceBinding messageHintLayout,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 消息选择布局变化处理
     */
    private boolean onChangeMessageSelect(chat.module.databinding.MessageSelectLayoutBinding messageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 时间布局变化处理
     */
    private boolean onChangeTimeReceived(chat.module.databinding.MessageIncludeTimeBinding timeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // endregion

    // region 执行绑定方法

    /**
     * 执行数据绑定
     * 更新UI以反映数据变化
     */
    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 消息信息
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // 翻译状态
        TranslateStateType translateState = null;
        // 翻译语音布局可见性
        int transLayoutVisibility = 0;
        // 翻译进度条可见性
        int findTranslateVisibility = 0;

        // 翻译状态标志：是否不在翻译中、是否翻译成功或正在翻译、是否正在翻译
        boolean msgTrasNoIng = false;
        boolean transSuccess = false;
        boolean userAnim = false;
        int imLoading = 0;
        int voiceUsHelp = 0;
        int flTranscontentVisibility = 0;

        // 处理翻译状态
        if ((dirtyFlags & 0x60) != 0) {
            // The mask 0x60 is nonzero when messageInfo changed (0x20) or a full refresh ran
            // (0x40). Only then is the translate state read and every visibility recomputed.
            translateState = IMMessageUtil.getVoiceTranslateState(messageInfo);

            msgTrasNoIng = translateState != TranslateStateType.TRANSLATING;
            boolean msgTrasNoCancel = translateState != TranslateStateType.FAIL;
            userAnim = translateState == TranslateStateType.TRANSLATING;
            boolean supportFlag = translateState != TranslateStateType.NONE;

            // Bit 0x20000 is set only when the state is not TRANSLATING, and it is read later when
            // transSuccess is computed.
            if ((dirtyFlags & 0x60) != 0) {
                if (msgTrasNoIng) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x60) != 0) {
                if (msgTrasNoCancel) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x60) != 0) {
                if (userAnim) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x60) != 0) {
                if (supportFlag) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // Visibility uses 0 for VISIBLE and 8 for GONE. For TRANSLATING, both spinners show,
            // while the failure icon and the translated-voice block hide. For FAIL, the failure
            // icon and the translated-voice block show, while both spinners hide. For NONE, the
            // whole flTranscontent container is gone.
            imLoading = (msgTrasNoIng) ? 8 : 0;
            voiceUsHelp = (msgTrasNoCancel) ? 8 : 0;
            flTranscontentVisibility = supportFlag ? 0 : 8;
            transLayoutVisibility = (userAnim) ? 8 : 0;
            findTranslateVisibility = (userAnim) ? 0 : 8;
        }
        // 正在翻译或翻译成功时隐藏翻译按钮
        transSuccess = (dirtyFlags & 0x20000L) != 0 && translateState == TranslateStateType.SUCCESS;
        // For SUCCESS the flag comes from the previous line, which needs bit 0x20000. For
        // TRANSLATING it is forced true here. For example, FAIL leaves it false, so
        // tvTranslateItemTalk stays visible and clickable.
        if ((dirtyFlags & 0x60) != 0) {
            if (userAnim) {
                transSuccess = true;
            }
            if ((dirtyFlags & 0x60) != 0) {
                if (transSuccess) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // 设置UI属性
        if ((dirtyFlags & 0x60) != 0) {
            // 设置翻译内容容器可见性
            this.flTranscontent.setVisibility(flTranscontentVisibility);
            // 设置查找翻译进度条可见性
            this.progressFindTranslate.setVisibility(imLoading);
            // 设置翻译失败图标可见性
            this.voiceStatus.setVisibility(voiceUsHelp);
            // 绑定消息提示布局
            this.messageHintLayout.setVm(messageInfo);
            // 绑定消息选择布局
            this.messageSelect.setMessageInfo(messageInfo);
            // 绑定时间布局
            this.timeReceived.setVm(messageInfo);
            // 设置翻译进度条可见性
            this.tvFindtranslateItemTalk.setVisibility(findTranslateVisibility);
            // 设置翻译按钮可见性
            this.tvTranslateItemTalk.setVisibility((transSuccess) ? 8 : 0);
            // 设置翻译语音布局可见性
            this.voiceLayoutTrans.getRoot().setVisibility(transLayoutVisibility);
        }

        // 设置点击监听器
        if ((dirtyFlags & 0x40) != 0) {
            // 设置消息气泡点击监听器
            this.llVoiceUsHelp.setOnClickListener(mCallback4);
            // 设置重新翻译按钮点击监听器
            this.tvVoiceConvert.setOnClickListener(mCallback6);
            // 设置翻译按钮点击监听器
            this.tvTranslateItemTalk.setOnClickListener(mCallback5);
        }

        // 执行子绑定
        executeBindingsOn(timeReceived);
        // These calls run on every pass regardless of the flags, after setVm and setMessageInfo
        // above, so each included binding renders with the message handed to it in this pass.
        executeBindingsOn(messageSelect);
        executeBindingsOn(voiceLayout);
        executeBindingsOn(messageHintLayout);
        executeBindingsOn(voiceLayoutTrans);
    }

    // endregion

    // region 点击事件回调方法

    /**
     * 处理点击事件
     *
     * @param callbackId 回调ID
     * @param view 点击的视图
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // Each case reads mMessageInfo at click time, so a click acts on whichever message is
        // bound then, and that may be null.
        switch(callbackId) {
            case 1: {
                // 消息气泡点击事件 - 切换当前消息的选择状态
                chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;
                ChatSelectManager.get();
                // Selection is toggled only when ChatSelectManager.get() returns an instance.
                if (ChatSelectManager.get() != null) {
                    ChatSelectManager.get().modifySelectLists(messageInfo);
                }
                break;
            }
            case 2: {
                // 翻译按钮点击事件 - 首次翻译
                TransHelper.voiceFirstTranslate(mMessageInfo, 0);
                break;
            }
            case 3: {
                // 重新翻译按钮点击事件
                chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

                // The retranslate flag is true only when IMMessageUtil.getReTraslateState reports
                // FAIL. This is a separate query from getVoiceTranslateState, which drives the
                // visibilities.
                boolean boo = IMMessageUtil.getReTraslateState(messageInfo) == TranslateStateType.FAIL;
                // 开始翻译
                TransHelper.reTranslate(boo, messageInfo, 0);

                break;
            }
        }
    }

    // endregion
}
