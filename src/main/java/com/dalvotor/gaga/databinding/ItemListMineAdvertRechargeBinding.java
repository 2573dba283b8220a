/*
 * Binds a layout rooted at a RelativeLayout to two images and two text views found by ID, and
 * exposes the root a second time as llContent. bind checks the found views in order and throws
 * naming the first missing ID; inflate creates the layout and passes its root to bind.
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

public final class ItemListMineAdvertRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDes;

  /**
   * rootView and llContent are the same object when built by bind, so changes made through either
   * field affect one view.
   */
  private ItemListMineAdvertRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDark, @NonNull ImageView ivGift,
      @NonNull RelativeLayout llContent, @NonNull TextView tvNum, @NonNull TextView tvNumDes) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.tvNum = tvNum;
    this.tvNumDes = tvNumDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the root for bind; attaching to parent is a separate
    // step below.
    View root = inflater.inflate(R.layout.item_list_mine_advert_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineAdvertRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id holding the ID just tried.
    missingId: {
      id = R.id.iv_dark;
      ImageView ivDark = (ImageView) rootView.findViewById(id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // llContent needs no lookup and cannot be missing, so id is left alone for it, and this line
      // resets id before any later break.
      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_des;
      TextView tvNumDes = (TextView) rootView.findViewById(id);
      if (tvNumDes == null) {
        break missingId;
      }

      return new ItemListMineAdvertRechargeBinding((RelativeLayout) rootView, ivDark, ivGift,
          llContent, tvNum, tvNumDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
