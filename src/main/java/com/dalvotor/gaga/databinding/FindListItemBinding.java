/*
 * Builds a list-item view from R.layout.find_list_item and keeps direct references to nine of its
 * child views in public final fields, so callers skip repeated findViewById calls. Both inflate
 * overloads end in bind. bind either returns a fully populated instance or throws, so no field is
 * ever null once an instance exists. getRoot hands back the LinearLayout that holds them all.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class FindListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddfriendLeft;

  @NonNull
  public final ImageView btnAddfriendLeftAnim;

  @NonNull
  public final ImageView ivCountryLeft;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivPortraitFindLeft;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvCountryLeft;

  @NonNull
  public final TextView tvNameLeft;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FindListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddfriendLeft,
      @NonNull ImageView btnAddfriendLeftAnim, @NonNull ImageView ivCountryLeft,
      @NonNull ImageView ivCrown, @NonNull ImageView ivPortraitFindLeft,
      @NonNull FrameLayout leftLayout, @NonNull TextView tvAds, @NonNull TextView tvCountryLeft,
      @NonNull TextView tvNameLeft) {
    this.rootView = rootView;
    this.btnAddfriendLeft = btnAddfriendLeft;
    this.btnAddfriendLeftAnim = btnAddfriendLeftAnim;
    this.ivCountryLeft = ivCountryLeft;
    this.ivCrown = ivCrown;
    this.ivPortraitFindLeft = ivPortraitFindLeft;
    this.leftLayout = leftLayout;
    this.tvAds = tvAds;
    this.tvCountryLeft = tvCountryLeft;
    this.tvNameLeft = tvNameLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout parameters. Attaching is done
   * separately below, so attachToParent set to true needs a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static FindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindListItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break out of the labelled block it still holds
    // the ID that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first missing view ends the block. For example, if
      // tv_ads is absent, the first six lookups succeed, id equals R.id.tv_ads at the break, and
      // the error names tv_ads even if later views are missing too.
      id = R.id.btn_addfriend_left;
      ImageView btnAddfriendLeft = rootView.findViewById(id);
      if (btnAddfriendLeft == null) {
        break missingId;
      }

      id = R.id.btn_addfriend_left_anim;
      ImageView btnAddfriendLeftAnim = rootView.findViewById(id);
      if (btnAddfriendLeftAnim == null) {
        break missingId;
      }

      id = R.id.iv_country_left;
      ImageView ivCountryLeft = rootView.findViewById(id);
      if (ivCountryLeft == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_portrait_find_left;
      ImageView ivPortraitFindLeft = rootView.findViewById(id);
      if (ivPortraitFindLeft == null) {
        break missingId;
      }

      id = R.id.left_layout;
      FrameLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_country_left;
      TextView tvCountryLeft = rootView.findViewById(id);
      if (tvCountryLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast assumes the root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new FindListItemBinding((LinearLayout) rootView, btnAddfriendLeft,
          btnAddfriendLeftAnim, ivCountryLeft, ivCrown, ivPortraitFindLeft, leftLayout, tvAds,
          tvCountryLeft, tvNameLeft);
    }
    // getResourceName turns the integer ID into its resource name, so the exception message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
