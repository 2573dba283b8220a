/*
 * Binds the gift list item layout: a root RelativeLayout holding a FrameLayout, two
 * CircleImageViews, two ImageViews and six TextViews. `inflate` builds the tree unattached, adds
 * it to parent when asked, and passes it to `bind`. `bind` looks up the eleven children by id in a
 * fixed order. The first id that does not resolve stops the search and is reported in a
 * NullPointerException. Otherwise all twelve views, root included, are stored in final fields.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemListMyGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftSystem;

  @NonNull
  public final TextView tvDecorate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, after all eleven lookups have returned non-null
   * views.
   */
  private ItemListMyGiftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivCountry,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiftSystem, @NonNull TextView tvDecorate,
      @NonNull TextView tvDelete, @NonNull TextView tvGiftName, @NonNull TextView tvRebate,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGift = ivGift;
    this.ivGiftSystem = ivGiftSystem;
    this.tvDecorate = tvDecorate;
    this.tvDelete = tvDelete;
    this.tvGiftName = tvGiftName;
    this.tvRebate = tvRebate;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; when parent is given, its layout
    // params are still built from parent.
    View root = inflater.inflate(R.layout.item_list_my_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the reported id: if both iv_country and tv_rebate are missing, the
    // search stops at iv_country and tv_rebate is never checked.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_system;
      // A wrong view type under one of these ids throws ClassCastException from the typed
      // findViewById, not the missing-view exception.
      ImageView ivGiftSystem = rootView.findViewById(id);
      if (ivGiftSystem == null) {
        break missingId;
      }

      id = R.id.tv_decorate;
      TextView tvDecorate = rootView.findViewById(id);
      if (tvDecorate == null) {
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

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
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

      // Argument order must match the constructor's parameter order; six arguments share the type
      // TextView, so a swap would compile yet store views in the wrong fields.
      return new ItemListMyGiftBinding((RelativeLayout) rootView, flAvatar, ivAvatar, ivCountry,
          ivGift, ivGiftSystem, tvDecorate, tvDelete, tvGiftName, tvRebate, tvTime, tvUserName);
    }
    // Reached only via a break, with id holding the first missing view's id, which getResourceName
    // turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
