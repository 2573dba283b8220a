/*
 * Binds the sign_layout_toolbar_empty layout, whose root view is itself a Toolbar, and exposes
 * that toolbar together with its left back ImageView. inflate creates the layout and hands it to
 * bind, which looks up the back icon and throws if it is absent.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.sign.R;

public final class SignLayoutToolbarEmptyBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final Toolbar toolbar;

  private SignLayoutToolbarEmptyBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLeftBack,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps root as the inflated view; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sign_layout_toolbar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutToolbarEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block jumps to the throw below, with id still holding the
    // resource that was not found.
    missingId: {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = (ImageView) rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      // The toolbar field and rootView are the same object, since the layout's root is the
      // Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new SignLayoutToolbarEmptyBinding((Toolbar) rootView, ivLeftBack, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
