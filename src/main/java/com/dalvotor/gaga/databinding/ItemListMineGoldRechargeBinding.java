/*
 * Binds the item_list_mine_gold_recharge layout and exposes its three images, two relative layouts
 * and three text views as typed fields. The inflate methods inflate the layout and pass the root
 * to bind. bind looks each child up by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. llItem is not looked up at all, because the root itself
 * fills that role, so it and getRoot return the same object.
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

public final class ItemListMineGoldRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHalloweenBg;

  /**
   * A child container found by id, unlike llItem, which is the root.
   */
  @NonNull
  public final RelativeLayout llContent;

  /**
   * The same object as rootView: bind assigns it from the root instead of finding it by id, so it
   * can never be the missing view.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDes;

  @NonNull
  public final TextView tvNumSave;

  private ItemListMineGoldRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDark, @NonNull ImageView ivGift, @NonNull ImageView ivHalloweenBg,
      @NonNull RelativeLayout llContent, @NonNull RelativeLayout llItem, @NonNull TextView tvNum,
      @NonNull TextView tvNumDes, @NonNull TextView tvNumSave) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.ivGift = ivGift;
    this.ivHalloweenBg = ivHalloweenBg;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvNum = tvNum;
    this.tvNumDes = tvNumDes;
    this.tvNumSave = tvNumSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same end state as attaching
    // directly. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_mine_gold_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineGoldRechargeBinding bind(@NonNull View rootView) {
    int id;
    // After each lookup, id keeps the id just searched, so the first null result sends the message
    // that id. For example, a missing tv_num leaves id at R.id.tv_num.
    missingId: {
      id = R.id.iv_dark;
      ImageView ivDark = rootView.findViewById(id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_halloween_bg;
      ImageView ivHalloweenBg = rootView.findViewById(id);
      if (ivHalloweenBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not NullPointerException, when the layout root is
      // not a RelativeLayout. No id is set for this step.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_des;
      TextView tvNumDes = rootView.findViewById(id);
      if (tvNumDes == null) {
        break missingId;
      }

      id = R.id.tv_num_save;
      TextView tvNumSave = rootView.findViewById(id);
      if (tvNumSave == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llItem.
      return new ItemListMineGoldRechargeBinding((RelativeLayout) rootView, ivDark, ivGift,
          ivHalloweenBg, llContent, llItem, tvNum, tvNumDes, tvNumSave);
    }
    // The id resolves to its full resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
