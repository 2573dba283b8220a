/*
 * Generic result callback for live service calls, with a typed success payload.
 */
package com.dalvotor.gaga.base.service.live

/**
 * 为方便调用参考[com.dalvotor.gaga.base.service.chat.callback.ChatCallBack]
 */
interface LiveCallBack<T> {

    fun onSuccess(result: T)

    fun onError(code: Int, message: String)
}
