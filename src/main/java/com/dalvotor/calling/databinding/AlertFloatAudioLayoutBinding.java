/*
 * Holds typed references to the views of alert_float_audio_layout, whose root is a FrameLayout.
 * Both inflate overloads call inflater.inflate without attaching, add the root to the parent by
 * hand when asked, and then hand it to bind. bind looks up twelve child views by ID in a fixed
 * order. If all are found, it constructs the binding through the private constructor. If any is
 * missing, it throws a NullPointerException naming the first missing ID. flFloat is the root
 * itself, not a looked-up child.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalvotor.calling.R;
import com.dalvotor.lib.banner.viewpager.BannerView;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * A view binding class for the layout file `alert_float_audio_layout.xml`.
 */
public final class AlertFloatAudioLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flFloat.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardConstraintLayout clAudio;

  @NonNull
  public final CardConstraintLayout clVideo;

  /**
   * Set from the root view cast to FrameLayout, not found by ID, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout flFloat;

  /**
   * The local and remote video views share the TXCloudVideoView type and differ only in the ID
   * bind finds them by.
   */
  @NonNull
  public final TXCloudVideoView floatVideoviewLocal;

  @NonNull
  public final TXCloudVideoView floatVideoviewRemote;

  @NonNull
  public final CardImageView ivAudio;

  @NonNull
  public final View ivAvatarBgTop;

  @NonNull
  public final CardTextView tvState;

  @NonNull
  public final CardFrameLayout viewAudioMasking;

  @NonNull
  public final View viewTop;

  @NonNull
  public final CardImageView viewVideoAvatar;

  @NonNull
  public final CardFrameLayout viewVideoMasking;

  @NonNull
  public final BannerView viewpagerBanner;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private AlertFloatAudioLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardConstraintLayout clAudio, @NonNull CardConstraintLayout clVideo,
      @NonNull FrameLayout flFloat, @NonNull TXCloudVideoView floatVideoviewLocal,
      @NonNull TXCloudVideoView floatVideoviewRemote, @NonNull CardImageView ivAudio,
      @NonNull View ivAvatarBgTop, @NonNull CardTextView tvState,
      @NonNull CardFrameLayout viewAudioMasking, @NonNull View viewTop,
      @NonNull CardImageView viewVideoAvatar, @NonNull CardFrameLayout viewVideoMasking,
      @NonNull BannerView viewpagerBanner) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.clVideo = clVideo;
    this.flFloat = flFloat;
    this.floatVideoviewLocal = floatVideoviewLocal;
    this.floatVideoviewRemote = floatVideoviewRemote;
    this.ivAudio = ivAudio;
    this.ivAvatarBgTop = ivAvatarBgTop;
    this.tvState = tvState;
    this.viewAudioMasking = viewAudioMasking;
    this.viewTop = viewTop;
    this.viewVideoAvatar = viewVideoAvatar;
    this.viewVideoMasking = viewVideoMasking;
    this.viewpagerBanner = viewpagerBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alert_float_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFloatAudioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cl_audio;
      CardConstraintLayout clAudio = rootView.findViewById(id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_video;
      CardConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, before the remaining lookups.
      FrameLayout flFloat = (FrameLayout) rootView;

      id = R.id.float_videoview_local;
      TXCloudVideoView floatVideoviewLocal = rootView.findViewById(id);
      if (floatVideoviewLocal == null) {
        break missingId;
      }

      id = R.id.float_videoview_remote;
      TXCloudVideoView floatVideoviewRemote = rootView.findViewById(id);
      if (floatVideoviewRemote == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      CardImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg_top;
      View ivAvatarBgTop = rootView.findViewById(id);
      if (ivAvatarBgTop == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CardTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_audio_masking;
      CardFrameLayout viewAudioMasking = rootView.findViewById(id);
      if (viewAudioMasking == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_video_avatar;
      CardImageView viewVideoAvatar = rootView.findViewById(id);
      if (viewVideoAvatar == null) {
        break missingId;
      }

      id = R.id.view_video_masking;
      CardFrameLayout viewVideoMasking = rootView.findViewById(id);
      if (viewVideoMasking == null) {
        break missingId;
      }

      id = R.id.viewpager_banner;
      BannerView viewpagerBanner = rootView.findViewById(id);
      if (viewpagerBanner == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new AlertFloatAudioLayoutBinding((FrameLayout) rootView, clAudio, clVideo, flFloat,
          floatVideoviewLocal, floatVideoviewRemote, ivAudio, ivAvatarBgTop, tvState,
          viewAudioMasking, viewTop, viewVideoAvatar, viewVideoMasking, viewpagerBanner);
    }
    // getResourceName turns the failing ID into its "package:id/name" form, for example ending in
    // "id/cl_video" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
