package com.dalvotor.gaga.base.sys.callback

/**支付结果回调*/
interface PayResultCallBack{
    /**
     * Implementers must supply both loading hooks as well as the two result callbacks.
     */
    fun showLoadingDialog()
    fun dismissLoadingDialog()
    /**
     * 支付成功
     * @param orderId 订单信息
     */
    fun onSuccess(orderId:String?)
    /**
     * 支付异常
     * @param code 错误码
     */
    fun onError(code:Int,message:String?)
}
