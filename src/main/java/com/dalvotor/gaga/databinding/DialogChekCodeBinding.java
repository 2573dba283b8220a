/*
 * Binds the dialog_chek_code layout, whose root is a FrameLayout holding three TextViews. bind
 * looks up ok, tvContent and tvTitle in that order. The first one missing aborts with a
 * NullPointerException carrying its resource name; otherwise all three, with the root, are fixed
 * into final fields.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class DialogChekCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all lookups succeed, can create instances.
   */
  private DialogChekCodeBinding(@NonNull FrameLayout root, @NonNull TextView ok,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.ok = ok;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChekCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChekCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to addView, which throws
    // if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chek_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChekCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break exits with id still set to the ID just tried. For example, a missing tv_content
    // leaves id at R.id.tv_content, and tv_title is not looked up.
    missingId: {
      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogChekCodeBinding((FrameLayout) rootView, ok, tvContent, tvTitle);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
