/*
 * Holds direct references to the eleven child views of one gift list row whose root is a
 * RelativeLayout. Both inflate overloads load item_list_my_real_gift and hand the new root to
 * bind. bind can also be called on its own for a view inflated elsewhere. bind looks up each
 * required id in a fixed order and throws on the first one absent, so every field of a binding it
 * returns is set.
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

public final class ItemListMyRealGiftBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemListMyRealGiftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAvatar,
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
  public static ItemListMyRealGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params, because inflation always uses attachToRoot false;
   * the root is added by hand afterwards. A null parent with attachToParent true therefore makes
   * addView throw a NullPointerException.
   */
  @NonNull
  public static ItemListMyRealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_my_real_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView must carry every id below. It
   * must also be a RelativeLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemListMyRealGiftBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error below can name a missing one.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so the constructor
    // is skipped and control reaches the throw. Example: if only tv_rebate is absent, the first
    // eight lookups succeed, id equals R.id.tv_rebate at the break, and the message names
    // tv_rebate.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = (CircleImageView) rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_system;
      ImageView ivGiftSystem = (ImageView) rootView.findViewById(id);
      if (ivGiftSystem == null) {
        break missingId;
      }

      id = R.id.tv_decorate;
      TextView tvDecorate = (TextView) rootView.findViewById(id);
      if (tvDecorate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = (TextView) rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemListMyRealGiftBinding((RelativeLayout) rootView, flAvatar, ivAvatar,
          ivCountry, ivGift, ivGiftSystem, tvDecorate, tvDelete, tvGiftName, tvRebate, tvTime,
          tvUserName);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id back into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
