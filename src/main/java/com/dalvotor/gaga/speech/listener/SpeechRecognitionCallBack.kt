/*
 * Callback with separate methods for recognized text, no match, and an error message.
 */
package com.dalvotor.gaga.speech.listener

/**
 * 语音识别结果回调
 */
interface SpeechRecognitionCallBack {
    fun onNoMatch() //没有匹配的识别结果
    fun onSuccess(recognitionText: String) //返回识别内容
    fun onFailure(error: String) //错误信息回调
}
