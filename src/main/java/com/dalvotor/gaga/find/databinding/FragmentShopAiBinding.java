/*
 * Binds a layout with a RelativeLayout root and exposes one image and two text views as fields.
 * inflate builds the layout and passes its root to bind. bind looks up each ID in turn and throws
 * a NullPointerException naming the first ID that is missing, so only a complete set of views
 * reaches the constructor. FragmentShopBinding also calls bind on an included copy of this layout.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class FragmentShopAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAiLogo;

  @NonNull
  public final TextView tvAiDes1;

  @NonNull
  public final TextView tvAiTitle;

  private FragmentShopAiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAiLogo,
      @NonNull TextView tvAiDes1, @NonNull TextView tvAiTitle) {
    this.rootView = rootView;
    this.ivAiLogo = ivAiLogo;
    this.tvAiDes1 = tvAiDes1;
    this.tvAiTitle = tvAiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_shop_ai, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAiBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so the exception after the block can name the view that was
    // not found.
    missingId: {
      id = R.id.iv_ai_logo;
      ImageView ivAiLogo = rootView.findViewById(id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.tv_ai_des1;
      TextView tvAiDes1 = rootView.findViewById(id);
      if (tvAiDes1 == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      TextView tvAiTitle = rootView.findViewById(id);
      if (tvAiTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. If it is another type, a
      // ClassCastException is thrown instead of the missing-ID error.
      return new FragmentShopAiBinding((RelativeLayout) rootView, ivAiLogo, tvAiDes1, tvAiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
