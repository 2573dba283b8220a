/*
 * Wraps one inflated item_list_mine_advert_record layout and keeps typed references to its logo
 * image and four text views, so callers can fill in a row without looking views up again. Both
 * inflate methods inflate the layout and pass its root to bind. bind finds each child by id and
 * builds the binding only when all five are present. If one is absent, it throws with the name of
 * the first missing id. getRoot returns the root RelativeLayout so it can be placed in a list or
 * container.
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

public final class ItemListMineAdvertRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAdvert;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTrading;

  /**
   * Private, so every instance comes from bind, which has already checked that each child is
   * non-null.
   */
  private ItemListMineAdvertRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvAdvert, @NonNull TextView tvDate,
      @NonNull TextView tvDes, @NonNull TextView tvTrading) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAdvert = tvAdvert;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTrading = tvTrading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineAdvertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineAdvertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching happens
    // through addView below. Passing attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.item_list_mine_advert_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineAdvertRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves the first missing view's
    // id for the message below. When several views are absent, the lookup order decides which one
    // is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_advert;
      TextView tvAdvert = rootView.findViewById(id);
      if (tvAdvert == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_trading;
      TextView tvTrading = rootView.findViewById(id);
      if (tvTrading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemListMineAdvertRecordBinding((RelativeLayout) rootView, ivLogo, tvAdvert,
          tvDate, tvDes, tvTrading);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
