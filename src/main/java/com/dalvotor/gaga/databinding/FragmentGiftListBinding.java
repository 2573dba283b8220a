/*
 * Builds a view from R.layout.fragment_gift_list and binds a list view and a no-data view under a
 * FrameLayout root. The root is also stored as flRoot, so flRoot and getRoot return the same
 * object. bind checks the two lookups in order and throws a NullPointerException naming the first
 * missing ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class FragmentGiftListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final View list;

  @NonNull
  public final LinearLayout noDataHint;

  private FragmentGiftListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull View list, @NonNull LinearLayout noDataHint) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.list = list;
    this.noDataHint = noDataHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here, before any lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.list;
      // Kept as a plain View, so any view class with this ID is accepted. Callers must cast it
      // before using list-specific methods.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_data_hint;
      // Checked after list, so if both are missing the error names list.
      LinearLayout noDataHint = rootView.findViewById(id);
      if (noDataHint == null) {
        break missingId;
      }

      return new FragmentGiftListBinding((FrameLayout) rootView, flRoot, list, noDataHint);
    }
    // getResourceName converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
