/*
 * Binds the mine_item_list_mine_gold_record layout, a RelativeLayout root holding one ImageView
 * and three TextViews. inflate creates the views and passes the root to bind, which finds the four
 * children by id. It returns an instance only when all four are present, and otherwise throws an
 * exception naming the missing one.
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

public final class MineItemListMineGoldRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTrading;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private MineItemListMineGoldRecordBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivLogo, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvTrading) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTrading = tvTrading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemListMineGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from the root's layout_ attributes are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListMineGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflated root, not the parent, reaches bind;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.mine_item_list_mine_gold_record, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListMineGoldRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves id on the first absent view, in the order iv_logo, tv_date, tv_des,
    // tv_trading.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_trading;
      TextView tvTrading = (TextView) rootView.findViewById(id);
      if (tvTrading == null) {
        break missingId;
      }

      return new MineItemListMineGoldRecordBinding((RelativeLayout) rootView, ivLogo, tvDate, tvDes,
          tvTrading);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
