/*
 * Binds the list_item_video_new layout, a FrameLayout root with a SquareImageView and two
 * TextViews. The inflate overloads create the root and defer to bind, which resolves the three
 * children by ID and throws for the first missing one.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ListItemVideoNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivHeader;

  /**
   * 视频描述
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 观看次数
   */
  @NonNull
  public final TextView tvWatchCount;

  private ListItemVideoNewBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView ivHeader, @NonNull TextView tvContent,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout root is bound. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header;
      // iv_header is bound here as a SquareImageView, while list_item_video_comment binds the same
      // ID as a CircleImageView. Each layout decides the type, and a mismatch throws
      // ClassCastException.
      SquareImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; other root types fail at this cast.
      return new ListItemVideoNewBinding((FrameLayout) rootView, ivHeader, tvContent,
          tvWatchCount);
    }
    // With tv_watch_count missing, the message names tv_watch_count in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
