/*
 * Wraps a purchase's signature and raw JSON; init parses originalJson once into data, and every
 * getter reads its field from that parsed object, so getters throw when originalJson was null.
 * setPurchaseState writes into data and serializes it back into originalJson, keeping both in
 * step.
 */
package com.dalvotor.lib.pay

import org.json.JSONObject

data class GooglePayResult(
    var signature: String,
    var originalJson: String?
) {
    private var data: JSONObject? = null

    val developerPayload: String
        get() = data!!.optString("developerPayload")
    /**
     * Google 虚拟订单ID
     */
    val orderId: String
        get() = data!!.optString("orderId")

    /**
     * 购买交易的包名
     */
    val packageName: String
        get() = data!!.optString("packageName")

    /**
     * A raw purchaseState of 4 maps to 2; any other or missing value maps to 1.
     */
    val purchaseState: Int
        get() = if (data!!.optInt("purchaseState", 1) == 4) 2 else 1

    /**
     * 购买交易已完成的时间（以自1970年1月1日纪元以来的毫秒为单位）。
     */
    val purchaseTime: Long
        get() = data!!.optLong("purchaseTime")

    /**
     * Falls back to the token field when purchaseToken is absent.
     */
    val purchaseToken: String
        get() = data!!.optString("purchaseToken", data!!.optString("token"))

    /**
     * 开发者预定的商品购买时带入参数，没有时为空字符串
     */
    val serverDesc: String?
        get() = if (data!!.has("obfuscatedAccountId")) data!!.optString("obfuscatedAccountId") else ""

    /**
     * 商品Id
     */
    val sku: String
        get() = data!!.optString("productId")

    /**
     *
     * @return 是否已确认商品
     */
    val isAcknowledged: Boolean
        get() = data!!.optBoolean("acknowledged", true)

    /**
     *
     * @return 是否执行的是续费交易
     */
    val isAutoRenewing: Boolean
        get() = data!!.optBoolean("autoRenewing", false)

    /**
     * Does nothing when data is null, leaving originalJson unchanged.
     */
    fun setPurchaseState(purchaseState: Int) {
        data?.put("purchaseState", purchaseState)
        data?.let {
            originalJson = it.toString()
        }
    }

    init {
        if (originalJson != null) {
            data = JSONObject(originalJson)
        }
    }

    override fun toString(): String {
        return "{signature:$signature, originalJson:$originalJson}"
    }

}
