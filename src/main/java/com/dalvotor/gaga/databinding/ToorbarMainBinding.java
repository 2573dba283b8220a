/*
 * Binds toorbar_main, whose root is a Toolbar, and exposes the iv_back, iv_finish and iv_more
 * ImageViews, the toolbar_title TextView and a view_line View. The toolbar field and getRoot
 * return the same Toolbar object: bind casts rootView instead of searching for a toolbar id, so
 * that reference can never be reported as missing. The other ids are looked up in a fixed order,
 * and the first absent one is named in the exception.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ToorbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewLine;

  private ToorbarMainBinding(@NonNull Toolbar root, @NonNull ImageView ivBack,
      @NonNull ImageView ivFinish, @NonNull ImageView ivMore, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull View viewLine) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToorbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToorbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the Toolbar itself is returned; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toorbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToorbarMainBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // Taken from the root itself, not from findViewById; the cast throws ClassCastException if
      // the root is not a Toolbar, before toolbar_title and view_line are looked up.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget class carrying the view_line id satisfies this lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // root and toolbar receive the same object, so either can be used interchangeably by
      // callers.
      return new ToorbarMainBinding((Toolbar) rootView, ivBack, ivFinish, ivMore, toolbar,
          toolbarTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
