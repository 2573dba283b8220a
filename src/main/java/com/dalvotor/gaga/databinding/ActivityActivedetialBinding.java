/*
 * View binding for the activity_activedetial layout. inflate builds the view tree, and bind looks
 * up four required child views by id, failing fast if any is absent. The resulting object exposes
 * those views as final fields and the LinearLayout root through getRoot.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * A view binding class for the layout/activity_activedetial.xml file.
 */
public final class ActivityActivedetialBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View activeTopView;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityActivedetialBinding(@NonNull LinearLayout rootLayout,
      @NonNull View activeTopView, @NonNull LinearLayout flTitle, @NonNull TitleBar layoutTitle,
      @NonNull FrameLayout webContainer) {
    this.rootLayout = rootLayout;
    this.activeTopView = activeTopView;
    this.flTitle = flTitle;
    this.layoutTitle = layoutTitle;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityActivedetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivedetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent is used here only
    // for layout params; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_activedetial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivedetialBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null stores its id and breaks out, skipping the
    // constructor, so only the first missing view in this order is reported.
    missingId: {
      View activeTopView = rootView.findViewById(R.id.active_top_view);
      if (activeTopView == null) {
        id = R.id.active_top_view;
        break missingId;
      }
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
      // This id comes from com.dalvotor.gagahi.R, not com.dalvotor.gaga.R like the others.
      FrameLayout webContainer = rootView.findViewById(com.dalvotor.gagahi.R.id.web_container);
      if (webContainer == null) {
        id = com.dalvotor.gagahi.R.id.web_container;
        break missingId;
      }
      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityActivedetialBinding((LinearLayout) rootView, activeTopView, flTitle,
          layoutTitle, webContainer);
    }
    // getResourceName turns the missing int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
