/*
 * Gives typed access to the group_message_dialog layout: a FrameLayout root holding a content
 * container, title and message texts, a divider and two button texts. inflate always builds the
 * layout detached, adds it to the parent only on request, and hands the root to bind. bind
 * resolves the six views by id in declaration order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class GroupMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed only as View, so any kind of element with this id satisfies bind, even though the name
   * suggests a TextView.
   */
  @NonNull
  public final View tvDividerCenterLine;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  private GroupMessageDialogBinding(@NonNull FrameLayout rootView,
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
  public static GroupMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs; the addView below attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.group_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id holding that view's id; the lookups after it
    // are skipped, so only the first gap is reported.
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

      // The root is cast, not looked up, so a top element other than a FrameLayout throws
      // ClassCastException here.
      return new GroupMessageDialogBinding((FrameLayout) rootView, llParentLayout, tvDialogMessage,
          tvDialogTitle, tvDividerCenterLine, tvNegativeButton, tvPositiveButton);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
