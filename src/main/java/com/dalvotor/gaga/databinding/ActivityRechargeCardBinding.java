/*
 * Binds the activity_recharge_card layout, rooted in a FrameLayout, to fifteen typed child
 * references including a ViewPager, a RecyclerView and the app's IndicatorView. bind treats the
 * root itself as flRoot without any lookup, then finds the other fourteen children in declaration
 * order. A missing child stops the search at that point and raises a NullPointerException naming
 * its resource; when all are present the private constructor receives the cast root twice, once as
 * rootView and once as flRoot.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.promote.IndicatorView;

public final class ActivityRechargeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView and getRoot; it is never looked up by id, so its
   * presence is guaranteed once the cast succeeds.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTab;

  /**
   * Typed as the app's IndicatorView; the view under indicator_view must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBigRight;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  @NonNull
  public final TextView tvTabTranslatePackage;

  @NonNull
  public final TextView tvTabTranslateVip;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTransPay;

  /**
   * ViewPager from androidx.viewpager; a layout using a different pager class under vp_scroll
   * would fail the assignment in bind.
   */
  @NonNull
  public final ViewPager vpScroll;

  private ActivityRechargeCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flTab, @NonNull IndicatorView indicatorView,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llTab,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBigRight,
      @NonNull TextView tvBigTitle, @NonNull TextView tvDesc01, @NonNull TextView tvDesc02,
      @NonNull TextView tvTabTranslatePackage, @NonNull TextView tvTabTranslateVip,
      @NonNull TextView tvTitleDesc, @NonNull TextView tvTransPay, @NonNull ViewPager vpScroll) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flTab = flTab;
    this.indicatorView = indicatorView;
    this.llIntroduce = llIntroduce;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.tvBigRight = tvBigRight;
    this.tvBigTitle = tvBigTitle;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
    this.tvTabTranslatePackage = tvTabTranslatePackage;
    this.tvTabTranslateVip = tvTabTranslateVip;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTransPay = tvTransPay;
    this.vpScroll = vpScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is done below, so a true
    // attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as flRoot with no findViewById call, so no missing-id check exists for
      // it; a root that is not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;
      // First real lookup: if fl_tab and tv_trans_pay are both absent, the message names fl_tab,
      // because the block exits at the first failed check.
      FrameLayout flTab = rootView.findViewById(R.id.fl_tab);
      if (flTab == null) {
        id = R.id.fl_tab;
        break missingId;
      }

      IndicatorView indicatorView = rootView.findViewById(R.id.indicator_view);
      if (indicatorView == null) {
        id = R.id.indicator_view;
        break missingId;
      }

      LinearLayout llIntroduce = rootView.findViewById(R.id.ll_introduce);
      if (llIntroduce == null) {
        id = R.id.ll_introduce;
        break missingId;
      }

      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        id = R.id.ll_tab;
        break missingId;
      }

      // findViewById searches only this root's subtree, so the same recycler_view id used in
      // activity_recharge_new does not interfere.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      TextView tvBigRight = rootView.findViewById(R.id.tv_big_right);
      if (tvBigRight == null) {
        id = R.id.tv_big_right;
        break missingId;
      }

      TextView tvBigTitle = rootView.findViewById(R.id.tv_big_title);
      if (tvBigTitle == null) {
        id = R.id.tv_big_title;
        break missingId;
      }

      TextView tvDesc01 = rootView.findViewById(R.id.tv_desc_01);
      if (tvDesc01 == null) {
        id = R.id.tv_desc_01;
        break missingId;
      }

      TextView tvDesc02 = rootView.findViewById(R.id.tv_desc_02);
      if (tvDesc02 == null) {
        id = R.id.tv_desc_02;
        break missingId;
      }

      TextView tvTabTranslatePackage = rootView.findViewById(R.id.tv_tab_translate_package);
      if (tvTabTranslatePackage == null) {
        id = R.id.tv_tab_translate_package;
        break missingId;
      }

      TextView tvTabTranslateVip = rootView.findViewById(R.id.tv_tab_translate_vip);
      if (tvTabTranslateVip == null) {
        id = R.id.tv_tab_translate_vip;
        break missingId;
      }

      TextView tvTitleDesc = rootView.findViewById(R.id.tv_title_desc);
      if (tvTitleDesc == null) {
        id = R.id.tv_title_desc;
        break missingId;
      }

      TextView tvTransPay = rootView.findViewById(R.id.tv_trans_pay);
      if (tvTransPay == null) {
        id = R.id.tv_trans_pay;
        break missingId;
      }

      ViewPager vpScroll = rootView.findViewById(R.id.vp_scroll);
      if (vpScroll == null) {
        id = R.id.vp_scroll;
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several adjacent parameters
      // share type TextView, so swapping two would compile but bind the wrong views.
      return new ActivityRechargeCardBinding((FrameLayout) rootView, flRoot, flTab, indicatorView,
          llIntroduce, llTab, recyclerView, tvBigRight, tvBigTitle, tvDesc01, tvDesc02,
          tvTabTranslatePackage, tvTabTranslateVip, tvTitleDesc, tvTransPay, vpScroll);
    }
    // getResourceName gives a full package:type/entry name, which is more useful in the crash
    // message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
