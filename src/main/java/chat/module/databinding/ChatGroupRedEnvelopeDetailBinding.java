/*
 * Declares the data binding base type for the red envelope detail layout: twelve public final view
 * references, no bindable variables, and static factories. Each inflate or bind overload without a
 * component forwards to DataBindingUtil.getDefaultComponent(). The overloads that take a component
 * call ViewDataBinding's inflateInternal or bind with R.layout.chat_group_red_envelope_detail. A
 * concrete subclass such as ChatGroupRedEnvelopeDetailBindingImpl supplies the views through the
 * constructor, which stores them in the fields.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

public abstract class ChatGroupRedEnvelopeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatRedPacketDetailAlreadyTake;

  @NonNull
  public final View chatRedPacketDetailAlreadyTakeDevider;

  @NonNull
  public final AppCompatImageView chatRedPacketDetailBack;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailDepositedInWallet;

  @NonNull
  public final AppCompatImageView chatRedPacketDetailGroupHead;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailGroupHistory;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailGroupSelfTakeMoney;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * at once.
   */
  @NonNull
  public final Group chatRedPacketDetailGroupWallet;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneNameOfSendEnve;

  @NonNull
  public final RecyclerView chatRedPacketDetailRecycle;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailTopWish;

  @NonNull
  public final AppCompatImageView chatTopBg;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. The view
   * arguments are assigned to the fields in the same order, and none is checked for null.
   */
  public ChatGroupRedEnvelopeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chatRedPacketDetailAlreadyTake,
      View chatRedPacketDetailAlreadyTakeDevider, AppCompatImageView chatRedPacketDetailBack,
      AppCompatTextView chatRedPacketDetailDepositedInWallet,
      AppCompatImageView chatRedPacketDetailGroupHead,
      AppCompatTextView chatRedPacketDetailGroupHistory,
      AppCompatTextView chatRedPacketDetailGroupSelfTakeMoney, Group chatRedPacketDetailGroupWallet,
      AppCompatTextView chatRedPacketDetailOneNameOfSendEnve,
      RecyclerView chatRedPacketDetailRecycle, AppCompatTextView chatRedPacketDetailTopWish,
      AppCompatImageView chatTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRedPacketDetailAlreadyTake = chatRedPacketDetailAlreadyTake;
    this.chatRedPacketDetailAlreadyTakeDevider = chatRedPacketDetailAlreadyTakeDevider;
    this.chatRedPacketDetailBack = chatRedPacketDetailBack;
    this.chatRedPacketDetailDepositedInWallet = chatRedPacketDetailDepositedInWallet;
    this.chatRedPacketDetailGroupHead = chatRedPacketDetailGroupHead;
    this.chatRedPacketDetailGroupHistory = chatRedPacketDetailGroupHistory;
    this.chatRedPacketDetailGroupSelfTakeMoney = chatRedPacketDetailGroupSelfTakeMoney;
    this.chatRedPacketDetailGroupWallet = chatRedPacketDetailGroupWallet;
    this.chatRedPacketDetailOneNameOfSendEnve = chatRedPacketDetailOneNameOfSendEnve;
    this.chatRedPacketDetailRecycle = chatRedPacketDetailRecycle;
    this.chatRedPacketDetailTopWish = chatRedPacketDetailTopWish;
    this.chatTopBg = chatTopBg;
  }

  @NonNull
  public static ChatGroupRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is not attached to any view.
    return ViewDataBinding.<ChatGroupRedEnvelopeDetailBinding>inflateInternal(inflater, R.layout.chat_group_red_envelope_detail, null, false, component);
  }

  @NonNull
  public static ChatGroupRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but the caller chooses the parent and whether the root is added
    // to it.
    return ViewDataBinding.<ChatGroupRedEnvelopeDetailBinding>inflateInternal(inflater, R.layout.chat_group_red_envelope_detail, root, attachToRoot, component);
  }

  public static ChatGroupRedEnvelopeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupRedEnvelopeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view already inflated from chat_group_red_envelope_detail. The
    // cast assumes the binding returned belongs to that layout.
    return (ChatGroupRedEnvelopeDetailBinding)bind(component, view, R.layout.chat_group_red_envelope_detail);
  }
}
