/*
 * Binds the item_shop_detail_recomm layout, a RelativeLayout root holding a CardView, a
 * SquareImageView and two TextViews, to typed fields. The inflate overloads create the root and
 * pass it to bind. bind finds four children by ID, while the layoutFirst field is the root view
 * itself and needs no lookup, so only those four IDs can be reported missing.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ItemShopDetailRecommBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFirst;

  @NonNull
  public final SquareImageView imageFirst;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  /**
   * 价格
   */
  @NonNull
  public final TextView tvPrice;

  private ItemShopDetailRecommBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFirst,
      @NonNull SquareImageView imageFirst, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView textFirst, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvFirst = cvFirst;
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent LayoutParams, then binds the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the item root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_detail_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailRecommBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: if only text_first is absent, cv_first and image_first are found, id becomes
    // R.id.text_first, and the message names text_first.
    missingId: {
      id = R.id.cv_first;
      CardView cvFirst = rootView.findViewById(id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.image_first;
      SquareImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      // The root view itself is layout_first.
      RelativeLayout layoutFirst = (RelativeLayout) rootView;

      id = R.id.text_first;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView and layoutFirst are the same RelativeLayout object, so getRoot and layoutFirst
      // return one view. The root must be a RelativeLayout or the casts fail.
      return new ItemShopDetailRecommBinding((RelativeLayout) rootView, cvFirst, imageFirst,
          layoutFirst, textFirst, tvPrice);
    }
    // Reports the saved ID in package:id/entry form through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
