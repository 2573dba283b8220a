/*
 * Reports synthesis as either success with a path string or failure with a message.
 */
package com.dalvotor.gaga.speech.listener

interface SpeechSynthesisCallBack {
    fun onSuccess(path: String)
    fun onFailure(error: String)
}
