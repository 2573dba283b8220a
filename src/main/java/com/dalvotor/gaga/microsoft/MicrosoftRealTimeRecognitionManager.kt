/*
 * Runs continuous speech recognition on a pull audio stream with the Azure Speech SDK through one
 * shared instance. speechRecognition closes any earlier recognizer and builds a new one from the
 * bean's token, region and language. It collects each recognized phrase, and when the session
 * stops it reports the joined text through the callback, or no-match if nothing was heard. The
 * reco field is shared between calls, so stopSpeechRecognition acts on the recognizer from the
 * latest speechRecognition call.
 */
package com.dalvotor.gaga.microsoft

import android.text.TextUtils
import com.microsoft.cognitiveservices.speech.CancellationReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback
import com.dalvotor.gaga.speech.data.SpeechRecognitionBean
import com.dalvotor.gaga.speech.listener.SpeechRecognitionCallBack

/**
 * 即时语音识别
 */
class MicrosoftRealTimeRecognitionManager private constructor() {

    /**
     * Holds the recognizer of the latest session; it is replaced on each speechRecognition call
     * and read by stopSpeechRecognition.
     */
    var reco: SpeechRecognizer? = null

    //语音识别语言
    private fun getSpeechRecognitionLanguage(userLanguage: String): String {
        // Substrings are checked in this order and the first match wins: "zh-en" contains "en", so
        // it maps to en-US. Input containing none of them also falls back to en-US.
        return when {
            userLanguage.lowercase().contains("en") -> {
                "en-US"
            }
           userLanguage.lowercase().contains("zh") -> {
                "zh-CN"
            }
           userLanguage.lowercase().contains("jp") -> {
                "ja-JP"
            }
           userLanguage.lowercase().contains("ko") -> {
                "ko-KR"
            }
           userLanguage.lowercase().contains("ru") -> {
                "ru-RU"
            }
           userLanguage.lowercase().contains("de") -> {
                "de-DE"
            }
           userLanguage.lowercase().contains("es") -> {
                "es-ES"
            }
            else -> {
                "en-US"
            }
        }
    }

    fun speechRecognition(
        speechRecognitionBean: SpeechRecognitionBean,
        microphoneStream: PullAudioInputStreamCallback,
        speechRecognitionCallBack: SpeechRecognitionCallBack
    ) {
        try {
            // This list is local to each call and captured by the listeners below, so phrases from
            // an earlier session do not leak into this one.
            val content = ArrayList<String>()
            val config = SpeechConfig.fromAuthorizationToken(speechRecognitionBean.speechToken, speechRecognitionBean.speechRegion)
            // Closes the previous session's recognizer before the field is overwritten.
            reco?.close()
            // A null recognitionLanguage throws here, and the catch below reports it through
            // onFailure.
            config.setSpeechRecognitionLanguage(getSpeechRecognitionLanguage(speechRecognitionBean.recognitionLanguage!!))
            val mic = AudioConfig.fromStreamInput(microphoneStream)
            reco = SpeechRecognizer(config, mic)

            // Fires once per finalized phrase. Phrases are joined later with no separator, so
            // "hello" and "world" become "helloworld".
            reco!!.recognized.addEventListener { s, e ->
                content.add(e.result.text)
                printDebug("content: Text=" + TextUtils.join("", content))
            }

            // Cancellation is only logged here; the callback hears about it only when the session
            // stops.
            reco!!.canceled.addEventListener { _, e ->
                printDebug("CANCELED: Reason=" + e.reason)
                if (e.reason == CancellationReason.Error) {
                    printDebug("CANCELED: ErrorCode=" + e.errorCode)
                    printDebug("CANCELED: ErrorDetails=" + e.errorDetails)
                }
            }
            // One result is reported per session. If nothing was recognized or every phrase was
            // empty, onNoMatch is called; otherwise onSuccess gets the joined text.
            reco!!.sessionStopped.addEventListener { s, e ->
                printDebug("\n "+"识别结束")
                if (TextUtils.isEmpty(TextUtils.join("", content))){
                    speechRecognitionCallBack.onNoMatch()
                }else {
                    speechRecognitionCallBack.onSuccess(TextUtils.join("", content))
                }
            }
            // get() blocks only until recognition has started, not until it ends; results arrive
            // later through the listeners.
            reco!!.startContinuousRecognitionAsync().get()
        } catch (e: Exception) {
            // Setup and start failures land here. A null message becomes the text "null".
            speechRecognitionCallBack.onFailure(e.message.toString())
        }
    }

    fun stopSpeechRecognition(){
        // Does nothing if no session was ever started, and it returns without waiting for the stop
        // to finish.
        reco?.stopContinuousRecognitionAsync()
    }

    private fun printDebug(s: String) {

    }

    companion object {
        /**
         * The instance is created on first access under a lock, so all callers share one reco
         * field.
         */
        val INSTANCE: MicrosoftRealTimeRecognitionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MicrosoftRealTimeRecognitionManager()
        }
    }

}
