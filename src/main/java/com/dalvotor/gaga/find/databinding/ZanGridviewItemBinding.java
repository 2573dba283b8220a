/*
 * Binds a grid item whose whole layout is a single square image view. No child lookup is needed:
 * the root itself is exposed as portrait, so getRoot() and portrait always refer to the same
 * object.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ZanGridviewItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView portrait;

  private ZanGridviewItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView portrait) {
    this.rootView = rootView;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent by hand when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zan_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZanGridviewItemBinding bind(@NonNull View rootView) {
    // Explicit null check gives a NullPointerException labelled rootView instead of a failure
    // inside the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself. A view of any other type throws ClassCastException.
    SquareImageView portrait = (SquareImageView) rootView;

    return new ZanGridviewItemBinding((SquareImageView) rootView, portrait);
  }
}
