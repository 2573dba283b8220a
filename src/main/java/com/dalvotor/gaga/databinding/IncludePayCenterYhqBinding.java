/*
 * Binds the four views of the include_pay_center_yhq layout, a RelativeLayout, an ImageView and
 * two TextViews, to typed fields. inflate adds the layout into the given parent and passes that
 * parent to bind, so getRoot returns the caller's parent. bind checks the ids in a fixed order and
 * returns a binding only when all four are present. Otherwise it throws with the resource name of
 * the first id it does not find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

import java.util.Objects;

public final class IncludePayCenterYhqBinding implements ViewBinding {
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

    private IncludePayCenterYhqBinding(@NonNull View rootView,
            @NonNull TextView translateCouponMoneyInfo,
            @NonNull RelativeLayout translationCouponUsd,
            @NonNull ImageView translationCouponUsdBtn,
            @NonNull TextView tvTranslationCouponUsd) {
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
    public static IncludePayCenterYhqBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.include_pay_center_yhq, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludePayCenterYhqBinding bind(@NonNull View rootView) {
        int id;
        // A miss at any level falls out of the nested ifs with id still set to that lookup's id.
        // For example, if only tv_translation_coupon_usd is absent, the first three checks pass
        // and the message names that last id.
        missingId: {
            id = R.id.translate_coupon_money_info;
            TextView translateCouponMoneyInfo = rootView.findViewById(id);
            if (translateCouponMoneyInfo != null) {
                id = R.id.translation_coupon_usd;
                RelativeLayout translationCouponUsd = rootView.findViewById(id);
                if (translationCouponUsd != null) {
                    id = R.id.translation_coupon_usd_btn;
                    ImageView translationCouponUsdBtn = rootView.findViewById(id);
                    if (translationCouponUsdBtn != null) {
                        id = R.id.tv_translation_coupon_usd;
                        TextView tvTranslationCouponUsd = rootView.findViewById(id);
                        if (tvTranslationCouponUsd != null) {
                            // All four views are known to be non-null here, and the constructor
                            // stores them without further checks.
                            return new IncludePayCenterYhqBinding(rootView, translateCouponMoneyInfo, translationCouponUsd, translationCouponUsdBtn, tvTranslationCouponUsd);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
