/*
 * Inflates or wraps the shop_christmas_virtual_gift_item layout and holds references to its image,
 * the layoutFirst RelativeLayout and three text views, all under a RelativeLayout root. Both
 * inflate overloads pass the resulting root to bind. bind fills all five fields in one pass or
 * throws, so a returned binding never holds a null field.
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

public final class ShopChristmasVirtualGiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView tvDecorate;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvSend;

  private ShopChristmasVirtualGiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFirst, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView tvDecorate, @NonNull TextView tvGiftNumber, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.tvDecorate = tvDecorate;
    this.tvGiftNumber = tvGiftNumber;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopChristmasVirtualGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopChristmasVirtualGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout's own root because attachment is deferred to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_christmas_virtual_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopChristmasVirtualGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_first;
      // Each lookup overwrites id first. The five run in declaration order, from image_first to
      // tv_send.
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.tv_decorate;
      TextView tvDecorate = rootView.findViewById(id);
      if (tvDecorate == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = rootView.findViewById(id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast is checked only here, after every child has been found.
      return new ShopChristmasVirtualGiftItemBinding((RelativeLayout) rootView, imageFirst,
          layoutFirst, tvDecorate, tvGiftNumber, tvSend);
    }
    // Example: with tv_gift_number missing, the three earlier lookups succeed, id ends at
    // R.id.tv_gift_number, and tv_send is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
