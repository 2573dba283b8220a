/*
 * Builds the JSON body that an H5 PayPal checkout page receives for gold recharge, VIP,
 * translation package and translation VIP purchases. Each public builder wraps its arguments in a
 * product-specific params object and passes it to buildPayPalOrderJson. That method joins
 * getBaseUrl with the relative url, pairs the result with url2 in a PayPalCreatOrderBean, and
 * serializes it. The relative path constants here fit url, and the absolute callback constants fit
 * url2, which is passed through unchanged. Serialization errors yield an empty string rather than
 * an exception.
 */
package com.dalvotor.gaga.base.sys.util

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.data.model.pojo.PayPalCreatOrderBean
import com.dalvotor.gaga.data.model.pojo.RechargeGoldPaypalParams
import com.dalvotor.gaga.data.model.pojo.TranslatePackageParams
import com.dalvotor.gaga.data.model.pojo.TranslatePackageParamsGiveOther
import com.dalvotor.gaga.data.model.pojo.TranslateVipParams
import com.dalvotor.gaga.data.model.pojo.TranslateVipParamsGiveOther
import com.dalvotor.gaga.data.model.pojo.UpVipPaypalParamsGiveOther
import com.dalvotor.lib.base.utils.GsonUtils

object H5PaypalCreatOrderRequestBody {
    //充值黄金请求地址
    const val rechargeUrl = "/pay/recharge/paypal"

    //购买vip
    const val buyVipUrl = "/pay/subpaypal"

    //翻译包paypal
    const val translateBagUrl = "/translateBag/paypal"

    //购买翻译vip
    const val translateVipUrl = "/pay/paypal/translateVip"


    /**
     * paypal 充值黄金 H5页面的请求体
     *
     * @param item_name 商品名
     * @param paid      需要支付的金额
     * @param token     用户令牌
     * @return 订单 JSON，序列化失败时为空串
     */
    fun getRechargeGoldRequestBody(item_name: String, amount: Double, paid: String, money: Double, payType: String, token: String, url: String, url2: String): String {
        val params = RechargeGoldPaypalParams(item_name, amount, paid, money, payType, token)
        return buildPayPalOrderJson(params, url, url2)
    }


    /**
     * paypal 购买vip H5页面的请求体
     *
     * @param item_name 商品名
     * @param paid      需要支付的金额
     * @param token     用户令牌
     * @return 订单 JSON，序列化失败时为空串
     */
    fun getUpVipRequestBody(item_name: String, amount: Double, paid: Double, money: Double, time: String, femaleid: Int, payType: String, productId: Long, token: String, url: String, url2: String): String {
        // The sixth constructor argument is always an empty string; callers cannot set it through
        // this method.
        val params = UpVipPaypalParamsGiveOther(item_name, amount, paid, money, time, "", femaleid, payType, productId, token)
        return buildPayPalOrderJson(params, url, url2)
    }


    /**
     * paypal 购买翻译包H5页面的请求体
     *
     * @param goodid       商品id
     * @param friendGagaId 赠送的好友id，-1 表示不赠送
     * @param paypalType   paypal 商品类型
     * @return 订单 JSON，序列化失败时为空串
     */
    fun getTranslateRequstBody(goodid: String, type: Int, friendGagaId: Int, paypalType: String, url: String, url2: String): String {
        val params: Any
        // A friendGagaId of -1 means the package is for the current user; any other id selects the
        // gifting params that carry the friend's id. Both branches read the token from the current
        // user info, and !! throws if none is set.
        if (friendGagaId != -1) {
            params = TranslatePackageParamsGiveOther(goodid, type, friendGagaId, paypalType, BaseManager.getCurrentGagaInfo()!!.token)
        } else {
            params = TranslatePackageParams(goodid, type, paypalType, BaseManager.getCurrentGagaInfo()!!.token)
        }

        return buildPayPalOrderJson(params, url, url2)
    }

    /**
     * 购买翻译Vip的请求体
     */
    fun getTranslateVipRequestBody(productType: String, productId: Long, friendGagaId: Int, paypalType: String, url: String, url2: String, token: String): String {
        val params: Any
        // Same -1 rule as getTranslateRequstBody, but the token comes from the caller instead of
        // the current user info.
        if (friendGagaId != -1) {
            params = TranslateVipParamsGiveOther(productType, productId, friendGagaId, paypalType, token)
        } else {
            params = TranslateVipParams(productType, productId, paypalType, token)
        }
        return buildPayPalOrderJson(params, url, url2)
    }

    const val buyVipUrl2 = "https://pay.app.example/callback/paypalcredit/vip"
    const val rechargeUrl2 = "https://pay.app.example/callback/paypalcredit/gold"
    const val translateVieUrl2 = "https://pay.app.example/callback/paypalcredit/translate-vip"
    const val translateBagUrl2 = "https://pay.app.example/callback/paypalcredit/chars"

    //拼接下单地址并序列化为 JSON，失败时返回空串
    private fun buildPayPalOrderJson(data: Any, url: String, url2: String) : String {
        // With an empty base, for example a debug build whose configured address is unmapped, purl
        // is just the relative path, such as "/pay/subpaypal".
        val purl = getBaseUrl() + url
        val bean = PayPalCreatOrderBean(purl, url2, data)
        try {
            // Any exception from serialization is swallowed here, so callers must treat an empty
            // string as failure.
            return GsonUtils.toJson(bean)
        }catch (ex: Exception) {
            return ""
        }
    }

    //调试包按配置的接口地址映射 H5 地址，未匹配时为空串
    fun getBaseUrl(): String {
        var H5Baseurl = ""
        // Release builds use the fixed production H5 host. Debug builds look up the API address
        // stored in config01 and map it to its matching H5 address.
        if (Common.isDebug) {
            val tmpBaseUrl = SharedPreferencesManager.getInstance()
                .config01
            // A missing or unknown configured address leaves the base empty, so the order URL
            // becomes relative.
            if (tmpBaseUrl == null) {
                H5Baseurl = ""
            } else H5Baseurl = when (tmpBaseUrl) {
                "http://172.16.1.67:8480" -> "http://172.16.1.69:8081"
                "https://webapi.app.example" -> "https://www.app.example"
                "https://webapi1.app.example" -> "https://www1.app.example"
                "http://172.21.1.145:8480" -> "http://172.21.1.145:8081"
                "http://172.16.1.121:8480" -> "http://172.16.1.121:8081"
                "http://172.17.24.112:18480" -> "http://172.17.24.112:8081"
                "http://172.16.1.73:8481" -> "http://172.16.1.73:8081"
                else -> ""
            }
        } else {
            H5Baseurl = "https://www.app.example"
        }
        return H5Baseurl;
    }
}
