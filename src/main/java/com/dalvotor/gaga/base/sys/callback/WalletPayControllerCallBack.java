/*
 * Reports a wallet payment: a code on success, a message on failure.
 */
package com.dalvotor.gaga.base.sys.callback;

public interface WalletPayControllerCallBack {
    void onSucess(int code);
    void onFail(String message);
}
