/*
 * Ties the layout chat_gift_blind_box_row_received to typed fields for a received-message row. The
 * fields cover the cover image, title and tip text, a CardTextView, the sender name, and three
 * included sub-layouts for the head icon, selection box and time. Callers get an instance from
 * inflate or bind and then call setMessageInfo. The subclass copies the message into the name
 * field and the sub-layouts on the next rebind. The view fields are fixed at construction; only
 * mMessageInfo changes per row.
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

import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class ChatGiftBlindBoxRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Included binding whose own setMessageInfo receives this row's message during each rebind.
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

  /**
   * The subclass never sets this view from the message, so any content has to be applied by the
   * caller.
   */
  @NonNull
  public final CardTextView tvActivityOpen;

  /**
   * The subclass fills this with the group nickname and shows it only when the chat is a group;
   * otherwise it is set to GONE.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Current message, null until setMessageInfo is called; with null, the subclass hides tvName
   * because the group test defaults to false.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount is 3 in the subclass, one per included binding (time, selection, head icon).
   */
  public ChatGiftBlindBoxRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, RelativeLayout layout,
      ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, MessageIncludeTimeBinding timeReceived, TextView tip,
      TextView title, CardTextView tvActivityOpen, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layout = layout;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.timeReceived = timeReceived;
    this.tip = tip;
    this.title = title;
    this.tvActivityOpen = tvActivityOpen;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which marks the message bit dirty and schedules a rebind instead
   * of updating views at once.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatGiftBlindBoxRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGiftBlindBoxRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGiftBlindBoxRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGiftBlindBoxRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ChatGiftBlindBoxRowReceivedBinding>inflateInternal(inflater, R.layout.chat_gift_blind_box_row_received, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGiftBlindBoxRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ChatGiftBlindBoxRowReceivedBinding>inflateInternal(inflater, R.layout.chat_gift_blind_box_row_received, null, false, component);
  }

  @Deprecated
  public static ChatGiftBlindBoxRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding for that layout
    // id is this class.
    return (ChatGiftBlindBoxRowReceivedBinding)bind(component, view, R.layout.chat_gift_blind_box_row_received);
  }
}
