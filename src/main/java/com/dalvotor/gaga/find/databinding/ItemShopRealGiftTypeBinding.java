/*
 * Binds the item_shop_real_gift_type layout, a FrameLayout root with a single TextView, creating
 * it through the inflate overloads and resolving the TextView in bind.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ItemShopRealGiftTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 标签
   */
  @NonNull
  public final TextView tvTag;

  private ItemShopRealGiftTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRealGiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRealGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout root is returned and bound. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_real_gift_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRealGiftTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // With one lookup, id can only hold R.id.tv_tag when the block is left.
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; other types fail at this cast.
      return new ItemShopRealGiftTypeBinding((FrameLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
