/*
 * Binds the mine_item_list_mine_trans layout, whose RelativeLayout root contains two ImageViews,
 * four TextViews and a plain View. The root is exposed twice, through getRoot and through
 * rlMineTransContent. inflate creates the tree and hands it to bind. bind finds each child by id
 * in a fixed order and constructs the binding only when none is absent; otherwise it throws with
 * the first absent id.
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

public final class MineItemListMineTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMini;

  /**
   * Same object as root; bind does not look it up by id.
   */
  @NonNull
  public final RelativeLayout rlMineTransContent;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvTranLength;

  @NonNull
  public final TextView tvTransMoney;

  @NonNull
  public final TextView tvTransPer;

  /**
   * Held as a plain View, so bind performs no cast and accepts any view type that has the id
   * view_point1.
   */
  @NonNull
  public final View viewPoint1;

  /**
   * Private; reached only from bind once every reference is non-null.
   */
  private MineItemListMineTransBinding(@NonNull RelativeLayout root, @NonNull ImageView ivGift,
      @NonNull ImageView ivMini, @NonNull RelativeLayout rlMineTransContent,
      @NonNull TextView tvChar, @NonNull TextView tvTranLength, @NonNull TextView tvTransMoney,
      @NonNull TextView tvTransPer, @NonNull View viewPoint1) {
    this.root = root;
    this.ivGift = ivGift;
    this.ivMini = ivMini;
    this.rlMineTransContent = rlMineTransContent;
    this.tvChar = tvChar;
    this.tvTranLength = tvTranLength;
    this.tvTransMoney = tvTransMoney;
    this.tvTransPer = tvTransPer;
    this.viewPoint1 = viewPoint1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemListMineTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListMineTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated view itself; with true it would return the parent
    // and bind would search from there.
    View root = inflater.inflate(R.layout.mine_item_list_mine_trans, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListMineTransBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id before searching, so the failure message names the earliest absent
    // view in the order below.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = (ImageView) rootView.findViewById(id);
      if (ivMini == null) {
        break missingId;
      }

      // Cast of the root, with no null check and no change to id; id still holds iv_mini's value
      // until the next lookup.
      RelativeLayout rlMineTransContent = (RelativeLayout) rootView;

      id = R.id.tv_char;
      TextView tvChar = (TextView) rootView.findViewById(id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_tran_length;
      TextView tvTranLength = (TextView) rootView.findViewById(id);
      if (tvTranLength == null) {
        break missingId;
      }

      id = R.id.tv_trans_money;
      TextView tvTransMoney = (TextView) rootView.findViewById(id);
      if (tvTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_trans_per;
      TextView tvTransPer = (TextView) rootView.findViewById(id);
      if (tvTransPer == null) {
        break missingId;
      }

      id = R.id.view_point1;
      // No cast here, unlike the other lookups, because the field type is View.
      View viewPoint1 = rootView.findViewById(id);
      if (viewPoint1 == null) {
        break missingId;
      }

      return new MineItemListMineTransBinding((RelativeLayout) rootView, ivGift, ivMini,
          rlMineTransContent, tvChar, tvTranLength, tvTransMoney, tvTransPer, viewPoint1);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
