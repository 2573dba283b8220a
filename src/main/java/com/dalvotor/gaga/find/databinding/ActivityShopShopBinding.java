/*
 * Binds the RelativeLayout root of activity_shop_shop and five required children to final fields:
 * a title bar, a LinearLayout, a sliding tab strip, a TextView and a view pager. inflate builds
 * the tree and delegates to bind. bind checks the children in a fixed order and throws on the
 * first absent one, so every field of a returned instance is non-null.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * There is no public constructor; instances come only from bind or the inflate methods that call
 * it.
 */
public final class ActivityShopShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayout tablayoutX;

  @NonNull
  public final TextView tvGagaai;

  @NonNull
  public final ViewPager viewpager;

  private ActivityShopShopBinding(@NonNull RelativeLayout root, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llTab, @NonNull SlidingTabLayout tablayoutX,
      @NonNull TextView tvGagaai, @NonNull ViewPager viewpager) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.llTab = llTab;
    this.tablayoutX = tablayoutX;
    this.tvGagaai = tvGagaai;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes layout params, and attaching happens below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // ll_tab is required in its own right. Even if the tab strip and the text view sit inside
      // it, a missing ll_tab stops the binding before they are checked.
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tablayout_x;
      SlidingTabLayout tablayoutX = rootView.findViewById(id);
      if (tablayoutX == null) {
        break missingId;
      }

      id = R.id.tv_gagaai;
      TextView tvGagaai = rootView.findViewById(id);
      if (tvGagaai == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityShopShopBinding((RelativeLayout) rootView, layoutTitle, llTab,
          tablayoutX, tvGagaai, viewpager);
    }
    // Example: with layout_title and ll_tab present but tablayout_x absent, id holds
    // R.id.tablayout_x, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
