/*
 * Binds the two RecyclerView children of the meet_act_hobbit_new layout, list and selectList,
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which resolves both ids
 * or throws with the name of the first one absent.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetActHobbitNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView selectList;

  private MeetActHobbitNewBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView list,
      @NonNull RecyclerView selectList) {
    this.rootLayout = rootLayout;
    this.list = list;
    this.selectList = selectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeetActHobbitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetActHobbitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching happens on the next lines
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meet_act_hobbit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetActHobbitNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup: if list is found but select_list is not, the break leaves id
    // at select_list, and that name goes into the message.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException only once both children exist.
      return new MeetActHobbitNewBinding((LinearLayout) rootView, list, selectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
