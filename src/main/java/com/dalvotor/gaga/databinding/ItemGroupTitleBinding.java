/*
 * Binds a layout rooted at a RelativeLayout that holds one required TextView, which bind finds by
 * ID and exposes as tv01; inflate creates the layout and delegates to bind.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ItemGroupTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv01;

  private ItemGroupTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv01) {
    this.rootView = rootView;
    this.tv01 = tv01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the root, not parent, reaches bind; attaching happens
    // just below.
    View root = inflater.inflate(R.layout.item_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, this labeled block either returns the binding or breaks to the throw
    // with id set to R.id.tv_01.
    missingId: {
      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // throws a ClassCastException.
      return new ItemGroupTitleBinding((RelativeLayout) rootView, tv01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
