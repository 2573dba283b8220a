/*
 * Holds typed references to the views of the chat_talk_top_message layout and a ChatViewModel
 * variable that the concrete subclass applies through setVm. One of those references is a nested
 * binding for the included phone-binding section. The static inflate and bind methods are the
 * entry points. The short forms pass the default binding component to the component-taking forms,
 * which inflate the layout or attach to an existing view and return the result as this type.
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
import chat.module.ui.mvvm.viewmodel.ChatViewModel;

import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatTalkTopMessageBinding extends ViewDataBinding {
  @NonNull
  public final ChatNotifyBindPhoneBinding bindPhoneLayout;

  @NonNull
  public final DalvotorImageView ivChatTopMessageLeft;

  @NonNull
  public final DalvotorImageView ivChatTopMessageRight;

  @NonNull
  public final DalvotorLinearLayout llChatTopMessage;

  @NonNull
  public final DalvotorLinearLayout llChatTopMessageLeft;

  @NonNull
  public final DalvotorLinearLayout llChatTopMessageRight;

  @NonNull
  public final DalvotorTextview tvChatTopMessageLeft;

  @NonNull
  public final DalvotorTextview tvChatTopMessageRight;

  @NonNull
  public final DalvotorTextview tvMessageChatError;

  /**
   * Read back by getVm; it stays null until setVm in the concrete binding assigns it.
   */
  @Bindable
  public ChatViewModel mVm;

  /**
   * Only stores views that the subclass has already located; _localFieldCount is passed unchanged
   * to the base class as the number of observed sources.
   */
  public ChatTalkTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatNotifyBindPhoneBinding bindPhoneLayout, DalvotorImageView ivChatTopMessageLeft,
      DalvotorImageView ivChatTopMessageRight, DalvotorLinearLayout llChatTopMessage,
      DalvotorLinearLayout llChatTopMessageLeft, DalvotorLinearLayout llChatTopMessageRight,
      DalvotorTextview tvChatTopMessageLeft, DalvotorTextview tvChatTopMessageRight,
      DalvotorTextview tvMessageChatError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneLayout = bindPhoneLayout;
    this.ivChatTopMessageLeft = ivChatTopMessageLeft;
    this.ivChatTopMessageRight = ivChatTopMessageRight;
    this.llChatTopMessage = llChatTopMessage;
    this.llChatTopMessageLeft = llChatTopMessageLeft;
    this.llChatTopMessageRight = llChatTopMessageRight;
    this.tvChatTopMessageLeft = tvChatTopMessageLeft;
    this.tvChatTopMessageRight = tvChatTopMessageRight;
    this.tvMessageChatError = tvMessageChatError;
  }

  /**
   * The concrete binding stores vm in mVm, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatTalkTopMessageBinding bind(@NonNull View view) {
    // Binds views already inflated from chat_talk_top_message instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here; the type argument gives the result this binding type
    // without a cast at the call site.
    return ViewDataBinding.<ChatTalkTopMessageBinding>inflateInternal(inflater, R.layout.chat_talk_top_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatTalkTopMessageBinding>inflateInternal(inflater, R.layout.chat_talk_top_message, null, false, component);
  }

  @Deprecated
  public static ChatTalkTopMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatTalkTopMessageBinding)bind(component, view, R.layout.chat_talk_top_message);
  }
}
