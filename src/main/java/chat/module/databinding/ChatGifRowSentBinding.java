/*
 * Ties the layout chat_gif_row_sent to typed view fields and one bindable message value, so a sent
 * GIF row can be filled without looking up views by id. Callers get an instance from inflate or
 * bind, which return the concrete subclass for that layout. They then call setMessageInfo, and the
 * subclass pushes the value into the views and the three included sub-layouts on the next rebind.
 * The view fields are final and set once in the constructor; only mMessageInfo changes from row to
 * row.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class ChatGifRowSentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giChat;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  /**
   * Last value passed to setMessageInfo, read back by getMessageInfo and by the subclass during
   * rebind and on click; it is null until first set.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount tells the base class how many observed child fields the subclass tracks; the
   * subclass passes 3, one per included binding.
   */
  public ChatGifRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giChat, MessageIncludeTipBinding messageHintLayout,
      MessageSelectLayoutBinding messageSelect, RelativeLayout relAll,
      RelativeLayout rlContentParent, MessageIncludeTimeBinding timeSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giChat = giChat;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.rlContentParent = rlContentParent;
    this.timeSent = timeSent;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGifRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_gif_row_sent and wraps it in the matching binding;
    // with attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ChatGifRowSentBinding>inflateInternal(inflater, R.layout.chat_gif_row_sent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ChatGifRowSentBinding>inflateInternal(inflater, R.layout.chat_gif_row_sent, null, false, component);
  }

  @Deprecated
  public static ChatGifRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from chat_gif_row_sent; the cast assumes the binding found for
    // that layout id is this class.
    return (ChatGifRowSentBinding)bind(component, view, R.layout.chat_gif_row_sent);
  }
}
