/*
 * Binds the view tree inflated from activity_advert_mine_list_item: a RelativeLayout root with two
 * TextViews, tvLeft and tvRight. The root is exposed twice, privately through getRoot and publicly
 * as itemView. Both inflate overloads end in bind, which casts the root first and then looks up
 * the two children.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityAdvertMineListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as the root: bind casts the passed view once and hands it in for both root and
   * itemView.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActivityAdvertMineListItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout itemView, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.root = root;
    this.itemView = itemView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertMineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertMineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; the addView below attaches
    // it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advert_mine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertMineListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing tv_left or tv_right can be reported.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityAdvertMineListItemBinding((RelativeLayout) rootView, rootView1, tvLeft,
          tvRight);
    }
    // Names the first missing ID, for example tv_right when tv_left was found and tv_right was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
