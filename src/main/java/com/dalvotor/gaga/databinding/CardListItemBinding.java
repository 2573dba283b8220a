/*
 * Holds typed references to the twelve required views of card_list_item, whose root is a
 * LinearLayout. A caller gets an instance through inflate, which inflates the layout without
 * attaching it, optionally adds it to parent, and passes the root to bind; a caller can also call
 * bind on an existing view. bind resolves each id in a fixed order within a labeled block. It
 * returns only when all twelve views are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class CardListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout llCouponTishi;

  @NonNull
  public final RelativeLayout relJinbi;

  @NonNull
  public final RelativeLayout rlCouponContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final TextView textJinbi;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTishi;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Typed as plain View, so a view of any class under view_bg satisfies this lookup.
   */
  @NonNull
  public final View viewBg;

  private CardListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageType,
      @NonNull LinearLayout llCouponTishi, @NonNull RelativeLayout relJinbi,
      @NonNull RelativeLayout rlCouponContent, @NonNull RelativeLayout rlLeft,
      @NonNull TextView textGold, @NonNull TextView textJinbi, @NonNull TextView textType,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTishi,
      @NonNull TextView tvCouponTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.llCouponTishi = llCouponTishi;
    this.relJinbi = relJinbi;
    this.rlCouponContent = rlCouponContent;
    this.rlLeft = rlLeft;
    this.textGold = textGold;
    this.textJinbi = textJinbi;
    this.textType = textType;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTishi = tvCouponTishi;
    this.tvCouponTitle = tvCouponTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, and parent, if given,
    // only supplies layout params; addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when one fails id names that view; for example,
      // if only rl_left is absent, image_type through rl_coupon_content succeed, the block breaks
      // at rl_left, and the remaining seven ids are never looked up.
      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.ll_coupon_tishi;
      LinearLayout llCouponTishi = rootView.findViewById(id);
      if (llCouponTishi == null) {
        break missingId;
      }

      id = R.id.rel_jinbi;
      RelativeLayout relJinbi = rootView.findViewById(id);
      if (relJinbi == null) {
        break missingId;
      }

      id = R.id.rl_coupon_content;
      RelativeLayout rlCouponContent = rootView.findViewById(id);
      if (rlCouponContent == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.text_gold;
      TextView textGold = rootView.findViewById(id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.text_jinbi;
      TextView textJinbi = rootView.findViewById(id);
      if (textJinbi == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tishi;
      TextView tvCouponTishi = rootView.findViewById(id);
      if (tvCouponTishi == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all twelve lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than as a missing-view error.
      return new CardListItemBinding((LinearLayout) rootView, imageType, llCouponTishi, relJinbi,
          rlCouponContent, rlLeft, textGold, textJinbi, textType, tvCouponTime, tvCouponTishi,
          tvCouponTitle, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
