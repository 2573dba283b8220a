package com.dalvotor.lib.pay

/**
 * onNoClient is reported apart from onError, so a missing client gets its own handling.
 */
interface GooglePayCallback {

    /**
     * 支付成功
     *
     * @param goodsId 商品id
     * @param result  支付结果
     */
    fun onSuccess(goodsId: String, result: GooglePayResult)

    /**
     * 正在进行支付
     */
    fun onPending()

    /**
     * 错误回调
     *
     * @param code
     * @param message
     */
    fun onError(code: Int, message: String)

    /**
     * 需要消耗商品
     */
    fun onNeedConsume()

    /**
     * 无法链接到GP客户端
     */
    fun onNoClient()
}
