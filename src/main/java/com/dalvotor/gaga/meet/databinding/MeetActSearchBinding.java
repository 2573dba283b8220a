/*
 * Holds typed, non-null references to eleven views of the meet_act_search layout: text views, two
 * radio buttons in a radio group, two recycler views and their containers. Callers create it
 * either by inflating meet_act_search through one of the four inflate overloads or by attaching to
 * an existing root view with bind. The deprecated overloads take an explicit component. The other
 * overloads supply DataBindingUtil's default component and delegate to them. The constructor fills
 * the final fields in one pass, so they never change for the life of the binding.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.meet.R;

public abstract
class MeetActSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RadioButton cbBoy;

  @NonNull
  public final RadioButton cbGirl;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Despite its name, this is not the layout root. MeetActSearchBindingImpl fills it from slot 1
   * of the mapped views, while the root itself sits at slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout seekbarLayout;

  @NonNull
  public final RecyclerView selectedLanguage;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * Parameters arrive in the order MeetActSearchBindingImpl casts them from its bindings array.
   * _localFieldCount is 0 there because no observable fields are declared.
   */
  public MeetActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, RadioButton cbBoy, RadioButton cbGirl, RecyclerView countryList,
      TextView etSearch, RadioGroup rgGender, CoordinatorLayout rootView,
      LinearLayout seekbarLayout, RecyclerView selectedLanguage, TextView tvAge,
      TextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cbBoy = cbBoy;
    this.cbGirl = cbGirl;
    this.countryList = countryList;
    this.etSearch = etSearch;
    this.rgGender = rgGender;
    this.rootView = rootView;
    this.seekbarLayout = seekbarLayout;
    this.selectedLanguage = selectedLanguage;
    this.tvAge = tvAge;
    this.tvBigTitle = tvBigTitle;
  }

  @NonNull
  public static MeetActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches only when attachToRoot is true, using the
    // default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The meet_act_search layout id makes inflateInternal create and return the binding class
    // registered for that layout.
    return ViewDataBinding.<MeetActSearchBinding>inflateInternal(inflater, R.layout.meet_act_search, root, attachToRoot, component);
  }

  @NonNull
  public static MeetActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with a null parent and attachToRoot false, so the root is inflated detached
    // and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetActSearchBinding>inflateInternal(inflater, R.layout.meet_act_search, null, false, component);
  }

  public static MeetActSearchBinding bind(@NonNull View view) {
    // Fills in the default component before binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetActSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view was inflated from meet_act_search, since bind looks up the binding
    // class by that layout id before the cast.
    return (MeetActSearchBinding)bind(component, view, R.layout.meet_act_search);
  }
}
