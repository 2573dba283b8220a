/*
 * Wraps the activity_groups layout, whose RelativeLayout root holds a RecyclerView found by the ID
 * list_groups. inflate creates the tree and delegates to bind. bind either returns the binding or
 * throws a NullPointerException carrying the resource name of the missing ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

/**
 * 群组
 */
public final class ActivityGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listGroups;

  private ActivityGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listGroups) {
    this.rootView = rootView;
    this.listGroups = listGroups;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so the list need not be a direct
      // child of the root.
      RecyclerView listGroups = rootView.findViewById(R.id.list_groups);
      if (listGroups == null) {
        id = R.id.list_groups;
        break missingId;
      }

      return new ActivityGroupsBinding((RelativeLayout) rootView, listGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
