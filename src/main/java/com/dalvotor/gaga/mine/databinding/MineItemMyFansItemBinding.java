/*
 * Holds direct references to the views of the mine_item_my_fans_item layout. It keeps the same
 * nine view ids and types as MineItemMyFansDaysBinding, but inflates a different layout resource.
 * The inflate overloads create the tree and pass its root to bind. bind resolves each child by id,
 * in a fixed order, before the private constructor stores them in final fields. Any missing id
 * ends bind with an exception naming that view, and no instance is returned.
 */
package com.dalvotor.gaga.mine.databinding;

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

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class MineItemMyFansItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, so the layout's outermost element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFansMsg;

  @NonNull
  public final ImageView ivFansVip;

  @NonNull
  public final CircleImageView ivMyFansCountry;

  @NonNull
  public final CardImageView ivMyFansHeader;

  @NonNull
  public final ImageView ivMyFansHi;

  @NonNull
  public final ImageView ivUserGender;

  @NonNull
  public final LinearLayout llLeftVague;

  @NonNull
  public final TextView tvMyFansName;

  @NonNull
  public final TextView tvUserAge;

  /**
   * Reached only through bind, after all nine lookups have succeeded. The arguments are stored as
   * given, with no further checks.
   */
  private MineItemMyFansItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFansMsg, @NonNull ImageView ivFansVip,
      @NonNull CircleImageView ivMyFansCountry, @NonNull CardImageView ivMyFansHeader,
      @NonNull ImageView ivMyFansHi, @NonNull ImageView ivUserGender,
      @NonNull LinearLayout llLeftVague, @NonNull TextView tvMyFansName,
      @NonNull TextView tvUserAge) {
    this.rootView = rootView;
    this.clFansMsg = clFansMsg;
    this.ivFansVip = ivFansVip;
    this.ivMyFansCountry = ivMyFansCountry;
    this.ivMyFansHeader = ivMyFansHeader;
    this.ivMyFansHi = ivMyFansHi;
    this.ivUserGender = ivUserGender;
    this.llLeftVague = llLeftVague;
    this.tvMyFansName = tvMyFansName;
    this.tvUserAge = tvUserAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below when asked.
    // This keeps the returned view equal to the layout root that bind expects, while the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.mine_item_my_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyFansItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first records its id. On the first null, the break carries that id to the
    // exception below. For example, a missing tv_my_fans_name leaves id at R.id.tv_my_fans_name,
    // and tv_user_age is never searched.
    missingId: {
      id = R.id.cl_fans_msg;
      ConstraintLayout clFansMsg = rootView.findViewById(id);
      if (clFansMsg == null) {
        break missingId;
      }

      id = R.id.iv_fans_vip;
      ImageView ivFansVip = rootView.findViewById(id);
      if (ivFansVip == null) {
        break missingId;
      }

      id = R.id.iv_my_fans_country;
      CircleImageView ivMyFansCountry = rootView.findViewById(id);
      if (ivMyFansCountry == null) {
        break missingId;
      }

      id = R.id.iv_my_fans_header;
      CardImageView ivMyFansHeader = rootView.findViewById(id);
      if (ivMyFansHeader == null) {
        break missingId;
      }

      id = R.id.iv_my_fans_hi;
      ImageView ivMyFansHi = rootView.findViewById(id);
      if (ivMyFansHi == null) {
        break missingId;
      }

      id = R.id.iv_user_gender;
      ImageView ivUserGender = rootView.findViewById(id);
      if (ivUserGender == null) {
        break missingId;
      }

      id = R.id.ll_left_vague;
      LinearLayout llLeftVague = rootView.findViewById(id);
      if (llLeftVague == null) {
        break missingId;
      }

      id = R.id.tv_my_fans_name;
      TextView tvMyFansName = rootView.findViewById(id);
      if (tvMyFansName == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      return new MineItemMyFansItemBinding((ConstraintLayout) rootView, clFansMsg, ivFansVip,
          ivMyFansCountry, ivMyFansHeader, ivMyFansHi, ivUserGender, llLeftVague, tvMyFansName,
          tvUserAge);
    }
    // The resource name replaces the raw number in the message. The exception stops bind before
    // any binding exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
