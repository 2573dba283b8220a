/*
 * Binds the advert release form layout: a RelativeLayout root holding twenty views, namely a
 * checkbox, a button, two images, a title bar, a divider view, a picture row, a scroll view and a
 * set of text rows. Either inflate method builds the tree and passes it to bind, and bind may also
 * be given a root inflated elsewhere. bind resolves every child by id in the same order as the
 * constructor parameters and stops at the first missing one. A returned binding therefore never
 * holds a null field, and getRoot exposes the RelativeLayout for the caller to display.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.TranslucentNestScrollView;
import com.dalvotor.lib.res.widget.relativelayout.CustomerSuperTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox advertCk;

  @NonNull
  public final SuperButton btnRecharge;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Typed as plain View, so bind accepts any view class under line_bottom, but callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TranslucentNestScrollView svMain;

  @NonNull
  public final TextView tvAdvertChargingTips;

  @NonNull
  public final TextView tvAdvertMoney;

  @NonNull
  public final TextView tvAdvertTips;

  @NonNull
  public final TextView tvAgree;

  /**
   * tvCost and tvCycle use a different text-row class from tvInterval, tvLink, tvPic, tvScheduling
   * and tvTitle. Each declared type must match the layout, or the assignment in bind fails with
   * ClassCastException because findViewById casts to the target type.
   */
  @NonNull
  public final CustomerSuperTextView tvCost;

  @NonNull
  public final CustomerSuperTextView tvCycle;

  @NonNull
  public final SuperTextView tvInterval;

  @NonNull
  public final SuperTextView tvLink;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final SuperTextView tvPic;

  @NonNull
  public final SuperTextView tvScheduling;

  @NonNull
  public final SuperTextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked that each argument exists
   * in the tree. Arguments are stored as given, in the same order bind looks them up.
   */
  private ActivityAdvertReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox advertCk, @NonNull SuperButton btnRecharge, @NonNull ImageView ivLeft,
      @NonNull ImageView ivSelectPic, @NonNull TitleBar layoutTitle, @NonNull View lineBottom,
      @NonNull LinearLayout llPic, @NonNull TranslucentNestScrollView svMain,
      @NonNull TextView tvAdvertChargingTips, @NonNull TextView tvAdvertMoney,
      @NonNull TextView tvAdvertTips, @NonNull TextView tvAgree,
      @NonNull CustomerSuperTextView tvCost, @NonNull CustomerSuperTextView tvCycle,
      @NonNull SuperTextView tvInterval, @NonNull SuperTextView tvLink,
      @NonNull TextView tvLocation, @NonNull SuperTextView tvPic,
      @NonNull SuperTextView tvScheduling, @NonNull SuperTextView tvTitle) {
    this.rootView = rootView;
    this.advertCk = advertCk;
    this.btnRecharge = btnRecharge;
    this.ivLeft = ivLeft;
    this.ivSelectPic = ivSelectPic;
    this.layoutTitle = layoutTitle;
    this.lineBottom = lineBottom;
    this.llPic = llPic;
    this.svMain = svMain;
    this.tvAdvertChargingTips = tvAdvertChargingTips;
    this.tvAdvertMoney = tvAdvertMoney;
    this.tvAdvertTips = tvAdvertTips;
    this.tvAgree = tvAgree;
    this.tvCost = tvCost;
    this.tvCycle = tvCycle;
    this.tvInterval = tvInterval;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvPic = tvPic;
    this.tvScheduling = tvScheduling;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The root then has no container-derived layout params
    // until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertReleaseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. If both advert_ck and tv_title are
      // missing, only advert_ck is reported, because the block exits at its check.
      id = R.id.advert_ck;
      CheckBox advertCk = rootView.findViewById(id);
      if (advertCk == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      SuperButton btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.sv_main;
      TranslucentNestScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_advert_charging_tips;
      TextView tvAdvertChargingTips = rootView.findViewById(id);
      if (tvAdvertChargingTips == null) {
        break missingId;
      }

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

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      CustomerSuperTextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      CustomerSuperTextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      SuperTextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_link;
      SuperTextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      SuperTextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_scheduling;
      SuperTextView tvScheduling = rootView.findViewById(id);
      if (tvScheduling == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty lookups succeeded to reach this line. The root cast requires the layout's top
      // element to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityAdvertReleaseBinding((RelativeLayout) rootView, advertCk, btnRecharge,
          ivLeft, ivSelectPic, layoutTitle, lineBottom, llPic, svMain, tvAdvertChargingTips,
          tvAdvertMoney, tvAdvertTips, tvAgree, tvCost, tvCycle, tvInterval, tvLink, tvLocation,
          tvPic, tvScheduling, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, a failure at tv_link leaves id equal to R.id.tv_link, and the fifteen views found
    // before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
