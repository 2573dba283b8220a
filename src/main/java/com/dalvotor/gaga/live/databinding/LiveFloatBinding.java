/*
 * Holds typed references to the close image and the TXCloudVideoView of the live_float layout, and
 * also exposes its root frame. Inflate creates the tree, and bind checks that both children exist
 * before building the holder, naming the first absent id in its exception.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalvotor.gaga.live.R;

public final class LiveFloatBinding implements ViewBinding {
  @NonNull
  private final com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TXCloudVideoView videoView;

  private LiveFloatBinding(
      @NonNull com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout rootView,
      @NonNull com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout flRoot,
      @NonNull ImageView ivClose, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFloatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id of the missing view.
    // iv_close is checked before video_view, and only the first gap is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // DalvotorFrameLayout.
      return new LiveFloatBinding((com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) rootView,
          (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) rootView, ivClose, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
