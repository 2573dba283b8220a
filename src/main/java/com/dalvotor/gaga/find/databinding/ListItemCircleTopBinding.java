/*
 * Binds the list_item_circle_top layout: bind finds the avatar, the more-options image and three
 * text views under a LinearLayout root and stores them in final fields. inflate(inflater)
 * delegates with no parent, and the three-argument inflate optionally adds the new tree to its
 * parent before binding. bind either returns a fully filled object or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.find.R;

public final class ListItemCircleTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivCircleTopMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchCount;

  private ListItemCircleTopBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView ivCircleTopMore, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivCircleTopMore = ivCircleTopMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_circle_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null jumps past the return to the error path, so only
    // the first missing ID is reported, for example tv_time when the avatar, more icon and name
    // all exist.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = (AvatarView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_circle_top_more;
      ImageView ivCircleTopMore = (ImageView) rootView.findViewById(id);
      if (ivCircleTopMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = (TextView) rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout yields ClassCastException rather than the missing-view message.
      return new ListItemCircleTopBinding((LinearLayout) rootView, avatarView, ivCircleTopMore,
          tvName, tvTime, tvWatchCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
