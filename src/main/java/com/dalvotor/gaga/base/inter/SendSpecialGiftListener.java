/*
 * Callback with two signals, cancel and goNext, carrying no data.
 */
package com.dalvotor.gaga.base.inter;

/**
 * 类描述：发送礼物监听
 */
public interface SendSpecialGiftListener {
    void cancel();

    void goNext();
}
