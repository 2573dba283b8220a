/*
 * Typed view holder for the activity_country_code layout, with direct fields for its search box,
 * title area, loading bar, country list, up arrow, side bar and no-result views. The static
 * inflate and bind methods all hand this layout id and a binding component to the data binding
 * library. The library returns the concrete subclass, which fills the fields, so callers obtain
 * instances only through these methods.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.Sidebar;

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final View etCountrySearch;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ListView lvCountry;

  @NonNull
  public final LinearLayout noresultLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Sidebar sideBar;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvNoresultHint;

  /**
   * Each view is stored once in a final field, so the fields always point at the views of the
   * single layout instance this binding was created for.
   */
  public ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View etCountrySearch, ImageView ivUpArrow, ProgressBar loadingProgressbar, ListView lvCountry,
      LinearLayout noresultLayout, RelativeLayout rlRoot, Sidebar sideBar, View titleLayout,
      TextView tvNoresultHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountrySearch = etCountrySearch;
    this.ivUpArrow = ivUpArrow;
    this.loadingProgressbar = loadingProgressbar;
    this.lvCountry = lvCountry;
    this.noresultLayout = noresultLayout;
    this.rlRoot = rlRoot;
    this.sideBar = sideBar;
    this.titleLayout = titleLayout;
    this.tvNoresultHint = tvNoresultHint;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. Following LayoutInflater rules, the
    // inflated root is added to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached anywhere and gets no layout
    // params from a parent. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_country_code layout. The cast relies on the library
    // returning this binding type for that layout id.
    return (ActivityCountryCodeBinding)bind(component, view, R.layout.activity_country_code);
  }
}
