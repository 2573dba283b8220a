/*
 * Binds the meet_act_search_result_new layout, whose root must be a CoordinatorLayout, together
 * with its searchList RecyclerView and tvBigTitle TextView. inflate builds the tree and passes it
 * to bind. bind checks the root type first, then resolves the two child ids, and throws with the
 * name of the first one absent.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetActSearchResultNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Holds the same object as the private root returned by getRoot; bind passes the root in for
   * both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView tvBigTitle;

  private MeetActSearchResultNewBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView searchList,
      @NonNull TextView tvBigTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.searchList = searchList;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeetActSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetActSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meet_act_search_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetActSearchResultNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class fails with
      // ClassCastException at once, before either child id is checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.search_list;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so rootLayout and the rootView field
      // end up identical.
      return new MeetActSearchResultNewBinding((CoordinatorLayout) rootView, rootView2, searchList,
          tvBigTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
