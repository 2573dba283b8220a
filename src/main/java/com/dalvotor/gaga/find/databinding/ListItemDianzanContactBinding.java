/*
 * Wraps the list_item_dianzan_contact layout, whose only view is an ImageView root, exposing it
 * both through getRoot() and as iv. No IDs are looked up, so bind only checks for null and casts.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ListItemDianzanContactBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ListItemDianzanContactBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDianzanContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDianzanContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dianzan_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDianzanContactBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and build a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv and rootView are the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new ListItemDianzanContactBinding((ImageView) rootView, iv);
  }
}
