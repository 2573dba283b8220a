/*
 * Wraps the mine_layout_my_fans_head_view layout, a ConstraintLayout root with the TextViews
 * tvFansHeadTitle and tvLikeMeCount. Either inflate overload funnels into bind, which resolves
 * both children and builds the binding only when both are found.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineLayoutMyFansHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFansHeadTitle;

  @NonNull
  public final TextView tvLikeMeCount;

  private MineLayoutMyFansHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFansHeadTitle, @NonNull TextView tvLikeMeCount) {
    this.rootView = rootView;
    this.tvFansHeadTitle = tvFansHeadTitle;
    this.tvLikeMeCount = tvLikeMeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed as ConstraintLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static MineLayoutMyFansHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMyFansHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_my_fans_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMyFansHeadViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth,
    // but the first match for each id must be a TextView or the assignment fails with
    // ClassCastException.
    missingId: {
      id = R.id.tv_fans_head_title;
      TextView tvFansHeadTitle = rootView.findViewById(id);
      if (tvFansHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_me_count;
      TextView tvLikeMeCount = rootView.findViewById(id);
      if (tvLikeMeCount == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of another type surfaces
      // as ClassCastException only once both children are present.
      return new MineLayoutMyFansHeadViewBinding((ConstraintLayout) rootView, tvFansHeadTitle,
          tvLikeMeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
