/*
 * Binds the dialog_guardian_buy layout to typed references: a ConstraintLayout root, two nested
 * ConstraintLayouts, three ImageViews, two LinearLayouts and six TextViews. The inflate overloads
 * produce the view tree and delegate to bind. bind checks each required id in declaration order
 * and builds the holder only when all thirteen are present; otherwise it throws with the name of
 * the first missing id. The holder keeps no other state, and its fields never change after
 * construction.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

/**
 * getRoot returns the same ConstraintLayout that bind received, typed as ConstraintLayout rather
 * than View.
 */
public final class DialogGuardianBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderPayment;

  @NonNull
  public final ImageView ivGoldPaySelect;

  @NonNull
  public final ImageView ivGuardBuyClose;

  @NonNull
  public final ImageView ivUserBalanceIcon;

  @NonNull
  public final LinearLayout llPaymentFailed;

  @NonNull
  public final LinearLayout llPaymentSuccess;

  @NonNull
  public final TextView tvGuardBuyNow;

  @NonNull
  public final TextView tvGuardGold;

  @NonNull
  public final TextView tvOrderGold;

  @NonNull
  public final TextView tvOrderMsg;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvUserBalance;

  /**
   * The parameter order follows the field order, and bind passes its local variables in exactly
   * this order. Reordering one side without the other would swap views of the same type without
   * any compile error.
   */
  private DialogGuardianBuyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clOrderPayment,
      @NonNull ImageView ivGoldPaySelect, @NonNull ImageView ivGuardBuyClose,
      @NonNull ImageView ivUserBalanceIcon, @NonNull LinearLayout llPaymentFailed,
      @NonNull LinearLayout llPaymentSuccess, @NonNull TextView tvGuardBuyNow,
      @NonNull TextView tvGuardGold, @NonNull TextView tvOrderGold, @NonNull TextView tvOrderMsg,
      @NonNull TextView tvPaymentType, @NonNull TextView tvUserBalance) {
    this.root = root;
    this.clOrder = clOrder;
    this.clOrderPayment = clOrderPayment;
    this.ivGoldPaySelect = ivGoldPaySelect;
    this.ivGuardBuyClose = ivGuardBuyClose;
    this.ivUserBalanceIcon = ivUserBalanceIcon;
    this.llPaymentFailed = llPaymentFailed;
    this.llPaymentSuccess = llPaymentSuccess;
    this.tvGuardBuyNow = tvGuardBuyNow;
    this.tvGuardGold = tvGuardGold;
    this.tvOrderGold = tvOrderGold;
    this.tvOrderMsg = tvOrderMsg;
    this.tvPaymentType = tvPaymentType;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGuardianBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The caller attaches getRoot() itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardianBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the optional attach below happen only after inflation has fully
    // finished.
    View root = inflater.inflate(R.layout.dialog_guardian_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    // The result of bind is returned unchanged, so any lookup failure propagates to the caller of
    // inflate.
    return bind(root);
  }

  @NonNull
  public static DialogGuardianBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block ends either at the return or at the first break. For example, a layout lacking
    // tv_order_msg resolves ten views, leaves id at R.id.tv_order_msg, and reports that name.
    missingId: {
      id = R.id.cl_order;
      // A view with this id that is not a ConstraintLayout causes ClassCastException at this
      // assignment, not a break.
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_order_payment;
      ConstraintLayout clOrderPayment = rootView.findViewById(id);
      if (clOrderPayment == null) {
        break missingId;
      }

      id = R.id.iv_gold_pay_select;
      ImageView ivGoldPaySelect = rootView.findViewById(id);
      if (ivGoldPaySelect == null) {
        break missingId;
      }

      id = R.id.iv_guard_buy_close;
      ImageView ivGuardBuyClose = rootView.findViewById(id);
      if (ivGuardBuyClose == null) {
        break missingId;
      }

      id = R.id.iv_user_balance_icon;
      ImageView ivUserBalanceIcon = rootView.findViewById(id);
      if (ivUserBalanceIcon == null) {
        break missingId;
      }

      id = R.id.ll_payment_failed;
      // Success and failure containers are both required, so the layout must declare both even if
      // only one is shown at a time.
      LinearLayout llPaymentFailed = rootView.findViewById(id);
      if (llPaymentFailed == null) {
        break missingId;
      }

      id = R.id.ll_payment_success;
      LinearLayout llPaymentSuccess = rootView.findViewById(id);
      if (llPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.tv_guard_buy_now;
      TextView tvGuardBuyNow = rootView.findViewById(id);
      if (tvGuardBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_guard_gold;
      TextView tvGuardGold = rootView.findViewById(id);
      if (tvGuardGold == null) {
        break missingId;
      }

      id = R.id.tv_order_gold;
      TextView tvOrderGold = rootView.findViewById(id);
      if (tvOrderGold == null) {
        break missingId;
      }

      id = R.id.tv_order_msg;
      TextView tvOrderMsg = rootView.findViewById(id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = rootView.findViewById(id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // The cast needs the view passed in to be a ConstraintLayout. The nested clOrder and
      // clOrderPayment are separate children found by id.
      return new DialogGuardianBuyBinding((ConstraintLayout) rootView, clOrder,
          clOrderPayment, ivGoldPaySelect, ivGuardBuyClose, ivUserBalanceIcon, llPaymentFailed,
          llPaymentSuccess, tvGuardBuyNow, tvGuardGold, tvOrderGold, tvOrderMsg, tvPaymentType,
          tvUserBalance);
    }
    // The id still holds the value of the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
