/*
 * Wraps the root_green_textview layout, whose root is itself a TextView, and binds no child views,
 * so getRoot is the only accessor.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class RootGreenTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RootGreenTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootGreenTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootGreenTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the TextView root that bind casts.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.root_green_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootGreenTextviewBinding bind(@NonNull View rootView) {
    // Nothing else in bind would touch rootView before the cast, so the explicit check gives null
    // its own NullPointerException. A view of another type throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootGreenTextviewBinding((TextView) rootView);
  }
}
