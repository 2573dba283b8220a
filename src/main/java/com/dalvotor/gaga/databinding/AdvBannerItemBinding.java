/*
 * Typed access to the adv_banner_item layout, whose FrameLayout root is exposed both as getRoot
 * and as flRoot, next to a required CardImageView. Both inflate overloads end in bind. bind builds
 * the binding only once the image view is found and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class AdvBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CardImageView ivAdv;

  private AdvBannerItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull CardImageView ivAdv) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the layout root. When attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adv_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot and rootView are the same object, so this cast requires the view passed in to be a
      // FrameLayout; any other type throws ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_adv;
      CardImageView ivAdv = rootView.findViewById(id);
      if (ivAdv == null) {
        break missingId;
      }

      return new AdvBannerItemBinding((FrameLayout) rootView, flRoot, ivAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
