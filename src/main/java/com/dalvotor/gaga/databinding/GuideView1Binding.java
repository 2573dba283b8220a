/*
 * Binds the guide_view1 layout, a root FrameLayout holding a Button found by the id btn_enter.
 * inflate creates the tree and calls bind. bind can also be called directly on an already inflated
 * view.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class GuideView1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEnter;

  private GuideView1Binding(@NonNull FrameLayout rootView, @NonNull Button btnEnter) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The assignment needs the found view to be a Button. A view of another type under this id
      // makes the generic findViewById result fail with ClassCastException here.
      Button btnEnter = rootView.findViewById(R.id.btn_enter);
      if (btnEnter == null) {
        id = R.id.btn_enter;
        break missingId;
      }

      return new GuideView1Binding((FrameLayout) rootView, btnEnter);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
