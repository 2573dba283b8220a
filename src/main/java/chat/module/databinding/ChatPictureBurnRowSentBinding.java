/*
 * Declares the abstract data-binding holder for the chat_picture_burn_row_sent layout. It keeps
 * final references to the row's views and to three included sub-bindings, plus the single bindable
 * messageInfo variable. The static inflate and bind factories create an instance or attach one to
 * an existing view through ViewDataBinding. The concrete subclass implements setMessageInfo and
 * performs the actual view updates.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ChatPictureBurnRowSentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBurnLogo;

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
   * The subclass's setMessageInfo writes this field and also schedules a rebind; assigning the
   * public field directly changes what getMessageInfo returns but does not schedule one.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * The _localFieldCount passed to ViewDataBinding is the number of observed local slots; the
   * subclass passes 3, one for each included binding.
   */
  public ChatPictureBurnRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBurnLogo, MessageIncludeTipBinding messageHintLayout,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      CardImageView sendImageContent, RelativeLayout sendImageParent, ProgressBar sendProgressbar,
      MessageIncludeTimeBinding timeSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBurnLogo = ivBurnLogo;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageContent = sendImageContent;
    this.sendImageParent = sendImageParent;
    this.sendProgressbar = sendProgressbar;
    this.timeSent = timeSent;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller has to add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is returned detached.
   */
  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPictureBurnRowSentBinding>inflateInternal(inflater, R.layout.chat_picture_burn_row_sent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatPictureBurnRowSentBinding>inflateInternal(inflater, R.layout.chat_picture_burn_row_sent, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one; the cast
   * in the two-argument form assumes the view came from chat_picture_burn_row_sent.
   */
  public static ChatPictureBurnRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPictureBurnRowSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatPictureBurnRowSentBinding)bind(component, view, R.layout.chat_picture_burn_row_sent);
  }
}
