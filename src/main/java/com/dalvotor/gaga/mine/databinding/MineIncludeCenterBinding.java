/*
 * Holds typed references to the seven views of the mine_include_center layout, whose root is a
 * LinearLayout, so callers do not need repeated findViewById calls. Both inflate overloads inflate
 * the layout and pass the resulting view to bind. bind looks up every child by ID and either
 * builds the holder or throws, naming the first ID it could not find. getRoot returns the same
 * view that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineIncludeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMineVip;

  @NonNull
  public final TextView meTranslateWord;

  @NonNull
  public final TextView meVipRemain;

  @NonNull
  public final LinearLayout rlMeTranslate;

  @NonNull
  public final LinearLayout rlMeWallet;

  @NonNull
  public final TextView tvMeWalletBalance;

  private MineIncludeCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout llMineVip, @NonNull TextView meTranslateWord,
      @NonNull TextView meVipRemain, @NonNull LinearLayout rlMeTranslate,
      @NonNull LinearLayout rlMeWallet, @NonNull TextView tvMeWalletBalance) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llMineVip = llMineVip;
    this.meTranslateWord = meTranslateWord;
    this.meVipRemain = meVipRemain;
    this.rlMeTranslate = rlMeTranslate;
    this.rlMeWallet = rlMeWallet;
    this.tvMeWalletBalance = tvMeWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards only when asked. A
    // non-null parent still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.mine_include_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails the code after the labelled
    // block can name that ID in the exception.
    int id;
    // Each failed lookup breaks out of this block. Falling past its end without returning means a
    // required view was missing; later lookups are skipped.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_mine_vip;
      LinearLayout llMineVip = (LinearLayout) rootView.findViewById(id);
      if (llMineVip == null) {
        break missingId;
      }

      id = R.id.me_translate_word;
      TextView meTranslateWord = (TextView) rootView.findViewById(id);
      if (meTranslateWord == null) {
        break missingId;
      }

      id = R.id.me_vip_remain;
      TextView meVipRemain = (TextView) rootView.findViewById(id);
      if (meVipRemain == null) {
        break missingId;
      }

      id = R.id.rl_me_translate;
      LinearLayout rlMeTranslate = (LinearLayout) rootView.findViewById(id);
      if (rlMeTranslate == null) {
        break missingId;
      }

      id = R.id.rl_me_wallet;
      LinearLayout rlMeWallet = (LinearLayout) rootView.findViewById(id);
      if (rlMeWallet == null) {
        break missingId;
      }

      id = R.id.tv_me_wallet_balance;
      TextView tvMeWalletBalance = (TextView) rootView.findViewById(id);
      if (tvMeWalletBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A root of another
      // type throws ClassCastException instead of the missing-view error.
      return new MineIncludeCenterBinding((LinearLayout) rootView, ivVip, llMineVip, meTranslateWord,
          meVipRemain, rlMeTranslate, rlMeWallet, tvMeWalletBalance);
    }
    // getResourceName turns the numeric ID into its package:type/name text. For example, a missing
    // ivVip is reported under its iv_vip entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
