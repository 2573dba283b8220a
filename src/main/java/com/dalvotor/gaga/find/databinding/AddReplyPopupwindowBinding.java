/*
 * Wraps the reply popup layout, whose RelativeLayout root is exposed both through getRoot and the
 * root field. The root holds one required divider image. inflate builds the tree and bind checks
 * for the divider, so a layout without it fails with an exception naming the missing id.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class AddReplyPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuDividerLine;

  @NonNull
  public final RelativeLayout root;

  private AddReplyPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuDividerLine, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.menuDividerLine = menuDividerLine;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReplyPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReplyPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand. As a result, attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_reply_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReplyPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_divider_line;
      ImageView menuDividerLine = rootView.findViewById(id);
      if (menuDividerLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new AddReplyPopupwindowBinding((RelativeLayout) rootView, menuDividerLine, root);
    }
    // id still holds the failed lookup, so the message names that resource, for example one ending
    // in id/menu_divider_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
