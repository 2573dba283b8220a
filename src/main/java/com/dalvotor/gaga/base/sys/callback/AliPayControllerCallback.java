/*
 * Reports the result of a payment: success or failure.
 */
package com.dalvotor.gaga.base.sys.callback;

public interface AliPayControllerCallback {
    /**
     * 支付成功
     */
    void sucess();

    /**
     * 支付失败
     */
    void fail();
}
