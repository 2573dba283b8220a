/*
 * Wraps meet_item_country_selected, a layout made of one RadioButton that serves as its root, so
 * bind only needs to cast. inflate expands the layout and passes the root to bind. In the
 * resulting binding, getRoot and tvLanguage refer to the same RadioButton.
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

public final class MeetItemCountrySelectedBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvLanguage;

  private MeetItemCountrySelectedBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton tvLanguage) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetItemCountrySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemCountrySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent instead of the
    // RadioButton that bind casts.
    View root = inflater.inflate(R.layout.meet_item_country_selected, parent, false);
    // parent must not be null when attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemCountrySelectedBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. It throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RadioButton fails here with ClassCastException.
    RadioButton tvLanguage = (RadioButton) rootView;

    return new MeetItemCountrySelectedBinding((RadioButton) rootView, tvLanguage);
  }
}
