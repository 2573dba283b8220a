/*
 * Binds the coupon row of the pay center layout to typed fields. inflate adds the layout's views
 * straight into a required parent, then bind looks up four child views by ID under that parent and
 * wraps them. The parent itself becomes the root returned by getRoot, so there is no one-argument
 * inflate and no attach flag. Any lookup that comes back null stops binding with a
 * NullPointerException naming the missing ID.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

import java.util.Objects;

public final class MineIncludePayCenterYhqBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the caller's parent, not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView translateCouponMoneyInfo;

  @NonNull
  public final RelativeLayout translationCouponUsd;

  @NonNull
  public final ImageView translationCouponUsdBtn;

  @NonNull
  public final TextView tvTranslationCouponUsd;

  private MineIncludePayCenterYhqBinding(@NonNull View rootView,
      @NonNull TextView translateCouponMoneyInfo, @NonNull RelativeLayout translationCouponUsd,
      @NonNull ImageView translationCouponUsdBtn, @NonNull TextView tvTranslationCouponUsd) {
    this.rootView = rootView;
    this.translateCouponMoneyInfo = translateCouponMoneyInfo;
    this.translationCouponUsd = translationCouponUsd;
    this.translationCouponUsdBtn = translationCouponUsdBtn;
    this.tvTranslationCouponUsd = tvTranslationCouponUsd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludePayCenterYhqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent", since the inflated views need a container to
    // join and to be bound from.
    Objects.requireNonNull(parent, "parent");
    // Passing a parent with no attach argument attaches the inflated views to it, so bind below
    // searches the parent's whole subtree.
    inflater.inflate(R.layout.mine_include_pay_center_yhq, parent);
    return MineIncludePayCenterYhqBinding.bind(parent);
  }

  @NonNull
  public static MineIncludePayCenterYhqBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found;
    // e.g. if translation_coupon_usd is absent, the first lookup passes and the message names that
    // second ID.
    int id;
    missingId: {
      id = R.id.translate_coupon_money_info;
      TextView translateCouponMoneyInfo = (TextView) rootView.findViewById(id);
      if (translateCouponMoneyInfo == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd;
      RelativeLayout translationCouponUsd = (RelativeLayout) rootView.findViewById(id);
      if (translationCouponUsd == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd_btn;
      ImageView translationCouponUsdBtn = (ImageView) rootView.findViewById(id);
      if (translationCouponUsdBtn == null) {
        break missingId;
      }

      id = R.id.tv_translation_coupon_usd;
      TextView tvTranslationCouponUsd = (TextView) rootView.findViewById(id);
      if (tvTranslationCouponUsd == null) {
        break missingId;
      }

      return new MineIncludePayCenterYhqBinding(rootView, translateCouponMoneyInfo,
          translationCouponUsd, translationCouponUsdBtn, tvTranslationCouponUsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
