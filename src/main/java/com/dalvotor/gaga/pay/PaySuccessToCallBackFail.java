/*
 * Lazily created process-wide singleton with no other state or behavior; getInstance is
 * synchronized, so concurrent first calls share one instance.
 */
package com.dalvotor.gaga.pay;

/**
 * 下单成功，支付成功，但存档失败
 */
public class PaySuccessToCallBackFail {
    private static PaySuccessToCallBackFail paySuccessToCallBackFail;

    public static synchronized PaySuccessToCallBackFail getInstance() {
        if (paySuccessToCallBackFail == null) {
            paySuccessToCallBackFail = new PaySuccessToCallBackFail();
        }
        return paySuccessToCallBackFail;

    }

}
