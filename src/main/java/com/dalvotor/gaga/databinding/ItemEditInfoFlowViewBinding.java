/*
 * Wraps a layout whose root is a single TextView and gives typed access to it through getRoot and
 * tvDes. The static inflate overloads build the view and hand it to bind, which wraps it.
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

public final class ItemEditInfoFlowViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDes;

  private ItemEditInfoFlowViewBinding(@NonNull TextView rootView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditInfoFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters but leaves attaching to
    // the next step, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_edit_info_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoFlowViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the description text view.
    TextView tvDes = (TextView) rootView;

    // rootView and tvDes end up as one object, and a root that is not a TextView fails with a
    // ClassCastException at the cast above.
    return new ItemEditInfoFlowViewBinding((TextView) rootView, tvDes);
  }
}
