package com.dalvotor.lib.pay

/**
 * 商品查询回调
 */
interface PurchaseCallback {

    /**
     * @param list 查询结果
     */
    fun onQueryCallback(list: List<GooglePayResult>?)
}
