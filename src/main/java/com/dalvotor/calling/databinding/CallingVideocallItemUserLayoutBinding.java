/*
 * Binds a per-user video tile whose children are inflated straight into a caller-supplied
 * container, so the container itself serves as the binding root. inflate attaches the layout to
 * parent and then binds parent. bind finds the five children by id in order and throws naming the
 * first one absent.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalvotor.calling.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

import java.util.Objects;

public final class CallingVideocallItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNoVideo;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAudio;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvUserName;

  private CallingVideocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flNoVideo, @NonNull SquareImageView ivAvatar,
      @NonNull ProgressBar progressBarAudio, @NonNull TXCloudVideoView trtcTcCloudView,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flNoVideo = flNoVideo;
    this.ivAvatar = ivAvatar;
    this.progressBarAudio = progressBarAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingVideocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory, since there is nothing else to inflate into. A null parent fails fast
    // with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the children land inside it, and there is no
    // detached variant.
    inflater.inflate(R.layout.calling_videocall_item_user_layout, parent);
    // Binds the container rather than a separate child, since the children now live inside it.
    return bind(parent);
  }

  @NonNull
  public static CallingVideocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_no_video;
      FrameLayout flNoVideo = rootView.findViewById(id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SquareImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_audio;
      ProgressBar progressBarAudio = rootView.findViewById(id);
      if (progressBarAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is stored as given without a cast, since the root may be any view type.
      return new CallingVideocallItemUserLayoutBinding(rootView, flNoVideo, ivAvatar,
          progressBarAudio, trtcTcCloudView, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
