/*
 * Binds the item_user_avatar layout, whose ConstraintLayout root holds two custom image views, one
 * for an avatar and one for a ranking. inflate builds the tree and delegates to bind. bind finds
 * both children by id and returns a binding, or throws a NullPointerException naming whichever was
 * found missing first.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public final class ItemUserAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardImageView ivAvatar;

  @NonNull
  public final DalvotorImageView ivRanking;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemUserAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull CardImageView ivAvatar,
      @NonNull DalvotorImageView ivRanking) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRanking = ivRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() and any parent layout params are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // iv_avatar is checked before iv_ranking. If both are absent, the error names iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      CardImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      DalvotorImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException after the
      // lookups pass.
      return new ItemUserAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
