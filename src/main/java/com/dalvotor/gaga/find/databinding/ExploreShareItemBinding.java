/*
 * Wraps the explore share item layout, whose ConstraintLayout root also serves as clShare. The
 * root holds seven required child views: three images, a LinearLayout, a CardLinearLayout and two
 * text views. bind checks the children by id in a fixed order and builds the binding only when
 * each is present. Otherwise it throws a NullPointerException naming the first one it failed to
 * find. Both inflate overloads create the tree without attaching it through the inflater and end
 * in bind.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ExploreShareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivLiveShowing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoPlay;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final CardLinearLayout llLiveShowing;

  @NonNull
  public final TextView tvExploreTitle;

  @NonNull
  public final TextView tvSource;

  private ExploreShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivLiveShowing,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoPlay,
      @NonNull LinearLayout llContentLayout, @NonNull CardLinearLayout llLiveShowing,
      @NonNull TextView tvExploreTitle, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivLiveShowing = ivLiveShowing;
    this.ivLogo = ivLogo;
    this.ivLogoPlay = ivLogoPlay;
    this.llContentLayout = llContentLayout;
    this.llLiveShowing = llLiveShowing;
    this.tvExploreTitle = tvExploreTitle;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // From the one-argument overload, parent is null and attachToParent false, so the view stays
    // detached. With true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.explore_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreShareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clShare is the root itself, cast before any lookup. A root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists.
      ConstraintLayout clShare = (ConstraintLayout) rootView;

      id = R.id.iv_live_showing;
      ImageView ivLiveShowing = rootView.findViewById(id);
      if (ivLiveShowing == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_play;
      ImageView ivLogoPlay = rootView.findViewById(id);
      if (ivLogoPlay == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_live_showing;
      // The result is cast to CardLinearLayout on assignment. A view of another class under this
      // id throws ClassCastException rather than reaching the null check.
      CardLinearLayout llLiveShowing = rootView.findViewById(id);
      if (llLiveShowing == null) {
        break missingId;
      }

      id = R.id.tv_explore_title;
      TextView tvExploreTitle = rootView.findViewById(id);
      if (tvExploreTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as clShare.
      return new ExploreShareItemBinding((ConstraintLayout) rootView, clShare, ivLiveShowing,
          ivLogo, ivLogoPlay, llContentLayout, llLiveShowing, tvExploreTitle, tvSource);
    }
    // id is the last id tried, for example R.id.tv_source when only that text view is missing, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
