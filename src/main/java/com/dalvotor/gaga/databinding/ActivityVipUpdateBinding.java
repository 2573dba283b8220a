/*
 * Binds the activity_vip_update layout to a binding with one field per required view: the
 * FrameLayout root, repeated as flRoot, plus twelve children found by id. The children include a
 * custom IndicatorView, a NestedScrollView, two RecyclerViews, a ViewPager and five TextViews.
 * inflate creates the tree from the layout resource and calls bind, which fetches the children in
 * a fixed order and throws on the first one that is absent. A binding therefore exists only when
 * every listed view was found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.promote.IndicatorView;

public final class ActivityVipUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of looking it up.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvTabMini;

  @NonNull
  public final TextView tvTabSvip;

  @NonNull
  public final TextView tvTabVip;

  @NonNull
  public final TextView vipLevelTips;

  @NonNull
  public final ViewPager vpScroll;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * it.
   */
  private ActivityVipUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flTab, @NonNull IndicatorView indicatorView,
      @NonNull LinearLayout llTab, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewInfo,
      @NonNull TextView tvBigTitle, @NonNull TextView tvTabMini, @NonNull TextView tvTabSvip,
      @NonNull TextView tvTabVip, @NonNull TextView vipLevelTips, @NonNull ViewPager vpScroll) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flTab = flTab;
    this.indicatorView = indicatorView;
    this.llTab = llTab;
    this.nestedscroll = nestedscroll;
    this.recyclerView = recyclerView;
    this.recyclerViewInfo = recyclerViewInfo;
    this.tvBigTitle = tvBigTitle;
    this.tvTabMini = tvTabMini;
    this.tvTabSvip = tvTabSvip;
    this.tvTabVip = tvTabVip;
    this.vipLevelTips = vipLevelTips;
    this.vpScroll = vpScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The add to parent happens by hand and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout's root is not a FrameLayout, this cast fails with ClassCastException rather
      // than with the missing-view exception below.
      FrameLayout flRoot = (FrameLayout) rootView;

      // findViewById is generic, so each typed assignment casts the result. A view that carries
      // this id but is of another class fails with ClassCastException instead of reaching the null
      // check.
      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = rootView.findViewById(id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = rootView.findViewById(id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_mini;
      TextView tvTabMini = rootView.findViewById(id);
      if (tvTabMini == null) {
        break missingId;
      }

      id = R.id.tv_tab_svip;
      TextView tvTabSvip = rootView.findViewById(id);
      if (tvTabSvip == null) {
        break missingId;
      }

      id = R.id.tv_tab_vip;
      TextView tvTabVip = rootView.findViewById(id);
      if (tvTabVip == null) {
        break missingId;
      }

      id = R.id.vip_level_tips;
      TextView vipLevelTips = rootView.findViewById(id);
      if (vipLevelTips == null) {
        break missingId;
      }

      // Last lookup. Ids are checked in this order, so when several views are absent the message
      // names the earliest one in the sequence.
      id = R.id.vp_scroll;
      ViewPager vpScroll = rootView.findViewById(id);
      if (vpScroll == null) {
        break missingId;
      }

      return new ActivityVipUpdateBinding((FrameLayout) rootView, flRoot, flTab, indicatorView,
          llTab, nestedscroll, recyclerView, recyclerViewInfo, tvBigTitle, tvTabMini, tvTabSvip,
          tvTabVip, vipLevelTips, vpScroll);
    }
    // The local String shares its name with the label, but Java keeps labels in a separate
    // namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
