/*
 * Binds the view tree inflated from activity_advert_manage, whose root must be a
 * CoordinatorLayout. It exposes a SuperButton, an ImageView, four TextViews and two SuperTextViews
 * as final fields. The root is held twice, in the private root returned by getRoot and in the
 * public rootView field, and both refer to the same object. Both inflate overloads hand the tree
 * to bind, which checks each child ID in order and builds the binding only when all are present.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.dalvotor.gaga.R;

public final class ActivityAdvertManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final SuperButton btnRecharge;

  @NonNull
  public final ImageView ivVip;

  /**
   * Public alias of the root itself: bind passes the same cast view for root and rootView, so no
   * lookup is made for it and it cannot be reported missing.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvAdvertMoney;

  @NonNull
  public final TextView tvAdvertTips;

  @NonNull
  public final TextView tvBigRight;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final SuperTextView tvContact;

  @NonNull
  public final SuperTextView tvRelease;

  private ActivityAdvertManageBinding(@NonNull CoordinatorLayout root,
      @NonNull SuperButton btnRecharge, @NonNull ImageView ivVip,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvAdvertMoney,
      @NonNull TextView tvAdvertTips, @NonNull TextView tvBigRight, @NonNull TextView tvBigTitle,
      @NonNull SuperTextView tvContact, @NonNull SuperTextView tvRelease) {
    this.root = root;
    this.btnRecharge = btnRecharge;
    this.ivVip = ivVip;
    this.rootView = rootView;
    this.tvAdvertMoney = tvAdvertMoney;
    this.tvAdvertTips = tvAdvertTips;
    this.tvBigRight = tvBigRight;
    this.tvBigTitle = tvBigTitle;
    this.tvContact = tvContact;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params; attaching is left to the addView
    // below so that inflate returns the layout root.
    View root = inflater.inflate(R.layout.activity_advert_manage, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertManageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Example: with iv_vip absent, btn_recharge is found, id is set to R.id.iv_vip, and the break
    // skips the cast and the remaining lookups, so the message names iv_vip.
    missingId: {
      id = R.id.btn_recharge;
      SuperButton btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The root needs no findViewById because it is the passed view. The cast sits between
      // lookups, so a root that is not a CoordinatorLayout throws ClassCastException only after
      // btn_recharge and iv_vip were found, and a missing one of those two is reported first.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.tv_advert_money;
      TextView tvAdvertMoney = rootView.findViewById(id);
      if (tvAdvertMoney == null) {
        break missingId;
      }

      id = R.id.tv_advert_tips;
      TextView tvAdvertTips = rootView.findViewById(id);
      if (tvAdvertTips == null) {
        break missingId;
      }

      id = R.id.tv_big_right;
      TextView tvBigRight = rootView.findViewById(id);
      if (tvBigRight == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      SuperTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_release;
      SuperTextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // root and rootView1 are the same object cast twice, so getRoot() and the rootView field
      // return one view.
      return new ActivityAdvertManageBinding((CoordinatorLayout) rootView, btnRecharge, ivVip,
          rootView1, tvAdvertMoney, tvAdvertTips, tvBigRight, tvBigTitle, tvContact, tvRelease);
    }
    // Reached only through a break; id still holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
