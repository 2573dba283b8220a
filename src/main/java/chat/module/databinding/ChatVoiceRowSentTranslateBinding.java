package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

/**
 * 发送语音消息翻译项Binding
 *
 * 用于显示发送的语音消息翻译状态项
 * 支持翻译状态显示、选择模式、重翻译等功能
 *
 */
public abstract class ChatVoiceRowSentTranslateBinding extends ViewDataBinding {

    // region 视图成员变量

    /**
     * 翻译内容容器
     */
    @NonNull
    public final FrameLayout flTranscontent;

    /**
     * 消息提示布局
     */
    @NonNull
    public final MessageIncludeTipVoiceBinding messageHintLayout;

    /**
     * 消息选择布局
     */
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;

    /**
     * 整体内容布局
     */
    @NonNull
    public final RelativeLayout relAll;

    /**
     * 消息内容布局
     */
    @NonNull
    public final RelativeLayout rlContent;

    /**
     * 消息内容父布局
     */
    @NonNull
    public final RelativeLayout rlContentParent;

    /**
     * 时间显示布局
     */
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;

    /**
     * 翻译按钮布局
     */
    @NonNull
    public final FrameLayout transBtnLayout;

    /**
     * 系统消息提示
     */
    @NonNull
    public final TextView tvChatSysmessageHint;

    /**
     * 查找翻译进度条
     */
    @NonNull
    public final ProgressBar tvFindtranslateItemTalk;

    /**
     * 翻译按钮图标
     */
    @NonNull
    public final ImageView tvTranslateItemTalk;

    /**
     * 语音项Binding
     */
    @NonNull
    public final TalkItemRightvoiceTalkBinding voiceLayout;

    /**
     * 翻译语音项Binding
     */
    @NonNull
    public final TalkItemRightvoiceTalkTranslateBinding voiceLayoutTrans;

    // endregion

    @Bindable
    public IMMessageInfo mMessageInfo;

    // region 构造函数

    /**
     * 构造函数
     *
     * @param bindingComponent Binding组件
     * @param view 根视图
     * @param localFieldCount 字段数量
     * @param timeReceived 时间显示布局
     * @param messageSelect 消息选择布局
     * @param transBtnLayout 翻译按钮布局
     * @param rlContentParent 消息内容父布局
     * @param rlContent 消息内容布局
     * @param voiceLayout 语音项布局
     * @param voiceLayoutTrans 翻译语音项布局
     * @param relAll 整体内容布局
     * @param flTranscontent 翻译内容容器
     * @param messageHintLayout 消息提示布局
     * @param tvChatSysmessageHint 系统消息提示
     * @param tvTranslateItemTalk 翻译按钮图标
     * @param tvFindtranslateItemTalk 查找翻译进度条
     */
    public ChatVoiceRowSentTranslateBinding(Object bindingComponent,
                                              View view,
                                              int localFieldCount,
                                              FrameLayout flTranscontent,
                                              MessageIncludeTipVoiceBinding messageHintLayout,
                                              MessageSelectLayoutBinding messageSelect,
                                              RelativeLayout relAll,
                                              RelativeLayout rlContent,
                                              RelativeLayout rlContentParent,
                                              MessageIncludeTimeBinding timeReceived,
                                              FrameLayout transBtnLayout,
                                              TextView tvChatSysmessageHint,
                                              ProgressBar tvFindtranslateItemTalk,
                                              ImageView tvTranslateItemTalk,
                                              TalkItemRightvoiceTalkBinding voiceLayout,
                                              TalkItemRightvoiceTalkTranslateBinding voiceLayoutTrans) {
        // The subclass passes 5 here, one observed slot for each included binding. ViewDataBinding
        // sizes its field listeners from this count.
        super(bindingComponent, view, localFieldCount);
        // Every view reference is assigned once, here, from what the subclass mapped out of the
        // inflated layout. None of them change afterwards.
        this.flTranscontent = flTranscontent;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.rlContent = rlContent;
        this.rlContentParent = rlContentParent;
        this.timeReceived = timeReceived;
        this.transBtnLayout = transBtnLayout;
        this.tvChatSysmessageHint = tvChatSysmessageHint;
        this.tvFindtranslateItemTalk = tvFindtranslateItemTalk;
        this.tvTranslateItemTalk = tvTranslateItemTalk;
        this.voiceLayout = voiceLayout;
        this.voiceLayoutTrans = voiceLayoutTrans;
    }

    // endregion

    // region Getter/Setter方法

    /**
     * 获取消息信息
     *
     * @return 消息信息对象
     */
    @Nullable
    public IMMessageInfo getMessageInfo() {
        // Null until setMessageInfo has been called. After that it returns the field last set.
        return mMessageInfo;
    }

    /**
     * 设置消息信息
     *
     * @param messageInfo 消息信息对象
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    // endregion

    // region 静态工厂方法

    /**
     * 使用默认组件inflate布局
     *
     * @param inflater 布局膨胀器
     * @return 新创建的Binding实例
     */
    @NonNull
    public static ChatVoiceRowSentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件inflate布局
     *
     * @param inflater 布局膨胀器
     * @param component Binding组件
     * @return 新创建的Binding实例
     */
    @Deprecated
    @NonNull
    public static ChatVoiceRowSentTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and detached, so the root's layout_ attributes are not resolved
        // against a container. The caller must add the view itself. The cast holds only when the
        // layout's generated binding is this class.
        return (ChatVoiceRowSentTranslateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.chat_voice_row_sent_translate, null, false, component);
    }

    /**
     * 使用父容器和默认组件inflate布局
     *
     * @param inflater 布局膨胀器
     * @param root 父容器
     * @param attachToRoot 是否附加到根容器
     * @return 新创建的Binding实例
     */
    @NonNull
    public static ChatVoiceRowSentTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Default-component variant of the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用父容器和指定组件inflate布局
     *
     * @param inflater 布局膨胀器
     * @param root 父容器
     * @param attachToRoot 是否附加到根容器
     * @param component Binding组件
     * @return 新创建的Binding实例
     */
    @Deprecated
    @NonNull
    public static ChatVoiceRowSentTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // Even with attachToRoot false, a non-null root still supplies the layout params for the
        // inflated root view.
        return (ChatVoiceRowSentTranslateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.chat_voice_row_sent_translate, root, attachToRoot, component);
    }

    /**
     * 使用默认组件绑定现有视图
     *
     * @param view 要绑定的视图
     * @return Binding实例
     */
    public static ChatVoiceRowSentTranslateBinding bind(@NonNull View view) {
        // The view must be the root of an inflated chat_voice_row_sent_translate layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件绑定现有视图
     *
     * @param view 要绑定的视图
     * @param component Binding组件
     * @return Binding实例
     */
    @Deprecated
    public static ChatVoiceRowSentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the chat_voice_row_sent_translate layout id, so a view from another layout
        // does not yield this type.
        return (ChatVoiceRowSentTranslateBinding) ViewDataBinding.bind(component, view, R.layout.chat_voice_row_sent_translate);
    }

    // endregion
}
