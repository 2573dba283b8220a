/*
 * Binds the item_list_promote_gold layout, whose root is a FrameLayout, to typed fields for one
 * image and two text views. The inflate methods inflate the layout and pass the root to bind. bind
 * finds the children by id and throws with the first missing id's name. llContent is not looked
 * up: it is the root itself, so it matches getRoot.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ItemListPromoteGoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDark;

  /**
   * The same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView tvPromoteDay;

  @NonNull
  public final TextView tvPromoteGold;

  private ItemListPromoteGoldBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDark,
      @NonNull FrameLayout llContent, @NonNull TextView tvPromoteDay,
      @NonNull TextView tvPromoteGold) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.llContent = llContent;
    this.tvPromoteDay = tvPromoteDay;
    this.tvPromoteGold = tvPromoteGold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPromoteGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPromoteGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_promote_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPromoteGoldBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so the first null result leaves that id for the
    // message after this block.
    missingId: {
      id = R.id.iv_dark;
      ImageView ivDark = rootView.findViewById(id);
      if (ivDark == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout. It sets no id
      // because there is no lookup.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tv_promote_day;
      TextView tvPromoteDay = rootView.findViewById(id);
      if (tvPromoteDay == null) {
        break missingId;
      }

      id = R.id.tv_promote_gold;
      TextView tvPromoteGold = rootView.findViewById(id);
      if (tvPromoteGold == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llContent.
      return new ItemListPromoteGoldBinding((FrameLayout) rootView, ivDark, llContent, tvPromoteDay,
          tvPromoteGold);
    }
    // The missing view is named by its full resource name, for example
    // <package>:id/tv_promote_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
