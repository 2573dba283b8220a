/*
 * Binds the exception_activity_safe_mode_warning layout. Its root FrameLayout is exposed both as
 * the root and as container, together with the log TextView. The inflate overloads build the view
 * tree and hand it to bind, which checks the one required child and throws with its resource name
 * if it is absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ExceptionActivitySafeModeWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView log;

  private ExceptionActivitySafeModeWarningBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView log) {
    this.rootView = rootView;
    this.container = container;
    this.log = log;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only provides layout params.
    // With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.exception_activity_safe_mode_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionActivitySafeModeWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed here. container is the root itself cast to FrameLayout, so container
      // and getRoot() return the same object, and a root of another type fails with
      // ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      TextView log = rootView.findViewById(R.id.log);
      if (log == null) {
        id = R.id.log;
        break missingId;
      }

      return new ExceptionActivitySafeModeWarningBinding((FrameLayout) rootView, container, log);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
