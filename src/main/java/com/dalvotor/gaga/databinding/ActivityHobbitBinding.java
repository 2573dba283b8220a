/*
 * Collects the views of the activity_hobbit layout, including two flow layouts and a
 * CheckEditText, under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * looks up all six required IDs in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.FlowLayout;
import com.dalvotor.gaga.base.sys.view.MyFlowLayout;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

/**
 * 爱好
 */
public final class ActivityHobbitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckEditText hobbitEdittextHint;

  @NonNull
  public final FlowLayout hobbitFlow;

  @NonNull
  public final MyFlowLayout selectFlow;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final LinearLayout selectParent;

  @NonNull
  public final View top;

  /**
   * Only bind calls this, after every argument has passed its null check, so the public fields are
   * never null once an instance exists.
   */
  private ActivityHobbitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckEditText hobbitEdittextHint, @NonNull FlowLayout hobbitFlow,
      @NonNull MyFlowLayout selectFlow, @NonNull RelativeLayout selectLayout,
      @NonNull LinearLayout selectParent, @NonNull View top) {
    this.rootView = rootView;
    this.hobbitEdittextHint = hobbitEdittextHint;
    this.hobbitFlow = hobbitFlow;
    this.selectFlow = selectFlow;
    this.selectLayout = selectLayout;
    this.selectParent = selectParent;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params for the
    // root without adding it. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_hobbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Reordering them changes which ID the error message names when
    // several are missing.
    missingId: {
      CheckEditText hobbitEdittextHint = rootView.findViewById(R.id.hobbit_edittext_hint);
      if (hobbitEdittextHint == null) {
        id = R.id.hobbit_edittext_hint;
        break missingId;
      }

      FlowLayout hobbitFlow = rootView.findViewById(R.id.hobbit_flow);
      if (hobbitFlow == null) {
        id = R.id.hobbit_flow;
        break missingId;
      }

      MyFlowLayout selectFlow = rootView.findViewById(R.id.select_flow);
      if (selectFlow == null) {
        id = R.id.select_flow;
        break missingId;
      }

      RelativeLayout selectLayout = rootView.findViewById(R.id.select_layout);
      if (selectLayout == null) {
        id = R.id.select_layout;
        break missingId;
      }

      LinearLayout selectParent = rootView.findViewById(R.id.select_parent);
      if (selectParent == null) {
        id = R.id.select_parent;
        break missingId;
      }

      // Example: with hobbit_flow and top both absent, the check for hobbit_flow breaks first. The
      // message names hobbit_flow, and top is never searched.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      return new ActivityHobbitBinding((LinearLayout) rootView, hobbitEdittextHint, hobbitFlow,
          selectFlow, selectLayout, selectParent, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
