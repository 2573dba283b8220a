/*
 * Binds the mine_item_list_mine_gold_recharge layout: three ImageViews, the ll_content container
 * and three TextViews are found by id, and llItem is the root itself. inflate builds the view tree
 * and passes it to bind. bind either returns an instance with every field set or throws an
 * exception that names the first id it could not find.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineItemListMineGoldRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHalloweenBg;

  /**
   * Same RelativeLayout object as root; bind assigns it without an id lookup.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDes;

  @NonNull
  public final TextView tvNumSave;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private MineItemListMineGoldRechargeBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivDark, @NonNull ImageView ivGift, @NonNull ImageView ivHalloweenBg,
      @NonNull RelativeLayout llContent, @NonNull RelativeLayout llItem, @NonNull TextView tvNum,
      @NonNull TextView tvNumDes, @NonNull TextView tvNumSave) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static MineItemListMineGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListMineGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent, and attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.mine_item_list_mine_gold_recharge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListMineGoldRechargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in this fixed order and each sets id first, so the exception reports the
    // earliest absent view, for example iv_gift ahead of tv_num_save.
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

      id = R.id.iv_halloween_bg;
      ImageView ivHalloweenBg = (ImageView) rootView.findViewById(id);
      if (ivHalloweenBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = (RelativeLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null; id still holds the ll_content value
      // here, which does no harm because nothing after this can fail on llItem.
      RelativeLayout llItem = (RelativeLayout) rootView;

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

      id = R.id.tv_num_save;
      TextView tvNumSave = (TextView) rootView.findViewById(id);
      if (tvNumSave == null) {
        break missingId;
      }

      return new MineItemListMineGoldRechargeBinding((RelativeLayout) rootView, ivDark, ivGift,
          ivHalloweenBg, llContent, llItem, tvNum, tvNumDes, tvNumSave);
    }
    // Converts the failing numeric id into its resource name so that the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
