/*
 * Binds a toolbar layout whose RelativeLayout root contains two image views and a ProgressBar, all
 * with IDs ending in _transparent. inflate loads the include_browser_toolbar_transparent_layout
 * resource and hands its root to bind. bind finds each child by those IDs in field order, then
 * stores the root in both root and rlBrowserToolbarTransparent. A view tree that lacks any of
 * these IDs cannot be bound: bind throws a NullPointerException naming the first one missing. The
 * binding keeps final references and does no further lookups after it is built.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

/**
 * A view Binding class for the layout include_browser_toolbar_transparent_layout.xml
 *
 */
public final class IncludeBrowserToolbarTransparentLayoutBinding implements ViewBinding {
  /**
   * The same object as rlBrowserToolbarTransparent; bind assigns both from rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBrowserCloseTransparent;

  @NonNull
  public final ImageView ivBrowserMenuTransparent;

  @NonNull
  public final ProgressBar progressBarBrowserTransparent;

  /**
   * The root view itself, not a child; bind fills it with a cast rather than findViewById.
   */
  @NonNull
  public final RelativeLayout rlBrowserToolbarTransparent;

  /**
   * Private; bind calls it only after each lookup has succeeded.
   */
  private IncludeBrowserToolbarTransparentLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivBrowserCloseTransparent, @NonNull ImageView ivBrowserMenuTransparent,
      @NonNull ProgressBar progressBarBrowserTransparent,
      @NonNull RelativeLayout rlBrowserToolbarTransparent) {
    this.root = root;
    this.ivBrowserCloseTransparent = ivBrowserCloseTransparent;
    this.ivBrowserMenuTransparent = ivBrowserMenuTransparent;
    this.progressBarBrowserTransparent = progressBarBrowserTransparent;
    this.rlBrowserToolbarTransparent = rlBrowserToolbarTransparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBrowserToolbarTransparentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrowserToolbarTransparentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the toolbar root; a non-null parent
    // still gives it matching layout params.
    View root = inflater.inflate(R.layout.include_browser_toolbar_transparent_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrowserToolbarTransparentLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception after a break names the failing ID.
    int id;
    missingId: {
      // Looks up the _transparent IDs only.
      id = R.id.iv_browser_close_transparent;
      ImageView ivBrowserCloseTransparent = rootView.findViewById(id);
      if (ivBrowserCloseTransparent == null) {
        break missingId;
      }

      id = R.id.iv_browser_menu_transparent;
      ImageView ivBrowserMenuTransparent = rootView.findViewById(id);
      if (ivBrowserMenuTransparent == null) {
        break missingId;
      }

      id = R.id.progress_bar_browser_transparent;
      ProgressBar progressBarBrowserTransparent = rootView.findViewById(id);
      if (progressBarBrowserTransparent == null) {
        break missingId;
      }

      // Reached only after all three children are found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlBrowserToolbarTransparent = (RelativeLayout) rootView;

      return new IncludeBrowserToolbarTransparentLayoutBinding((RelativeLayout) rootView,
          ivBrowserCloseTransparent, ivBrowserMenuTransparent, progressBarBrowserTransparent,
          rlBrowserToolbarTransparent);
    }
    // A missing close icon, for example, gives a message ending in
    // id/iv_browser_close_transparent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
