/*
 * Holds the nineteen views of the one-person red packet detail layout as public final fields:
 * images, texts, two dividers, two constraint groups and a title container. Static factories
 * either inflate R.layout.chat_activity_red_packet_detail_one or attach to a view already inflated
 * from it. Each factory ends in ViewDataBinding's bind or inflateInternal, which builds the
 * concrete subclass and fills these fields through the constructor. The single-argument overloads
 * supply DataBindingUtil's default component.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;

public abstract class ChatActivityRedPacketDetailOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatRedPacketDetailOneBack;

  /**
   * A ConstraintLayout Group: changing its visibility applies it to every view the group
   * references, so a caller can toggle several views with one call.
   */
  @NonNull
  public final Group chatRedPacketDetailOneGroupReceiverWallet;

  /**
   * A second group, toggled on its own, so the two sets of referenced views can be shown or hidden
   * independently.
   */
  @NonNull
  public final Group chatRedPacketDetailOneGroupTakeEnvelope;

  @NonNull
  public final AppCompatImageView chatRedPacketDetailOneHead;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneHistory;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneNameOfSendEnve;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneRecieverMoney;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneRecieverWallet;

  @NonNull
  public final AppCompatImageView chatRedPacketDetailOneTakeEnvelopeHead;

  /**
   * Typed as a plain View because a divider needs no behaviour beyond being drawn and hidden.
   */
  @NonNull
  public final View chatRedPacketDetailOneTakeEnvelopeMessageDevider;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneTakeEnvelopeMoney;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneTakeEnvelopeName;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneTakeEnvelopeTime;

  @NonNull
  public final AppCompatImageView chatRedPacketDetailOneTopBg;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneTotalMoney;

  /**
   * A second plain-View divider, kept apart from the one above, so each can be hidden on its own.
   */
  @NonNull
  public final View chatRedPacketDetailOneTotalMoneyDevider;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailOneWish;

  @NonNull
  public final AppCompatTextView chatTvRedEnvelopesTopTip;

  /**
   * Title container; the back and history views sit in the layout beside it but are separate
   * fields.
   */
  @NonNull
  public final DalvotorFrameLayout fragmentTitle;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout, and
   * the subclass passes its slots in this same order. Two parameters of the same type can be
   * swapped without a compile error, and each would then bind the other's view.
   */
  public ChatActivityRedPacketDetailOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chatRedPacketDetailOneBack,
      Group chatRedPacketDetailOneGroupReceiverWallet, Group chatRedPacketDetailOneGroupTakeEnvelope,
      AppCompatImageView chatRedPacketDetailOneHead, AppCompatTextView chatRedPacketDetailOneHistory,
      AppCompatTextView chatRedPacketDetailOneNameOfSendEnve,
      AppCompatTextView chatRedPacketDetailOneRecieverMoney,
      AppCompatTextView chatRedPacketDetailOneRecieverWallet,
      AppCompatImageView chatRedPacketDetailOneTakeEnvelopeHead,
      View chatRedPacketDetailOneTakeEnvelopeMessageDevider,
      AppCompatTextView chatRedPacketDetailOneTakeEnvelopeMoney,
      AppCompatTextView chatRedPacketDetailOneTakeEnvelopeName,
      AppCompatTextView chatRedPacketDetailOneTakeEnvelopeTime,
      AppCompatImageView chatRedPacketDetailOneTopBg,
      AppCompatTextView chatRedPacketDetailOneTotalMoney,
      View chatRedPacketDetailOneTotalMoneyDevider, AppCompatTextView chatRedPacketDetailOneWish,
      AppCompatTextView chatTvRedEnvelopesTopTip, DalvotorFrameLayout fragmentTitle) {
    // The local field count is stored by the base class for observed-field tracking; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRedPacketDetailOneBack = chatRedPacketDetailOneBack;
    this.chatRedPacketDetailOneGroupReceiverWallet = chatRedPacketDetailOneGroupReceiverWallet;
    this.chatRedPacketDetailOneGroupTakeEnvelope = chatRedPacketDetailOneGroupTakeEnvelope;
    this.chatRedPacketDetailOneHead = chatRedPacketDetailOneHead;
    this.chatRedPacketDetailOneHistory = chatRedPacketDetailOneHistory;
    this.chatRedPacketDetailOneNameOfSendEnve = chatRedPacketDetailOneNameOfSendEnve;
    this.chatRedPacketDetailOneRecieverMoney = chatRedPacketDetailOneRecieverMoney;
    this.chatRedPacketDetailOneRecieverWallet = chatRedPacketDetailOneRecieverWallet;
    this.chatRedPacketDetailOneTakeEnvelopeHead = chatRedPacketDetailOneTakeEnvelopeHead;
    this.chatRedPacketDetailOneTakeEnvelopeMessageDevider = chatRedPacketDetailOneTakeEnvelopeMessageDevider;
    this.chatRedPacketDetailOneTakeEnvelopeMoney = chatRedPacketDetailOneTakeEnvelopeMoney;
    this.chatRedPacketDetailOneTakeEnvelopeName = chatRedPacketDetailOneTakeEnvelopeName;
    this.chatRedPacketDetailOneTakeEnvelopeTime = chatRedPacketDetailOneTakeEnvelopeTime;
    this.chatRedPacketDetailOneTopBg = chatRedPacketDetailOneTopBg;
    this.chatRedPacketDetailOneTotalMoney = chatRedPacketDetailOneTotalMoney;
    this.chatRedPacketDetailOneTotalMoneyDevider = chatRedPacketDetailOneTotalMoneyDevider;
    this.chatRedPacketDetailOneWish = chatRedPacketDetailOneWish;
    this.chatTvRedEnvelopesTopTip = chatTvRedEnvelopesTopTip;
    this.fragmentTitle = fragmentTitle;
  }

  public static ChatActivityRedPacketDetailOneBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component; view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityRedPacketDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityRedPacketDetailOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the view; the result is
    // cast to this abstract type.
    return (ChatActivityRedPacketDetailOneBinding)bind(component, view, R.layout.chat_activity_red_packet_detail_one);
  }

  @Deprecated
  @NonNull
  public static ChatActivityRedPacketDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return (ChatActivityRedPacketDetailOneBinding)inflateInternal(inflater, R.layout.chat_activity_red_packet_detail_one, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityRedPacketDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityRedPacketDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until the caller adds it to a
    // container.
    return (ChatActivityRedPacketDetailOneBinding)inflateInternal(inflater, R.layout.chat_activity_red_packet_detail_one, null, false, component);
  }
}
