/*
 * Declares typed handles to the views of the skill profit screen layout, along with the static
 * entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mine_activity_skill_profit. Every bind overload
 * passes an existing view to ViewDataBinding.bind with that same layout id. The overloads that
 * take no component fill in DataBindingUtil's default component and then delegate to the
 * deprecated overload that does take one. A concrete subclass supplies the views through the
 * constructor.
 */
package com.dalvotor.gaga.mine.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivitySkillProfitBinding extends ViewDataBinding {
  /**
   * Each handle is final and is assigned once in the constructor. It holds a view only if the
   * subclass passes a non-null one for the matching argument.
   */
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

  /**
   * Callers must pass arguments in exactly this order. Two of them are ImageViews (btnRight and
   * personUserHeadIcon), so swapping those still compiles but wires the wrong view.
   */
  public MineActivitySkillProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRight, RelativeLayout flRoot, FrameLayout flTab, TitleBar layoutTitle,
      LinearLayout llTab, ImageView personUserHeadIcon, SlidingTabLayout tabLayout,
      TextView tvMoney, CardTextView tvTixian, ViewPager viewPager) {
    // Forwards the count of observed local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static MineActivitySkillProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the app-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySkillProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<MineActivitySkillProfitBinding>inflateInternal(inflater, R.layout.mine_activity_skill_profit, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySkillProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySkillProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach yields a detached tree with no parent layout
    // params applied.
    return ViewDataBinding.<MineActivitySkillProfitBinding>inflateInternal(inflater, R.layout.mine_activity_skill_profit, null, false, component);
  }

  public static MineActivitySkillProfitBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySkillProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (MineActivitySkillProfitBinding)bind(component, view, R.layout.mine_activity_skill_profit);
  }
}
