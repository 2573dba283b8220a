/*
 * Binds one row of a translate list: a text view and a plain View under a RelativeLayout root.
 * bind finds both by id and throws, naming whichever is missing first.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserItemRecyclerTranslateLyoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBrowserItemTranslate;

  @NonNull
  public final View viewItemLine;

  private BrowserItemRecyclerTranslateLyoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBrowserItemTranslate, @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.tvBrowserItemTranslate = tvBrowserItemTranslate;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserItemRecyclerTranslateLyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserItemRecyclerTranslateLyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent only if attachToParent is true; a
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.browser_item_recycler_translate_lyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserItemRecyclerTranslateLyoutBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked first, then the line view; the first null exits the block with id
    // set to that view's id.
    missingId: {
      id = R.id.tv_browser_item_translate;
      TextView tvBrowserItemTranslate = rootView.findViewById(id);
      if (tvBrowserItemTranslate == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      // viewItemLine is typed as a plain View, so any view class with this id is accepted and no
      // cast can fail.
      View viewItemLine = rootView.findViewById(id);
      if (viewItemLine == null) {
        break missingId;
      }

      return new BrowserItemRecyclerTranslateLyoutBinding((RelativeLayout) rootView,
          tvBrowserItemTranslate, viewItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
