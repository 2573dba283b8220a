/*
 * Binds a FrameLayout-rooted layout that holds one RecyclerView. bind does only one lookup,
 * because the fl field is the root itself. A missing list ID is the only case that raises the
 * NullPointerException. A root of the wrong type fails at the cast instead.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class IncludeListHeadRealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView and getRoot(), assigned by casting the root in bind.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView list;

  private IncludeListHeadRealBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fl = fl;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListHeadRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListHeadRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done manually below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.include_list_head_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListHeadRealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this step cannot break the block. It throws
      // a ClassCastException if the root is not a FrameLayout.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new IncludeListHeadRealBinding((FrameLayout) rootView, fl, list);
    }
    // id can only hold R.id.list here, because that is the single lookup that can break the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
