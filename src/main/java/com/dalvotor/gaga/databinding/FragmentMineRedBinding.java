/*
 * Binds fragment_mine_red, whose root is a RecyclerView. getRoot and recyclerView return the same
 * object, and bind does no lookup by id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class FragmentMineRedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMineRedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineRedBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException naming rootView, before any binding is
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root; the cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentMineRedBinding((RecyclerView) rootView, recyclerView);
  }

  @NonNull
  public static FragmentMineRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the RecyclerView root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
