/*
 * Binds the activity_work layout, rooted in a LinearLayout, to a binding that holds a RecyclerView
 * named list, a FrameLayout and a CheckEditText from the app's own widget package. bind looks up
 * the three children in that order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout selectLayout;

  /**
   * Typed as the custom CheckEditText, so the view with this id must be that class or a subclass,
   * or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final CheckEditText workEdittextHint;

  private ActivityWorkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull FrameLayout selectLayout, @NonNull CheckEditText workEdittextHint) {
    this.rootView = rootView;
    this.list = list;
    this.selectLayout = selectLayout;
    this.workEdittextHint = workEdittextHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FrameLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.work_edittext_hint;
      CheckEditText workEdittextHint = rootView.findViewById(id);
      if (workEdittextHint == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException only once every child was found.
      return new ActivityWorkBinding((LinearLayout) rootView, list, selectLayout, workEdittextHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
