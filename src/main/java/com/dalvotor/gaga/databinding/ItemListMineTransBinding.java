/*
 * Binds the item_list_mine_trans layout to typed fields for two images, four text views and one
 * plain View. The inflate methods inflate the layout and pass the root to bind. bind looks each
 * child up by id and builds the binding only when every lookup succeeds, throwing with the first
 * missing id otherwise. rlMineTransContent is the root itself rather than a looked-up child, so it
 * and getRoot give the same object.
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

public final class ItemListMineTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMini;

  /**
   * The same object as rootView, because bind takes it from the root rather than searching by id.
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
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPoint1;

  private ItemListMineTransBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivMini, @NonNull RelativeLayout rlMineTransContent, @NonNull TextView tvChar,
      @NonNull TextView tvTranLength, @NonNull TextView tvTransMoney, @NonNull TextView tvTransPer,
      @NonNull View viewPoint1) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ItemListMineTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is done here
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.item_list_mine_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineTransBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path below reports the first view not found. For
    // example, if tv_char is absent, the message names tv_char even when later views are absent
    // too.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = rootView.findViewById(id);
      if (ivMini == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id check. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout rlMineTransContent = (RelativeLayout) rootView;

      id = R.id.tv_char;
      TextView tvChar = rootView.findViewById(id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_tran_length;
      TextView tvTranLength = rootView.findViewById(id);
      if (tvTranLength == null) {
        break missingId;
      }

      id = R.id.tv_trans_money;
      TextView tvTransMoney = rootView.findViewById(id);
      if (tvTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_trans_per;
      TextView tvTransPer = rootView.findViewById(id);
      if (tvTransPer == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means all six id-based views were found.
      id = R.id.view_point1;
      View viewPoint1 = rootView.findViewById(id);
      if (viewPoint1 == null) {
        break missingId;
      }

      // rootView fills both the root slot and rlMineTransContent.
      return new ItemListMineTransBinding((RelativeLayout) rootView, ivGift, ivMini,
          rlMineTransContent, tvChar, tvTranLength, tvTransMoney, tvTransPer, viewPoint1);
    }
    // The id turns into its resource name so the exception identifies the layout's missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
