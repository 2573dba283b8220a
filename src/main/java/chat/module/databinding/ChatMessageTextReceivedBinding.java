/*
 * Gives typed access to the views of the chat_message_text_received layout and to the
 * IMMessageInfo that the layout shows. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding. That subclass fills the final view fields
 * through the constructor and implements setMessageInfo so that a new message schedules a rebind.
 * Callers keep the returned object and reach child views and included bindings through its public
 * fields.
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

import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;

public abstract class ChatMessageTextReceivedBinding extends ViewDataBinding {
  @NonNull
  public final LongClickTextView content;

  @NonNull
  public final FrameLayout flTranscontent;

  /**
   * Included binding for the head icon: a binding object rather than a view, which gets the same
   * IMMessageInfo on each rebind.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final FrameLayout textContentLayout;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final FrameLayout transBtnLayout;

  /**
   * ProgressBar whose visibility follows the helper's translating flag for the message.
   */
  @NonNull
  public final ProgressBar tvFindtranslateItemTalk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DalvotorTextView tvTranscontentItemTalk;

  /**
   * Translate icon; a tap on it starts the first translation of this message.
   */
  @NonNull
  public final ImageView tvTranslateItemTalk;

  /**
   * Set through setMessageInfo in the concrete class. Assigning the field directly skips the dirty
   * bit and the rebind request, so the views would not refresh.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the concrete class
   * passes 3, one for each included binding. The view arguments must match the view types found in
   * the layout.
   */
  public ChatMessageTextReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LongClickTextView content, FrameLayout flTranscontent, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout relAll,
      FrameLayout textContentLayout, MessageIncludeTimeBinding timeReceived,
      FrameLayout transBtnLayout, ProgressBar tvFindtranslateItemTalk, TextView tvName,
      DalvotorTextView tvTranscontentItemTalk, ImageView tvTranslateItemTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flTranscontent = flTranscontent;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.textContentLayout = textContentLayout;
    this.timeReceived = timeReceived;
    this.transBtnLayout = transBtnLayout;
    this.tvFindtranslateItemTalk = tvFindtranslateItemTalk;
    this.tvName = tvName;
    this.tvTranscontentItemTalk = tvTranscontentItemTalk;
    this.tvTranslateItemTalk = tvTranslateItemTalk;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null message is
   * allowed.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  /**
   * Passes no parent, so layout params that depend on a parent are not resolved for the root view.
   */
  @NonNull
  public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is only used to build layout params, and the caller adds the
   * view itself.
   */
  @NonNull
  public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageTextReceivedBinding>inflateInternal(inflater, R.layout.chat_message_text_received, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageTextReceivedBinding>inflateInternal(inflater, R.layout.chat_message_text_received, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated chat_message_text_received layout.
   */
  public static ChatMessageTextReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageTextReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatMessageTextReceivedBinding)bind(component, view, R.layout.chat_message_text_received);
  }
}
