/*
 * Binds the view_title layout: inflate builds the tree, and bind finds three TextViews by id under
 * a RelativeLayout root and passes them to the private constructor. A missing id makes bind throw
 * NullPointerException naming the first view not found, so a returned binding always has all three
 * fields set.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuMore;

  @NonNull
  public final TextView menuReturn;

  @NonNull
  public final TextView title;

  private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView menuMore,
      @NonNull TextView menuReturn, @NonNull TextView title) {
    this.rootView = rootView;
    this.menuMore = menuMore;
    this.menuReturn = menuReturn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if menu_more and menu_return exist but title does not, id is R.id.title when
    // control leaves the block.
    missingId: {
      id = R.id.menu_more;
      TextView menuMore = rootView.findViewById(id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_return;
      TextView menuReturn = rootView.findViewById(id);
      if (menuReturn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewTitleBinding((RelativeLayout) rootView, menuMore, menuReturn, title);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
