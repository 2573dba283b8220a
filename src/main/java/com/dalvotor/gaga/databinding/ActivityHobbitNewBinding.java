/*
 * Holds the two RecyclerViews of the activity_hobbit_new layout, one under ID list and one under
 * select_list, together with their LinearLayout root. inflate creates the tree and passes it to
 * bind. bind returns a binding once both lists are found, and otherwise throws with the name of
 * the first ID it could not find.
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

import com.dalvotor.gaga.R;

/**
 * 爱好
 */
public final class ActivityHobbitNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView selectList;

  private ActivityHobbitNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull RecyclerView selectList) {
    this.rootView = rootView;
    this.list = list;
    this.selectList = selectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hobbit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbitNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is checked before select_list, so a layout lacking both reports list.
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      RecyclerView selectList = rootView.findViewById(R.id.select_list);
      if (selectList == null) {
        id = R.id.select_list;
        break missingId;
      }

      return new ActivityHobbitNewBinding((LinearLayout) rootView, list, selectList);
    }
    // Reached only through a break out of the labeled block, since the success path returns inside
    // it. The ID becomes a readable name of the form package:id/select_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
