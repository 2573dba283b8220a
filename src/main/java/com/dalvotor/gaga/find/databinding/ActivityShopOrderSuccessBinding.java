/*
 * Binds the FrameLayout root of activity_shop_order_success, plus two image views, a FrameLayout
 * and a RecyclerView, to final fields. inflate builds the tree and passes it to bind. bind
 * requires all four children and throws naming the first missing id. Once built, the fields never
 * change; the binding holds these references and no other state.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ActivityShopOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private and is reached only from bind, after every lookup has returned
   * non-null.
   */
  private ActivityShopOrderSuccessBinding(@NonNull FrameLayout root, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull FrameLayout flTitle, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.back = back;
    this.back2 = back2;
    this.flTitle = flTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout params; addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // back and back2 are separate ids, each checked on its own; a layout that has back but lacks
      // back2 still fails here.
      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ActivityShopOrderSuccessBinding((FrameLayout) rootView, back, back2, flTitle,
          recyclerView);
    }
    // Example: if back, back2 and fl_title exist but recycler_view does not, id is
    // R.id.recycler_view at the break, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
