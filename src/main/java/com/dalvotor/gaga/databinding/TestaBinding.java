/*
 * Binds testa, a FrameLayout root holding a WebView with id img. inflate creates the view and
 * calls bind, which requires img to be present and throws a NullPointerException naming the id
 * when it is not.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class TestaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final WebView img;

  private TestaBinding(@NonNull FrameLayout root, @NonNull WebView img) {
    this.root = root;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TestaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The call returns the inflated root because attach is false; parent, when given, only shapes
    // its LayoutParams unless attachToParent adds it.
    View root = inflater.inflate(R.layout.testa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.img;
      // A view with id img that is not a WebView throws ClassCastException here instead of taking
      // the missing-view path.
      WebView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new TestaBinding((FrameLayout) rootView, img);
    }
    // getResourceName turns the int id into a name of the form package:id/img, so the message
    // names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
