/*
 * Gives typed access to the chat_layout_refresh_recyclerview layout, where a SwipeRefreshLayout
 * root holds a RecyclerView. bind looks up only recycler_view by ID; the refresh layout is the
 * root itself, so rootView and refreshLayout always refer to the same object.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ChatLayoutRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as getRoot(); bind takes it from the root, not from an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ChatLayoutRefreshRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_layout_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the recycler check, so a missing recycler_view is reported before a
      // root of the wrong type could fail the cast.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ChatLayoutRefreshRecyclerviewBinding(refreshLayout, recyclerView,
          refreshLayout);
    }
    // Reached only when recycler_view is absent, the one ID this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
