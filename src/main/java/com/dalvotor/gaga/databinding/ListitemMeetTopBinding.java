/*
 * Binds the top item of a meet list: a FrameLayout holding a play button, a video image and two
 * text views. Both inflate overloads inflate R.layout.listitem_meet_top and pass the root to bind.
 * bind resolves the four children by id and returns an instance only when all of them are present.
 * Otherwise it throws with the name of the first one missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListitemMeetTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  private ListitemMeetTopBinding(@NonNull FrameLayout rootView, @NonNull Button btnPlay,
      @NonNull ImageView ivVideo, @NonNull TextView tvTimes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivVideo = ivVideo;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMeetTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the FrameLayout root are ignored; the
    // three-argument overload keeps them by supplying a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMeetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_meet_top, parent, false);
    // Attaching is done here rather than by the inflater, so root stays the FrameLayout that bind
    // and getRoot expect.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMeetTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookups run in the order btn_play, iv_video, tv_times, tv_title. Reaching here means all
      // four were found, and the root is then cast to FrameLayout.
      return new ListitemMeetTopBinding((FrameLayout) rootView, btnPlay, ivVideo, tvTimes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
