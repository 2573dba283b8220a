/*
 * Holds typed references to the views of the red packet sending layout,
 * R.layout.activity_new_chat_send_red_packet. These include a TitleBar, three CheckEditText
 * inputs, several text views, two views named with Devider, a Group and a Guideline. The fields
 * are final and filled once by the constructor from views that data binding has found in the
 * inflated tree. Screen code gets an instance from a bind overload, which wraps an existing view,
 * or an inflate overload, which creates one. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityNewChatSendRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatGroupSendEnvelopePeopleNumberChina;

  @NonNull
  public final AppCompatTextView chatGroupSendEnvelopePeopleNumberEng;

  @NonNull
  public final AppCompatTextView chatGroupSendEnvelopesWay;

  @NonNull
  public final TitleBar chatRedPacketTitle;

  @NonNull
  public final CardConstraintLayout chatSendEnvelopeCarcons;

  /**
   * As a ConstraintLayout Group, a change to its visibility applies to every view it references,
   * so one call can show or hide those views together.
   */
  @NonNull
  public final Group chatSendEnvelopeGroupNumber;

  @NonNull
  public final AppCompatTextView chatSendEnvelopeNumber;

  @NonNull
  public final AppCompatTextView chatSendEnvelopeNumber1;

  @NonNull
  public final CheckEditText chatSendEnvelopeNumber2;

  @NonNull
  public final View chatSendEnvelopeNumberDevider;

  @NonNull
  public final AppCompatTextView chatSendEnvelopePrice;

  @NonNull
  public final AppCompatTextView chatSendEnvelopePrice1;

  @NonNull
  public final CheckEditText chatSendEnvelopePrice2;

  @NonNull
  public final View chatSendEnvelopePriceDevider;

  @NonNull
  public final AppCompatTextView chatSendEnvelopeTopTotalMoney;

  @NonNull
  public final AppCompatTextView chatSendEnvelopeWish;

  @NonNull
  public final CheckEditText chatSendEnvelopeWish1;

  @NonNull
  public final AppCompatTextView chatTvSendEnvelopeBottomTip;

  @NonNull
  public final CardTextView chatTvSendEnvelopeMatchMoneyIn;

  /**
   * A Guideline is never drawn; it only serves as an anchor line that other constrained views in
   * the layout attach to.
   */
  @NonNull
  public final Guideline guideLine1;

  /**
   * Argument order must match the order in which the concrete binding passes views. Many arguments
   * share the type AppCompatTextView or CheckEditText, so a swap would still compile and silently
   * bind the wrong view to a field.
   */
  public ActivityNewChatSendRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chatGroupSendEnvelopePeopleNumberChina,
      AppCompatTextView chatGroupSendEnvelopePeopleNumberEng,
      AppCompatTextView chatGroupSendEnvelopesWay, TitleBar chatRedPacketTitle,
      CardConstraintLayout chatSendEnvelopeCarcons, Group chatSendEnvelopeGroupNumber,
      AppCompatTextView chatSendEnvelopeNumber, AppCompatTextView chatSendEnvelopeNumber1,
      CheckEditText chatSendEnvelopeNumber2, View chatSendEnvelopeNumberDevider,
      AppCompatTextView chatSendEnvelopePrice, AppCompatTextView chatSendEnvelopePrice1,
      CheckEditText chatSendEnvelopePrice2, View chatSendEnvelopePriceDevider,
      AppCompatTextView chatSendEnvelopeTopTotalMoney, AppCompatTextView chatSendEnvelopeWish,
      CheckEditText chatSendEnvelopeWish1, AppCompatTextView chatTvSendEnvelopeBottomTip,
      CardTextView chatTvSendEnvelopeMatchMoneyIn, Guideline guideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGroupSendEnvelopePeopleNumberChina = chatGroupSendEnvelopePeopleNumberChina;
    this.chatGroupSendEnvelopePeopleNumberEng = chatGroupSendEnvelopePeopleNumberEng;
    this.chatGroupSendEnvelopesWay = chatGroupSendEnvelopesWay;
    this.chatRedPacketTitle = chatRedPacketTitle;
    this.chatSendEnvelopeCarcons = chatSendEnvelopeCarcons;
    this.chatSendEnvelopeGroupNumber = chatSendEnvelopeGroupNumber;
    this.chatSendEnvelopeNumber = chatSendEnvelopeNumber;
    this.chatSendEnvelopeNumber1 = chatSendEnvelopeNumber1;
    this.chatSendEnvelopeNumber2 = chatSendEnvelopeNumber2;
    this.chatSendEnvelopeNumberDevider = chatSendEnvelopeNumberDevider;
    this.chatSendEnvelopePrice = chatSendEnvelopePrice;
    this.chatSendEnvelopePrice1 = chatSendEnvelopePrice1;
    this.chatSendEnvelopePrice2 = chatSendEnvelopePrice2;
    this.chatSendEnvelopePriceDevider = chatSendEnvelopePriceDevider;
    this.chatSendEnvelopeTopTotalMoney = chatSendEnvelopeTopTotalMoney;
    this.chatSendEnvelopeWish = chatSendEnvelopeWish;
    this.chatSendEnvelopeWish1 = chatSendEnvelopeWish1;
    this.chatTvSendEnvelopeBottomTip = chatTvSendEnvelopeBottomTip;
    this.chatTvSendEnvelopeMatchMoneyIn = chatTvSendEnvelopeMatchMoneyIn;
    this.guideLine1 = guideLine1;
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityNewChatSendRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewChatSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the tree is added to root only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChatSendRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by the layout id, and the cast assumes view was inflated from
    // activity_new_chat_send_red_packet.
    return (ActivityNewChatSendRedPacketBinding)bind(component, view, R.layout.activity_new_chat_send_red_packet);
  }

  @Deprecated
  @NonNull
  public static ActivityNewChatSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so every field of the returned object is set
    // when it comes back.
    return (ActivityNewChatSendRedPacketBinding)inflateInternal(inflater, R.layout.activity_new_chat_send_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewChatSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not turned into
    // LayoutParams until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewChatSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (ActivityNewChatSendRedPacketBinding)inflateInternal(inflater, R.layout.activity_new_chat_send_red_packet, null, false, component);
  }
}
