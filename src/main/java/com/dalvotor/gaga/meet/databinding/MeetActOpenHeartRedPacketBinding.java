/*
 * Holds typed references to the sixteen id-bearing views of the meet_act_open_heart_red_packet
 * layout, and offers static factories that produce an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind on a view that already exists. The final fields are filled once, by the
 * constructor, from arguments a subclass supplies. After that, callers reach the title bar,
 * portrait, texts and action buttons directly through these fields.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.ArcView;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MeetActOpenHeartRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final ImageView animZan;

  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final FrameLayout btnDianzan;

  @NonNull
  public final FrameLayout btnHi;

  @NonNull
  public final ImageView ivJinbi;

  @NonNull
  public final NiceImageView ivPortrait;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRobbed;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ArcView viewHudu;

  /**
   * Each view argument goes into the field of the same name. _localFieldCount goes to the base
   * class as the number of observed local fields, and the shown subclass passes 0. Parameters are
   * in alphabetical order of field name, so adding a view shifts every later position.
   */
  public MeetActOpenHeartRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animZan, FrameLayout btnAdd, FrameLayout btnDianzan,
      FrameLayout btnHi, ImageView ivJinbi, NiceImageView ivPortrait, ImageView ivZan,
      TitleBar layoutTitle, LinearLayout llOperation, TextView tvMessage, TextView tvMoney,
      TextView tvNick, TextView tvOpen, TextView tvRobbed, TextView tvSend, ArcView viewHudu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animZan = animZan;
    this.btnAdd = btnAdd;
    this.btnDianzan = btnDianzan;
    this.btnHi = btnHi;
    this.ivJinbi = ivJinbi;
    this.ivPortrait = ivPortrait;
    this.ivZan = ivZan;
    this.layoutTitle = layoutTitle;
    this.llOperation = llOperation;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvNick = tvNick;
    this.tvOpen = tvOpen;
    this.tvRobbed = tvRobbed;
    this.tvSend = tvSend;
    this.viewHudu = viewHudu;
  }

  @NonNull
  public static MeetActOpenHeartRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The one-argument overload below then inflates with no
    // parent and no attach, so the caller must place getRoot() into the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetActOpenHeartRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has meaning when root is non-null. With a null root, the new views are
    // left unattached, as in the overload above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActOpenHeartRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id is fixed, so the fields above must stay in step
    // with the ids declared in meet_act_open_heart_red_packet.
    return ViewDataBinding.<MeetActOpenHeartRedPacketBinding>inflateInternal(inflater, R.layout.meet_act_open_heart_red_packet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetActOpenHeartRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with the parent fixed to null and attach to false.
    return ViewDataBinding.<MeetActOpenHeartRedPacketBinding>inflateInternal(inflater, R.layout.meet_act_open_heart_red_packet, null, false, component);
  }

  public static MeetActOpenHeartRedPacketBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout using the default component. Unlike inflate,
    // the return carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetActOpenHeartRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to the base bind and casts the result to this type.
    return (MeetActOpenHeartRedPacketBinding)bind(component, view, R.layout.meet_act_open_heart_red_packet);
  }
}
