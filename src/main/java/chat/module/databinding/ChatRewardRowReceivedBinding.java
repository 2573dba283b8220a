/*
 * Declares the data binding for a received reward row in the chat list. It holds typed references
 * to the row's content text and card container, plus three included sub-bindings for the head
 * icon, the selection control and the time, and a bindable message object. Every inflate and bind
 * factory resolves layout chat_reward_row_received through ViewDataBinding, which returns a
 * concrete subclass that implements setMessageInfo.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatRewardRowReceivedBinding extends ViewDataBinding {

  @NonNull
  public final DalvotorTextview content;

  @NonNull
  public final CardLinearLayout layout2;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  /**
   * Message shown by the row, null until set; only the subclass setter schedules a rebind, so
   * writing the field alone leaves the views unchanged.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * local fields from it; the included bindings arrive already created.
   */
  public ChatRewardRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorTextview content, CardLinearLayout layout2, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, MessageIncludeTimeBinding timeReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layout2 = layout2;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.timeReceived = timeReceived;
  }

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and requests a rebind.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @NonNull
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout chat_reward_row_received and returns its binding; component may be null.
    return ViewDataBinding.<ChatRewardRowReceivedBinding>inflateInternal(inflater, R.layout.chat_reward_row_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatRewardRowReceivedBinding>inflateInternal(inflater, R.layout.chat_reward_row_received, null, false, component);
  }

  public static ChatRewardRowReceivedBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRewardRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_reward_row_received layout; the cast assumes the lookup
    // returns this binding type for that layout id.
    return (ChatRewardRowReceivedBinding)bind(component, view, R.layout.chat_reward_row_received);
  }
}
