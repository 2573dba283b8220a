/*
 * Declares the data-bound holder for the chat_live_share_normal_row_received layout: the views and
 * included sub-bindings the row exposes, plus the IMMessageInfo variable that drives it. A
 * concrete subclass supplies setMessageInfo and the binding logic. Callers get an instance through
 * inflate or bind, which pass this layout id to ViewDataBinding so it can create that subclass.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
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

public abstract class ChatLiveShareNormalRowReceivedBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Bindings of included layouts; the subclass pushes this row's message info into them on each
   * rebind.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  /**
   * Change this only through setMessageInfo, so the change is marked dirty and a rebind is
   * requested; a direct write to the field skips both.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 3, one
   * per included binding.
   */
  public ChatLiveShareNormalRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, RelativeLayout layout,
      ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, MessageIncludeTimeBinding timeReceived, TextView tip,
      TextView title, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layout = layout;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.timeReceived = timeReceived;
    this.tip = tip;
    this.title = title;
    this.tvName = tvName;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the ViewBinding classes in this package, attachToRoot here is handed on to the
    // inflater itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatLiveShareNormalRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_live_share_normal_row_received, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (ChatLiveShareNormalRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_live_share_normal_row_received, root, attachToRoot, component);
  }

  public static ChatLiveShareNormalRowReceivedBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLiveShareNormalRowReceivedBinding bind(
      @NonNull View view,
      @Nullable Object component) {
    // Asks the data binding mapper for the binding registered for this layout id and casts it to
    // this type.
    return (ChatLiveShareNormalRowReceivedBinding) ViewDataBinding.bind(component, view, R.layout.chat_live_share_normal_row_received);
  }
}
