/*
 * Callback for calling results: any number of nullable values on success, or an error code and
 * message.
 */
package com.dalvotor.gaga.base.service.calling

interface CallingCallBack {
    fun onSuccess(vararg result: Any?)
    fun onError(code: Int, message: String?)
}
