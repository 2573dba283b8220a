/*
 * Binds a title bar layout whose views are inflated straight into a container the caller supplies,
 * not under a root of their own. inflate requires that container, adds the layout's content to it,
 * and then runs bind on the container itself. As a result, getRoot returns the parent, and the
 * four title views are found among its descendants.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class MergeTitleChangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleSmall;

  private MergeTitleChangeBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlTitle, @NonNull TextView titleSmall) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlTitle = rlTitle;
    this.titleSmall = titleSmall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTitleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails here with the message "parent" rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind receives parent
    // rather than the inflater's result.
    inflater.inflate(R.layout.merge_title_change, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeTitleChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_small;
      TextView titleSmall = rootView.findViewById(id);
      if (titleSmall == null) {
        break missingId;
      }

      // rootView is stored without a cast because it can be any View that contains these ids, such
      // as the container passed to inflate.
      return new MergeTitleChangeBinding(rootView, ivBack, ivRight, rlTitle, titleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
