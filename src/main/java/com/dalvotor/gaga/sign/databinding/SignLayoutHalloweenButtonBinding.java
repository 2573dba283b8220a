/*
 * View binding for the Halloween button layout, whose root is a RelativeLayout and which exposes
 * no child views. inflate never lets the inflater attach the view itself: it attaches the view by
 * hand when asked, then wraps the root through bind.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.sign.R;

public final class SignLayoutHalloweenButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SignLayoutHalloweenButtonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutHalloweenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutHalloweenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout params even though it is not attached
    // here.
    View root = inflater.inflate(R.layout.sign_layout_halloween_button, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutHalloweenButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root fails here with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new SignLayoutHalloweenButtonBinding((RelativeLayout) rootView);
  }
}
