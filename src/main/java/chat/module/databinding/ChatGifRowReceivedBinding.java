/*
 * Declares the data-binding type for a received GIF chat row. It holds typed view references,
 * three nested bindings for included layouts, and a bindable message variable. The setter is
 * abstract, so a subclass decides how a new message updates the views. The static inflate and bind
 * helpers go through ViewDataBinding, which returns the concrete class that handles this layout.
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

public abstract class ChatGifRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giChat;

  @NonNull
  public final ImageView ivChristmas2017Cap;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the row's current message. Writing the field directly skips the dirty flag and rebind
   * request that setMessageInfo performs, so the views would not refresh.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount is the number of observed child objects the base class tracks, and it is
   * passed through unchanged.
   */
  public ChatGifRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giChat, ImageView ivChristmas2017Cap, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout relAll,
      MessageIncludeTimeBinding timeReceived, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giChat = giChat;
    this.ivChristmas2017Cap = ivChristmas2017Cap;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.timeReceived = timeReceived;
    this.tvName = tvName;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_gif_row_received and binds it through the data-binding mapper,
    // so the result is the concrete class registered for that layout.
    return ViewDataBinding.<ChatGifRowReceivedBinding>inflateInternal(inflater, R.layout.chat_gif_row_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGifRowReceivedBinding>inflateInternal(inflater, R.layout.chat_gif_row_received, null, false, component);
  }

  public static ChatGifRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGifRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind maps the view using the layout id and returns the matching
    // binding. The cast assumes that binding is of this type.
    return (ChatGifRowReceivedBinding)bind(component, view, R.layout.chat_gif_row_received);
  }
}
