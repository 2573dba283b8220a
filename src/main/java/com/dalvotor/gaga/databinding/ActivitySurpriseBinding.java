/*
 * Binds the surprise activity layout, whose root is a RelativeLayout, to typed fields for a back
 * image, three image-and-title groups and a BannerView. inflate creates the layout and passes its
 * root to bind, which looks up fifteen child views by ID and constructs the binding. The root is
 * stored twice: as the private rootLayout returned by getRoot and as the public rootView field,
 * both holding the same object. A missing ID stops bind with a NullPointerException naming it.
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
import com.dalvotor.lib.banner.viewpager.BannerView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class ActivitySurpriseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivTrans;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlTrans;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Filled by bind from the root itself rather than from a lookup, so it needs no ID and never
   * causes the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DalvotorTextview title;

  @NonNull
  public final TextView tvEmojiTitle01;

  @NonNull
  public final TextView tvEmojiTitle02;

  @NonNull
  public final TextView tvTransTitle01;

  @NonNull
  public final TextView tvTransTitle02;

  @NonNull
  public final TextView tvVipTitle01;

  @NonNull
  public final TextView tvVipTitle02;

  @NonNull
  public final BannerView viewpagerBanner;

  /**
   * Only bind calls this constructor. rootLayout and rootView both receive the same
   * RelativeLayout, cast from the root at two separate points in bind.
   */
  private ActivitySurpriseBinding(@NonNull RelativeLayout rootLayout, @NonNull DalvotorImageView back,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivTrans, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlEmoji, @NonNull RelativeLayout rlTrans,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rootView,
      @NonNull DalvotorTextview title, @NonNull TextView tvEmojiTitle01,
      @NonNull TextView tvEmojiTitle02, @NonNull TextView tvTransTitle01,
      @NonNull TextView tvTransTitle02, @NonNull TextView tvVipTitle01,
      @NonNull TextView tvVipTitle02, @NonNull BannerView viewpagerBanner) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.ivEmoji = ivEmoji;
    this.ivTrans = ivTrans;
    this.ivVip = ivVip;
    this.rlEmoji = rlEmoji;
    this.rlTrans = rlTrans;
    this.rlVip = rlVip;
    this.rootView = rootView;
    this.title = title;
    this.tvEmojiTitle01 = tvEmojiTitle01;
    this.tvEmojiTitle02 = tvEmojiTitle02;
    this.tvTransTitle01 = tvTransTitle01;
    this.tvTransTitle02 = tvTransTitle02;
    this.tvVipTitle01 = tvVipTitle01;
    this.tvVipTitle02 = tvVipTitle02;
    this.viewpagerBanner = viewpagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootLayout, which is the same object exposed as rootView.
    return rootLayout;
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root, not the parent, for
    // bind to use. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_surprise, parent, false);
    // Attaching requires a non-null parent; if parent is null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurpriseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If back through rl_vip all resolve but title is missing, the block is left with id equal to
    // R.id.title, and none of the title lookups after it run.
    missingId: {
      id = R.id.back;
      DalvotorImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_trans;
      ImageView ivTrans = rootView.findViewById(id);
      if (ivTrans == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_emoji;
      RelativeLayout rlEmoji = rootView.findViewById(id);
      if (rlEmoji == null) {
        break missingId;
      }

      id = R.id.rl_trans;
      RelativeLayout rlTrans = rootView.findViewById(id);
      if (rlTrans == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      // The root is cast here, between the rl_vip and title lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException only after the first seven lookups
      // succeed.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title;
      DalvotorTextview title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_emoji_title_01;
      TextView tvEmojiTitle01 = rootView.findViewById(id);
      if (tvEmojiTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_emoji_title_02;
      TextView tvEmojiTitle02 = rootView.findViewById(id);
      if (tvEmojiTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_trans_title_01;
      TextView tvTransTitle01 = rootView.findViewById(id);
      if (tvTransTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_trans_title_02;
      TextView tvTransTitle02 = rootView.findViewById(id);
      if (tvTransTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title_01;
      TextView tvVipTitle01 = rootView.findViewById(id);
      if (tvVipTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title_02;
      TextView tvVipTitle02 = rootView.findViewById(id);
      if (tvVipTitle02 == null) {
        break missingId;
      }

      id = R.id.viewpager_banner;
      BannerView viewpagerBanner = rootView.findViewById(id);
      if (viewpagerBanner == null) {
        break missingId;
      }

      // Casts the root a second time for rootLayout, while rootView1 fills the public rootView
      // field, so both fields refer to one view.
      return new ActivitySurpriseBinding((RelativeLayout) rootView, back, ivEmoji, ivTrans, ivVip,
          rlEmoji, rlTrans, rlVip, rootView1, title, tvEmojiTitle01, tvEmojiTitle02, tvTransTitle01,
          tvTransTitle02, tvVipTitle01, tvVipTitle02, viewpagerBanner);
    }
    // Converts the failing id into its resource name so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
