/*
 * Wraps the Play Billing client in one shared instance, reached through get(), that buys and
 * consumes in-app products. init builds the client and connects. pay looks up the product and
 * opens the purchase dialog, and the purchase result comes back through purchasesUpdatedListener
 * into handlePurchaseUpdate, which reports to payCallback. onResume asks for owned purchases and
 * passes the PURCHASED ones to purchaseCallback. continuePurchase rebuilds a Purchase and consumes
 * it, reporting through consumeCallback. The three callbacks are fields that the latest caller
 * overwrites, and init must run before pay, onResume or continuePurchase.
 */
package com.dalvotor.lib.pay

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.dalvotor.lib.pay.LogUtilsKt.d

/**
 * google支付
 *
 */
class GooglePay private constructor() {

    /**
     * 支付回调
     * */
    private var payCallback: GooglePayCallback? = null

    /**
     * 查询已购买订单的回调
     * */
    private var purchaseCallback: PurchaseCallback? = null

    /**
     * 消耗订单回调
     * 将消耗的订单 消耗完毕后会调用这里
     * */
    private var consumeCallback: GoogleConsumeCallback? = null

    private lateinit var application: Application
    /**
     * lateinit: pay, onResume and continuePurchase read it without checking, so calling them
     * before init throws UninitializedPropertyAccessException. disconnect checks isInitialized
     * first.
     */
    private lateinit var mBillingClient: BillingClient

    /**
     * Registered on the client in init, so every result of a launched billing flow comes through
     * handlePurchaseUpdate.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        handlePurchaseUpdate(billingResult, purchases)
    }

    /**
     * Handed to startConnection by connectIfNeeded. A successful setup at once queries existing
     * purchases, so purchaseCallback, if set, gets owned purchases after each fresh connection.
     */
    private val stateListener: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Compared against the companion constants OK (0) and BILLING_UNAVAILABLE (3). Every
            // other code is only logged and nothing retries from here.
            when (billingResult.responseCode) {
                OK -> {
                    d { "GooglePay==> 连接成功" }
                    queryExistingPurchases()
                }
                BILLING_UNAVAILABLE -> d { "GooglePay==> 支付不允许：  " + billingResult.debugMessage + " " }
                else -> d { "GooglePay==> 连接错误或其他问题，可能是正在连接中或者已经连接过了或者网络异常" }
            }
        }

        // Only logs; the next connection attempt comes from pay, onResume or a
        // SERVICE_DISCONNECTED purchase update calling connectIfNeeded.
        override fun onBillingServiceDisconnected() {
            d { "GooglePay==> 断开连接" }
        }
    }

    /**
     * 支付更新时的回调
     *
     * @param billingResult 支付的结果，其中的错误码
     *                      ITEM_ALREADY_OWNED 已付款此类商品
     *                      ITEM_UNAVAILABLE   此类商品无效，买不了
     *                      SERVICE_UNAVAILABLE google平台支付服务不可用
     * @param purchases 用户购买记录，
     */
    private fun handlePurchaseUpdate(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A non-OK code picks one of the error branches. An OK code with a null list does nothing
        // and calls no callback.
        val responseCode = billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            when {
                // The buyer already owns the item, so the caller is told to consume it (through
                // continuePurchase) before it can be bought again.
                responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    d { "GooglePay==> 支付状态更新: 商品已拥有  ${billingResult.debugMessage}" }
                    d { "GooglePay==> 支付状态更新: 商品已拥有 purchases  $purchases" }
                    val roomSkuResults = ArrayList<GooglePayResult>()
                    purchases?.forEach {
                        roomSkuResults.add(
                            GooglePayResult(it.signature, it.originalJson)
                        )
                    }
                    payCallback?.onNeedConsume()
                }
                // Only reconnects; payCallback hears nothing, so the caller gets no result for
                // this attempt.
                responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    d { "GooglePay==> 支付状态更新: 服务断开了  ${billingResult.debugMessage}" }
                    connectIfNeeded()
                }
                responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    d { "GooglePay==> 支付状态更新: DEVELOPER_ERROR  ${billingResult.responseCode}， ${billingResult.debugMessage}" }
                    payCallback?.onError(billingResult.responseCode, "DEVELOPER_ERROR:" + billingResult.debugMessage)
                }
                else -> {
                    // Covers every remaining code, such as USER_CANCELED (1) or ITEM_UNAVAILABLE
                    // (4), and passes the raw code to onError.
                    d { "GooglePay==> 支付状态更新失败 : code:  ${billingResult.responseCode} --- ${billingResult.debugMessage}" }
                    payCallback?.onError(billingResult.responseCode, billingResult.debugMessage)
                }
            }
        } else if (purchases != null) {
            d { "GooglePay==> 支付状态更新:商品响应成功  skus: ${purchases[0]}" }
            d { "GooglePay==> 支付状态更新:商品响应成功  skus: ${purchases[0].skus}" }
            // Both failure cases report code 0 (OK) with a message, so callers must not treat code
            // 0 from onError as success.
            if (purchases.isEmpty()) {
                payCallback?.onError(responseCode, "订单没有查询到")
                return
            } else if (purchases[0].skus.isNullOrEmpty()) {
                payCallback?.onError(responseCode, "订单没有查询到")
                return
            } else {
                // Only the first purchase and its first sku are reported; with two purchases in
                // the list, the second is ignored. Nothing is consumed here: the caller must pass
                // the result to continuePurchase.
                payCallback?.onSuccess(
                    purchases[0].skus[0],
                    GooglePayResult(purchases[0].signature, purchases[0].originalJson)
                )
            }
        }
    }

    /**
     * Returns true when a connection attempt was started and false when already ready. Callers
     * ignore the value, and the outcome arrives later in stateListener.
     */
    private fun connectIfNeeded(): Boolean {
        if (!mBillingClient.isReady) {
            mBillingClient.startConnection(stateListener)
            return true
        }
        return false
    }

    /**
     * 查询未消耗的订单
     * 本地没有拿到订单，在网络是正常的情况下，都是调用这里尝试重新拿订单
     */
    private fun queryExistingPurchases() {
        // Without a connection it only starts one and returns. On success, stateListener calls
        // this method again.
        if (!mBillingClient.isReady) {
            connectIfNeeded()
            return
        }

        // Filled inside the asynchronous listener below and handed to purchaseCallback once all
        // purchases are checked.
        val roomSkuResults = ArrayList<GooglePayResult>()

        // When the response code is not OK, purchaseCallback is never called for this query.
        val purchases2: PurchasesResponseListener = PurchasesResponseListener { billingResult, purchasesResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The billing library returns a list of purchases. is not null
                for (purchase: Purchase? in purchasesResult) {
                    purchase?.let {
                        // Pending and other states are skipped: from three purchases with one
                        // pending, the callback receives two results.
                        if (it.purchaseState != Purchase.PurchaseState.PURCHASED) {
                            return@let
                        }
                        roomSkuResults.add(
                            GooglePayResult(it.signature, it.originalJson)
                        )
                    }
                }
                d { "GooglePay==> queryPurchasesAsync: PurchaseCallback : ===> ${roomSkuResults.size} " }
                // Called even with an empty list when nothing is in the PURCHASED state.
                purchaseCallback?.onQueryCallback(roomSkuResults)
            }
        }
        // Only the INAPP type is queried, so subscriptions never reach purchaseCallback.
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, purchases2)
    }

    /**
     * 调回Google平台开启的支付框
     * @param activity Activity UI的上下文
     * @param params BillingFlowParams 商品的详情结构体 skuDetails
     */
    private fun launchFlow(activity: Activity, params: BillingFlowParams) {
        // OK only means the dialog was shown; the purchase outcome arrives later through
        // purchasesUpdatedListener.
        val responseCode = mBillingClient
            .launchBillingFlow(activity, params).responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            d { "GooglePay==>  调起支付成功~" }
        } else {
            payCallback?.onError(responseCode, "支付失败")
        }
    }

    /**
     * 查询商品详情，查询到后调起支付
     */
    fun pay(activity: Activity, serverDesc: String, goodsId: String, callback: GooglePayCallback?) {
        // When not ready, payCallback is left unchanged and the caller gets onNoClient; it must
        // call pay again once connected.
        if (!mBillingClient.isReady) {
            connectIfNeeded()
            callback?.onNoClient()
            d { "GooglePay==>  pay: goodsId: $goodsId google 服务未连接--" }
            return
        }

        d { "GooglePay==>  pay: goodsId: $goodsId 开始购买--" }
        // Stored before the query, so both query errors and the later purchase update reach this
        // callback. Any later pay call replaces it.
        payCallback = callback
        val skuList = arrayListOf<String>()
        // The id is lowercased before the lookup: "Coin_100" is queried as "coin_100".
        skuList.add(goodsId.lowercase())
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        // 查询订单返回的事件
        mBillingClient.querySkuDetailsAsync(params.build()) { billingResult: BillingResult, skuDetails: MutableList<SkuDetails>? ->
            d { "GooglePay==>  pay:  BillingResponseCode.OK 1: $skuDetails" }
            // A non-OK query code goes to onError with the library's debug message. An OK code
            // with no usable details reports "订单没有查询到".
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                when {
                    skuDetails.isNullOrEmpty() -> {
                        d { "GooglePay==>  pay:  BillingResponseCode.OK 2: 订单没有查询到" }
                        payCallback?.onError(billingResult.responseCode, "订单没有查询到")
                    }
                    skuDetails[0] == null -> {
                        d { "GooglePay==>  pay:  BillingResponseCode.OK 3: 订单没有查询到" }
                        payCallback?.onError(billingResult.responseCode, "订单没有查询到")
                    }
                    else -> {
                        val skuDetail = skuDetails[0]
                        d { "GooglePay==>  pay:  BillingResponseCode.OK BillingFlowParams pay: sku: ${skuDetail}" }
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetail)
                            .setObfuscatedAccountId(serverDesc)
                            .build()
                        launchFlow(activity, billingFlowParams)
                    }
                }
            } else {
                d { "GooglePay==> error querySkuDetailsAsync:  BillingResponseCode:${billingResult.responseCode} -《message:${billingResult.debugMessage}》" }
                payCallback?.onError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    /**
     * Repeated calls keep the first client, which is built with pending purchases enabled and the
     * update listener attached. Each call still replaces application and connects if not ready.
     */
    fun init(application: Application) {
        this.application = application
        if (!::mBillingClient.isInitialized) {
            // 支付服务
            mBillingClient = BillingClient.newBuilder(application)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build()
        }
        connectIfNeeded()
    }

    /**
     * 消耗google订单
     * */
    private fun consumePurchases(consumables: List<Purchase>) {
        // Each purchase is consumed by its own asynchronous call, so consumeCallback gets one
        // onConsume per purchase.
        d { "GooglePay==>  handleConsumablePurchasesAsync consumables size: ${consumables.size}" }
        consumables.forEach {

            d { "GooglePay==>  handleConsumablePurchasesAsync foreach it is $it" }
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            // The lambda captures the purchase, so the result carries that purchase's signature
            // and JSON rather than anything taken from the reply.
            mBillingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    d { "GooglePay==> consume success 消费成功：purchaseToken: $purchaseToken" }
                    consumeCallback?.onConsume(
                        GooglePayResult(it.signature, it.originalJson),
                        billingResult.responseCode, "消费成功"
                    )
                } else {
                    // Handle the error.
                    d { "GooglePay==> consume error 消费失败debugMessage  ${billingResult.debugMessage}" }
                    d { "GooglePay==> consume error 消费失败responseCode  ${billingResult.responseCode}" }
                    // A failure is reported through the same onConsume with the billing code, and
                    // callers tell success apart by code OK.
                    consumeCallback?.onConsume(
                        GooglePayResult(it.signature, it.originalJson),
                        billingResult.responseCode, billingResult.debugMessage
                    )
                }
            }
        }
    }

    /**
     * 处理未完成的交易
     * 已购买的交易都放入消耗队列（验签结果只用于日志），
     * 挂起的交易只回调 onPending，其他状态回调 onError
     *
     */
    private fun processPurchases(purchases: List<Purchase>) {
        // Purchases are sorted by state first, and consumption starts only after the loop.
        d { "GooglePay==>processPurchases: ${purchases.size}" }
        // 放入消耗队列的交易
        val tempConsumableList = mutableListOf<Purchase>()

        // 遍历购买列表
        purchases.forEach { purchase ->
            val purchaseState = purchase.purchaseState
            d {
                """
                        GooglePay==> 继续购买流程：
                        sku=${purchase.skus},
                        orderId=${purchase.orderId},
                        originalJson=${purchase.originalJson},
                        purchaseTime=${purchase.purchaseTime},
                        purchaseState=$purchaseState==>${Purchase.PurchaseState.PURCHASED}为已购买 ,
                    """.trimMargin()
            }
            // PURCHASED is queued for consumption, PENDING notifies both payCallback and
            // consumeCallback, and any other state is reported as an error.
            when (purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // 判断消费的订单是否有效
                    if (isPurchaseValid(purchase)) {
                        d {
                            "GooglePay==> purchaseState: $purchaseState " +
                                "isSignatureValid true: ${purchase.skus}"
                        }
                        tempConsumableList.add(purchase)
                    } else {
                        tempConsumableList.add(purchase)
                    }
                }
                Purchase.PurchaseState.PENDING -> { // 挂起的交易只做回调
                    d { "GooglePay==> 暂不处理 挂起的商品.. SampleApp 支持此类消费形式，Received a pending purchase of SKU: ${purchase.skus}" }
                    payCallback?.onPending()
                    consumeCallback?.onPending()
                }
                else -> {
                    // Reported with code -100 rather than a billing response code, so callers can
                    // tell it from library errors.
                    payCallback?.onError(-100, "其他错误：purchase.purchaseState=${purchase.purchaseState}")
                }
            }
        }
        // Runs even when nothing was queued, and then only logs a size of 0.
        consumePurchases(tempConsumableList)

    }

    /**
     * 验证签名
     */
    private fun isPurchaseValid(purchase: Purchase): Boolean {
        // Passes the stored key, the purchase JSON and its signature to Security.verifyPurchase
        // and returns its result unchanged.
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature
        )
    }

    /**
     * 通过onResume调用进来
     *
     * 本地没有拿到订单，在网络是正常的情况下，都是再拿订单
     */
    fun onResume(callback: PurchaseCallback?) {
        // Stored before the readiness check, so the query started after a reconnect also reports
        // to this callback.
        this.purchaseCallback = callback
        if (!mBillingClient.isReady) {
            connectIfNeeded()
            return
        }
        queryExistingPurchases()
    }

    /**
     * 断开连接
     * */
    fun disconnect() {
        // The isInitialized check keeps this call from touching the client before init, and
        // endConnection runs only on a ready client.
        if (::mBillingClient.isInitialized && mBillingClient.isReady)
            mBillingClient.endConnection()
    }

    /**
     * 消耗google订单
     * 消耗之后就可以重新进行付款了
     * */
    fun continuePurchase(purchaseResult: GooglePayResult, consumeCallback: GoogleConsumeCallback?) {
        // Replaces any earlier consume callback; results of consumes still running go to the new
        // one.
        this.consumeCallback = consumeCallback
        d { "GooglePay==> continuePurchase: status $purchaseResult " }
        // originalJson must not be null, or !! throws. The Purchase constructor parses the JSON,
        // and the state in that JSON decides which branch of processPurchases runs.
        processPurchases(mutableListOf(Purchase(purchaseResult.originalJson!!, purchaseResult.signature)))
    }

    /**
     * Response codes checked by stateListener, plus further codes offered to callers.
     */
    companion object {

        /**
         * Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for in-app billing in Google Play, or does not have the necessary permissions in its manifest
         */
        const val DEVELOPER_ERROR = 5

        /**
         * Fatal error during the API action
         */
        const val ERROR = 6

        /**
         * Failure to purchase since item is already owned
         */
        const val ITEM_ALREADY_OWNED = 7

        /**
         * Failure to consume since item is not owned
         */
        const val ITEM_NOT_OWNED = 8

        /**
         * The requested product is not available for purchase
         */
        const val ITEM_UNAVAILABLE = 4

        /**
         * google平台支付服务断开连接
         */
        const val SERVICE_DISCONNECTED = -1

        /**
         * 支付状态相关 ok成功
         */
        const val OK = 0

        /**
         * google平台支付服务不可用
         */
        const val SERVICE_UNAVAILABLE = 2

        /**
         * 用户取消
         */
        const val USER_CANCELED = 1

        /**
         * 支付不可用
         */
        const val BILLING_UNAVAILABLE = 3

        /**
         * JvmStatic lets Java callers write GooglePay.get() without going through the Companion
         * object.
         */
        @JvmStatic
        fun get() = instance

        /**
         * Created on the first get() call under a lock, so all threads share one instance and one
         * billing client.
         */
        private val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { GooglePay() }
    }
}
