/*
 * Binds the activity_recharge_new layout, rooted in a FrameLayout, to fourteen typed child
 * references, among them the app's CheckEditText and two widgets from another package,
 * CardLinearLayout and CardTextView. bind checks et_other first, then takes the root itself as
 * flRoot, then looks up the remaining twelve children in declaration order. The first absent id
 * ends the search with a NullPointerException naming that resource; otherwise all references go to
 * the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ActivityRechargeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckEditText etOther;

  /**
   * Same object as rootView; bind assigns it from the root by a cast rather than by id lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivRechargeHelp;

  /**
   * Typed as CardLinearLayout, not plain LinearLayout, so callers can use that class's own API;
   * the view under ll_bottom_pay must be that class.
   */
  @NonNull
  public final CardLinearLayout llBottomPay;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMyGoldTitle;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvService;

  /**
   * Declared as CardTextView whereas the same field name in ActivityRechargeCardBinding is a plain
   * TextView, so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final CardTextView tvTransPay;

  @NonNull
  public final TextView tvTransTotal;

  private ActivityRechargeNewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckEditText etOther, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivRechargeHelp, @NonNull CardLinearLayout llBottomPay,
      @NonNull NestedScrollView nestedscroll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBigTitle, @NonNull TextView tvGold, @NonNull TextView tvMyGoldTitle,
      @NonNull TextView tvOther, @NonNull TextView tvSelect, @NonNull TextView tvService,
      @NonNull CardTextView tvTransPay, @NonNull TextView tvTransTotal) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.flRoot = flRoot;
    this.ivRechargeHelp = ivRechargeHelp;
    this.llBottomPay = llBottomPay;
    this.nestedscroll = nestedscroll;
    this.recyclerView = recyclerView;
    this.tvBigTitle = tvBigTitle;
    this.tvGold = tvGold;
    this.tvMyGoldTitle = tvMyGoldTitle;
    this.tvOther = tvOther;
    this.tvSelect = tvSelect;
    this.tvService = tvService;
    this.tvTransPay = tvTransPay;
    this.tvTransTotal = tvTransTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing et_other is reported even when the root
      // type would also be wrong.
      CheckEditText etOther = rootView.findViewById(R.id.et_other);
      if (etOther == null) {
        id = R.id.et_other;
        break missingId;
      }

      // No lookup: the root itself becomes flRoot, so this step can fail only with
      // ClassCastException when the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;
      ImageView ivRechargeHelp = rootView.findViewById(R.id.iv_recharge_help);
      if (ivRechargeHelp == null) {
        id = R.id.iv_recharge_help;
        break missingId;
      }

      CardLinearLayout llBottomPay = rootView.findViewById(R.id.ll_bottom_pay);
      if (llBottomPay == null) {
        id = R.id.ll_bottom_pay;
        break missingId;
      }

      NestedScrollView nestedscroll = rootView.findViewById(R.id.nestedscroll);
      if (nestedscroll == null) {
        id = R.id.nestedscroll;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      TextView tvBigTitle = rootView.findViewById(R.id.tv_big_title);
      if (tvBigTitle == null) {
        id = R.id.tv_big_title;
        break missingId;
      }

      TextView tvGold = rootView.findViewById(R.id.tv_gold);
      if (tvGold == null) {
        id = R.id.tv_gold;
        break missingId;
      }

      TextView tvMyGoldTitle = rootView.findViewById(R.id.tv_my_gold_title);
      if (tvMyGoldTitle == null) {
        id = R.id.tv_my_gold_title;
        break missingId;
      }

      TextView tvOther = rootView.findViewById(R.id.tv_other);
      if (tvOther == null) {
        id = R.id.tv_other;
        break missingId;
      }

      TextView tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        id = R.id.tv_select;
        break missingId;
      }

      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        id = R.id.tv_service;
        break missingId;
      }

      // Generic findViewById infers CardTextView from the assignment, so a plain TextView under
      // tv_trans_pay would throw ClassCastException rather than return null.
      CardTextView tvTransPay = rootView.findViewById(R.id.tv_trans_pay);
      if (tvTransPay == null) {
        id = R.id.tv_trans_pay;
        break missingId;
      }

      // Last check; example: if only tv_trans_total is absent, all thirteen earlier steps pass and
      // the exception names tv_trans_total.
      TextView tvTransTotal = rootView.findViewById(R.id.tv_trans_total);
      if (tvTransTotal == null) {
        id = R.id.tv_trans_total;
        break missingId;
      }

      // The root is cast again here although flRoot already holds it; both constructor arguments
      // are the same FrameLayout.
      return new ActivityRechargeNewBinding((FrameLayout) rootView, etOther, flRoot, ivRechargeHelp,
          llBottomPay, nestedscroll, recyclerView, tvBigTitle, tvGold, tvMyGoldTitle, tvOther,
          tvSelect, tvService, tvTransPay, tvTransTotal);
    }
    // Only reached via break, with id set by the failing check; getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
