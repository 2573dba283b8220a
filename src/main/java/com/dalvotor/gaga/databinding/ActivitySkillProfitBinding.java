/*
 * Ties the activity_skill_profit layout to typed fields. The layout holds a title bar with a right
 * button, a head icon, a money label with an action view, and a tab strip paired with a ViewPager.
 * inflate produces the tree and delegates to bind, which resolves nine child views by ID and
 * builds the holder. flRoot is not looked up; it is the root itself. The same RelativeLayout is
 * therefore reachable both through flRoot and through getRoot.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySkillProfitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView personUserHeadIcon;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final CardTextView tvTixian;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySkillProfitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRight, @NonNull RelativeLayout flRoot, @NonNull FrameLayout flTab,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout llTab,
      @NonNull ImageView personUserHeadIcon, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvMoney, @NonNull CardTextView tvTixian, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.flRoot = flRoot;
    this.flTab = flTab;
    this.layoutTitle = layoutTitle;
    this.llTab = llTab;
    this.personUserHeadIcon = personUserHeadIcon;
    this.tabLayout = tabLayout;
    this.tvMoney = tvMoney;
    this.tvTixian = tvTixian;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root, which bind both
    // searches and stores as flRoot.
    View root = inflater.inflate(R.layout.activity_skill_profit, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillProfitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_right;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // flRoot is taken from the root rather than found by ID, so it needs no null check and can
      // never be reported missing; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.person_user_head_icon;
      ImageView personUserHeadIcon = rootView.findViewById(id);
      if (personUserHeadIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      CardTextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // flRoot and rootView are the same object, so getRoot() and flRoot always refer to one view.
      return new ActivitySkillProfitBinding((RelativeLayout) rootView, btnRight, flRoot, flTab,
          layoutTitle, llTab, personUserHeadIcon, tabLayout, tvMoney, tvTixian, viewPager);
    }
    // id holds the failed lookup: if btn_right, fl_tab and layout_title resolve but ll_tab does
    // not, the message names ll_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
