/*
 * Binds the views of the activity_vip layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id. bind either returns a binding
 * holding them all or throws, naming the first id it could not find. The FrameLayout root also
 * serves as flRoot, and the other four fields are children found by id: three RecyclerViews and
 * one TextView.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both constructor arguments.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final RecyclerView vpScroll;

  private ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull TextView tvBigTitle, @NonNull RecyclerView vpScroll) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tvBigTitle = tvBigTitle;
    this.vpScroll = vpScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view. The add happens below only when asked for, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id at the first missing view, which the code after the block turns into the
    // exception message.
    missingId: {
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.vp_scroll;
      RecyclerView vpScroll = rootView.findViewById(id);
      if (vpScroll == null) {
        break missingId;
      }

      return new ActivityVipBinding((FrameLayout) rootView, flRoot, recyclerView, recyclerView1,
          tvBigTitle, vpScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
