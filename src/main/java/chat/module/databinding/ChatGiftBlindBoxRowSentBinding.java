/*
 * Ties the layout chat_gift_blind_box_row_sent to typed fields for a sent-message row. The fields
 * cover a cover image, title and tip text, two containers, and three included sub-layouts for the
 * hint, selection box and time, plus one bindable message. Callers get an instance from inflate or
 * bind, then call setMessageInfo, which the concrete subclass implements to schedule a rebind. The
 * view fields are fixed at construction and only mMessageInfo changes per row. Unlike the received
 * row, this layout has no name field and no head icon include.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class ChatGiftBlindBoxRowSentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Included time sub-layout, kept under this field name in the sent layout as well.
   */
  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Current message, null until setMessageInfo is called; getMessageInfo returns this field
   * directly.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount tells the base class how many observed child bindings the subclass tracks.
   */
  public ChatGiftBlindBoxRowSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, RelativeLayout layout,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, MessageIncludeTimeBinding timeReceived, TextView tip,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layout = layout;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.timeReceived = timeReceived;
    this.tip = tip;
    this.title = title;
  }

  /**
   * The implementation is expected to store the value and request a rebind rather than update the
   * views immediately.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatGiftBlindBoxRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGiftBlindBoxRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGiftBlindBoxRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGiftBlindBoxRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ChatGiftBlindBoxRowSentBinding>inflateInternal(inflater, R.layout.chat_gift_blind_box_row_sent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGiftBlindBoxRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ChatGiftBlindBoxRowSentBinding>inflateInternal(inflater, R.layout.chat_gift_blind_box_row_sent, null, false, component);
  }

  @Deprecated
  public static ChatGiftBlindBoxRowSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from chat_gift_blind_box_row_sent; the cast assumes the
    // binding for that layout id is this class.
    return (ChatGiftBlindBoxRowSentBinding)bind(component, view, R.layout.chat_gift_blind_box_row_sent);
  }
}
