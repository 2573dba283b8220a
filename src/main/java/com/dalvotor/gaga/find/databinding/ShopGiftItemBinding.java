/*
 * Binds the five required children of a gift item card (a square image, a flag image, a relative
 * layout, a text and a price text) to final fields, with the card view itself as root. Inflation
 * always ends in bind, so every binding comes from the same checked lookup. Views are looked up in
 * a fixed order, and the first one missing stops the bind with an exception naming its id.
 */
package com.dalvotor.gaga.find.databinding;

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

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ShopGiftItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private ShopGiftItemBinding(@NonNull CardView rootView, @NonNull SquareImageView imageFirst,
      @NonNull ImageView imageFlag, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView textFirst, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageFlag = imageFlag;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards gives the same result as
    // attaching. The parent's layout params are still applied to the root, and parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGiftItemBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // On success the binding is returned from inside the labelled block. Leaving the block by
    // break means a lookup returned null, and id then holds that view's id. For example, if
    // image_flag is absent, image_first has already been checked, and the error names image_flag.
    missingId: {
      id = R.id.image_first;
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

      // The root view must be a CardView. A root of another type passes every lookup and then
      // throws ClassCastException here.
      return new ShopGiftItemBinding((CardView) rootView, imageFirst, imageFlag, layoutFirst,
          textFirst, tvPrice);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
