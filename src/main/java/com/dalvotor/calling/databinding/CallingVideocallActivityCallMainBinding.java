/*
 * Declares typed view references for the video-call screen layout on top of the data-binding base
 * class, while a concrete subclass such as the Impl in this package maps the tree and runs the
 * binding cycle. Every static inflate overload converges on ViewDataBinding.inflateInternal with
 * this layout and a binding component, falling back to DataBindingUtil's default component when
 * none is given. Both bind overloads likewise converge on ViewDataBinding.bind. Callers obtain
 * instances through these factories and read views through the public final fields.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;
import com.dalvotor.calling.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.dalvotor.lib.banner.viewpager.BannerView;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public abstract class CallingVideocallActivityCallMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSendInfo;

  /**
   * Guidelines are invisible positioning anchors: they hold no content and exist only for other
   * views to constrain against.
   */
  @NonNull
  public final Guideline glHorizontalBottom;

  @NonNull
  public final Guideline glHorizontalTop;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout; it
   * has no children of its own.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final CircleImageView ivAvatarSend;

  @NonNull
  public final CardImageView ivFloat;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiveGift;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final ImageView ivRecordBall;

  @NonNull
  public final ImageView ivSendGiftStatus;

  @NonNull
  public final DalvotorImageView ivSponsorAvatarBg;

  @NonNull
  public final View ivSponsorAvatarBgTop;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final AppCompatTextView tvDialing;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final AppCompatTextView tvHandsfree;

  @NonNull
  public final AppCompatTextView tvHangup;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final AppCompatTextView tvMute;

  @NonNull
  public final TextView tvNickNameSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final TextView tvWaitingTips;

  @NonNull
  public final BannerView viewpagerBanner;

  /**
   * Receives each view already resolved by the subclass. _localFieldCount is the number of
   * observable fields the base class will track, and the Impl passes zero.
   */
  public CallingVideocallActivityCallMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clSendInfo,
      Guideline glHorizontalBottom, Guideline glHorizontalTop, Group groupInviting,
      CircleImageView ivAvatarSend, CardImageView ivFloat, ImageView ivGift,
      ImageView ivGiveGift, ImageView ivPayStatus, ImageView ivRecordBall,
      ImageView ivSendGiftStatus, DalvotorImageView ivSponsorAvatarBg, View ivSponsorAvatarBgTop,
      LinearLayout llDialing, LinearLayout llHandsfree, LinearLayout llHangup,
      LinearLayout llImgContainer, LinearLayout llMute, LinearLayout llVideo, View shadeSponsor,
      TRTCVideoLayoutManager trtcLayoutManager, AppCompatTextView tvDialing, TextView tvGive,
      AppCompatTextView tvHandsfree, AppCompatTextView tvHangup, TextView tvInvitingTag,
      AppCompatTextView tvMute, TextView tvNickNameSend, TextView tvTime, AppCompatTextView tvVideo,
      TextView tvWaitingTips, BannerView viewpagerBanner) {
    // The base class keeps the component and root, and the field count sizes its table of observed
    // fields, so zero means nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clSendInfo = clSendInfo;
    this.glHorizontalBottom = glHorizontalBottom;
    this.glHorizontalTop = glHorizontalTop;
    this.groupInviting = groupInviting;
    this.ivAvatarSend = ivAvatarSend;
    this.ivFloat = ivFloat;
    this.ivGift = ivGift;
    this.ivGiveGift = ivGiveGift;
    this.ivPayStatus = ivPayStatus;
    this.ivRecordBall = ivRecordBall;
    this.ivSendGiftStatus = ivSendGiftStatus;
    this.ivSponsorAvatarBg = ivSponsorAvatarBg;
    this.ivSponsorAvatarBgTop = ivSponsorAvatarBgTop;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.llVideo = llVideo;
    this.shadeSponsor = shadeSponsor;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvDialing = tvDialing;
    this.tvGive = tvGive;
    this.tvHandsfree = tvHandsfree;
    this.tvHangup = tvHangup;
    this.tvInvitingTag = tvInvitingTag;
    this.tvMute = tvMute;
    this.tvNickNameSend = tvNickNameSend;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
    this.tvWaitingTips = tvWaitingTips;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public static CallingVideocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which stays null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallingVideocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingVideocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, resolves the matching binding class through the
    // data-binding mapper and casts the result to this type.
    return ViewDataBinding.<CallingVideocallActivityCallMainBinding>inflateInternal(inflater, R.layout.calling_videocall_activity_call_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallingVideocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view is inflated standalone, with no layout params
    // from a container.
    return ViewDataBinding.<CallingVideocallActivityCallMainBinding>inflateInternal(inflater, R.layout.calling_videocall_activity_call_main, null, false, component);
  }

  public static CallingVideocallActivityCallMainBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingVideocallActivityCallMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding looked up by layout id, hence the downcast,
    // which relies on the binding registered for this layout being a subclass of this type.
    return (CallingVideocallActivityCallMainBinding)bind(component, view, R.layout.calling_videocall_activity_call_main);
  }
}
