/*
 * Gives typed access to the chat_red_packet_recv layout and holds a bindable IMMessageInfo. The
 * layout has text views, an icon, a CardLinearLayout container and three nested bindings for the
 * head, selection and time. Static inflate and bind factories use that layout id and let
 * ViewDataBinding build the concrete binding. That binding's constructor passes in the located
 * views. The subclass implements setMessageInfo, and getMessageInfo returns the stored value.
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

public abstract class ChatRedPacketRecvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * This is a nested binding for the included chat_include_head layout; the subclass gives it the
   * message through its own setMessageInfo.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final CardLinearLayout sendImageParent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedPacketMessage;

  @NonNull
  public final TextView tvRedPacketOpen;

  /**
   * Holds the last value given to setMessageInfo. Rebinding is deferred, so the views may lag
   * behind this field until executeBindings runs.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  public ChatRedPacketRecvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, CardLinearLayout sendImageParent,
      MessageIncludeTimeBinding timeReceived, TextView tip, TextView tvName,
      TextView tvRedPacketMessage, TextView tvRedPacketOpen) {
    // _localFieldCount is the number of observed fields; the subclass passes 3, one for each
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.sendImageParent = sendImageParent;
    this.timeReceived = timeReceived;
    this.tip = tip;
    this.tvName = tvName;
    this.tvRedPacketMessage = tvRedPacketMessage;
    this.tvRedPacketOpen = tvRedPacketOpen;
  }

  /**
   * The subclass implements this: it stores the value, sets the dirty bit and requests a rebind.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatRedPacketRecvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; all four inflate overloads end in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRedPacketRecvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRedPacketRecvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its new root view.
    return ViewDataBinding.<ChatRedPacketRecvBinding>inflateInternal(inflater, R.layout.chat_red_packet_recv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRedPacketRecvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRedPacketRecvBinding>inflateInternal(inflater, R.layout.chat_red_packet_recv, null, false, component);
  }

  public static ChatRedPacketRecvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRedPacketRecvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the binding, and the result is
    // cast to this type.
    return (ChatRedPacketRecvBinding)bind(component, view, R.layout.chat_red_packet_recv);
  }
}
