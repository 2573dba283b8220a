/*
 * Wraps camera_main_layout, whose only bound view is its RelativeLayout root, exposed both through
 * getRoot and as appRoot. bind checks nothing beyond the root, so it succeeds for any non-null
 * RelativeLayout.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class CameraMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appRoot;

  private CameraMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appRoot) {
    this.rootView = rootView;
    this.appRoot = appRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMainLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root, using the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // appRoot is the root itself; a root of any other type fails this cast with a
    // ClassCastException.
    RelativeLayout appRoot = (RelativeLayout) rootView;

    return new CameraMainLayoutBinding((RelativeLayout) rootView, appRoot);
  }
}
