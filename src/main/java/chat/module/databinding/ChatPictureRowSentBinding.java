/*
 * Gives typed access to the views of the chat_picture_row_sent layout and holds one bindable
 * IMMessageInfo variable. Every static inflate and bind factory ends up with this layout's
 * resource id and passes it to ViewDataBinding, which builds the concrete binding. That binding's
 * constructor then passes in the views and nested bindings it has already located. Callers set the
 * message through setMessageInfo, which the subclass implements, and read it back through
 * getMessageInfo.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class ChatPictureRowSentBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a plain view, and the subclass feeds it
   * the message whenever the message changes.
   */
  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CardImageView sendImageContent;

  @NonNull
  public final RelativeLayout sendImageParent;

  @NonNull
  public final ProgressBar sendProgressbar;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  /**
   * Holds the last value passed to setMessageInfo. The subclass stores it and only schedules a
   * rebind, so the views can lag behind this field until the next pass.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  public ChatPictureRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, CardImageView sendImageContent, RelativeLayout sendImageParent,
      ProgressBar sendProgressbar, MessageIncludeTimeBinding timeSent) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
    // passes 3, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageContent = sendImageContent;
    this.sendImageParent = sendImageParent;
    this.sendProgressbar = sendProgressbar;
    this.timeSent = timeSent;
  }

  /**
   * The subclass implements this: it stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the one-argument overload both end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_picture_row_sent and returns the binding for the new
    // root, typed by the explicit type argument.
    return ViewDataBinding.<ChatPictureRowSentBinding>inflateInternal(inflater, R.layout.chat_picture_row_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatPictureRowSentBinding>inflateInternal(inflater, R.layout.chat_picture_row_sent, null, false, component);
  }

  public static ChatPictureRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPictureRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets ViewDataBinding choose the
    // matching binding, and the result is cast to this type.
    return (ChatPictureRowSentBinding)bind(component, view, R.layout.chat_picture_row_sent);
  }
}
