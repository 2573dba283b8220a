/*
 * Holds the view references for a received voice row with a translation area. Besides the head,
 * select, time and name views, it carries two voice item includes (voiceLayout and
 * voiceLayoutTrans), two frame layouts, a progress bar and an image view. Its static inflate and
 * bind methods create or attach an instance for layout chat_voice_row_received_translate. The
 * messageInfo value is stored here, but its setter is left to a subclass, which must set
 * mMessageInfo and request a rebind.
 */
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

public abstract class ChatVoiceRowReceivedTranslateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranscontent;

  @NonNull
  public final ImageView ivChristmas2017Cap;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final FrameLayout transBtnLayout;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @NonNull
  public final ProgressBar tvFindtranslateItemTalk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvTranslateItemTalk;

  @NonNull
  public final TalkItemReceivevoiceTalkBinding voiceLayout;

  @NonNull
  public final TalkItemReceivevoiceTalkBinding voiceLayoutTrans;

  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observable local fields. The view
   * arguments are stored as given, in the order the subclass reads them from its mapped array.
   */
  public ChatVoiceRowReceivedTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranscontent, ImageView ivChristmas2017Cap, ImageView ivSee,
      ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
      RelativeLayout relAll, RelativeLayout rlContent, MessageIncludeTimeBinding timeReceived,
      FrameLayout transBtnLayout, TextView tvChatSysmessageHint, ProgressBar tvFindtranslateItemTalk,
      TextView tvName, ImageView tvTranslateItemTalk, TalkItemReceivevoiceTalkBinding voiceLayout,
      TalkItemReceivevoiceTalkBinding voiceLayoutTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranscontent = flTranscontent;
    this.ivChristmas2017Cap = ivChristmas2017Cap;
    this.ivSee = ivSee;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.rlContent = rlContent;
    this.timeReceived = timeReceived;
    this.transBtnLayout = transBtnLayout;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
    this.tvFindtranslateItemTalk = tvFindtranslateItemTalk;
    this.tvName = tvName;
    this.tvTranslateItemTalk = tvTranslateItemTalk;
    this.voiceLayout = voiceLayout;
    this.voiceLayoutTrans = voiceLayoutTrans;
  }

  /**
   * Abstract so the subclass can record its own dirty bit and schedule executeBindings when the
   * message changes.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent(). When attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ChatVoiceRowReceivedTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatVoiceRowReceivedTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChatVoiceRowReceivedTranslateBinding>inflateInternal(inflater, R.layout.chat_voice_row_received_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ChatVoiceRowReceivedTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ChatVoiceRowReceivedTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatVoiceRowReceivedTranslateBinding>inflateInternal(inflater, R.layout.chat_voice_row_received_translate, null, false, component);
  }

  public static ChatVoiceRowReceivedTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated view. The cast assumes the view came from
   * chat_voice_row_received_translate.
   */
  @Deprecated
  public static ChatVoiceRowReceivedTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatVoiceRowReceivedTranslateBinding)bind(component, view, R.layout.chat_voice_row_received_translate);
  }
}
