/*
 * View binding for the activity_activedetial_full layout, whose root is a RelativeLayout. bind
 * checks for the title container, title bar and web container in that order, then hands them with
 * the root to the private constructor. inflate only inflates and delegates to bind.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * A view binding class for the layout/activity_activedetial_full.xml file.
 */
public final class ActivityActivedetialFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * The same object as rootLayout, because bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityActivedetialFullBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout flTitle, @NonNull TitleBar layoutTitle, @NonNull RelativeLayout rlRoot,
      @NonNull FrameLayout webContainer) {
    this.rootLayout = rootLayout;
    this.flTitle = flTitle;
    this.layoutTitle = layoutTitle;
    this.rlRoot = rlRoot;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityActivedetialFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivedetialFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activedetial_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivedetialFullBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup records its id and leaves the block; the code after the block turns
    // that id into the exception.
    missingId: {
      LinearLayout flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        id = R.id.fl_title;
        break missingId;
      }
      TitleBar layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // Unchecked cast with no lookup: a root that is not a RelativeLayout throws
      // ClassCastException here, before web_container is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Resolved from com.dalvotor.gagahi.R, unlike the other ids.
      FrameLayout webContainer = rootView.findViewById(com.dalvotor.gagahi.R.id.web_container);
      if (webContainer == null) {
        id = com.dalvotor.gagahi.R.id.web_container;
        break missingId;
      }
      return new ActivityActivedetialFullBinding((RelativeLayout) rootView, flTitle, layoutTitle,
          rlRoot, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
