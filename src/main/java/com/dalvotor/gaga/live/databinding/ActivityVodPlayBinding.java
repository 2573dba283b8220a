/*
 * Holds typed references to the video-playback layout through view binding, including a nested
 * binding for the included pusher-info layout. inflate builds the tree unattached, optionally adds
 * it to the parent, and hands it to bind. bind resolves each required view by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalvotor.gaga.live.R;

public final class ActivityVodPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  private ActivityVodPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull TXCloudVideoView anchorVideoView, @NonNull RelativeLayout audiencePlayRoot,
      @NonNull ImageView background, @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo) {
    this.rootView = rootView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorVideoView = anchorVideoView;
    this.audiencePlayRoot = audiencePlayRoot;
    this.background = background;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the layout root; attaching happens below, so
    // bind searches from the right view.
    View root = inflater.inflate(R.layout.activity_vod_play, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = rootView.findViewById(id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = rootView.findViewById(id);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_video_view;
      TXCloudVideoView anchorVideoView = rootView.findViewById(id);
      if (anchorVideoView == null) {
        break missingId;
      }

      // The root view itself is the audience-play root, so this field needs no lookup and cannot
      // be missing; it and rootView are the same object.
      RelativeLayout audiencePlayRoot = (RelativeLayout) rootView;

      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The include is found by its include id. Only its presence is checked here, and the nested
      // holder comes from LayoutLivePusherInfoBinding.bind.
      id = R.id.layout_live_pusher_info;
      View layoutLivePusherInfo = rootView.findViewById(id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

      // Passes the root twice, once as rootView and once as audiencePlayRoot.
      return new ActivityVodPlayBinding((RelativeLayout) rootView, anchorRlControllLayer,
          anchorRvAvatar, anchorVideoView, audiencePlayRoot, background,
          binding_layoutLivePusherInfo);
    }
    // Reached only after a break, with id naming the view that failed. For example, if
    // anchor_video_view is absent, the two lookups before it have already succeeded and the
    // message names anchor_video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
