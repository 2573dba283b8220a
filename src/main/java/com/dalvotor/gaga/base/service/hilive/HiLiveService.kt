package com.dalvotor.gaga.base.service.hilive

import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvotor.gaga.base.sys.callback.PayResultCallBack

/**
 * startGooglePay needs the orderId returned by the pre-order step, so that step must run first.
 * Price and goodsId are passed as Strings.
 */
interface HiLiveService : IProvider {

    /**
     * H5主页
     */
    fun toHomePage(gagaId: String)

    /**
     * 购买金币
     */
    fun gold()

    /**
     * 谷歌支付
     *
     * @param goodsType                商品类型
     * @param goodsId                  商品id
     * @param orderId                  预下单时返回的订单号
     * @param price                    商品价格
     * @param payResultCallBack        参考 PayResultCallBack
     */
    fun startGooglePay(
        goodsType: Int, goodsId: String, orderId: String,
        price: String, payResultCallBack: PayResultCallBack
    )
}
