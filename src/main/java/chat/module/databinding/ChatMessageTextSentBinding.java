/*
 * Gives typed access to the views of the chat_message_text_sent layout and to the IMMessageInfo it
 * shows. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds a
 * concrete subclass that fills the final fields through the constructor. The subclass implements
 * setMessageInfo, and callers reach child views and the included tip, selection and time bindings
 * through the public fields.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;

public abstract class ChatMessageTextSentBinding extends ViewDataBinding {
  @NonNull
  public final LongClickTextView content;

  @NonNull
  public final FrameLayout flTranscontent;

  /**
   * Included tip layout; it is a binding object, not a view.
   */
  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final FrameLayout textContentLayout;

  /**
   * Included time binding; like the other includes it is a full binding with views of its own.
   */
  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final FrameLayout transBtnLayout;

  @NonNull
  public final ProgressBar tvFindtranslateItemTalk;

  @NonNull
  public final DalvotorTextView tvTranscontentItemTalk;

  @NonNull
  public final ImageView tvTranslateItemTalk;

  /**
   * Meant to change only through setMessageInfo in the concrete class. Assigning it directly does
   * not request a rebind.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The view arguments
   * must match the view types found in the layout.
   */
  public ChatMessageTextSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LongClickTextView content, FrameLayout flTranscontent,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout relAll, RelativeLayout rlContentParent, FrameLayout textContentLayout,
      MessageIncludeTimeBinding timeSent, FrameLayout transBtnLayout,
      ProgressBar tvFindtranslateItemTalk, DalvotorTextView tvTranscontentItemTalk,
      ImageView tvTranslateItemTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flTranscontent = flTranscontent;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.rlContentParent = rlContentParent;
    this.textContentLayout = textContentLayout;
    this.timeSent = timeSent;
    this.transBtnLayout = transBtnLayout;
    this.tvFindtranslateItemTalk = tvFindtranslateItemTalk;
    this.tvTranscontentItemTalk = tvTranscontentItemTalk;
    this.tvTranslateItemTalk = tvTranslateItemTalk;
  }

  /**
   * Implementations take a nullable message and are expected to schedule a rebind.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params that depend on a parent are not resolved for the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root is only used for layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageTextSentBinding>inflateInternal(inflater, R.layout.chat_message_text_sent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageTextSentBinding>inflateInternal(inflater, R.layout.chat_message_text_sent, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated chat_message_text_sent layout.
   */
  public static ChatMessageTextSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageTextSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageTextSentBinding)bind(component, view, R.layout.chat_message_text_sent);
  }
}
