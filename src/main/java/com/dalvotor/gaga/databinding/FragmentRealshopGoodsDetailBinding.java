/*
 * Binds fragment_realshop_goods_detail under a CoordinatorLayout root. It exposes a Banner and two
 * NestedScrollView pages. bind looks up the three children by id in a fixed order and fails on the
 * first one that is absent. The inflate overloads always pass the inflated root to bind.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.dalvotor.gaga.R;

public final class FragmentRealshopGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView pageOne;

  @NonNull
  public final NestedScrollView pageTwo;

  private FragmentRealshopGoodsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner banner, @NonNull NestedScrollView pageOne, @NonNull NestedScrollView pageTwo) {
    this.rootView = rootView;
    this.banner = banner;
    this.pageOne = pageOne;
    this.pageTwo = pageTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealshopGoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // Lookups run as banner, pageOne, then pageTwo. If banner is present but pageOne is not, the
    // block exits with id set to R.id.pageOne, and pageTwo is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.pageOne;
      NestedScrollView pageOne = rootView.findViewById(id);
      if (pageOne == null) {
        break missingId;
      }

      id = R.id.pageTwo;
      NestedScrollView pageTwo = rootView.findViewById(id);
      if (pageTwo == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces
      // here as ClassCastException.
      return new FragmentRealshopGoodsDetailBinding((CoordinatorLayout) rootView, banner, pageOne,
          pageTwo);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRealshopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealshopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards so bind sees the
    // CoordinatorLayout root.
    View root = inflater.inflate(R.layout.fragment_realshop_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
