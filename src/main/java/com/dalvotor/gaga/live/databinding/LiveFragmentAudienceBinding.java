/*
 * Declares the typed view fields of the live_fragment_audience layout on top of the data binding
 * library's ViewDataBinding, so callers reach each child of that screen through one object instead
 * of findViewById. The class is abstract and has no lookup logic of its own. Each inflate and bind
 * overload passes the layout id and a binding component to ViewDataBinding, and the result is
 * returned as this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the overloads that take a component explicitly are
 * marked deprecated.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalvotor.gaga.base.widget.NestedScrollableHost;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;
import com.dalvotor.live.common.widget.EnterRoomGuardianLayout;
import com.dalvotor.live.common.widget.danmaku.GuardianDanmakuLayout;
import com.dalvotor.live.common.widget.like.TCHeartLayout;

/**
 * Abstract, so callers obtain instances from the static methods below rather than from new; the
 * public constructor serves subclasses.
 */
public abstract class LiveFragmentAudienceBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so a reference taken from the
   * binding keeps pointing at the same view for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  /**
   * One of four TXCloudVideoView fields: this one plus videoPlayer1 to videoPlayer3.
   */
  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final LinearLayout bottomMenu;

  /**
   * btnKickOut, frameLayout, loadingBackground, loadingImageview and videoPlayer come in parallel
   * sets numbered 1 to 3. The shared number is the only tie between members of a set that this
   * class shows, so a further slot would need a field and a constructor parameter in each set.
   */
  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final ConstraintLayout clMichat;

  @NonNull
  public final ImageView closeRecord;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CardFrameLayout flInviteTip;

  @NonNull
  public final NestedScrollableHost flMessage;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorOption;

  @NonNull
  public final DalvotorImageView ivAnchorTag;

  @NonNull
  public final DalvotorImageView ivClose;

  @NonNull
  public final DalvotorImageView ivLinkmic;

  @NonNull
  public final DalvotorImageView ivOpenGifts;

  @NonNull
  public final DalvotorImageView ivShareLive;

  @NonNull
  public final CircleImageView ivTopGuardStarAvatar;

  @NonNull
  public final ImageView ivTopGuardStarBg;

  @NonNull
  public final DalvotorImageView ivTurntable;

  /**
   * Typed as GuardianDanmakuLayout, just as layoutGuardianEnter is typed as
   * EnterRoomGuardianLayout, so callers reach those classes' methods without casting.
   */
  @NonNull
  public final GuardianDanmakuLayout layoutGuardianDanmaku;

  @NonNull
  public final EnterRoomGuardianLayout layoutGuardianEnter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout loadingBackground1;

  @NonNull
  public final FrameLayout loadingBackground2;

  @NonNull
  public final FrameLayout loadingBackground3;

  @NonNull
  public final ImageView loadingImageview1;

  @NonNull
  public final ImageView loadingImageview2;

  @NonNull
  public final ImageView loadingImageview3;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView retryRecord;

  @NonNull
  public final RelativeLayout rlLiveRoomAnchorGuardStar;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final TextView tvAnchorRoomId;

  @NonNull
  public final DalvotorTextview tvAnchorTag;

  @NonNull
  public final CardTextView tvAudienceNumber;

  @NonNull
  public final TextView tvMichatStart;

  @NonNull
  public final CardTextView tvSendMessage;

  @NonNull
  public final TextView tvTopGuardNumber;

  @NonNull
  public final CardTextView tvUnreadMessage;

  @NonNull
  public final TXCloudVideoView videoPlayer1;

  @NonNull
  public final TXCloudVideoView videoPlayer2;

  @NonNull
  public final TXCloudVideoView videoPlayer3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged;
   * _localFieldCount tells the base class how many observable variables it tracks for change
   * notifications. The remaining parameters are stored one-to-one in the final fields of the same
   * name, so the argument order must match this parameter list exactly.
   */
  public LiveFragmentAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout anchorRlControllLayer, RecyclerView anchorRvAvatar,
      TXCloudVideoView anchorVideoView, RelativeLayout audiencePlayRoot, LinearLayout bottomMenu,
      Button btnKickOut1, Button btnKickOut2, Button btnKickOut3, ConstraintLayout clMichat,
      ImageView closeRecord, FrameLayout flAvatar, CardFrameLayout flInviteTip,
      NestedScrollableHost flMessage, FrameLayout frameLayout1, FrameLayout frameLayout2,
      FrameLayout frameLayout3, TCHeartLayout heartLayout, CircleImageView ivAnchorAvatar,
      ImageView ivAnchorOption, DalvotorImageView ivAnchorTag, DalvotorImageView ivClose,
      DalvotorImageView ivLinkmic, DalvotorImageView ivOpenGifts, DalvotorImageView ivShareLive,
      CircleImageView ivTopGuardStarAvatar, ImageView ivTopGuardStarBg,
      DalvotorImageView ivTurntable, GuardianDanmakuLayout layoutGuardianDanmaku,
      EnterRoomGuardianLayout layoutGuardianEnter, LinearLayout llTop,
      FrameLayout loadingBackground1, FrameLayout loadingBackground2,
      FrameLayout loadingBackground3, ImageView loadingImageview1, ImageView loadingImageview2,
      ImageView loadingImageview3, RecyclerView messageRecyclerView, ImageView record,
      ImageView retryRecord, RelativeLayout rlLiveRoomAnchorGuardStar, TextView tvAnchorNickname,
      TextView tvAnchorRoomId, DalvotorTextview tvAnchorTag, CardTextView tvAudienceNumber,
      TextView tvMichatStart, CardTextView tvSendMessage, TextView tvTopGuardNumber,
      CardTextView tvUnreadMessage, TXCloudVideoView videoPlayer1, TXCloudVideoView videoPlayer2,
      TXCloudVideoView videoPlayer3, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorVideoView = anchorVideoView;
    this.audiencePlayRoot = audiencePlayRoot;
    this.bottomMenu = bottomMenu;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.clMichat = clMichat;
    this.closeRecord = closeRecord;
    this.flAvatar = flAvatar;
    this.flInviteTip = flInviteTip;
    this.flMessage = flMessage;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.heartLayout = heartLayout;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorOption = ivAnchorOption;
    this.ivAnchorTag = ivAnchorTag;
    this.ivClose = ivClose;
    this.ivLinkmic = ivLinkmic;
    this.ivOpenGifts = ivOpenGifts;
    this.ivShareLive = ivShareLive;
    this.ivTopGuardStarAvatar = ivTopGuardStarAvatar;
    this.ivTopGuardStarBg = ivTopGuardStarBg;
    this.ivTurntable = ivTurntable;
    this.layoutGuardianDanmaku = layoutGuardianDanmaku;
    this.layoutGuardianEnter = layoutGuardianEnter;
    this.llTop = llTop;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.messageRecyclerView = messageRecyclerView;
    this.record = record;
    this.retryRecord = retryRecord;
    this.rlLiveRoomAnchorGuardStar = rlLiveRoomAnchorGuardStar;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAnchorRoomId = tvAnchorRoomId;
    this.tvAnchorTag = tvAnchorTag;
    this.tvAudienceNumber = tvAudienceNumber;
    this.tvMichatStart = tvMichatStart;
    this.tvSendMessage = tvSendMessage;
    this.tvTopGuardNumber = tvTopGuardNumber;
    this.tvUnreadMessage = tvUnreadMessage;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component set through DataBindingUtil.setDefaultComponent,
    // which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the inflated root is detached and its
    // layout_ attributes are not resolved against a container.
    return ViewDataBinding.<LiveFragmentAudienceBinding>inflateInternal(inflater, R.layout.live_fragment_audience, null, false, component);
  }

  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload below, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are handed through unchanged, so any attaching is left to the
    // library's inflation step; there is no separate addView here.
    return ViewDataBinding.<LiveFragmentAudienceBinding>inflateInternal(inflater, R.layout.live_fragment_audience, parent, attachToParent, component);
  }

  /**
   * Binds a view tree already inflated from live_fragment_audience, using the default component.
   */
  public static LiveFragmentAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to live_fragment_audience here rather than read from the view, so the
    // view must come from that layout; the ViewDataBinding result is cast down to this class.
    return (LiveFragmentAudienceBinding)bind(component, view, R.layout.live_fragment_audience);
  }
}
