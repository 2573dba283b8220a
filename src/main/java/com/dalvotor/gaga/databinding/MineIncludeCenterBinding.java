/*
 * Binds the mine_include_center layout and exposes seven child views: an icon, the containers and
 * texts of three rows, and a balance text. bind checks the ids in a fixed order inside a labelled
 * block. Each step sets id before its lookup, so a null result can break out with that id still
 * recorded, and the code after the block turns it into a NullPointerException naming the resource.
 * No state is shared between calls, and each call to bind builds a new holder from the views found
 * under the given root.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

@SuppressWarnings("unchecked")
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

  /**
   * This is private and reached only from bind, which has already checked every view for null.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_include_center, parent, false);
    // The root is added only when asked. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception
    int id;
    missingId: {
      // When several views are missing, only the first one in this order is reported.
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_mine_vip;
      LinearLayout llMineVip = rootView.findViewById(id);
      if (llMineVip == null) {
        break missingId;
      }

      id = R.id.me_translate_word;
      TextView meTranslateWord = rootView.findViewById(id);
      if (meTranslateWord == null) {
        break missingId;
      }

      id = R.id.me_vip_remain;
      TextView meVipRemain = rootView.findViewById(id);
      if (meVipRemain == null) {
        break missingId;
      }

      id = R.id.rl_me_translate;
      LinearLayout rlMeTranslate = rootView.findViewById(id);
      if (rlMeTranslate == null) {
        break missingId;
      }

      id = R.id.rl_me_wallet;
      // Types are not checked here. A view with this id but of another class makes the assignment
      // throw ClassCastException instead of the missing-view error.
      LinearLayout rlMeWallet = rootView.findViewById(id);
      if (rlMeWallet == null) {
        break missingId;
      }

      id = R.id.tv_me_wallet_balance;
      TextView tvMeWalletBalance = rootView.findViewById(id);
      if (tvMeWalletBalance == null) {
        break missingId;
      }

      // Unlike the bottom binding, the root here is not one of the named fields; it is only cast
      // to LinearLayout.
      return new MineIncludeCenterBinding((LinearLayout) rootView, ivVip, llMineVip, meTranslateWord,
          meVipRemain, rlMeTranslate, rlMeWallet, tvMeWalletBalance);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
