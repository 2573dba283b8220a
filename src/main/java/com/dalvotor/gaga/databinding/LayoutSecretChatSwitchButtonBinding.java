/*
 * Binds the layout_secret_chat_switch_button view tree to four ImageView fields, named for close
 * and open, top and bottom, under a RelativeLayout root. Both inflate overloads pass the inflated
 * root into bind. bind resolves the four IDs in a fixed order and then either builds the binding
 * with all of them or throws. No instance is ever constructed with a null view field.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class LayoutSecretChatSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSecretChatSwitchCloseBottom;

  @NonNull
  public final ImageView ivSecretChatSwitchCloseTop;

  @NonNull
  public final ImageView ivSecretChatSwitchOpenBottom;

  @NonNull
  public final ImageView ivSecretChatSwitchOpenTop;

  private LayoutSecretChatSwitchButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSecretChatSwitchCloseBottom,
      @NonNull ImageView ivSecretChatSwitchCloseTop,
      @NonNull ImageView ivSecretChatSwitchOpenBottom,
      @NonNull ImageView ivSecretChatSwitchOpenTop) {
    this.rootView = rootView;
    this.ivSecretChatSwitchCloseBottom = ivSecretChatSwitchCloseBottom;
    this.ivSecretChatSwitchCloseTop = ivSecretChatSwitchCloseTop;
    this.ivSecretChatSwitchOpenBottom = ivSecretChatSwitchOpenBottom;
    this.ivSecretChatSwitchOpenTop = ivSecretChatSwitchOpenTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecretChatSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecretChatSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to pick up its layout parameters, and attaching
    // happens explicitly below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_secret_chat_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecretChatSwitchButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its ID and jump straight to the throw after
    // the block. Reaching the return inside means all four views were found.
    missingId: {
      // Lookups run in this order: close bottom, close top, open bottom, open top. If several
      // views are missing, only the first one checked is named in the exception.
      ImageView ivSecretChatSwitchCloseBottom = rootView.findViewById(R.id.iv_secret_chat_switch_close_bottom);
      if (ivSecretChatSwitchCloseBottom == null) {
        id = R.id.iv_secret_chat_switch_close_bottom;
        break missingId;
      }

      ImageView ivSecretChatSwitchCloseTop = rootView.findViewById(R.id.iv_secret_chat_switch_close_top);
      if (ivSecretChatSwitchCloseTop == null) {
        id = R.id.iv_secret_chat_switch_close_top;
        break missingId;
      }

      ImageView ivSecretChatSwitchOpenBottom = rootView.findViewById(R.id.iv_secret_chat_switch_open_bottom);
      if (ivSecretChatSwitchOpenBottom == null) {
        id = R.id.iv_secret_chat_switch_open_bottom;
        break missingId;
      }

      ImageView ivSecretChatSwitchOpenTop = rootView.findViewById(R.id.iv_secret_chat_switch_open_top);
      if (ivSecretChatSwitchOpenTop == null) {
        id = R.id.iv_secret_chat_switch_open_top;
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type fails here
      // with a ClassCastException.
      return new LayoutSecretChatSwitchButtonBinding((RelativeLayout) rootView,
          ivSecretChatSwitchCloseBottom, ivSecretChatSwitchCloseTop, ivSecretChatSwitchOpenBottom,
          ivSecretChatSwitchOpenTop);
    }

    // Only a break reaches this point, so id is always assigned. getResourceName turns that
    // integer into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
