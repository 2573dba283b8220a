/*
 * Wraps the CardView root of shop_gift_item and keeps typed references to the same five ids that
 * the Christmas gift item uses, except that image_first must be a SquareImageView here. Each
 * inflate overload ends in bind, which resolves the ids in a fixed order and passes them to the
 * private constructor, so every instance holds five non-null child views. Code that already has
 * the inflated view can call bind directly and skip inflation.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ShopGiftItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final SquareImageView imageFirst;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView tvPrice;

  private ShopGiftItemBinding(@NonNull CardView root, @NonNull SquareImageView imageFirst,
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
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the return value is the inflated CardView, not parent; attaching
    // is done by hand below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGiftItemBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.image_first;
      // If the image_first view is a plain ImageView and not a SquareImageView, this assignment
      // throws ClassCastException instead of taking the missing-view path.
      SquareImageView imageFirst = rootView.findViewById(id);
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

      // The CardView cast runs only after all five lookups succeed, so a wrong root type is
      // reported only when every id is present.
      return new ShopGiftItemBinding((CardView) rootView, imageFirst, imageFlag, layoutFirst,
          textFirst, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
