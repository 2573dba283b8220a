/*
 * Binds giftlist_item, a RelativeLayout with two images, an inner RelativeLayout and two text
 * views. bind finds all five children by id in declaration order and throws for the first one
 * missing. The inflate overloads pass the new root to bind, optionally adding it to a parent
 * first.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class GiftlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  private GiftlistItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageFlag,
      @NonNull ImageView ivGift, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.ivGift = ivGift;
    this.layoutFirst = layoutFirst;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftlistItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // Each lookup sets id before searching. If iv_gift is missing, the block exits holding
    // R.id.iv_gift, and layout_first, tv_gift_name and tv_gift_price are never searched.
    missingId: {
      id = R.id.image_flag;
      ImageView imageFlag = rootView.findViewById(id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found.
      return new GiftlistItemBinding((RelativeLayout) rootView, imageFlag, ivGift, layoutFirst,
          tvGiftName, tvGiftPrice);
    }
    // Turns the saved id into its resource name; the exception names exactly one view even if
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiftlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off gives the root its layout params from the parent without
    // adding it. Adding happens only when attachToParent is true, and bind always gets the item's
    // own root.
    View root = inflater.inflate(R.layout.giftlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
