/*
 * Wraps meet_item_country_list, a layout whose root is itself a single RadioButton, so no lookups
 * by id are needed. inflate expands the layout and hands the root to bind. bind casts the root and
 * returns a binding in which getRoot and tvCountry are the same object.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetItemCountryListBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvCountry;

  private MeetItemCountryListBinding(@NonNull RadioButton rootView, @NonNull RadioButton tvCountry) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RadioButton root, not the parent.
    View root = inflater.inflate(R.layout.meet_item_country_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemCountryListBinding bind(@NonNull View rootView) {
    // The null check is explicit here because no findViewById call runs that would fail first. A
    // null root gives the plain message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RadioButton tvCountry = (RadioButton) rootView;

    return new MeetItemCountryListBinding((RadioButton) rootView, tvCountry);
  }
}
