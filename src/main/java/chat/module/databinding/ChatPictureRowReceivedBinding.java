/*
 * Declares the abstract binding for the chat_picture_row_received layout. It holds final
 * references to the row's views and to four included sub-bindings (time, head icon, image
 * violation and select), plus the bindable messageInfo variable. Instances are created by the
 * static inflate factories or attached to an existing view with bind. The concrete subclass
 * supplies setMessageInfo and applies the values to the views.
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

import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class ChatPictureRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChristmas2017Cap;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final ChatImageMessageViolationBinding layoutImageViolation;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CardImageView sendImageContent;

  @NonNull
  public final RelativeLayout sendImageParent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass's setMessageInfo writes this field and schedules a rebind; writing the public
   * field directly does not.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * Arguments arrive in the order the subclass takes them from its slot array. Swapping two of the
   * same type, such as the two RelativeLayouts or the two TextViews, would still compile but would
   * bind the wrong views.
   */
  public ChatPictureRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChristmas2017Cap, ChatIncludeHeadBinding layoutHeadIcon,
      ChatImageMessageViolationBinding layoutImageViolation,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      CardImageView sendImageContent, RelativeLayout sendImageParent,
      MessageIncludeTimeBinding timeReceived, TextView tvChatSysmessageHint, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChristmas2017Cap = ivChristmas2017Cap;
    this.layoutHeadIcon = layoutHeadIcon;
    this.layoutImageViolation = layoutImageViolation;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageContent = sendImageContent;
    this.sendImageParent = sendImageParent;
    this.timeReceived = timeReceived;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
    this.tvName = tvName;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  /**
   * Delegates using the default component; pass attachToRoot true to have the row added to root
   * during inflation.
   */
  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPictureRowReceivedBinding>inflateInternal(inflater, R.layout.chat_picture_row_received, root, attachToRoot, component);
  }

  /**
   * Deprecated form that takes an explicit component; it passes a null parent and false, so the
   * row comes back detached.
   */
  @Deprecated
  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatPictureRowReceivedBinding>inflateInternal(inflater, R.layout.chat_picture_row_received, null, false, component);
  }

  public static ChatPictureRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the base bind returns for this layout id, so the view has to come from
   * chat_picture_row_received.
   */
  @Deprecated
  public static ChatPictureRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatPictureRowReceivedBinding)bind(component, view, R.layout.chat_picture_row_received);
  }
}
