/*
 * Binds the mine_vip_headview layout, a LinearLayout root holding a RecyclerView and a ViewPager.
 * inflate creates the tree and passes its root to bind, which looks up recycler_view1 and then
 * vp_scroll. It builds the binding only when both are found. No adapter or listener is set here;
 * callers configure both widgets through the public fields.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;

public final class MineVipHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ViewPager vpScroll;

  private MineVipHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull ViewPager vpScroll) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.vpScroll = vpScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_vip_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.vp_scroll;
      // Checked second, so it is reported missing only when recycler_view1 was found.
      ViewPager vpScroll = rootView.findViewById(id);
      if (vpScroll == null) {
        break missingId;
      }

      return new MineVipHeadviewBinding((LinearLayout) rootView, recyclerView1, vpScroll);
    }
    // id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
