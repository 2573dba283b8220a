/*
 * Declares typed references to the views of the activity_camera_anchor layout, plus static entry
 * points that inflate or bind that layout. The fields are final and set once by the constructor,
 * which a concrete subclass calls with views already found in the inflated hierarchy. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout's id and differ only in
 * parent, attach flag and component. The bind overloads pass an existing view to the library
 * lookup, which for this layout id reaches DataBinderMapperImpl.getDataBinder and its tag check.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.liteav.audiosettingkit.AudioEffectPanel;
import com.dalvotor.liteav.demo.beauty.view.BeautyPanel;
import com.dalvotor.live.common.widget.EnterRoomGuardianLayout;
import com.dalvotor.live.common.widget.danmaku.GuardianDanmakuLayout;
import com.dalvotor.live.common.widget.like.TCHeartLayout;

/**
 * Only the references live here. DataBinderMapperImpl creates the concrete
 * ActivityCameraAnchorBindingImpl, and only for a view whose tag is exactly
 * layout/activity_camera_anchor_0.
 */
public abstract class ActivityCameraAnchorBinding extends ViewDataBinding {
  @NonNull
  public final Button anchorBtnFlash;

  @NonNull
  public final DalvotorRelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final CardTextView anchorTvMemberCounts;

  @NonNull
  public final CardTextView anchorTvUnreadCounts;

  /**
   * anchorVideoView has the same type as videoPlayer1 to videoPlayer3, so code that handles these
   * video views has to pick the right field by name, since the type does not tell them apart.
   */
  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final AudioEffectPanel audioPanel;

  @NonNull
  public final Button beautyBtn;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final Button btnAudioCtrl;

  @NonNull
  public final Button btnClose;

  /**
   * btnKickOut1 to btnKickOut3 are one numbered set of three. The same numbering runs through
   * frameLayout, loadingBackground, loadingImageview and videoPlayer. These sets are separate
   * fields, not arrays, so code that walks a set has to name each of the three fields itself.
   */
  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final CardTextView btnMessageInput;

  @NonNull
  public final DalvotorEditText etRoomName;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CardFrameLayout flCoverImg;

  @NonNull
  public final CardFrameLayout flInviteTip;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final RecyclerView imMsgListview;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivMichatSwitch;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final DalvotorImageView ivShareLive;

  @NonNull
  public final CircleImageView ivTopGuardStarAvatar;

  @NonNull
  public final ImageView ivTopGuardStarBg;

  @NonNull
  public final GuardianDanmakuLayout layoutGuardianDanmakuAnchor;

  @NonNull
  public final EnterRoomGuardianLayout layoutGuardianEnterAnchor;

  /**
   * This field holds another binding instead of a view. Its child views are reached through that
   * binding's own fields, not through this class.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding llAnchorInfo;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final CardLinearLayout llLocation;

  @NonNull
  public final DalvotorConstraintLayout llPreview;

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
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopGuardStar;

  @NonNull
  public final Button switchCam;

  @NonNull
  public final CardLinearLayout switchMichatAnchor;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final CardTextView tvStart;

  @NonNull
  public final TextView tvTopGuardNumber;

  @NonNull
  public final TXCloudVideoView videoPlayer1;

  @NonNull
  public final TXCloudVideoView videoPlayer2;

  @NonNull
  public final TXCloudVideoView videoPlayer3;

  /**
   * The parameters come in the same order as the fields, sorted by name. A subclass passes them by
   * position, and many neighbours share a type, such as the Buttons, ImageViews, FrameLayouts and
   * video views. Two swapped arguments of the same type still compile and silently wire the wrong
   * view to a field.
   */
  public ActivityCameraAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button anchorBtnFlash, DalvotorRelativeLayout anchorRlControllLayer,
      RecyclerView anchorRvAvatar, CardTextView anchorTvMemberCounts,
      CardTextView anchorTvUnreadCounts, TXCloudVideoView anchorVideoView, AudioEffectPanel audioPanel,
      Button beautyBtn, BeautyPanel beautyPanel, Button btnAudioCtrl, Button btnClose,
      Button btnKickOut1, Button btnKickOut2, Button btnKickOut3, CardTextView btnMessageInput,
      DalvotorEditText etRoomName, FrameLayout flAvatar, CardFrameLayout flCoverImg,
      CardFrameLayout flInviteTip, FrameLayout flMessage, FrameLayout frameLayout1,
      FrameLayout frameLayout2, FrameLayout frameLayout3, TCHeartLayout heartLayout,
      RecyclerView imMsgListview, ImageView ivBeauty, ImageView ivCover, ImageView ivFlip,
      ImageView ivMichatSwitch, ImageView ivPreviewClose, DalvotorImageView ivShareLive,
      CircleImageView ivTopGuardStarAvatar, ImageView ivTopGuardStarBg,
      GuardianDanmakuLayout layoutGuardianDanmakuAnchor,
      EnterRoomGuardianLayout layoutGuardianEnterAnchor, LayoutLivePusherInfoBinding llAnchorInfo,
      LinearLayout llBottomToolbar, CardLinearLayout llLocation, DalvotorConstraintLayout llPreview,
      FrameLayout loadingBackground1, FrameLayout loadingBackground2,
      FrameLayout loadingBackground3, ImageView loadingImageview1, ImageView loadingImageview2,
      ImageView loadingImageview3, RelativeLayout rlRoot, RelativeLayout rlTopGuardStar,
      Button switchCam, CardLinearLayout switchMichatAnchor, TextView tvLocation,
      CardTextView tvStart, TextView tvTopGuardNumber, TXCloudVideoView videoPlayer1,
      TXCloudVideoView videoPlayer2, TXCloudVideoView videoPlayer3) {
    // Java requires the base constructor to run first. _localFieldCount tells it how many observed
    // variable slots the concrete binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorBtnFlash = anchorBtnFlash;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorTvMemberCounts = anchorTvMemberCounts;
    this.anchorTvUnreadCounts = anchorTvUnreadCounts;
    this.anchorVideoView = anchorVideoView;
    this.audioPanel = audioPanel;
    this.beautyBtn = beautyBtn;
    this.beautyPanel = beautyPanel;
    this.btnAudioCtrl = btnAudioCtrl;
    this.btnClose = btnClose;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.btnMessageInput = btnMessageInput;
    this.etRoomName = etRoomName;
    this.flAvatar = flAvatar;
    this.flCoverImg = flCoverImg;
    this.flInviteTip = flInviteTip;
    this.flMessage = flMessage;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.heartLayout = heartLayout;
    this.imMsgListview = imMsgListview;
    this.ivBeauty = ivBeauty;
    this.ivCover = ivCover;
    this.ivFlip = ivFlip;
    this.ivMichatSwitch = ivMichatSwitch;
    this.ivPreviewClose = ivPreviewClose;
    this.ivShareLive = ivShareLive;
    this.ivTopGuardStarAvatar = ivTopGuardStarAvatar;
    this.ivTopGuardStarBg = ivTopGuardStarBg;
    this.layoutGuardianDanmakuAnchor = layoutGuardianDanmakuAnchor;
    this.layoutGuardianEnterAnchor = layoutGuardianEnterAnchor;
    this.llAnchorInfo = llAnchorInfo;
    this.llBottomToolbar = llBottomToolbar;
    this.llLocation = llLocation;
    this.llPreview = llPreview;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.rlRoot = rlRoot;
    this.rlTopGuardStar = rlTopGuardStar;
    this.switchCam = switchCam;
    this.switchMichatAnchor = switchMichatAnchor;
    this.tvLocation = tvLocation;
    this.tvStart = tvStart;
    this.tvTopGuardNumber = tvTopGuardNumber;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
  }

  /**
   * Uses the library's default component. When attachToRoot is true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the default component, so the result has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit component. The non-deprecated ones reach them by
   * passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied, and the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityCameraAnchorBinding>inflateInternal(inflater, R.layout.activity_camera_anchor, null, false, component);
  }

  public static ActivityCameraAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that passes the caller's root and attach flag through to
    // inflateInternal.
    return ViewDataBinding.<ActivityCameraAnchorBinding>inflateInternal(inflater, R.layout.activity_camera_anchor, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCameraAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this layout's binding. For this layout id,
    // DataBinderMapperImpl.getDataBinder throws RuntimeException when the view has no tag and
    // IllegalArgumentException when the tag differs from layout/activity_camera_anchor_0.
    return (ActivityCameraAnchorBinding)bind(component, view, R.layout.activity_camera_anchor);
  }
}
