/*
 * Binds the list_item_comment row: a circular header image, name and time text views, and two
 * DalvotorTextView fields for content and translated content, all under a LinearLayout root.
 * inflate builds the tree, optionally adds it to a parent, and hands it to bind. bind fills the
 * fields in order and throws a NullPointerException naming the first missing ID. Once an instance
 * exists, every public field is non-null.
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

public final class ListItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final DalvotorTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DalvotorTextView tvTranslateContent;

  /**
   * Private, so instances come only from bind, which checks each view for null before calling it.
   */
  private ListItemCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull DalvotorTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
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
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching stays off here; it happens on the
    // next line when requested.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error message after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_header;
      // If a view with this ID exists but is not a CircleImageView, the cast throws
      // ClassCastException instead of the missing-view message; the same holds for the
      // DalvotorTextView fields.
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DalvotorTextView tvContent = (DalvotorTextView) rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_translate_content;
      DalvotorTextView tvTranslateContent = (DalvotorTextView) rootView.findViewById(id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      // The root LinearLayout is not looked up by ID; it is the view passed in, cast only after
      // all five children were found.
      return new ListItemCommentBinding((LinearLayout) rootView, ivHeader, tvContent, tvName,
          tvTime, tvTranslateContent);
    }
    // For example, if tv_name is absent, id still holds R.id.tv_name here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
