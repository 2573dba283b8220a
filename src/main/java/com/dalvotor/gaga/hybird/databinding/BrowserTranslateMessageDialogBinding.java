/*
 * Binds the translate-message dialog layout. It exposes the FrameLayout root, the inner
 * LinearLayout, the title and message texts, a divider and the negative and positive button texts.
 * Both inflate overloads inflate the layout detached, add it to the parent only on request and
 * pass it to bind. bind looks up the six required children in a fixed order and throws on the
 * first one missing. Every field is therefore non-null and final once construction finishes.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserTranslateMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as a plain View, so the divider can be any view type in the layout.
   */
  @NonNull
  public final View tvDividerCenterLine;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  private BrowserTranslateMessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llParentLayout, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle, @NonNull View tvDividerCenterLine,
      @NonNull TextView tvNegativeButton, @NonNull TextView tvPositiveButton) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDividerCenterLine = tvDividerCenterLine;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserTranslateMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserTranslateMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without attaching.
    // addView then attaches only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.browser_translate_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserTranslateMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so the failing id reaches the throw below. For
    // example, a layout lacking only tv_positive_button passes five checks, and the message names
    // that id.
    missingId: {
      id = R.id.ll_parent_layout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_divider_center_line;
      View tvDividerCenterLine = rootView.findViewById(id);
      if (tvDividerCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = rootView.findViewById(id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = rootView.findViewById(id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      return new BrowserTranslateMessageDialogBinding((FrameLayout) rootView, llParentLayout,
          tvDialogMessage, tvDialogTitle, tvDividerCenterLine, tvNegativeButton, tvPositiveButton);
    }
    // Only a failed lookup reaches here. The resource name makes the error say which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
