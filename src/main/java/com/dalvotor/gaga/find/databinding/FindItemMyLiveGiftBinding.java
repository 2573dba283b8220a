/*
 * Binds the live-gift list item layout. `inflate` builds the view tree without attaching it and
 * passes it to `bind`, which looks up six child views by id and keeps them in final fields next to
 * the root. Callers reach the children through the public fields and the root through `getRoot`.
 * If any required child is absent, `bind` throws, so a layout that drops one of these ids fails
 * when it is bound, not later.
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

import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.find.R;

public final class FindItemMyLiveGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from `bind`, which has already checked that every view is
   * non-null.
   */
  private FindItemMyLiveGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView ivGift, @NonNull TextView tvDelete,
      @NonNull TextView tvGiftName, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivGift = ivGift;
    this.tvDelete = tvDelete;
    this.tvGiftName = tvGiftName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemMyLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemMyLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the returned root is
    // always the layout's own top view, never parent; LayoutParams still come from parent when one
    // is given.
    View root = inflater.inflate(R.layout.find_item_my_live_gift, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemMyLiveGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // and later views are never searched. For example, with avatar_view present but iv_gift
    // absent, id ends as R.id.iv_gift.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's top view to be a
      // RelativeLayout.
      return new FindItemMyLiveGiftBinding((RelativeLayout) rootView, avatarView, ivGift,
          tvDelete, tvGiftName, tvTime, tvUserName);
    }
    // Runs only after a break, turning the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
