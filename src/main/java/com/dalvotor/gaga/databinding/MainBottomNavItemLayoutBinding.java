/*
 * Binds the main_bottom_nav_item_layout layout, a root RelativeLayout holding an ImageView, two
 * TextViews and a plain View, each resolved once by id. Both inflate overloads end in bind, which
 * performs the four lookups in declaration order and builds the holder only after all succeed. A
 * missing id stops the lookups and raises a NullPointerException carrying that id's resource name.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class MainBottomNavItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvChatNewMsg;

  /**
   * Declared as plain View, so the lookup accepts any view type under view_img_shadow.
   */
  @NonNull
  public final View viewImgShadow;

  private MainBottomNavItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleImg, @NonNull TextView titleText, @NonNull TextView tvChatNewMsg,
      @NonNull View viewImgShadow) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.titleText = titleText;
    this.tvChatNewMsg = tvChatNewMsg;
    this.viewImgShadow = viewImgShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. An attachToParent of true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.main_bottom_nav_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run title_img, title_text, tv_chat_new_msg, view_img_shadow. For example, if
    // tv_chat_new_msg is absent, view_img_shadow is never searched and only tv_chat_new_msg
    // appears in the message.
    missingId: {
      ImageView titleImg = rootView.findViewById(R.id.title_img);
      if (titleImg == null) {
        id = R.id.title_img;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      TextView tvChatNewMsg = rootView.findViewById(R.id.tv_chat_new_msg);
      if (tvChatNewMsg == null) {
        id = R.id.tv_chat_new_msg;
        break missingId;
      }

      View viewImgShadow = rootView.findViewById(R.id.view_img_shadow);
      if (viewImgShadow == null) {
        id = R.id.view_img_shadow;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // four children were found.
      return new MainBottomNavItemLayoutBinding((RelativeLayout) rootView, titleImg, titleText,
          tvChatNewMsg, viewImgShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
