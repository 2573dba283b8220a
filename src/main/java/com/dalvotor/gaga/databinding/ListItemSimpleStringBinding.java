/*
 * Wraps the list_item_simple_string layout, whose root is itself a TextView, so rootView and tv
 * are the same object. bind does no child lookup, only a null check and a cast.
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

public final class ListItemSimpleStringBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ListItemSimpleStringBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the TextView root as the returned View; addView attaches it when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_simple_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleStringBinding bind(@NonNull View rootView) {
    // With no findViewById call, this check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root itself, so a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView tv = (TextView) rootView;

    return new ListItemSimpleStringBinding((TextView) rootView, tv);
  }
}
