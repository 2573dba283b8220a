/*
 * Binds fragment_me_not_login_in, whose root is itself an UnloginView. getRoot and vUnloginview
 * therefore return the same object, and bind makes no child lookup.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.UnloginView;

public final class FragmentMeNotLoginInBinding implements ViewBinding {
  @NonNull
  private final UnloginView rootView;

  @NonNull
  public final UnloginView vUnloginview;

  private FragmentMeNotLoginInBinding(@NonNull UnloginView rootView,
      @NonNull UnloginView vUnloginview) {
    this.rootView = rootView;
    this.vUnloginview = vUnloginview;
  }

  @Override
  @NonNull
  public UnloginView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeNotLoginInBinding bind(@NonNull View rootView) {
    // Stops a null root here with a NullPointerException that names rootView. Otherwise the casts
    // below would let a binding holding nulls be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root; the cast throws ClassCastException if the root is not an UnloginView.
    UnloginView vUnloginview = (UnloginView) rootView;

    return new FragmentMeNotLoginInBinding((UnloginView) rootView, vUnloginview);
  }

  @NonNull
  public static FragmentMeNotLoginInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeNotLoginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so bind always gets the
    // UnloginView root.
    View root = inflater.inflate(R.layout.fragment_me_not_login_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
