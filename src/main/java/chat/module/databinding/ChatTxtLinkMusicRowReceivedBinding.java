/*
 * Holds typed references to the views of the chat_txt_link_music_row_received layout and an
 * IMMessageInfo variable that a concrete subclass applies through setMessageInfo. Three of those
 * references are nested bindings for included sections. The static inflate and bind methods are
 * the entry points. The short forms pass the default binding component to the component-taking
 * forms, which inflate that layout or bind an existing view and return the result as this type.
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

public abstract class ChatTxtLinkMusicRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivLinkLogo;

  @NonNull
  public final ImageView ivLinkMusicPlay;

  /**
   * layoutHeadIcon, messageSelect and timeReceived are included sections, exposed as their own
   * binding objects rather than plain views.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvLinkDescription;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Read back by getMessageInfo; nothing in this class assigns it, so it stays null until a
   * subclass sets it.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * Only stores views that the subclass has already located; _localFieldCount is handed unchanged
   * to the base class.
   */
  public ChatTxtLinkMusicRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageLayout, ImageView ivLinkLogo,
      ImageView ivLinkMusicPlay, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent, RelativeLayout rlLink,
      MessageIncludeTimeBinding timeReceived, TextView tvLinkDescription, TextView tvLinkTitle,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.ivLinkLogo = ivLinkLogo;
    this.ivLinkMusicPlay = ivLinkMusicPlay;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.rlLink = rlLink;
    this.timeReceived = timeReceived;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkTitle = tvLinkTitle;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete binding decides how the message reaches the views; null is accepted.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatTxtLinkMusicRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTxtLinkMusicRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatTxtLinkMusicRowReceivedBinding bind(@NonNull View view) {
    // Binds views already inflated from chat_txt_link_music_row_received instead of creating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatTxtLinkMusicRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here; the type argument gives the result this binding type.
    return ViewDataBinding.<ChatTxtLinkMusicRowReceivedBinding>inflateInternal(inflater, R.layout.chat_txt_link_music_row_received, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatTxtLinkMusicRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatTxtLinkMusicRowReceivedBinding>inflateInternal(inflater, R.layout.chat_txt_link_music_row_received, null, false, component);
  }

  @Deprecated
  public static ChatTxtLinkMusicRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from this layout for the cast to hold.
    return (ChatTxtLinkMusicRowReceivedBinding)bind(component, view, R.layout.chat_txt_link_music_row_received);
  }
}
