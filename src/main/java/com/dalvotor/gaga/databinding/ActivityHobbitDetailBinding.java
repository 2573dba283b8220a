/*
 * Binds the activity_hobbit_detail layout, exposing a FlowLayout and a view with ID top under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds both views by ID, checking
 * hobbit_flow before top, and throws a NullPointerException naming whichever is missing first.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.FlowLayout;

public final class ActivityHobbitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout hobbitFlow;

  @NonNull
  public final View top;

  private ActivityHobbitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout hobbitFlow, @NonNull View top) {
    this.rootView = rootView;
    this.hobbitFlow = hobbitFlow;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached, so getRoot()
    // must be added to a hierarchy separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hobbit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbitDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FlowLayout hobbitFlow = rootView.findViewById(R.id.hobbit_flow);
      if (hobbitFlow == null) {
        id = R.id.hobbit_flow;
        break missingId;
      }

      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      // The cast is unchecked. A root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-ID error.
      return new ActivityHobbitDetailBinding((LinearLayout) rootView, hobbitFlow, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
