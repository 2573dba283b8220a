/*
 * Gives typed access to a publish detail dialog's views, which are a CardTextView and three text
 * views inside a LinearLayout root. inflate builds the tree from R.layout.dialog_publish_detail,
 * and bind finds anchorBtnCancel, tvAdmires, tvMembers and tvTime by id in that order. bind builds
 * the holder only when all four are found; otherwise it throws with the first id not found.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class DialogPublishDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTextView anchorBtnCancel;

  @NonNull
  public final TextView tvAdmires;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvTime;

  private DialogPublishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView anchorBtnCancel, @NonNull TextView tvAdmires,
      @NonNull TextView tvMembers, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.anchorBtnCancel = anchorBtnCancel;
    this.tvAdmires = tvAdmires;
    this.tvMembers = tvMembers;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishDetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.anchor_btn_cancel;
      // The result is cast to CardTextView, so a plain TextView with this id would throw
      // ClassCastException rather than break out.
      CardTextView anchorBtnCancel = (CardTextView) rootView.findViewById(id);
      if (anchorBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_admires;
      TextView tvAdmires = (TextView) rootView.findViewById(id);
      if (tvAdmires == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = (TextView) rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogPublishDetailBinding((LinearLayout) rootView, anchorBtnCancel, tvAdmires,
          tvMembers, tvTime);
    }
    // For example, a tree lacking tv_members reaches here with id set to R.id.tv_members after the
    // first two lookups succeeded, and the message ends in id/tv_members.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
