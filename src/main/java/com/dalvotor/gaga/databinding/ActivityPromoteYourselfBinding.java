/*
 * Binds the activity_promote_yourself layout, rooted in a FrameLayout, to eleven required
 * children, one of which is itself wrapped in a nested IncludePromoteTopBinding. bind checks each
 * child in a fixed order, from include_promote_top to view_space, and creates the nested binding
 * as soon as its container is found, before the remaining lookups. The first absent id ends the
 * search and is reported by resource name in a NullPointerException; otherwise every reference is
 * handed to the private constructor along with the cast root.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.me.view.ObservableScrollView;

public final class ActivityPromoteYourselfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the include_promote_top subtree rather than the raw view, so its
   * contents are reached through this object.
   */
  @NonNull
  public final IncludePromoteTopBinding includePromoteTop;

  @NonNull
  public final ImageView ivPromoteDeleteB;

  @NonNull
  public final ImageView ivPromoteDeleteW;

  @NonNull
  public final RecyclerView recyclerGold;

  @NonNull
  public final RecyclerView recyclerVip;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Typed as the app's ObservableScrollView, so the view under sv_content must be that class or
   * bind fails on the assignment.
   */
  @NonNull
  public final ObservableScrollView svContent;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvDesGoldBuy;

  @NonNull
  public final View viewSpace;

  private ActivityPromoteYourselfBinding(@NonNull FrameLayout rootView,
      @NonNull IncludePromoteTopBinding includePromoteTop, @NonNull ImageView ivPromoteDeleteB,
      @NonNull ImageView ivPromoteDeleteW, @NonNull RecyclerView recyclerGold,
      @NonNull RecyclerView recyclerVip, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlTopTitle, @NonNull ObservableScrollView svContent,
      @NonNull TextView tvCheckMore, @NonNull TextView tvDesGoldBuy, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.includePromoteTop = includePromoteTop;
    this.ivPromoteDeleteB = ivPromoteDeleteB;
    this.ivPromoteDeleteW = ivPromoteDeleteW;
    this.recyclerGold = recyclerGold;
    this.recyclerVip = recyclerVip;
    this.refresh = refresh;
    this.rlTopTitle = rlTopTitle;
    this.svContent = svContent;
    this.tvCheckMore = tvCheckMore;
    this.tvDesGoldBuy = tvDesGoldBuy;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the same root in both cases; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_promote_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteYourselfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up as a plain View; typed access to its contents is left to
      // IncludePromoteTopBinding.bind below.
      View includePromoteTop = rootView.findViewById(R.id.include_promote_top);
      if (includePromoteTop == null) {
        id = R.id.include_promote_top;
        break missingId;
      }
      // Runs before the remaining checks, so anything it throws propagates from this bind before
      // later missing ids are reported.
      IncludePromoteTopBinding binding_includePromoteTop = IncludePromoteTopBinding.bind(includePromoteTop);

      ImageView ivPromoteDeleteB = rootView.findViewById(R.id.iv_promote_delete_b);
      if (ivPromoteDeleteB == null) {
        id = R.id.iv_promote_delete_b;
        break missingId;
      }

      ImageView ivPromoteDeleteW = rootView.findViewById(R.id.iv_promote_delete_w);
      if (ivPromoteDeleteW == null) {
        id = R.id.iv_promote_delete_w;
        break missingId;
      }

      RecyclerView recyclerGold = rootView.findViewById(R.id.recycler_gold);
      if (recyclerGold == null) {
        id = R.id.recycler_gold;
        break missingId;
      }

      RecyclerView recyclerVip = rootView.findViewById(R.id.recycler_vip);
      if (recyclerVip == null) {
        id = R.id.recycler_vip;
        break missingId;
      }

      // SmartRefreshLayout comes from an external refresh library; the view under this id must be
      // that class for the assignment to succeed.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }

      RelativeLayout rlTopTitle = rootView.findViewById(R.id.rl_top_title);
      if (rlTopTitle == null) {
        id = R.id.rl_top_title;
        break missingId;
      }

      ObservableScrollView svContent = rootView.findViewById(R.id.sv_content);
      if (svContent == null) {
        id = R.id.sv_content;
        break missingId;
      }

      TextView tvCheckMore = rootView.findViewById(R.id.tv_check_more);
      if (tvCheckMore == null) {
        id = R.id.tv_check_more;
        break missingId;
      }

      TextView tvDesGoldBuy = rootView.findViewById(R.id.tv_des_gold_buy);
      if (tvDesGoldBuy == null) {
        id = R.id.tv_des_gold_buy;
        break missingId;
      }

      View viewSpace = rootView.findViewById(R.id.view_space);
      if (viewSpace == null) {
        id = R.id.view_space;
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to FrameLayout, which is the
      // type getRoot exposes.
      return new ActivityPromoteYourselfBinding((FrameLayout) rootView, binding_includePromoteTop,
          ivPromoteDeleteB, ivPromoteDeleteW, recyclerGold, recyclerVip, refresh, rlTopTitle,
          svContent, tvCheckMore, tvDesGoldBuy, viewSpace);
    }
    // Example: if iv_promote_delete_w and tv_check_more are both absent, id holds
    // iv_promote_delete_w, since the first break ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
