/*
 * Inflates the `tab_button1` layout and requires one `tab_icon` image view under a
 * `RelativeLayout` root. It returns both in a holder, or throws with the icon's resource name if
 * the lookup fails.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class TabButton1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView tabIcon;

  private TabButton1Binding(@NonNull RelativeLayout root, @NonNull ImageView tabIcon) {
    this.root = root;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabButton1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabButton1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to `parent` only after inflation, so `attachToParent` true with a null
    // `parent` fails at `addView`.
    View root = inflater.inflate(R.layout.tab_button1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabButton1Binding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the constructor; when it fails, `id` is still `R.id.tab_icon` for the
    // error message.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`, or the cast throws.
      return new TabButton1Binding((RelativeLayout) rootView, tabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
