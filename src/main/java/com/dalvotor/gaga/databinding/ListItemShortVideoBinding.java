/*
 * Binds an ImageView and two TextView children of the list_item_short_video layout, under a
 * FrameLayout root. Both inflate overloads end in bind, which checks iv_header, tv_des and
 * tv_watch_count in order. On the first miss it throws a NullPointerException naming that ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvWatchCount;

  private ListItemShortVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvDes, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvDes = tvDes;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; attachment is done by addView and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the right view; if tv_des is absent,
    // tv_watch_count is never looked up.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListItemShortVideoBinding((FrameLayout) rootView, ivHeader, tvDes, tvWatchCount);
    }
    // getResourceName turns the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
