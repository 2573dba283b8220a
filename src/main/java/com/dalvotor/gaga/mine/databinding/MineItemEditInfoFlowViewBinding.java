/*
 * Binds a layout that is just one TextView; inflate creates it, optionally adds it to a parent,
 * and bind wraps the given view, so the root and tvDes are one object.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineItemEditInfoFlowViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDes;

  private MineItemEditInfoFlowViewBinding(@NonNull TextView rootView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemEditInfoFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemEditInfoFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_edit_info_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemEditInfoFlowViewBinding bind(@NonNull View rootView) {
    // A null root fails here with message "rootView" instead of passing through the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the root itself is the text view, so any root that is not a TextView
    // throws ClassCastException here.
    TextView tvDes = (TextView) rootView;

    return new MineItemEditInfoFlowViewBinding((TextView) rootView, tvDes);
  }
}
