/*
 * Routes speech requests to Microsoft-backed managers through one lazily created singleton.
 * Real-time recognition, short recognition and stopping call shared INSTANCE objects directly,
 * without checking SDKType. Synthesis does check SDKType and builds a new
 * MicrosoftSynthesisManager on every call. The context argument reaches only synthesis; the
 * recognition methods ignore it. stopSpeechRecognition acts on the same real-time manager instance
 * that speechRealTimeRecognition uses.
 */
package com.dalvotor.gaga.speech

import android.content.Context
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback
import com.dalvotor.gaga.microsoft.MicrosoftRealTimeRecognitionManager
import com.dalvotor.gaga.microsoft.MicrosoftShortRecognitionManager
import com.dalvotor.gaga.microsoft.MicrosoftSynthesisManager
import com.dalvotor.gaga.speech.data.SpeechRecognitionBean
import com.dalvotor.gaga.speech.data.SpeechSynthesisBean
import com.dalvotor.gaga.speech.listener.SpeechRecognitionCallBack
import com.dalvotor.gaga.speech.listener.SpeechSynthesisCallBack

class SpeechManager private constructor() {

    companion object{
        /**
         * 语音SDK类型，"MO" 表示微软SDK
         */
        var SDKType = "MO"
        // 单例
        val instance: SpeechManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SpeechManager()
        }
        /**
         * Renamed for the JVM because the getter of the instance property already compiles to
         * getInstance; both return the same object.
         */
        @JvmName("getInstanceNow") fun getInstance() = instance
    }

    /**
     * 实时语音识别
     */
    fun speechRealTimeRecognition(
        context: Context,
        speechRecognitionBean: SpeechRecognitionBean,
        MicrophoneStream: PullAudioInputStreamCallback,
        speechRecognitionCallBack: SpeechRecognitionCallBack
    ) {
        /**
         * 微软语音识别
         */
        MicrosoftRealTimeRecognitionManager.INSTANCE.speechRecognition(speechRecognitionBean, MicrophoneStream, speechRecognitionCallBack)
    }

    /**
     * 语音短语音识别
     */
    fun speechShortRecognition(
        context: Context,
        speechRecognitionBean: SpeechRecognitionBean,
        speechRecognitionCallBack: SpeechRecognitionCallBack
    ) {
        //微软的短语音识别
        MicrosoftShortRecognitionManager.INSTANCE.startShortRecognition(speechRecognitionBean, speechRecognitionCallBack)
    }


    /**
     * 语音合成
     */
    fun speechSynthesis(
        context: Context?,
        speechSynthesisBean: SpeechSynthesisBean,
        speechSynthesisCallBack: SpeechSynthesisCallBack
    ) {
        // Only "MO" is handled here; any other SDKType falls through, and this method then never
        // invokes speechSynthesisCallBack.
        when (SDKType) {
            // 微软语音合成
            "MO" -> MicrosoftSynthesisManager().synthesisText(context, speechSynthesisBean, speechSynthesisCallBack)
        }
    }

    /**
     * 结束实时语音识别
     */
    fun stopSpeechRecognition() {
        MicrosoftRealTimeRecognitionManager.INSTANCE.stopSpeechRecognition()
    }

}
