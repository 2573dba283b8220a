/*
 * Gives typed access to a recent contacts dialog's RecyclerView and FrameLayout inside a
 * LinearLayout root. inflate builds the tree from R.layout.dialog_recent_contacts, and bind looks
 * up recyclerview then space, building the holder only when both are found.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class DialogRecentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout space;

  private DialogRecentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout space) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentContactsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.space;
      // space is cast to FrameLayout, so the view with this id must be a FrameLayout or a subclass
      // of it, or the cast throws ClassCastException.
      FrameLayout space = (FrameLayout) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new DialogRecentContactsBinding((LinearLayout) rootView, recyclerview, space);
    }
    // This is reached only when a lookup returned null, and id then names that view. If
    // recyclerview is absent, space is never checked; a tree without space yields a message ending
    // in id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
