/*
 * Declares the binding type for the chat_picture_burn_row_received layout. It holds the layout's
 * views and included bindings as final fields, plus the bound IMMessageInfo. Static inflate and
 * bind factories all go through the data binding library with that layout resource. setMessageInfo
 * is left abstract for a subclass that pushes the message into the views.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class ChatPictureBurnRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView image;

  /**
   * Included layouts are exposed as their own bindings, so callers reach their views through these
   * fields.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final ChatImageMessageViolationBinding layoutImageViolation;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout sendImageParent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvName;

  /**
   * Read through getMessageInfo. Writes go through setMessageInfo so that the subclass can mark
   * the views dirty.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  public ChatPictureBurnRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardImageView image, ChatIncludeHeadBinding layoutHeadIcon,
      ChatImageMessageViolationBinding layoutImageViolation, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, RelativeLayout sendImageParent, MessageIncludeTimeBinding timeReceived,
      TextView tvName) {
    // _localFieldCount is the number of observable fields that the subclass watches, and the base
    // class sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutHeadIcon = layoutHeadIcon;
    this.layoutImageViolation = layoutImageViolation;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageParent = sendImageParent;
    this.timeReceived = timeReceived;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value and requests a rebind, and null is accepted.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it. With a parent and attachToRoot set to
    // false, the root still gets layout params from the parent.
    return (ChatPictureBurnRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_picture_burn_row_received, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout params from a container.
    return (ChatPictureBurnRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_picture_burn_row_received, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, and the cast assumes the view came from
   * chat_picture_burn_row_received.
   */
  public static ChatPictureBurnRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPictureBurnRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatPictureBurnRowReceivedBinding)bind(component, view, R.layout.chat_picture_burn_row_received);
  }
}
