/*
 * Binds the list_item_christmasdetail_finishlist view tree, a LinearLayout root with the
 * iv_rank_avart ImageView and the tv_name and tv_number TextViews. Both inflate overloads hand the
 * inflated root to bind. bind resolves the three IDs in order and returns a binding only when all
 * of them exist, otherwise it throws with the missing view's resource name.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListItemChristmasdetailFinishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankAvart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ListItemChristmasdetailFinishlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRankAvart, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivRankAvart = ivRankAvart;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChristmasdetailFinishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChristmasdetailFinishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout parameters but does not attach the root, and the
    // addView below does that only when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_christmasdetail_finishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChristmasdetailFinishlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run iv_rank_avart, then tv_name, then tv_number, and the first one not found
      // decides which ID the exception reports.
      ImageView ivRankAvart = rootView.findViewById(R.id.iv_rank_avart);
      if (ivRankAvart == null) {
        id = R.id.iv_rank_avart;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ListItemChristmasdetailFinishlistBinding((LinearLayout) rootView, ivRankAvart,
          tvName, tvNumber);
    }

    // id is always set on this path, and getResourceName expands it into the full resource name
    // used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
