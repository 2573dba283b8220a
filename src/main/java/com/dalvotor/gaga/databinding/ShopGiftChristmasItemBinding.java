/*
 * Wraps a RelativeLayout inflated from shop_gift_christmas_item and keeps typed references to its
 * five child views: image_first, image_flag, layout_first, text_first and tv_price. Both inflate
 * overloads end in bind, which looks up each id under the root once, so callers read the fields
 * instead of repeating findViewById. A layout that lacks any of the five ids, or whose root is not
 * a RelativeLayout, fails inside bind rather than later when a field is used.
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

public final class ShopGiftChristmasItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView tvPrice;

  private ShopGiftChristmasItemBinding(@NonNull RelativeLayout root, @NonNull ImageView imageFirst,
      @NonNull ImageView imageFlag, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView textFirst, @NonNull TextView tvPrice) {
    this.root = root;
    this.imageFirst = imageFirst;
    this.imageFlag = imageFlag;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopGiftChristmasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes, so
    // use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGiftChristmasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root rather than parent, while
    // parent still supplies matching LayoutParams. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.shop_gift_christmas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGiftChristmasItemBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_flag;
      ImageView imageFlag = rootView.findViewById(id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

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

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ShopGiftChristmasItemBinding((RelativeLayout) rootView, imageFirst, imageFlag,
          layoutFirst, textFirst, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
