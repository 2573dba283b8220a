/*
 * Gives typed access to the fragment_contact layout. Its root is a SmartRefreshLayout, exposed
 * both through getRoot and as refreshLayout, and wraps an IndexStickyView. The inflate overloads
 * inflate without attaching, optionally add the view to the parent, and delegate to bind, which
 * checks the one looked-up child.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.indexlist.IndexStickyView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final IndexStickyView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentContactBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IndexStickyView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the refresh layout itself as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The IndexStickyView field is named recyclerView because it matches the recycler_view id;
      // the field's type is IndexStickyView, not a RecyclerView.
      id = R.id.recycler_view;
      IndexStickyView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root cast to SmartRefreshLayout, not a looked-up child, so it can
      // never be the missing view.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView and refreshLayout are the same object, so getRoot() and refreshLayout always
      // return one view.
      return new FragmentContactBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // Only recycler_view can reach this path, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
