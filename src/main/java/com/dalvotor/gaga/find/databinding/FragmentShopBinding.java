/*
 * Binds a LinearLayout-rooted screen made of a SmartRefreshLayout, a RecyclerView and an included
 * block. bind finds the included block by ID and passes that view to FragmentShopAiBinding.bind.
 * The block therefore gets its own typed binding, exposed as includeEmpty. Any missing ID, whether
 * in this layout or inside the included block, ends in a NullPointerException that names it.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.find.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This nested binding's root is the included view found by bind; it is not a separately inflated
   * layout.
   */
  @NonNull
  public final FragmentShopAiBinding includeEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentShopBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentShopAiBinding includeEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root returned here is the layout root.
    // Manual attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_empty;
      // The view is looked up as a plain View because its type is checked only later, when the
      // nested bind casts it to RelativeLayout.
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The nested call throws its own exception for IDs missing inside the include. That happens
      // before the recycler_view and refresh_layout lookups here run.
      FragmentShopAiBinding binding_includeEmpty = FragmentShopAiBinding.bind(includeEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentShopBinding((LinearLayout) rootView, binding_includeEmpty, recyclerView,
          refreshLayout);
    }
    // Only the ID that broke out of the block is reported. If refresh_layout were also absent, its
    // absence would not show up in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
