/*
 * Binds the item_list_real_gift layout, whose root is a CardView, to typed fields for a
 * SquareImageView, an ImageView, a RelativeLayout container and two TextViews. Inflation and
 * binding follow one path: inflate creates the root and optionally adds it to a parent. bind then
 * resolves each child by ID and throws at the first one it cannot find.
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

public final class ItemListRealGiftBinding implements ViewBinding {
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

  /**
   * 价格
   */
  @NonNull
  public final TextView tvPrice;

  private ItemListRealGiftBinding(@NonNull CardView rootView,
      @NonNull SquareImageView imageFirst, @NonNull ImageView imageFlag,
      @NonNull RelativeLayout layoutFirst, @NonNull TextView textFirst,
      @NonNull TextView tvPrice) {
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
  public static ItemListRealGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent LayoutParams, which the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's CardView root, so bind receives it. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_real_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRealGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in the order written, and findViewById searches rootView and its descendants. If
    // an ID occurs more than once in the layout, only one match is bound.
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

      // Requires the layout root to be a CardView, the type getRoot returns; other root types fail
      // here with ClassCastException.
      return new ItemListRealGiftBinding((CardView) rootView, imageFirst, imageFlag, layoutFirst,
          textFirst, tvPrice);
    }
    // Only the first miss is reported: with image_flag and tv_price both absent, the block exits
    // at image_flag and the message names that ID alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
