/*
 * Wraps the context_menu_chat_text layout, whose binding has no child view fields. Only the root
 * LinearLayout is exposed.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ContextMenuChatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Stores only the root; inflate and bind are the only ways to reach this.
   */
  private ContextMenuChatTextBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContextMenuChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.context_menu_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuChatTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ContextMenuChatTextBinding((LinearLayout) rootView);
  }
}
