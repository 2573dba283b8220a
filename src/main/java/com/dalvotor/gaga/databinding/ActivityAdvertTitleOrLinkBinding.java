/*
 * Binds the advert title-or-link input layout: a LinearLayout root holding a checked edit text, a
 * title bar, an input container and an example text. inflate builds the tree and hands it to bind,
 * which resolves the four children in order. bind throws, naming the first absent id, so callers
 * only ever receive a fully populated binding.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertTitleOrLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CheckEditText, so a view of any other class under et_edit makes the assignment in
   * bind fail with ClassCastException.
   */
  @NonNull
  public final CheckEditText etEdit;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final TextView tvLinkExample;

  private ActivityAdvertTitleOrLinkBinding(@NonNull LinearLayout rootView,
      @NonNull CheckEditText etEdit, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llInputParent, @NonNull TextView tvLinkExample) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.layoutTitle = layoutTitle;
    this.llInputParent = llInputParent;
    this.tvLinkExample = tvLinkExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertTitleOrLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertTitleOrLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attach stays false here. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_title_or_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertTitleOrLinkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_edit;
      CheckEditText etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = rootView.findViewById(id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.tv_link_example;
      TextView tvLinkExample = rootView.findViewById(id);
      if (tvLinkExample == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityAdvertTitleOrLinkBinding((LinearLayout) rootView, etEdit, layoutTitle,
          llInputParent, tvLinkExample);
    }
    // If et_edit is absent, the block exits at the very first check, so the message names et_edit
    // even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
