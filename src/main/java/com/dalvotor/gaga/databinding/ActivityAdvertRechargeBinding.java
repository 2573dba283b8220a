/*
 * Binds the advert recharge layout, whose FrameLayout root holds a scroll view, a recycler list
 * and a big title text. inflate builds the tree and routes it to bind, and bind can also be called
 * on a root inflated elsewhere. bind checks the three children in order and throws, naming the
 * first id it cannot find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityAdvertRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBigTitle;

  private ActivityAdvertRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBigTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.nestedscroll = nestedscroll;
    this.recyclerView = recyclerView;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false gives the root layout params sized for that parent.
    // The manual addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertRechargeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself becomes flRoot with no id lookup, so flRoot and rootView always point to
      // the same FrameLayout. This cast fails if the layout root is any other type.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = rootView.findViewById(id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      return new ActivityAdvertRechargeBinding((FrameLayout) rootView, flRoot, nestedscroll,
          recyclerView, tvBigTitle);
    }
    // Reached only through a break. id names whichever of nestedscroll, recycler_view and
    // tv_big_title was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
