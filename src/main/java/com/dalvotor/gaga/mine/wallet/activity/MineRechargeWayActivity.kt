/*
 * Lets the user choose how to pay for a gold recharge whose price, gold count and product id
 * arrive as intent extras, then creates the order and hands it to the chosen provider. initView
 * binds the rows, preselects a method by channel and package, and wires the confirm button, which
 * maps the selected indicator to a pay type string for startPayment. startPayment either opens a
 * web view for PayPal through ARouter or asks FinanceApi to create an order, then dispatches to
 * the Google Pay, Alipay or WeChat helper by response status and pay type. Each provider outcome,
 * and the PayPal web view result, opens MineRechargeResultActivity under RECHARGEWAYREQUEST. An OK
 * result from that screen closes this one with OK. The selected method exists only as the
 * isSelected flags of the indicator views.
 */
package com.dalvotor.gaga.mine.wallet.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.H5PaypalCreatOrderRequestBody
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GooglePayUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.utils.PayEventHelper
import com.dalvotor.gaga.base.utils.PaymentprocessHelper
import com.dalvotor.gaga.data.model.pojo.Order
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityRechargewayBinding
import com.dalvotor.gaga.mine.pay.controller.GooglePayController
import com.dalvotor.gaga.mine.pay.controller.WechatPayController
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.LogUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener so every payment row shares the onClick handler below, which
 * keeps one indicator selected at a time.
 */
class MineRechargeWayActivity : BaseGaGaActivity<MineActivityRechargewayBinding, BaseMvvmViewModel>() ,View.OnClickListener{
    private var priceTv: TextView? = null
    /**
     * Raw price string from the intent. It is shown on screen, sent when the order is created and
     * reported to analytics. The success paths read it with !!, so they expect the extra to be
     * present.
     */
    private var price: String? = null
    private var priceYuan: TextView? = null
    private var goodsName: TextView? = null
    /**
     * Gold amount string from the intent. initData puts it in front of the Gold label in the goods
     * name.
     */
    private var goldnumber: String? = null

    /**
     * Order id taken from the order-creation response for Google Pay, Alipay and WeChat. The
     * Alipay callbacks and the Google Pay error path pass it to the result screen.
     */
    var goodorderId: String? = null
    /**
     * Passed with the PayPal result in onActivityResult, both to analytics and to the result
     * screen.
     */
    var paypalorderId: String? = null
    /**
     * Set in startPayment before the PayPal web view opens, so that onActivityResult can later
     * pass it as the money extra.
     */
    var paypalmoney: String? = null
    private var payTips: TextView? = null
    private var go_to_pay_btn: Button? = null
    private var payAlipay: RelativeLayout? = null
    private var payWechat: RelativeLayout? = null
    private var payAliBtn: ImageView? = null
    private var payWeBtn: ImageView? = null
    private var paypal: RelativeLayout? = null
    private var paypalBtn: ImageView? = null
    private var paypalcredit: RelativeLayout? = null
    private var paypalcreditBtn: ImageView? = null
    /**
     * Its isSelected flag is the Google Pay choice that the confirm button reads. The other
     * indicator ImageViews work the same way.
     */
    private var googlePayBtn: ImageView? = null
    private var googlePayWay: View? = null

    /**
     * Created and initialized in initView, so it exists before startGooglePay dereferences it with
     * !!.
     */
    var mGooglePayController: GooglePayController? = null
    /**
     * Product id from the intent. It goes to the Google Pay controller and to the startPaying
     * analytics call.
     */
    private var iosId: String? = null
    /**
     * Request code for MineRechargeResultActivity. onActivityResult treats RESULT_OK under this
     * code as a finished recharge.
     */
    val RECHARGEWAYREQUEST = 102

    /**
     * Defaults to 0 when the extra is absent. A value of 4 adds one extra AppsFlyer event when a
     * PayPal or Google Pay payment is submitted.
     */
    private var fromType = 0
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_rechargeway
    }

    /**
     * Reads the intent extras before initView runs, so initData and updatePayMethodViews already
     * have price, gold count and product id.
     */
    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        price = intent.getStringExtra("price")
        goldnumber = intent.getStringExtra("goldnumber")
        iosId = intent.getStringExtra("iosId")
        fromType = intent.getIntExtra("fromType", 0)
    }


    override fun initView() {
        super.initView()
        // The back arrow in the title bar closes the screen. The view argument is ignored.
        dataBinding.layoutTitle.setLeftLayoutClickListener { v -> finishActivity(this@MineRechargeWayActivity, v) }
        mGooglePayController = GooglePayController(this@MineRechargeWayActivity)
        // The controller is set up with the application context, while this activity is the one
        // passed to its constructor.
        mGooglePayController!!.init(application)
        googlePayWay = findViewById<View>(R.id.ll_googlePayWay)
        googlePayBtn = findViewById<ImageView>(R.id.iv_googlePay_btn)
        // Only the row gets a click listener. onClick also accepts the indicator's id, but only if
        // that view is clicked through some other listener.
        googlePayWay?.setOnClickListener(this)
        priceTv = findViewById<TextView>(R.id.tv_goods_price)
        priceYuan = findViewById<TextView>(R.id.tv_goods_price_y)
        goodsName = findViewById<TextView>(R.id.tv_goods_name)
        payAlipay = findViewById<RelativeLayout>(R.id.pay_alipay)
        payWechat = findViewById<RelativeLayout>(R.id.pay_wechat)
        paypal = findViewById<RelativeLayout>(R.id.pay_paypal)
        paypalcredit = findViewById<RelativeLayout>(R.id.pay_paypalcredit)
        payAlipay?.setOnClickListener(this)
        payWechat?.setOnClickListener(this)
        paypal?.setOnClickListener(this)
        paypalcredit?.setOnClickListener(this)
        payTips = findViewById<TextView>(R.id.tv_pay_choose_tip)
        payAliBtn = findViewById<ImageView>(R.id.pay_alipay_btn)
        payWeBtn = findViewById<ImageView>(R.id.pay_wechat_btn)
        paypalBtn = findViewById<ImageView>(R.id.pay_paypal_btn)
        paypalcreditBtn = findViewById<ImageView>(R.id.pay_paypalcredit_btn)

        go_to_pay_btn = findViewById<Button>(R.id.btn_confirmcharge)
        // Tests the indicators in a fixed order and pays with the first selected one. onClick
        // keeps only one selected, so in practice only one branch can match.
        go_to_pay_btn?.setOnClickListener( object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                // Only Google Pay, Alipay and WeChat log a click-to-pay event here. PayPal and
                // PayPal credit go straight to startPayment.
                if (googlePayBtn!!.isSelected) {
                    LogUtils.d("googlePayBtn clicked------1 ")
                    val toClickPayTime = DataCollectorUtils.getTime()

                    PaymentprocessHelper.toClickPay(
                        "googleplay",
                        toClickPayTime,
                        baseContext
                    )
                    startPayment(price, "googleplay")

                } else if (payAliBtn!!.isSelected) {
                    val toClickPayTime = DataCollectorUtils.getTime()
                    PaymentprocessHelper.toClickPay(
                        "alipay",
                        toClickPayTime,
                        baseContext
                    )
                    startPayment(price, "alipay")
                } else if (payWeBtn!!.isSelected) {
                    val toClickPayTime = DataCollectorUtils.getTime()
                    PaymentprocessHelper.toClickPay(
                        "wechatpay",
                        toClickPayTime,
                        baseContext
                    )
                    startPayment(price, "wechatpay")
                } else if (paypalBtn!!.isSelected) {
                    startPayment(price, "paypal")
                } else if (paypalcreditBtn!!.isSelected) {
                    startPayment(price, "paypalcredit")
                } else {
                    // Reached only when no indicator is selected.
                    CustomToast.showMessage(getString(R.string.Select_Payment_Method))
                }
            }

        })
        // Must run after every view above is found, because updatePayMethodViews dereferences them
        // with !!. initData then fills in the labels.
        updatePayMethodViews()
        initData()
    }

    /**
     * Fills the labels from the extras. For price "4.99" and goldnumber "500", the first label
     * reads "4.99", the second "$4.99", and the name is "500" followed by the Gold string. A
     * missing extra shows as the text "null".
     */
    override fun initData() {
        priceTv!!.setText(price.toString())
        priceYuan!!.setText("$" + price)
        goodsName!!.setText(goldnumber + getString(R.string.Gold))
    }

    /**
     * Closes the given activity. The view parameter is unused.
     */
    private fun finishActivity(activity: MineRechargeWayActivity, v: View) {
        activity.finish()
    }

    /**
     * On the Google channel only Google Pay is shown and preselected. Otherwise PayPal and Alipay
     * are shown, and WeChat is shown except on the transsion channel. PayPal is preselected for
     * package com.dalvotor.gagahi and Alipay for every other package. The PayPal credit row's
     * visibility is not changed here.
     */
    private fun updatePayMethodViews() {
        if (GooglePayUtils.isGoogleChannel()) {
            googlePayWay!!.setVisibility(View.VISIBLE);
            googlePayBtn!!.setSelected(true);
            paypal!!.setVisibility(View.GONE)
            payAlipay!!.setVisibility(View.GONE)
            payWechat!!.setVisibility(View.GONE)
        } else {
            paypal!!.setVisibility(View.VISIBLE)
            if ("transsion" == SystemInfo.getChannelid()){// 传音渠道不显示微信支付
                payWechat!!.setVisibility(View.GONE)
            }else{
                payWechat!!.setVisibility(View.VISIBLE)
            }

            payAlipay!!.setVisibility(View.VISIBLE)
            googlePayWay!!.setVisibility(View.GONE)
            // The reminder and the PayPal tip text are joined in parentheses. They are set only on
            // non-Google channels.
            payTips!!.setText("(" + resources.getString(R.string.reminder) + resources.getString(R.string.paypal_pay_tips) + ")")
            if ("com.dalvotor.gagahi" == packageName) {
                paypalBtn!!.setSelected(true);
            } else {
                payAliBtn!!.setSelected(true);
            }
        }

    }

    /**
     * Two paths. PayPal goes to a web view that creates its own order. Every other pay type
     * creates the order through FinanceApi first and then starts that provider. payType is always
     * a non-null literal from the confirm button.
     */
    private fun startPayment(price: String?, payType: String?) {
        if ("paypal" == payType) {
            // Builds the description as the price followed by the Gold string, for example "4.99"
            // plus the Gold label.
            val builder = StringBuilder(price)
            paypalmoney = price
            builder.append(resources.getString(R.string.Gold))
            if (this.fromType == 4) {
                AppsFlyerUtils.event("赠送礼物充值提交(paypal)", null)
            }
            // Throws NumberFormatException if price is not numeric. The parsed value is passed
            // twice as numeric arguments, next to the raw string.
            val shopWholeNumber = java.lang.Double.valueOf(price)

            // The web view result comes back to onActivityResult under REQUEST_CODE_PAYPALCREDIT,
            // which covers plain PayPal too. The request body includes the current user token from
            // BaseManager.
            ARouter.getInstance()
                .build("/base/JsBridgeWebViewActivity")
                .withString(
                    "requestBody",
                    H5PaypalCreatOrderRequestBody.getRechargeGoldRequestBody(
                        builder.toString(),
                        shopWholeNumber,
                        price!!,
                        java.lang.Double.valueOf(price),
                        "1",
                        BaseManager.currentGagaInfo.token,
                        "/pay/recharge/paypal",
                        "https://pay.recharge.example/callback/paypalcredit/gold"
                    )
                )
                .navigation(this, REQUEST_CODE_PAYPALCREDIT)
        }  else {
            // The Google Play services check applies only to package com.dalvotor.gagahi on the
            // Google channel. It returns before showDialog, so no loading dialog is left open.
            if("com.dalvotor.gagahi" == packageName) {
                if (GooglePayUtils.isGoogleChannel()) {
                    if (!GooglePayUtils.onCheckGooglePlayServices(this)) {
                        CustomToast.showMessage(this.getString(R.string.no_install_google_service))
                        return
                    }
                }
            }
            // Shown only after the Google Play services check has passed. It is dismissed in both
            // API callbacks, in onResume and in onActivityResult.
            showDialog()
            if ("googleplay" == payType) {
                if (this.fromType == 4) {
                    AppsFlyerUtils.event("赠送礼物充值提交(google pay)", null)
                }
            }
            val toClickPayTime = DataCollectorUtils.getTime()
            // Logs the start of order creation with the same pay type string that is sent to the
            // server.
            PaymentprocessHelper.toStartOrderCreation(payType!!, toClickPayTime, baseContext)
            // Asks the server for an order at this price and pay type. The callback decides what
            // to do from the status and the JSON body.
            FinanceApi.getInstance().payOrderRecharge(
                price, payType, object : ApiCallback<String>(
                    mActivity
                ) {
                    // Transport or API failure. It logs the error code with no server status and
                    // the server message, then shows that message as a toast.
                    override fun onFailure(errcode: Int, msg: String) {
                        super.onFailure(errcode, msg)
                        dismissDialog()

                        /** 创建订单失败时的error Code */
                        val toFailedToCreateOrderErrorCode = errcode.toString()
                        /** 创建订单失败时的时间 */
                        val toFailedToCreateOrderErrorTime = DataCollectorUtils.getTime()
                        PaymentprocessHelper.toFailedToCreateOrder(
                            payType!!,
                            toFailedToCreateOrderErrorCode,
                            null,
                            toFailedToCreateOrderErrorTime,
                            baseContext,
                            msg
                        )

                        CustomToast.showMessage(msg)


                    }

                    override fun onSuccess(status: Int, response: String) {
                        LogUtils.d("payOrderRecharge=> response: $response")
                        // Dismissed before parsing, so every branch below, including the JSON
                        // error path, leaves no dialog open.
                        dismissDialog()
                        try {
                            val jsonObject = JSONObject(response)
                            // Status 0 is a created order and 800001 means the product does not
                            // exist. Any other status is logged with "200" where onFailure passes
                            // its error code, and with the status where onFailure passes null.
                            when (status) {
                                // A status of 0 for a pay type not handled here takes no action.
                                0 -> if ("googleplay" == payType) {
                                    // getString throws JSONException when a key is missing. The
                                    // catch below then shows the order-failure toast.
                                    goodorderId = jsonObject.getString("orderId")
                                    val callbackUrl = jsonObject.getString("callbackUrl")

                                    val startPayingOrderId = goodorderId
                                    val startPayingIosProducId = iosId
                                    val startPayingTime = DataCollectorUtils.getTime()

                                    PaymentprocessHelper.startPaying(
                                        payType,
                                        startPayingOrderId,
                                        startPayingIosProducId,
                                        startPayingTime,
                                        baseContext
                                    )

                                    // The callbackUrl from the response is passed to the Google
                                    // Pay controller unchanged.
                                    startGooglePay(
                                        price,
                                        goodorderId,
                                        getString(R.string.GaGa_gold_change),
                                        callbackUrl
                                    )
                                } else if ("alipay" == payType) {
                                    goodorderId = jsonObject.getString("orderId")

                                    val startPayingOrderId = goodorderId
                                    val startPayingTime = DataCollectorUtils.getTime()

                                    PaymentprocessHelper.startPaying(
                                        payType,
                                        startPayingOrderId,
                                        null,
                                        startPayingTime,
                                        baseContext
                                    )

                                    // The response JSON is mapped to Order with Gson twice, once
                                    // for money and once for orderInfo, which goes to the Alipay
                                    // SDK call.
                                    val string = jsonObject.toString()
                                    startAlipay(
                                        Gson().fromJson(
                                            string,
                                            Order::class.java
                                        ).money,
                                        Gson().fromJson(string, Order::class.java).orderInfo
                                    )
                                } else if ("wechatpay" == payType) {
                                    goodorderId = jsonObject.getString("orderId")

                                    val startPayingOrderId = goodorderId
                                    val startPayingTime = DataCollectorUtils.getTime()

                                    PaymentprocessHelper.startPaying(
                                        payType,
                                        startPayingOrderId,
                                        null,
                                        startPayingTime,
                                        baseContext
                                    )

                                    // The whole response becomes an Order. startWeChatPay later
                                    // reads its money and goodsId for the success result.
                                    startWeChatPay(
                                        Gson().fromJson(
                                            jsonObject.toString(),
                                            Order::class.java
                                        )
                                    )
                                }

                                800001 -> CustomToast.showMessage(getString(R.string.product_not_exist))

                                else -> {
                                    /** 创建订单失败时的error Code */
                                    val toFailedToCreateOrderErrorCode = status.toString()
                                    /** 创建订单失败时的时间 */
                                    val toFailedToCreateOrderErrorTime =
                                        DataCollectorUtils.getTime()
                                    PaymentprocessHelper.toFailedToCreateOrder(
                                        payType!!,
                                        "200",
                                        toFailedToCreateOrderErrorCode,
                                        toFailedToCreateOrderErrorTime,
                                        baseContext,
                                        ""
                                    )
                                    CustomToast.showMessage(
                                        getString(
                                            R.string.Order_information_acquisition_failed_please_try_again
                                        )
                                    )
                                }
                            }
                        } catch (e: JSONException) {
                            // Malformed JSON or missing keys end here. The dialog was already
                            // dismissed above.
                            e.printStackTrace()
                            CustomToast.showMessage(
                                getString(
                                    R.string.Order_information_acquisition_failed_please_try_again
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Starts the Google Play purchase for the created order. Each callback outcome either opens
     * the result screen, toggles the loading dialog or shows a toast.
     */
    private fun startGooglePay(money: String?, orderId: String?, desc: String, callbackUrl: String) {
        LogUtils.d("GooglePay==> payOrderRecharge gotoGooglePay  money:" + money + ", orderId:" + orderId + ", desc:" + desc)
        mGooglePayController!!.gotoGooglePay(1,
            iosId,
            orderId,
            money,
            callbackUrl,
            object : GooglePayController.PayCallback {
                // The success result and the analytics event use the order number returned by the
                // controller, not goodorderId.
                override fun onSuccess(orderNo: String) {
                    val payMethodname = getString(R.string.googlepayPaymentMethon)
                    PayEventHelper.doPostBuyGoldsAppsFlyer(
                        payMethodname,
                        price!!,
                        orderNo,
                        DataCollectorUtils.getTime()
                    )
                    startActivityForResult(
                        Intent(this@MineRechargeWayActivity, MineRechargeResultActivity::class.java)
                            .putExtra("status", true)
                            .putExtra("money", money)
                            .putExtra("price", price)
                            .putExtra("way", getString(R.string.googlepayPaymentMethon))
                            .putExtra("goodorderId", orderNo),
                        RECHARGEWAYREQUEST
                    )
                    LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderNo)
                }

                // A pending purchase opens no result screen and changes nothing.
                override fun onPending(orderNo: String) {
                }

                // The failure result carries goodorderId together with the controller's error code
                // and message, and omits price.
                override fun onError(code: Int, msg: String) {
                    startActivityForResult(
                        Intent(this@MineRechargeWayActivity, MineRechargeResultActivity::class.java)
                            .putExtra("status", false)
                            .putExtra("money", money)
                            .putExtra("way", getString(R.string.googlepayPaymentMethon))
                            .putExtra("goodorderId", goodorderId)
                            .putExtra("code", code)
                            .putExtra("message", msg),
                        RECHARGEWAYREQUEST
                    )
                    LogUtils.d("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + msg)
                }

                // runOnUiThread runs at once when already on the main thread and otherwise posts
                // to it, so the dialog is only touched on the UI thread.
                override fun showLoadingDialog() {
                    runOnUiThread(Runnable {
                        LogUtils.d("GooglePay==> showLoadingDialog")
                        showDialog()
                    })
                }

                override fun dismissLoadingDialog() {
                    runOnUiThread(Runnable {
                        LogUtils.d("GooglePay==> dismissLoadingDialog")
                        dismissDialog()
                    })
                }

                override fun onDelete(orderNo: String) {

                }

                // Shows a toast when the controller reports no billing client. No result screen is
                // opened.
                override fun onNoClient() {
                    runOnUiThread(Runnable {
                        CustomToast.showMessage(R.string.googlepay_no_client)
                    })
                }
            })
    }

    /**
     * Hands the signed orderInfo to the main service's Alipay entry. Both callbacks dismiss the
     * dialog shown here before opening the result screen.
     */
    private fun startAlipay(money: String, orderInfo: String) {
        showDialog()

        mainService().gotoAlipay(
            this@MineRechargeWayActivity,
            orderInfo,
            object : AliPayControllerCallback {
                // Logs the purchase with goodorderId from the order response, then opens a success
                // result that includes price.
                override fun sucess() {
                    val payMethodname = getString(R.string.alipayPaymentMethod)
                    PayEventHelper.doPostBuyGoldsAppsFlyer(
                        payMethodname,
                        price!!,
                        goodorderId,
                        DataCollectorUtils.getTime()
                    )
                    dismissDialog()
                    startActivityForResult(
                        Intent(this@MineRechargeWayActivity, MineRechargeResultActivity::class.java)
                            .putExtra("status", true)
                            .putExtra("money", money)
                            .putExtra("price", price)
                            .putExtra("way", getString(R.string.record_way_alipay))
                            .putExtra("goodorderId", goodorderId),
                        RECHARGEWAYREQUEST
                    )
                }

                // The failure result has the same extras as success, except status is false and
                // price is absent.
                override fun fail() {
                    dismissDialog()
                    startActivityForResult(
                        Intent(this@MineRechargeWayActivity, MineRechargeResultActivity::class.java)
                            .putExtra("status", false)
                            .putExtra("money", money)
                            .putExtra("way", getString(R.string.record_way_alipay))
                            .putExtra("goodorderId", goodorderId),
                        RECHARGEWAYREQUEST
                    )
                }

            })
    }

    /**
     * Hands the order parsed from the server response to a new WechatPayController. Both callbacks
     * close the dialog shown here and open the result screen.
     */
    private fun startWeChatPay(
        order: Order
    ) {
        showDialog()
        WechatPayController(this).gotoWeChatPay(order, object :WechatPayController.WechatPayControllerCallback{
            override fun sucess() {
                val payMethodname = getString(R.string.wxPaymentMethod)
                PayEventHelper.doPostBuyGoldsAppsFlyer(payMethodname, price!!,goodorderId, DataCollectorUtils.getTime())
                dismissDialog()

                // The success result takes money and the order id from the Order's money and
                // goodsId fields.
                val intent = Intent(this@MineRechargeWayActivity, MineRechargeResultActivity::class.java)
                intent.putExtra("status", true)
                    .putExtra("money", order.money)
                    .putExtra("price", price)
                    .putExtra("way",getString(R.string.record_way_wechatpay))
                    .putExtra("goodorderId", order.goodsId)
                startActivityForResult(intent, RECHARGEWAYREQUEST)
            }

            // The failure result carries only status false, with no money, way or order id.
            override fun fail() {
                dismissDialog()
                startActivityForResult(
                    Intent(this@MineRechargeWayActivity, MineRechargeResultActivity::class.java)
                        .putExtra("status", false),
                    RECHARGEWAYREQUEST
                )
            }

        })

    }

    /**
     * Clears any loading dialog whenever the screen returns to the foreground, including after
     * coming back from a provider's app or web view.
     */
    override fun onResume() {
        super.onResume()
        dismissDialog()
    }

    /**
     * Dismisses the dialog first, then handles either the PayPal web view result or the result
     * screen closing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissDialog()
        when (requestCode) {

            // When data is null, no result screen opens and no analytics are sent.
            REQUEST_CODE_PAYPALCREDIT -> if (data != null) {
                // Defaults to false when the extra is missing. Only true sends the purchase
                // analytics, but the result screen opens in both cases.
                val payresult = data.getBooleanExtra("payResult", false)
                if (payresult) {
                    val payMethodname = getString(R.string.paypalPaymentMethod)
                    PayEventHelper.doPostBuyGoldsAppsFlyer(
                        payMethodname,
                        price!!,
                        paypalorderId,
                        DataCollectorUtils.getTime()
                    )
                }
                startActivityForResult(
                    Intent(this@MineRechargeWayActivity, MineRechargeResultActivity::class.java)
                        .putExtra("status", payresult)
                        .putExtra("money", paypalmoney)
                        .putExtra("price", price)
                        .putExtra("way", getString(R.string.record_way_paypal))
                        .putExtra("goodorderId", paypalorderId),
                    RECHARGEWAYREQUEST
                )
            }

            // An OK from the result screen is passed on to this screen's caller and this screen
            // closes. Any other result code keeps it open for another try.
            RECHARGEWAYREQUEST -> {
                if(resultCode == Activity.RESULT_OK){
                    setResult(Activity.RESULT_OK)
                    this.finish()
                }
            }
            // No action is taken for this request code.
            REQUEST_CODE_RECHARGE->{

            }
        }
    }

    /**
     * Each row click selects its own indicator and clears the other four, so at most one is
     * selected after a click. The back id closes the screen.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ll_googlePayWay || id == R.id.iv_googlePay_btn) {
            googlePayBtn!!.isSelected = true
            payAliBtn!!.isSelected = false
            payWeBtn!!.isSelected = false
            paypalBtn!!.isSelected = false
            paypalcreditBtn!!.isSelected = false
        } else if (id == R.id.pay_alipay) {
            payAliBtn!!.isSelected = true
            payWeBtn!!.isSelected = false
            paypalBtn!!.isSelected = false
            googlePayBtn!!.isSelected = false
            paypalcreditBtn!!.isSelected = false
        } else if (id == R.id.pay_wechat) {
            payAliBtn!!.isSelected = false
            payWeBtn!!.isSelected = true
            paypalcreditBtn!!.isSelected = false
            paypalBtn!!.isSelected = false
            googlePayBtn!!.isSelected = false
        } else if (id == R.id.pay_paypal) {
            payAliBtn!!.isSelected = false
            payWeBtn!!.isSelected = false
            paypalBtn!!.isSelected = true
            paypalcreditBtn!!.isSelected = false
            googlePayBtn!!.isSelected = false
        } else if (id == R.id.pay_paypalcredit) {
            payAliBtn!!.isSelected = false
            payWeBtn!!.isSelected = false
            paypalBtn!!.isSelected = false
            googlePayBtn!!.isSelected = false
            paypalcreditBtn!!.isSelected = true
        } else if (id == R.id.back) {
            finish()
        }
    }

    /**
     * REQUEST_CODE_PAYPALCREDIT is public, while REQUEST_CODE_RECHARGE is private and only matched
     * in onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_RECHARGE = 10001
        const val REQUEST_CODE_PAYPALCREDIT = 1005
    }
}
