/*
 * Binds the RelativeLayout root of activity_single_gift_list and two required children, a
 * FrameLayout and a title bar, to final fields. inflate builds the tree and passes it to bind.
 * bind checks fl_gift_content before layout_title and throws naming whichever is missing first.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySingleGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout flGiftContent;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * The constructor is private and is used only by bind, once both lookups have succeeded.
   */
  private ActivitySingleGiftListBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout flGiftContent, @NonNull TitleBar layoutTitle) {
    this.root = root;
    this.flGiftContent = flGiftContent;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySingleGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; a non-null parent is needed below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_single_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleGiftListBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.fl_gift_content;
      FrameLayout flGiftContent = rootView.findViewById(id);
      if (flGiftContent == null) {
        break missingId;
      }

      // R.id.layout_title is the same id number used by other layouts in the module, so only the
      // rootView scope decides which title bar is bound.
      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new ActivitySingleGiftListBinding((RelativeLayout) rootView, flGiftContent,
          layoutTitle);
    }
    // Example: if both children are missing, id is still R.id.fl_gift_content, because the block
    // is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
