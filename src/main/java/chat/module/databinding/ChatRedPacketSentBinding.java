/*
 * Declares the data binding for the sent red-packet chat row. It holds typed references to the
 * row's icon, three text views and card container, along with three included sub-bindings for the
 * hint tip, the selection control and the time, plus a bindable message object. Every static
 * inflate and bind factory resolves against layout chat_red_packet_sent through ViewDataBinding.
 * That returns a concrete subclass, which implements setMessageInfo and pushes the message into
 * the includes.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public abstract class ChatRedPacketSentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final CardLinearLayout sendImageParent;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvRedPacketMessage;

  @NonNull
  public final TextView tvRedPacketOpen;

  /**
   * Current message for the row, null until set. The subclass setter both writes this field and
   * schedules a rebind, so assigning the field directly leaves the views stale.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks; the concrete
   * subclass passes 3, one per included sub-binding.
   */
  public ChatRedPacketSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MessageIncludeTipBinding messageHintLayout,
      MessageSelectLayoutBinding messageSelect, CardLinearLayout sendImageParent,
      MessageIncludeTimeBinding timeSent, TextView tip, TextView tvRedPacketMessage,
      TextView tvRedPacketOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.sendImageParent = sendImageParent;
    this.timeSent = timeSent;
    this.tip = tip;
    this.tvRedPacketMessage = tvRedPacketMessage;
    this.tvRedPacketOpen = tvRedPacketOpen;
  }

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers of BR.messageInfo and
   * requests a rebind instead of binding immediately.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @NonNull
  public static ChatRedPacketSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the deprecated overload then inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRedPacketSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRedPacketSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout chat_red_packet_sent and returns its binding; component may be null, in
    // which case no custom binding component is used.
    return ViewDataBinding.<ChatRedPacketSentBinding>inflateInternal(inflater, R.layout.chat_red_packet_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRedPacketSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatRedPacketSentBinding>inflateInternal(inflater, R.layout.chat_red_packet_sent, null, false, component);
  }

  public static ChatRedPacketSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRedPacketSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_red_packet_sent layout; the cast assumes the lookup
    // yields this binding type for that layout id.
    return (ChatRedPacketSentBinding)bind(component, view, R.layout.chat_red_packet_sent);
  }
}
