/*
 * View binding for the advert detail layout. It finds the title container, web back icon, title
 * bar and web container by id and keeps them with the root RelativeLayout. The inflate overloads
 * always go through bind, so any way of building it checks all four views. A NullPointerException
 * naming the first missing id is thrown if one is absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityActivedetialAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final ImageView ivBackWeb;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityActivedetialAdvertBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flTitle, @NonNull ImageView ivBackWeb, @NonNull TitleBar layoutTitle,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBackWeb = ivBackWeb;
    this.layoutTitle = layoutTitle;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivedetialAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivedetialAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout params come from parent. It is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_activedetial_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivedetialAdvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in a fixed order, and id is updated before each lookup. When a break
    // exits the block, id still names the view that was missing.
    missingId: {
      id = R.id.fl_title;
      LinearLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back_web;
      ImageView ivBackWeb = rootView.findViewById(id);
      if (ivBackWeb == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not the missing-id error.
      return new ActivityActivedetialAdvertBinding((RelativeLayout) rootView, flTitle, ivBackWeb,
          layoutTitle, webContainer);
    }
    // Turns the numeric id into its resource name so the exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
