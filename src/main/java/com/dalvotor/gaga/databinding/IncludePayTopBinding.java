/*
 * Binds the include_pay_top layout, whose top-level view is a LinearLayout, to typed fields for
 * two nested LinearLayouts and six TextViews. The one-argument inflate delegates to the
 * three-argument form. That form inflates without attaching, optionally adds the result to the
 * parent, then binds it. bind looks the eight ids up in order and throws with the resource name of
 * the first one missing; otherwise it casts the root and builds the binding.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class IncludePayTopBinding implements ViewBinding {
    /**
     * Typed LinearLayout rather than View, so getRoot gives callers LinearLayout methods without a
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rePayMoneyY;

    @NonNull
    public final TextView translatePayMoneyInfo;

    @NonNull
    public final TextView translatePayMoneyInfoY;

    @NonNull
    public final LinearLayout translatePayRl;

    @NonNull
    public final TextView translatePayTv1;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPriceY;

    private IncludePayTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rePayMoneyY,
            @NonNull TextView translatePayMoneyInfo, @NonNull TextView translatePayMoneyInfoY,
            @NonNull LinearLayout translatePayRl, @NonNull TextView translatePayTv1,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvGoodsPriceY) {
        this.rootView = rootView;
        this.rePayMoneyY = rePayMoneyY;
        this.translatePayMoneyInfo = translatePayMoneyInfo;
        this.translatePayMoneyInfoY = translatePayMoneyInfoY;
        this.translatePayRl = translatePayRl;
        this.translatePayTv1 = translatePayTv1;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceY = tvGoodsPriceY;
    }

    /**
     * The narrower return type overrides ViewBinding's View return, which Java allows as a
     * covariant override.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePayTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the view comes back detached and takes no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePayTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. When parent is given it still supplies layout
        // params, and attaching happens only through addView below, so the view is never added
        // twice.
        View root = inflater.inflate(R.layout.include_pay_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePayTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, and id is left at the first one that returns null. For
            // example, if tv_goods_name is missing, the five lookups before it pass and the
            // message names tv_goods_name.
            id = R.id.re_pay_money_y;
            LinearLayout rePayMoneyY = rootView.findViewById(id);
            if (rePayMoneyY != null) {
                id = R.id.translate_pay_money_info;
                TextView translatePayMoneyInfo = rootView.findViewById(id);
                if (translatePayMoneyInfo != null) {
                    id = R.id.translate_pay_money_info_y;
                    TextView translatePayMoneyInfoY = rootView.findViewById(id);
                    if (translatePayMoneyInfoY != null) {
                        id = R.id.translate_pay_rl;
                        LinearLayout translatePayRl = rootView.findViewById(id);
                        if (translatePayRl != null) {
                            id = R.id.translate_pay_tv1;
                            TextView translatePayTv1 = rootView.findViewById(id);
                            if (translatePayTv1 != null) {
                                id = R.id.tv_goods_name;
                                TextView tvGoodsName = rootView.findViewById(id);
                                if (tvGoodsName != null) {
                                    id = R.id.tv_goods_price;
                                    TextView tvGoodsPrice = rootView.findViewById(id);
                                    if (tvGoodsPrice != null) {
                                        id = R.id.tv_goods_price_y;
                                        TextView tvGoodsPriceY = rootView.findViewById(id);
                                        if (tvGoodsPriceY != null) {
                                            // The cast requires the layout's top-level view to be
                                            // a LinearLayout. Calling bind on any other view type
                                            // that still holds all eight ids throws
                                            // ClassCastException here.
                                            return new IncludePayTopBinding((LinearLayout) rootView, rePayMoneyY, translatePayMoneyInfo, translatePayMoneyInfoY, translatePayRl, translatePayTv1, tvGoodsName, tvGoodsPrice, tvGoodsPriceY);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
