/*
 * Wraps the include_promote_top layout so callers reach its root FrameLayout and six child views
 * through final fields instead of repeated lookups. Both inflate methods build the view tree and
 * pass it to bind. bind looks up each required child by id in a fixed order and only then calls
 * the private constructor. A missing child stops the lookups at once and becomes a
 * NullPointerException naming the missing resource, so every returned instance has all its fields
 * filled.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.promote.IndicatorView;

public final class IncludePromoteTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView tvPromoteDayDes;

  @NonNull
  public final TextView tvPromoteHigh;

  @NonNull
  public final TextView tvPromoteTitle1;

  @NonNull
  public final TextView tvPromoteTitleDay;

  @NonNull
  public final TextView tvPromoteVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludePromoteTopBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull TextView tvPromoteDayDes,
      @NonNull TextView tvPromoteHigh, @NonNull TextView tvPromoteTitle1,
      @NonNull TextView tvPromoteTitleDay, @NonNull TextView tvPromoteVip) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvPromoteDayDes = tvPromoteDayDes;
    this.tvPromoteHigh = tvPromoteHigh;
    this.tvPromoteTitle1 = tvPromoteTitle1;
    this.tvPromoteTitleDay = tvPromoteTitleDay;
    this.tvPromoteVip = tvPromoteVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePromoteTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params derived from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePromoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.include_promote_top, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePromoteTopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this block; reaching the return inside it means all six
    // views were found.
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_promote_day_des;
      TextView tvPromoteDayDes = rootView.findViewById(id);
      if (tvPromoteDayDes == null) {
        break missingId;
      }

      id = R.id.tv_promote_high;
      TextView tvPromoteHigh = rootView.findViewById(id);
      if (tvPromoteHigh == null) {
        break missingId;
      }

      id = R.id.tv_promote_title1;
      TextView tvPromoteTitle1 = rootView.findViewById(id);
      if (tvPromoteTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_promote_title_day;
      TextView tvPromoteTitleDay = rootView.findViewById(id);
      if (tvPromoteTitleDay == null) {
        break missingId;
      }

      id = R.id.tv_promote_vip;
      TextView tvPromoteVip = rootView.findViewById(id);
      if (tvPromoteVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout; it runs only
      // after every child was found.
      return new IncludePromoteTopBinding((FrameLayout) rootView, indicatorView, tvPromoteDayDes,
          tvPromoteHigh, tvPromoteTitle1, tvPromoteTitleDay, tvPromoteVip);
    }
    // For example, if tv_promote_high is absent, id still holds R.id.tv_promote_high here, the
    // message names that resource, and the three later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
