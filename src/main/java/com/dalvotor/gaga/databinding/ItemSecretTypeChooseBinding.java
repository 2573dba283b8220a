/*
 * Binds an item whose root LinearLayout is also exposed as llItemLayout, with one CardTextView
 * child looked up by id. inflate creates the tree from item_secret_type_choose and passes it to
 * bind, which either builds the holder or throws an error naming the missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gagahi.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ItemSecretTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final CardTextView tvTagName;

  private ItemSecretTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull CardTextView tvTagName) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalvotor.gaga.R.layout.item_secret_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretTypeChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned for this step because nothing is searched for. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      // The only break follows this assignment, so id is always set when the error path after the
      // block reads it.
      id = R.id.tv_tag_name;
      CardTextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and llItemLayout
      // end up as the same view.
      return new ItemSecretTypeChooseBinding((LinearLayout) rootView, llItemLayout, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
