/*
 * Binds the list_item_video_comment layout, a LinearLayout root holding a CircleImageView, two
 * TextViews and two DalvotorTextViews, to typed fields. The inflate overloads create the root and
 * pass it to bind. bind looks up five children by ID and throws for the first one not found, so
 * the private constructor only receives non-null views.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 用户头像
   */
  @NonNull
  public final CircleImageView ivHeader;

  /**
   * 评论内容
   */
  @NonNull
  public final DalvotorTextView tvContent;

  /**
   * 評論用戶名稱
   */
  @NonNull
  public final TextView tvName;

  /**
   * 評論時間
   */
  @NonNull
  public final TextView tvTime;

  /**
   * 评论翻译内容
   */
  @NonNull
  public final DalvotorTextView tvTranslateContent;

  private ListItemVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull DalvotorTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull DalvotorTextView tvTranslateContent) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root, not the parent, is bound. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header;
      // iv_header must be a CircleImageView in this layout. Another view type under this ID throws
      // ClassCastException here instead of the missing-view exception.
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content and tv_translate_content must be DalvotorTextView in the layout. A plain
      // TextView there throws ClassCastException instead of the missing-view exception.
      DalvotorTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      DalvotorTextView tvTranslateContent = rootView.findViewById(id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; other root types fail at this cast.
      return new ListItemVideoCommentBinding((LinearLayout) rootView, ivHeader, tvContent, tvName,
          tvTime, tvTranslateContent);
    }
    // Example: with tv_time absent, id holds R.id.tv_time when the block is left, and the message
    // ends in <package>:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
