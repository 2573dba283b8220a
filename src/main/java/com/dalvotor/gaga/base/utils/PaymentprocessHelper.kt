/*
 * Reports each stage of a payment flow as a "pay_event" record through
 * DataCollectorHelper.paymentProcessUpload. Every method has the same shape. It returns silently
 * when NetUtils reports no connection, picks the payment method's display name from string
 * resources by matching payWay, and uploads a fixed stage label with whatever order, error and
 * time data the caller passed. Only "googleplay", "alipay" and "wechatpay" are matched, and the
 * two order-confirmation methods match only "googleplay"; any other value uploads nothing. Any
 * Exception thrown inside a method is caught and dropped, so callers see no failure from these
 * calls.
 */
package com.dalvotor.gaga.base.utils

import android.content.Context

import com.dalvotor.gaga.base.R
import com.dalvotor.lib.share.utils.NetUtils

/**
 * Holds no state; each method depends only on its arguments and the Context it is given.
 */
object PaymentprocessHelper {
    //付款成功
    fun confirmOrderSuccessful(payWay: String, orderId: String?, iosId: String?, time: String, context: Context) {
        // The try covers the network check and the resource lookup as well as the upload, so a
        // missing string resource or a throwing upload is swallowed the same way.
        try {
            // When offline, the event is dropped rather than queued; nothing here retries it.
            if (!NetUtils.isOnline(context)) {
                return
            }
            // Order confirmation handles Google Play only, so an "alipay" or "wechatpay" payWay
            // falls through the when and uploads nothing.
            when (payWay) {
                "googleplay" -> {
                    // A success carries no error details, so code, msg and status go as null; the
                    // last argument names the reporting method, and the label differs from the one
                    // paymentSuccessful sends.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "支付成功", null, null, orderId, iosId, context.resources.getString(R.string.googlepayPaymentMethon), null, time, "confirmOrderSuccessful")
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 付款失败
     */
    fun failedToConfirmOrder(payWay: String, orderId: String?, iosId: String?, code: String?, status: String?, msg: String?, time: String, context: Context) {
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            when (payWay) {
                "googleplay" -> {
                    // Same positional layout as the success call, but code and msg fill the third
                    // and fourth slots and status the eighth; the label differs from the one
                    // paymentFailed uploads, so the two failure paths stay distinguishable.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "支付失败", code, msg, orderId, iosId, context.resources.getString(R.string.googlepayPaymentMethon), status, time, "failedToConfirmOrder")
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 付款取消
     */
    fun paymentCancle(payWay: String, orderId: String?, iosId: String?, code: String?, status: String?, msg: String?, time: String, context: Context) {
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            // Matching is exact and case-sensitive, so a value such as "GooglePlay" uploads
            // nothing.
            when (payWay) {
                "googleplay" -> {
                    // The branches differ only in the resource used for the method name; orderId
                    // and iosId pass through unchanged, including null.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "付款取消", code, msg, orderId, iosId, context.resources.getString(R.string.googlepayPaymentMethon), status, time, "paymentCancle")
                }
                 "alipay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "付款取消", code, msg,  orderId, iosId, context.resources.getString(R.string.alipayPaymentMethod), status, time, "paymentCancle")

                }
                "wechatpay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "付款取消", code, msg, orderId, iosId, context.resources.getString(R.string.wxPaymentMethod), status, time, "paymentCancle")

                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 付款失败
     */
    fun paymentFailed(payWay: String, orderId: String?, iosId: String?, code: String?, status: String?, msg: String?, time: String, context: Context) {
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            // Unlike failedToConfirmOrder, this failure is reported for all three payment ways.
            when (payWay) {
                "googleplay" -> {
                    DataCollectorHelper.paymentProcessUpload("pay_event", "付款失败", code, msg, orderId, iosId, context.resources.getString(R.string.googlepayPaymentMethon), status, time, "paymentFailed")
                }
                 "alipay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "付款失败", code, msg,  orderId, iosId, context.resources.getString(R.string.alipayPaymentMethod), status, time, "paymentFailed")

                }
                "wechatpay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "付款失败", code, msg, orderId, iosId, context.resources.getString(R.string.wxPaymentMethod), status, time, "paymentFailed")

                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 付款成功
     */
    fun paymentSuccessful(payWay: String, orderId: String?, iosId: String?, time: String, context: Context) {
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            when (payWay) {
                "googleplay" -> {
                    // Example: paymentSuccessful("alipay", "123", null, t, ctx) takes the second
                    // branch and uploads the success label with orderId "123", a null iosId and
                    // the alipayPaymentMethod string.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "付款成功", null, null, orderId, iosId, context.resources.getString(R.string.googlepayPaymentMethon), null, time, "paymentSuccessful")
                }
                 "alipay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "付款成功", null, null, orderId, iosId, context.resources.getString(R.string.alipayPaymentMethod), null, time, "paymentSuccessful")

                }
                "wechatpay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "付款成功", null, null, orderId, iosId, context.resources.getString(R.string.wxPaymentMethod), null, time, "paymentSuccessful")

                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 付款开始
     */
    fun startPaying(payWay: String, orderId: String?, iosId: String?, time: String, context: Context) {
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            when (payWay) {
                "googleplay" -> {
                    // The start-of-payment event has an order id but no error information, so
                    // code, msg and status are null.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "开始支付", null, null, orderId, iosId, context.resources.getString(R.string.googlepayPaymentMethon), null, time, "startPaying")
                }
                 "alipay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "开始支付", null, null, orderId, iosId, context.resources.getString(R.string.alipayPaymentMethod), null, time, "startPaying")

                }
                "wechatpay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "开始支付", null, null, orderId, iosId, context.resources.getString(R.string.wxPaymentMethod), null, time, "startPaying")

                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 确认支付
     */
    fun toClickPay(payWay: String, time: String, context: Context) {
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            when (payWay) {
                "googleplay" -> {
                    // No order id is passed to this method, so the order and error fields are sent
                    // as empty strings rather than null; the action name is "clickToPay", not the
                    // method name.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "确认支付", "", "", "", "", context.resources.getString(R.string.googlepayPaymentMethon), "", time, "clickToPay")
                }
                 "alipay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "确认支付", "", "", "","", context.resources.getString(R.string.alipayPaymentMethod), "", time, "clickToPay")

                }
                "wechatpay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "确认支付", "", "", "", "", context.resources.getString(R.string.wxPaymentMethod), "", time, "clickToPay")

                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 订单生成请求失败
     */
    fun toFailedToCreateOrder(payWay: String, code: String?, status: String?, time: String, context: Context, msg: String?) {
        // Parameter order differs from the other methods: context comes before msg, so positional
        // callers must pass msg last.
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            when (payWay) {
                "googleplay" -> {
                    // No order id exists after a failed creation, so orderId and iosId are empty
                    // strings while code, msg and status are forwarded.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "创建订单失败", code, msg, "", "", context.resources.getString(R.string.googlepayPaymentMethon), status, time, "failedToCreateOrder")
                }
                 "alipay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "创建订单失败", code, msg, "","", context.resources.getString(R.string.alipayPaymentMethod), status, time, "failedToCreateOrder")

                }
                "wechatpay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "创建订单失败", code, msg,  "", "",context.resources.getString(R.string.wxPaymentMethod), status, time, "failedToCreateOrder")

                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 订单生成请求开始
     */
    fun toStartOrderCreation(payWay: String, time: String, context: Context) {
        try {
            if (!NetUtils.isOnline(context)) {
                return
            }
            when (payWay) {
                "googleplay" -> {
                    // Marks the start of order creation; every field except label, method name,
                    // time and action is an empty string.
                    DataCollectorHelper.paymentProcessUpload("pay_event", "创建订单开始", "", "", "", "", context.resources.getString(R.string.googlepayPaymentMethon), "", time, "startOrderCreation")
                }
                 "alipay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "创建订单开始", "", "", "", "", context.resources.getString(R.string.alipayPaymentMethod), "", time, "startOrderCreation")

                }
                "wechatpay" -> {
                     DataCollectorHelper.paymentProcessUpload("pay_event", "创建订单开始", "", "", "", "", context.resources.getString(R.string.wxPaymentMethod), "", time, "startOrderCreation")

                }
            }
        } catch (e: java.lang.Exception) {
        }
    }


}
