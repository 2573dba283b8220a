/*
 * Binds the views of the activity_realshop_realdetail layout to typed public fields, so callers
 * can reach them without repeated lookups. Callers either use inflate, which builds the view tree
 * and passes it to bind, or call bind on a tree they already have. bind resolves six required
 * children in a fixed order and throws on the first one absent. Because of this, a constructed
 * instance holds a non-null reference in every field.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.viewpager.CustomViewPager;
import com.dalvotor.lib.tablayout.XTabLayout;

/**
 * The constructor is private, so instances exist only through bind, after every child lookup has
 * succeeded.
 */
public final class ActivityRealshopRealdetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XTabLayout tabs;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityRealshopRealdetailBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flTop, @NonNull ImageView ivBack, @NonNull XTabLayout tabs,
      @NonNull TextView tvBuy, @NonNull TextView tvShopTitle, @NonNull CustomViewPager viewpager) {
    this.root = root;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.tvBuy = tvBuy;
    this.tvShopTitle = tvShopTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRealshopRealdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealshopRealdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_realshop_realdetail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealshopRealdetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      XTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityRealshopRealdetailBinding((FrameLayout) rootView, flTop, ivBack, tabs,
          tvBuy, tvShopTitle, viewpager);
    }
    // Example: if fl_top and iv_back are found but tabs is not, id still holds R.id.tabs at the
    // break, so the message names its full resource name, of the form package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
