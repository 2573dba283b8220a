/*
 * Binds the RelativeLayout root of activity_shop_order and four required children to final fields:
 * an app bar, a title bar, a sliding tab strip and a view pager. inflate creates the tree and
 * delegates to bind. bind resolves the children in a fixed order and throws on the first missing
 * id, so it never returns a partly filled instance.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityShopOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayoutX;

  @NonNull
  public final ViewPager viewpager;

  private ActivityShopOrderBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appbar,
      @NonNull TitleBar layoutTitle, @NonNull SlidingTabLayout tablayoutX,
      @NonNull ViewPager viewpager) {
    this.root = root;
    this.appbar = appbar;
    this.layoutTitle = layoutTitle;
    this.tablayoutX = tablayoutX;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent, if given, only supplies layout params until the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The order of the lookups decides which id gets reported: with both appbar and viewpager
      // absent, only appbar is named, because the block is left at the first failure.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tablayout_x;
      SlidingTabLayout tablayoutX = rootView.findViewById(id);
      if (tablayoutX == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // escapes instead of the missing-view exception.
      return new ActivityShopOrderBinding((RelativeLayout) rootView, appbar, layoutTitle,
          tablayoutX, viewpager);
    }
    // getResourceName turns the numeric id back into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
