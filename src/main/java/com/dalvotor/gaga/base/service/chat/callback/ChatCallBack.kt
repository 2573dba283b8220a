/*
 * Chat result callback. Success carries any number of nullable values, and failure carries a code
 * and an optional message.
 */
package com.dalvotor.gaga.base.service.chat.callback

interface ChatCallBack {

    /**
     * 返回参数
     */
    fun onSuccess(vararg result: Any?)

    fun onError(code: Int, message: String?)
}
