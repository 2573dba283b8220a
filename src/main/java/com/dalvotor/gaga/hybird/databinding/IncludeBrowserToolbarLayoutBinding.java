/*
 * Binds a toolbar whose RelativeLayout root contains two image views and a ProgressBar. inflate
 * loads the layout resource and calls bind, which finds the three children by ID in order and then
 * uses the root itself as the toolbar field. The binding only reads the views once, when it is
 * built, and holds final references. Any missing child makes bind throw a NullPointerException
 * carrying that child's resource name.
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
 * A view Binding class for the layout include_browser_toolbar_layout.xml
 *
 */
public final class IncludeBrowserToolbarLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as rlBrowserToolbar, since bind fills both from rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBrowserClose;

  @NonNull
  public final ImageView ivBrowserMenu;

  /**
   * Found by ID like the icons; bind fails if the layout lacks it.
   */
  @NonNull
  public final ProgressBar progressBarBrowser;

  /**
   * Not looked up as a child: bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlBrowserToolbar;

  /**
   * Private, so a binding exists only once bind has found every child.
   */
  private IncludeBrowserToolbarLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivBrowserClose, @NonNull ImageView ivBrowserMenu,
      @NonNull ProgressBar progressBarBrowser, @NonNull RelativeLayout rlBrowserToolbar) {
    this.root = root;
    this.ivBrowserClose = ivBrowserClose;
    this.ivBrowserMenu = ivBrowserMenu;
    this.progressBarBrowser = progressBarBrowser;
    this.rlBrowserToolbar = rlBrowserToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBrowserToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the toolbar with no parent and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrowserToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off in every case; the parent only guides layout params, and the
    // root is added by the check below.
    View root = inflater.inflate(R.layout.include_browser_toolbar_layout, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrowserToolbarLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a break reports the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_browser_close;
      ImageView ivBrowserClose = rootView.findViewById(id);
      if (ivBrowserClose == null) {
        break missingId;
      }

      id = R.id.iv_browser_menu;
      ImageView ivBrowserMenu = rootView.findViewById(id);
      if (ivBrowserMenu == null) {
        break missingId;
      }

      id = R.id.progress_bar_browser;
      ProgressBar progressBarBrowser = rootView.findViewById(id);
      if (progressBarBrowser == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      RelativeLayout rlBrowserToolbar = (RelativeLayout) rootView;

      return new IncludeBrowserToolbarLayoutBinding((RelativeLayout) rootView, ivBrowserClose,
          ivBrowserMenu, progressBarBrowser, rlBrowserToolbar);
    }
    // Converts the int ID to its resource name, e.g. a message ending in id/progress_bar_browser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
