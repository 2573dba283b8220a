/*
 * Binds the views of the include_pay_bottom_list layout to typed, final fields so callers reach
 * them without their own lookups. Instances come only from the static methods. inflate adds the
 * layout's views into a given parent and then hands that parent to bind. bind can also be called
 * directly on a view that already holds the layout. It looks up twenty-two ids in a fixed order
 * and builds the object only if every one is found; on the first miss it throws with that id's
 * resource name. The binding keeps no other state, and each field refers to the view object that
 * lives in the view tree.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

import java.util.Objects;

/**
 * The class is final and its constructor private, so the only way to get an instance is bind,
 * called directly or through inflate; getRoot is the one method ViewBinding requires.
 */
public final class IncludePayBottomListBinding implements ViewBinding {
    /**
     * The view that bind searched; after inflate this is the caller's parent, not a view created
     * from the layout, because the layout's views are added straight into that parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public field below holds the view found under the matching id in bind. The declared
     * type must match the view in the layout, otherwise the assignment of the findViewById result
     * throws ClassCastException inside bind.
     */
    @NonNull
    public final TextView choosePayWayTv;

    @NonNull
    public final ImageView ivGooglePayBtn;

    @NonNull
    public final ImageView ivGooglePayImg;

    @NonNull
    public final ImageView ivRechargecards;

    @NonNull
    public final ImageView ivWalletIconUsd;

    /**
     * Despite the shared ll prefix, this one is a RelativeLayout while llNormalPayWay is a
     * LinearLayout; the types follow the layout, not the names.
     */
    @NonNull
    public final RelativeLayout llGooglePayWay;

    @NonNull
    public final LinearLayout llNormalPayWay;

    /**
     * payWechat, translationPayAlipay and translationPayPaypal each come with a Btn and an Img
     * ImageView. translationPayRechargecards and translationPayUsd have only a Btn field among
     * these groups.
     */
    @NonNull
    public final RelativeLayout payWechat;

    @NonNull
    public final ImageView payWechatBtn;

    @NonNull
    public final ImageView payWechatImg;

    @NonNull
    public final RelativeLayout translationPayAlipay;

    @NonNull
    public final ImageView translationPayAlipayBtn;

    @NonNull
    public final ImageView translationPayAlipayImg;

    @NonNull
    public final RelativeLayout translationPayPaypal;

    @NonNull
    public final ImageView translationPayPaypalBtn;

    @NonNull
    public final ImageView translationPayPaypalImg;

    @NonNull
    public final RelativeLayout translationPayRechargecards;

    @NonNull
    public final ImageView translationPayRechargecardsBtn;

    @NonNull
    public final RelativeLayout translationPayUsd;

    @NonNull
    public final ImageView translationPayUsdBtn;

    @NonNull
    public final TextView tvTranslationPayUsd;

    @NonNull
    public final TextView tvWalletUsdAvailable;

    /**
     * Stores the views bind found and checks nothing itself, so every argument is expected to be
     * non-null already; bind guarantees this by calling it only after all lookups succeed.
     */
    private IncludePayBottomListBinding(@NonNull View rootView, @NonNull TextView choosePayWayTv,
            @NonNull ImageView ivGooglePayBtn, @NonNull ImageView ivGooglePayImg,
            @NonNull ImageView ivRechargecards, @NonNull ImageView ivWalletIconUsd,
            @NonNull RelativeLayout llGooglePayWay, @NonNull LinearLayout llNormalPayWay,
            @NonNull RelativeLayout payWechat, @NonNull ImageView payWechatBtn,
            @NonNull ImageView payWechatImg, @NonNull RelativeLayout translationPayAlipay,
            @NonNull ImageView translationPayAlipayBtn, @NonNull ImageView translationPayAlipayImg,
            @NonNull RelativeLayout translationPayPaypal, @NonNull ImageView translationPayPaypalBtn,
            @NonNull ImageView translationPayPaypalImg,
            @NonNull RelativeLayout translationPayRechargecards,
            @NonNull ImageView translationPayRechargecardsBtn,
            @NonNull RelativeLayout translationPayUsd, @NonNull ImageView translationPayUsdBtn,
            @NonNull TextView tvTranslationPayUsd, @NonNull TextView tvWalletUsdAvailable) {
        this.rootView = rootView;
        this.choosePayWayTv = choosePayWayTv;
        this.ivGooglePayBtn = ivGooglePayBtn;
        this.ivGooglePayImg = ivGooglePayImg;
        this.ivRechargecards = ivRechargecards;
        this.ivWalletIconUsd = ivWalletIconUsd;
        this.llGooglePayWay = llGooglePayWay;
        this.llNormalPayWay = llNormalPayWay;
        this.payWechat = payWechat;
        this.payWechatBtn = payWechatBtn;
        this.payWechatImg = payWechatImg;
        this.translationPayAlipay = translationPayAlipay;
        this.translationPayAlipayBtn = translationPayAlipayBtn;
        this.translationPayAlipayImg = translationPayAlipayImg;
        this.translationPayPaypal = translationPayPaypal;
        this.translationPayPaypalBtn = translationPayPaypalBtn;
        this.translationPayPaypalImg = translationPayPaypalImg;
        this.translationPayRechargecards = translationPayRechargecards;
        this.translationPayRechargecardsBtn = translationPayRechargecardsBtn;
        this.translationPayUsd = translationPayUsd;
        this.translationPayUsdBtn = translationPayUsdBtn;
        this.tvTranslationPayUsd = tvTranslationPayUsd;
        this.tvWalletUsdAvailable = tvWalletUsdAvailable;
    }

    /**
     * Returns the view bind searched, which after inflate is the caller's parent. Every field is
     * that view or one of its descendants, because findViewById also matches the view it is called
     * on.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this two-argument form exists, and it always attaches: the inflated views join parent's
     * children, and the returned binding wraps parent itself.
     */
    @NonNull
    public static IncludePayBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first, so a null parent fails here with the message parent before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, LayoutInflater attaches the inflated views to parent; the return
        // value is not needed because bind searches parent next.
        inflater.inflate(R.layout.include_pay_bottom_list, parent);
        // Because the search covers all of parent, the ids should be unique among parent's
        // descendants; if parent already holds another view with one of these ids, the lookup may
        // return that view instead.
        return bind(parent);
    }

    /**
     * Fails fast rather than returning a partial binding. Each lookup runs only if the previous
     * one found its view, so the order of the ids below is also the order in which a missing view
     * is reported.
     */
    @NonNull
    public static IncludePayBottomListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. It is declared outside the labeled block so that,
        // after a miss, it still names the view that was not found.
        int id;
        // Nothing breaks out of this block by name. Control leaves it by falling through the
        // nested ifs when a lookup returns null, and reaches the throw below only then, since a
        // full match returns inside.
        missingId: {
            // Example: if choose_pay_way_tv is found but iv_googlePay_btn is not, id is left at
            // R.id.iv_googlePay_btn and the message names that id.
            id = R.id.choose_pay_way_tv;
            // findViewById is generic, so its result is cast to TextView at this assignment. A
            // view of another type under this id throws ClassCastException here instead of
            // reaching the null check.
            TextView choosePayWayTv = rootView.findViewById(id);
            if (choosePayWayTv != null) {
                id = R.id.iv_googlePay_btn;
                ImageView ivGooglePayBtn = rootView.findViewById(id);
                if (ivGooglePayBtn != null) {
                    id = R.id.iv_googlePay_img;
                    ImageView ivGooglePayImg = rootView.findViewById(id);
                    if (ivGooglePayImg != null) {
                        id = R.id.iv_Rechargecards;
                        ImageView ivRechargecards = rootView.findViewById(id);
                        if (ivRechargecards != null) {
                            id = R.id.iv_wallet_icon_usd;
                            ImageView ivWalletIconUsd = rootView.findViewById(id);
                            if (ivWalletIconUsd != null) {
                                id = R.id.ll_googlePayWay;
                                RelativeLayout llGooglePayWay = rootView.findViewById(id);
                                if (llGooglePayWay != null) {
                                    id = R.id.ll_normalPayWay;
                                    LinearLayout llNormalPayWay = rootView.findViewById(id);
                                    if (llNormalPayWay != null) {
                                        id = R.id.pay_wechat;
                                        RelativeLayout payWechat = rootView.findViewById(id);
                                        if (payWechat != null) {
                                            id = R.id.pay_wechat_btn;
                                            ImageView payWechatBtn = rootView.findViewById(id);
                                            if (payWechatBtn != null) {
                                                id = R.id.pay_wechat_img;
                                                ImageView payWechatImg = rootView.findViewById(id);
                                                if (payWechatImg != null) {
                                                    id = R.id.translation_pay_alipay;
                                                    RelativeLayout translationPayAlipay = rootView.findViewById(id);
                                                    if (translationPayAlipay != null) {
                                                        id = R.id.translation_pay_alipay_btn;
                                                        ImageView translationPayAlipayBtn = rootView.findViewById(id);
                                                        if (translationPayAlipayBtn != null) {
                                                            id = R.id.translation_pay_alipay_img;
                                                            ImageView translationPayAlipayImg = rootView.findViewById(id);
                                                            if (translationPayAlipayImg != null) {
                                                                id = R.id.translation_pay_paypal;
                                                                RelativeLayout translationPayPaypal = rootView.findViewById(id);
                                                                if (translationPayPaypal != null) {
                                                                    id = R.id.translation_pay_paypal_btn;
                                                                    ImageView translationPayPaypalBtn = rootView.findViewById(id);
                                                                    if (translationPayPaypalBtn != null) {
                                                                        id = R.id.translation_pay_paypal_img;
                                                                        ImageView translationPayPaypalImg = rootView.findViewById(id);
                                                                        if (translationPayPaypalImg != null) {
                                                                            // These ids spell Rechargecards with a capital R, as
                                                                            // the layout does. Renaming the resource on only one
                                                                            // side makes this lookup return null and bind throw.
                                                                            id = R.id.translation_pay_Rechargecards;
                                                                            RelativeLayout translationPayRechargecards = rootView.findViewById(id);
                                                                            if (translationPayRechargecards != null) {
                                                                                id = R.id.translation_pay_Rechargecards_btn;
                                                                                ImageView translationPayRechargecardsBtn = rootView.findViewById(id);
                                                                                if (translationPayRechargecardsBtn != null) {
                                                                                    id = R.id.translation_pay_usd;
                                                                                    RelativeLayout translationPayUsd = rootView.findViewById(id);
                                                                                    if (translationPayUsd != null) {
                                                                                        id = R.id.translation_pay_usd_btn;
                                                                                        ImageView translationPayUsdBtn = rootView.findViewById(id);
                                                                                        if (translationPayUsdBtn != null) {
                                                                                            id = R.id.tv_translation_pay_usd;
                                                                                            TextView tvTranslationPayUsd = rootView.findViewById(id);
                                                                                            if (tvTranslationPayUsd != null) {
                                                                                                id = R.id.tv_wallet_usd_available;
                                                                                                TextView tvWalletUsdAvailable = rootView.findViewById(id);
                                                                                                if (tvWalletUsdAvailable != null) {
                                                                                                    // Reached only after all twenty-two lookups
                                                                                                    // succeeded. The argument order must match the
                                                                                                    // constructor's parameter order, since many
                                                                                                    // parameters share a type and a swap would still
                                                                                                    // compile.
                                                                                                    return new IncludePayBottomListBinding(rootView, choosePayWayTv, ivGooglePayBtn, ivGooglePayImg, ivRechargecards, ivWalletIconUsd, llGooglePayWay, llNormalPayWay, payWechat, payWechatBtn, payWechatImg, translationPayAlipay, translationPayAlipayBtn, translationPayAlipayImg, translationPayPaypal, translationPayPaypalBtn, translationPayPaypalImg, translationPayRechargecards, translationPayRechargecardsBtn, translationPayUsd, translationPayUsdBtn, tvTranslationPayUsd, tvWalletUsdAvailable);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for id, so the message points at
        // the exact view that was absent. If id has no resource name, this call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as NullPointerException carrying that name, whichever of
        // the twenty-two lookups failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
