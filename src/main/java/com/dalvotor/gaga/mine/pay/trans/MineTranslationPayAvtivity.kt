/*
 * Shows a payment screen for a translation goods item passed in through the launching Intent, lets
 * the user pick one payment channel, and hands the purchase to PayAction. initParameters reads the
 * extras first. initView then binds the views, exits early when the goods or its name is missing,
 * lays out the channels through updatePayChannelViews and creates PayAction with the shared
 * GooglePayController. paymentMethod is the shared state: the channel defaults set it,
 * selectPayMethod changes it on each row tap, and onClick reads it when the pay button is pressed.
 * A successful PayPal credit result in onActivityResult is reported and then completed through the
 * same PayAction.
 */
package com.dalvotor.gaga.mine.pay.trans

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GooglePayUtils
import com.dalvotor.gaga.base.utils.PayEventHelper
import com.dalvotor.gaga.base.utils.PaymentprocessHelper
import com.dalvotor.gaga.data.model.pojo.CouponOrder
import com.dalvotor.gaga.data.model.pojo.GoodsTranslation
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityTranslationPayBinding
import com.dalvotor.gaga.mine.pay.controller.GooglePayController
import com.dalvotor.gaga.mine.pay.trans.action.PayAction
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/**
 * Desc:翻译付款页
 */

class MineTranslationPayAvtivity : BaseGaGaActivity<MineActivityTranslationPayBinding, BaseMvvmViewModel>(), View.OnClickListener {
    companion object {
        const val REQUEST_CODE_PAYMENT = 111
        /**
         * The only request code that onActivityResult acts on.
         */
        const val REQUEST_CODE_PAYPALCREDIT = 1005
    }

    /**
     * Coupon taken from the "couponOrder" extra. It is passed on to the purchase only while the
     * coupon button is selected.
     */
    private var couponOrder: CouponOrder? = null
    private var type: Int = 0
    private var chatGagaId: String? = null
    private var rewardType: Int = 0
    private var goodsType: Int = 0

    private var usdPayLayout: RelativeLayout? = null
    private var usdPayButton: ImageView? = null
    private var usdAvailableText: TextView? = null
    private var couponUsdLayout: RelativeLayout? = null
    private var couponUsdButton: ImageView? = null
    private var couponUsdText: TextView? = null

    private var googlePayButton: ImageView? = null
    private var googlePayController: GooglePayController? = null

    /**
     * Read from the "pcId" extra, with -1 when the extra is absent, and forwarded unchanged to
     * gotoBuy.
     */
    private var pcId: Int = 0
    private var googlePayWay: View? = null
    /**
     * Created once at the end of initView, after the early exits, so it stays null when the
     * activity finishes because the goods are missing.
     */
    private var payAction: PayAction? = null
    private var extraPayButton: ImageView? = null
    private var alipayLayout: RelativeLayout? = null
    private var alipayButton: ImageView? = null
    private var paypalLayout: RelativeLayout? = null
    private var paypalButton: ImageView? = null
    private var payButton: Button? = null
    private var payTipText: TextView? = null
    private var goodsNameText: TextView? = null
    private var goodsPriceYText: TextView? = null
    private var goodsPriceText: TextView? = null

    private var wechatPayLayout: View? = null
    private var wechatPayButton: ImageView? = null

    private var receiverName: String? = null

    private var goodsTranslation: GoodsTranslation? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_translation_pay

    /**
     * Channel key sent with the purchase. This class sets it to "googleplay", "alipay", "paypal",
     * "dalvotorPay", "wechatpay" or "paypalcredit". The initial "alipay" is kept when none of the
     * package branches in updatePayChannelViews matches.
     */
    private var paymentMethod: String = "alipay"
    /**
     * Balance threshold compared with the price for wallet payment. Nothing in this class changes
     * it from 0.00.
     */
    private var defaultPrice: String = "0.00"

    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // The nullable cast turns a missing extra into null, which initView then answers with
        // finish().
        goodsTranslation = intent.getSerializableExtra("goods") as GoodsTranslation?
        couponOrder = intent.getSerializableExtra("couponOrder") as CouponOrder?
        type = intent.getIntExtra("type", 0)
        // When the extras are missing, rewardType defaults to 1, goodsType to 10 and type to 0.
        // All three are forwarded to gotoBuy as they are.
        rewardType = intent.getIntExtra("rewardType", 1)
        goodsType = intent.getIntExtra("goodsType", 10)
        chatGagaId = intent.getStringExtra("chatGagaid")
        receiverName = intent.getStringExtra("receiverName")
        pcId = intent.getIntExtra("pcId", -1)
    }

    override fun initView() {
        // The controller is created and initialised with the application before PayAction receives
        // it at the end of initView.
        googlePayController = GooglePayController(this)
        googlePayController!!.init(application)

        val ret = getString(R.string.pay_money_info)
        // Drops the final character of the resource string before showing it.
        findViewById<TextView>(R.id.translate_pay_money_info).text = ret.substring(0, ret.length - 1)
        (dataBinding as MineActivityTranslationPayBinding).titleBar.setTitle(resources.getString(R.string.pay))
        (dataBinding as MineActivityTranslationPayBinding).titleBar.setLeftLayoutClickListener { closeSelf(it) }

        googlePayWay = findViewById(R.id.ll_googlePayWay)
        googlePayButton = findViewById(R.id.iv_googlePay_btn)
        // Every channel row and the pay button share onClick, which dispatches by view id.
        googlePayWay?.setOnClickListener(this)

        usdPayLayout = findViewById(R.id.translation_pay_usd)
        usdPayLayout!!.setOnClickListener(this)
        usdPayButton = findViewById(R.id.translation_pay_usd_btn)
        usdAvailableText = findViewById(R.id.tv_wallet_usd_available)

        alipayLayout = findViewById(R.id.translation_pay_alipay)
        alipayLayout!!.setOnClickListener(this)
        alipayButton = findViewById(R.id.translation_pay_alipay_btn)

        paypalLayout = findViewById(R.id.translation_pay_paypal)
        paypalLayout!!.setOnClickListener(this)
        paypalButton = findViewById(R.id.translation_pay_paypal_btn)

        wechatPayButton = findViewById(R.id.pay_wechat_btn)
        wechatPayLayout = findViewById(R.id.pay_wechat)
        payButton = findViewById(R.id.btn_translate_pay)
        payButton?.setOnClickListener(this)
        wechatPayLayout?.setOnClickListener(this)

        payTipText = findViewById(R.id.tv_pay_choose_tip)

        // Both checks run after the channel views are found but before the goods views are.
        // Finishing here also skips PayAction creation, so the code after this point relies on
        // goodsTranslation and its name being present.
        if (goodsTranslation == null) {
            finish()
            return
        }

        if (goodsTranslation!!.goodsName == null) {
            finish()
            return
        }

        goodsNameText = findViewById(R.id.tv_goods_name)
        if (goodsTranslation!!.goodsName != null) {
            goodsNameText?.setText(goodsTranslation!!.goodsName)
        }

        goodsPriceText = findViewById(R.id.tv_goods_price)
        if (goodsTranslation!!.currencyPrice != null) {
            // One label shows the bare price and the other shows it with a "$" prefix.
            // updateCouponState later overwrites the bare label with a computed value.
            goodsPriceText?.setText("" + goodsTranslation!!.currencyPrice)
        }

        goodsPriceYText = findViewById(R.id.tv_goods_price_y)

        if (goodsTranslation!!.currencyPrice != null) {
            goodsPriceYText?.setText("$" + goodsTranslation!!.currencyPrice)
        }

        couponUsdLayout = findViewById(R.id.translation_coupon_usd)
        couponUsdButton = findViewById(R.id.translation_coupon_usd_btn)
        couponUsdText = findViewById(R.id.tv_translation_coupon_usd)

        // Must run after every channel view and payTipText are looked up, because it dereferences
        // them with !!.
        updatePayChannelViews()

        if (payAction == null) {
            payAction = PayAction(this, googlePayController)
        }
    }

    /**
     * Sets the coupon row and the bare price label. With hasCoupon true and a coupon id present,
     * pType 1, 2, 3, 4 or 7 picks its own string filled with pGold. Any other pType leaves the
     * text unchanged, but the price still drops by pGold.
     */
    private fun updateCouponState(hasCoupon: Boolean) {
        if (hasCoupon) {
            couponUsdButton!!.isSelected = true
            if (couponOrder != null && !TextUtils.isEmpty(couponOrder!!.couponsId)) {
                when (couponOrder!!.pType) {
                    1 -> couponUsdText!!.text = Html.fromHtml(resources.getString(R.string.coupon_vip_pay, "" + couponOrder!!.pGold))
                    2 -> couponUsdText!!.text = Html.fromHtml(resources.getString(R.string.coupon_gaoji_pay, "" + couponOrder!!.pGold))
                    3 -> couponUsdText!!.text = Html.fromHtml(resources.getString(R.string.coupon_jinbi_pay, "" + couponOrder!!.pGold))
                    4 -> {
                        couponUsdText!!.text  = Html.fromHtml(resources.getString(R.string.coupon_shipin_pay, ""+couponOrder!!.pGold))
                    }
                    7 -> couponUsdText!!.text = Html.fromHtml(resources.getString(R.string.coupon_trans_package_pay, ""+couponOrder!!.pGold))
                }
                couponUsdButton!!.isSelected = true
                // For example, a currencyPrice of "10" and a pGold of 3 give "7.0".
                goodsPriceText!!.text = "" + (goodsTranslation!!.currencyPrice.toDouble() - couponOrder!!.pGold)
                couponUsdButton!!.visibility = View.VISIBLE
            } else {
                couponUsdText!!.setText(R.string.coupon_no_pay)
                couponUsdButton!!.isSelected = false
                couponUsdButton!!.visibility = View.GONE
            }
        } else {
            couponUsdButton!!.isSelected = false
            couponUsdButton!!.visibility = View.GONE
            couponUsdText!!.setText(R.string.coupon_no_pay)
            // Restores the undiscounted price in Double form, for example "10.0".
            goodsPriceText!!.text = "" + goodsTranslation!!.currencyPrice.toDouble()
        }
    }

    private fun updatePayChannelViews() {
        // The wallet row is hidden in every case, so its click cannot come from this screen.
        usdPayLayout!!.visibility = View.GONE

        // On the Google channel, only the Google Play row is shown and it is preselected.
        if (GooglePayUtils.isGoogleChannel()) {
            googlePayWay!!.visibility = View.VISIBLE
            alipayLayout!!.visibility = View.GONE
            wechatPayLayout!!.visibility = View.GONE
            paypalLayout!!.visibility = View.GONE
            googlePayButton!!.isSelected = true
            paymentMethod = "googleplay"
        } else {
            alipayLayout!!.visibility = View.VISIBLE
            // The WeChat row is hidden only for this one channel id.
            if ("transsion" == SystemInfo.getChannelid()) {
                wechatPayLayout!!.visibility = View.GONE
            } else {
                wechatPayLayout!!.visibility = View.VISIBLE
            }

            paypalLayout!!.visibility = View.VISIBLE
            googlePayWay!!.visibility = View.GONE

            payTipText!!.setText("(" + resources.getString(R.string.reminder) + resources.getString(R.string.paypal_pay_tips) + ")")

            //海外版默认选中paypal，国内版默认选中支付宝
            if ("com.dalvotor.gagahi" == packageName) {
                paypalButton!!.isSelected = true
                paymentMethod = "paypal"
            } else if ("com.dalvotor.gaga" == packageName) {
                alipayButton!!.isSelected = true
                paymentMethod = "alipay"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code only reaches super.
        if (requestCode == REQUEST_CODE_PAYPALCREDIT) {
            if (data != null) {
                // A missing or false "payResult" does nothing. On success the purchase is reported
                // first and then completed.
                if (data.getBooleanExtra("payResult", false)) {
                    val paymentmethod = resources.getString(R.string.paypalPaymentMethod)
                    PayEventHelper.doPostTranslationAppsFlyer(
                            paymentmethod,
                            goodsTranslation!!.currencyPrice,
                            "",
                            goodsTranslation!!.minute,
                            goodsTranslation!!.maxAmount,
                            DataCollectorUtils.getTime())
                    // Completes the purchase with the PayPal record label and an empty second
                    // argument.
                    payAction!!.paySucess(getString(R.string.record_way_paypal), "")
                }
            }
        }
    }

    private fun closeSelf(view: View) {
        finish()
    }

    override fun onClick(view: View) {
        val viewId = view.id
        // This class never registers R.id.back as a click target, so this branch runs only if
        // another view with that id routes its clicks here.
        if (viewId == R.id.back) {
            finish()
        } else if (viewId == R.id.ll_googlePayWay) {
            selectPayMethod("googleplay")
        } else if (viewId == R.id.translation_pay_usd) {
            selectPayMethod("dalvotorPay")
        } else if (viewId == R.id.translation_pay_alipay) {
            selectPayMethod("alipay")
        } else if (viewId == R.id.translation_pay_paypal) {
            selectPayMethod("paypal")
        } else if (viewId == R.id.pay_wechat) {
            selectPayMethod("wechatpay")
        } else if (viewId == R.id.btn_translate_pay) {
            // GP 渠道检查Google Play服务是否可用
            if ("com.dalvotor.gagahi" == packageName) {
                if (GooglePayUtils.isGoogleChannel()) {
                    val bo = GooglePayUtils.onCheckGooglePlayServices(this)
                    if (!bo) {
                        CustomToast.showMessage(getString(R.string.no_install_google_service))
                        return
                    }
                }
            }
            // The click is logged before the wallet check, so a wallet payment that is then
            // blocked is still recorded.
            PaymentprocessHelper.toClickPay(paymentMethod, DataCollectorUtils.getTime(), baseContext)
            if ("dalvotorPay" == paymentMethod) {
                var price: Double
                // Applies the same coupon deduction as updateCouponState.
                if (couponUsdButton!!.isSelected) {
                    //使用coupon方式
                    price = goodsTranslation!!.currencyPrice.toDouble() - couponOrder!!.pGold
                } else {
                    price = goodsTranslation!!.currencyPrice.toDouble()
                }
                // Because defaultPrice is 0.00, a price of 10 with the wallet selected shows the
                // low-balance toast and returns. A price of 0 passes.
                if (price > defaultPrice.toDouble()) {
                    // GC 余额不足
                    if (usdPayButton!!.isSelected) {
                        CustomToast.showMessage(getString(R.string.live_gold_short))
                        return
                    }
                }
            }

            if (goodsTranslation != null)
                // The coupon goes along only while its button is selected; otherwise null is sent.
                payAction!!.gotoBuy(goodsTranslation, receiverName, goodsType, paymentMethod, type, chatGagaId
                        , rewardType, if (couponUsdButton!!.isSelected) couponOrder else null, pcId)
        }
    }

    private fun selectPayMethod(payMethod: String) {
        paymentMethod = payMethod
        // Each branch selects its own button and clears the others. "paypalcredit" clears them
        // all. Any other string still updates paymentMethod but leaves the buttons as they were.
        when (paymentMethod) {
            "googleplay" -> {
                googlePayButton!!.isSelected = true
                usdPayButton!!.isSelected = false
                alipayButton!!.isSelected = false
                paypalButton!!.isSelected = false
                wechatPayButton!!.isSelected = false
                usdPayButton!!.isSelected = false
            }
            "alipay" -> {
                alipayButton!!.isSelected = true
                paypalButton!!.isSelected = false
                googlePayButton!!.isSelected = false
                wechatPayButton!!.isSelected = false
                usdPayButton!!.isSelected = false
            }
            "paypal" -> {
                alipayButton!!.isSelected = false
                paypalButton!!.isSelected = true
                wechatPayButton!!.isSelected = false
                usdPayButton!!.isSelected = false
                googlePayButton!!.isSelected = false
            }
            "dalvotorPay" -> {
                alipayButton!!.isSelected = false
                paypalButton!!.isSelected = false
                wechatPayButton!!.isSelected = false
                googlePayButton!!.isSelected = false
                usdPayButton!!.isSelected = true
            }
            "wechatpay" -> {
                alipayButton!!.isSelected = false
                paypalButton!!.isSelected = false
                wechatPayButton!!.isSelected = true
                usdPayButton!!.isSelected = false
                googlePayButton!!.isSelected = false
            }
            "paypalcredit" -> {
                alipayButton!!.isSelected = false
                paypalButton!!.isSelected = false
                wechatPayButton!!.isSelected = false
                googlePayButton!!.isSelected = false
                usdPayButton!!.isSelected = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BaseManager.isLogined
    }
}
