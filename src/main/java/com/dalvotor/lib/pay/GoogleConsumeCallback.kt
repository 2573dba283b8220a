package com.dalvotor.lib.pay

/**
 * On failure, code and message describe the error; payResult may be null.
 */
interface GoogleConsumeCallback {

    /**
     * 消耗结果
     *
     * @param payResult
     * @param code      错误码
     * @param message   错误信息
     */
    fun onConsume(payResult: GooglePayResult?, code: Int, message: String?)

    /**
     * 正在消耗
     */
    fun onPending()
}
