/*
 * Binds the views of the meet_act_hobbit layout into typed public final fields. Either inflate
 * overload inflates the layout without attaching it, can then add it to a parent, and passes the
 * root to bind. bind can also be called on a tree that is already inflated. It looks up the six
 * required ids under the root and builds the instance only when all of them resolve; otherwise it
 * throws.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.FlowLayout;
import com.dalvotor.gaga.base.sys.view.MyFlowLayout;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.meet.R;

public final class MeetActHobbitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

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

  private MeetActHobbitBinding(@NonNull LinearLayout rootLayout,
      @NonNull CheckEditText hobbitEdittextHint, @NonNull FlowLayout hobbitFlow,
      @NonNull MyFlowLayout selectFlow, @NonNull RelativeLayout selectLayout,
      @NonNull LinearLayout selectParent, @NonNull View top) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static MeetActHobbitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's own layout attributes and attaches the
    // view nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetActHobbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so it can build matching layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.meet_act_hobbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetActHobbitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the id that failed; a missing
    // hobbit_flow gives a message ending in id/hobbit_flow.
    missingId: {
      id = R.id.hobbit_edittext_hint;
      CheckEditText hobbitEdittextHint = rootView.findViewById(id);
      if (hobbitEdittextHint == null) {
        break missingId;
      }

      id = R.id.hobbit_flow;
      FlowLayout hobbitFlow = rootView.findViewById(id);
      if (hobbitFlow == null) {
        break missingId;
      }

      id = R.id.select_flow;
      MyFlowLayout selectFlow = rootView.findViewById(id);
      if (selectFlow == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_parent;
      LinearLayout selectParent = rootView.findViewById(id);
      if (selectParent == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with a missing-view error.
      return new MeetActHobbitBinding((LinearLayout) rootView, hobbitEdittextHint, hobbitFlow,
          selectFlow, selectLayout, selectParent, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
