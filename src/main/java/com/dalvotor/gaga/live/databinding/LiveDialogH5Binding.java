/*
 * Binds the live_dialog_h5 layout, whose root is a DalvotorRelativeLayout holding a
 * CardFrameLayout meant to host a web view. The inflate overloads build the tree from that layout
 * and pass it to bind. bind looks up the single container by id and either wraps it with the root
 * or throws NullPointerException naming the missing id. Both fields are final and set once in the
 * private constructor.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;

/**
 * Instances only come from bind, so webviewContainer is always a view found under the root.
 */
public final class LiveDialogH5Binding implements ViewBinding {
  @NonNull
  private final DalvotorRelativeLayout rootView;

  @NonNull
  public final CardFrameLayout webviewContainer;

  private LiveDialogH5Binding(@NonNull DalvotorRelativeLayout rootView,
      @NonNull CardFrameLayout webviewContainer) {
    this.rootView = rootView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public DalvotorRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_dialog_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports webview_container.
      id = R.id.webview_container;
      CardFrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a DalvotorRelativeLayout. Otherwise it throws
      // ClassCastException after the child lookup has already succeeded.
      return new LiveDialogH5Binding((DalvotorRelativeLayout) rootView, webviewContainer);
    }
    // Reached only when the lookup above returned null, with id still holding webview_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
