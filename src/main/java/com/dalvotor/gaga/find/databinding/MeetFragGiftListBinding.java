/*
 * Binds meet_frag_gift_list, a FrameLayout root holding a list view and a LinearLayout no-data
 * hint, and also exposes the root as flRoot. bind requires both children by ID and throws naming
 * the missing one otherwise.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class MeetFragGiftListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Typed as plain View, so any view class under R.id.list is accepted, and callers must cast it
   * to use list-specific methods.
   */
  @NonNull
  public final View list;

  @NonNull
  public final LinearLayout noDataHint;

  private MeetFragGiftListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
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
  public static MeetFragGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetFragGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meet_frag_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetFragGiftListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a FrameLayout fails with ClassCastException,
      // not the missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Reached only after list was found, so a layout missing both IDs reports list.
      id = R.id.no_data_hint;
      LinearLayout noDataHint = (LinearLayout) rootView.findViewById(id);
      if (noDataHint == null) {
        break missingId;
      }

      return new MeetFragGiftListBinding((FrameLayout) rootView, flRoot, list, noDataHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
