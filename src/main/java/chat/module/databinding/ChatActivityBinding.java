/*
 * Declares the data-binding type for the chat_activity layout, exposing that layout's views, three
 * nested bindings for included layouts and a bindable ChatViewModel slot. A concrete subclass
 * fills the fields through the constructor and implements setChatViewModel. The static inflate and
 * bind methods route through ViewDataBinding with R.layout.chat_activity, so the framework
 * supplies that subclass. The overloads without a component pass DataBindingUtil's default
 * component, so callers normally need only the inflater or the root view.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.mvvm.viewmodel.ChatViewModel;
import chat.module.widget.inputface.ChatInputFace;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.res.imagewatcher.ImageWatcher;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView;
import com.dalvotor.lib.res.widget.view.EmoticonRainView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final DalvotorLinearLayout chatAtMeMessage;

  @NonNull
  public final ChatInputFace chatInput;

  @NonNull
  public final ImageView chatSelectDelete;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final EmoticonRainView emoticonRainView;

  /**
   * Bound with the included layout's own bind method; the subclass supplies null here when the
   * layout has no view in that slot.
   */
  @NonNull
  public final LayoutOpenGuardBinding layoutOpenGuard;

  @NonNull
  public final DalvotorLinearLayout llMessage;

  @NonNull
  public final DalvotorRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DalvotorRelativeLayout rlChatRoot;

  @NonNull
  public final ChatTalkTitleBinding top;

  @NonNull
  public final ChatTalkTopMessageBinding topMessage;

  @NonNull
  public final DalvotorImageView tvCard;

  @NonNull
  public final DalvotorImageView tvReward;

  @NonNull
  public final ImageWatcher vImageWatcher;

  /**
   * Holds the model last passed to setChatViewModel; it stays null until one is set, and the
   * subclass reads it on each binding pass.
   */
  @Bindable
  public ChatViewModel mChatViewModel;

  /**
   * _localFieldCount sizes the framework's table of observed objects; the subclass passes 2, one
   * slot each for the nested title and top-message bindings.
   */
  public ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, DalvotorLinearLayout chatAtMeMessage, ChatInputFace chatInput,
      ImageView chatSelectDelete, RelativeLayout deleteLayout,
      EmoticonRainView emoticonRainView, LayoutOpenGuardBinding layoutOpenGuard,
      DalvotorLinearLayout llMessage, DalvotorRecycleView recyclerView,
      SmartRefreshLayout refreshLayout, DalvotorRelativeLayout rlChatRoot,
      ChatTalkTitleBinding top, ChatTalkTopMessageBinding topMessage, DalvotorImageView tvCard,
      DalvotorImageView tvReward, ImageWatcher vImageWatcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chatAtMeMessage = chatAtMeMessage;
    this.chatInput = chatInput;
    this.chatSelectDelete = chatSelectDelete;
    this.deleteLayout = deleteLayout;
    this.emoticonRainView = emoticonRainView;
    this.layoutOpenGuard = layoutOpenGuard;
    this.llMessage = llMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlChatRoot = rlChatRoot;
    this.top = top;
    this.topMessage = topMessage;
    this.tvCard = tvCard;
    this.tvReward = tvReward;
    this.vImageWatcher = vImageWatcher;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views change on
   * the next binding pass rather than at once.
   */
  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, because this overload forwards null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_activity and returns the binding the framework
    // created for it, typed as this class.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  public static ChatActivityBinding bind(@NonNull View view) {
    // Uses the default component, so it matches bind(view, null) only when no default component is
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base three-argument bind looks up the binding for the given layout id; the cast assumes
    // the view was inflated from chat_activity.
    return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
  }
}
