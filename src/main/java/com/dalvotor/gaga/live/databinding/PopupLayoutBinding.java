/*
 * Inflates the popup layout and requires its camera and return image views. It exposes both with
 * the `LinearLayout` root, and throws with the first missing view's resource name if either is
 * absent.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnReturn;

  private PopupLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView btnCamera,
      @NonNull ImageView btnReturn) {
    this.root = root;
    this.btnCamera = btnCamera;
    this.btnReturn = btnReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when `attachToParent` is true, `parent` must be non-null for the manual
    // `addView`.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The camera button is looked up before the return button. If both are missing, only the
    // camera id is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_camera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      // The cast requires the root to be a `LinearLayout`.
      return new PopupLayoutBinding((LinearLayout) rootView, btnCamera, btnReturn);
    }
    // `id` still holds the id of the lookup that failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
