/*
 * Recognizes a single utterance from a WAV file with the Azure Speech SDK through one shared
 * instance. startShortRecognition builds a recognizer from the bean's token, region, language and
 * file path, then blocks until one result is ready. RecognizedSpeech leads to onSuccess with the
 * text, NoMatch to onNoMatch, and any other reason to onFailure with the result's string form.
 * Exceptions thrown along the way, including a null recognitionLanguage, also go to onFailure.
 */
package com.dalvotor.gaga.microsoft

import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.dalvotor.gaga.speech.data.SpeechRecognitionBean
import com.dalvotor.gaga.speech.listener.SpeechRecognitionCallBack

/**
 * 短语音识别
 * 识别语音
 */
class MicrosoftShortRecognitionManager private constructor() {

    /**
     * Holds the recognizer of the latest call; it is replaced each time startShortRecognition
     * runs.
     */
    var reco: SpeechRecognizer? = null

    //语音识别语言
    fun getSpeechRecognitionLanguage(userLanguage: String): String {
        // This is the same first-match substring mapping as the real-time manager, with en-US as
        // the fallback.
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

    fun startShortRecognition(
        speechRecognitionBean: SpeechRecognitionBean,
        speechRecognitionCallBack: SpeechRecognitionCallBack
    ) {
        try {
            val config = SpeechConfig.fromAuthorizationToken(
                speechRecognitionBean.speechToken,
                speechRecognitionBean.speechRegion
            )
            config.setSpeechRecognitionLanguage(getSpeechRecognitionLanguage(speechRecognitionBean.recognitionLanguage!!))
            // recognitionFilePath is read as WAV input by the SDK.
            val audioInput = AudioConfig.fromWavFileInput(speechRecognitionBean.recognitionFilePath)
            reco = SpeechRecognizer(config, audioInput)
            // recognizeOnce returns after the first utterance, so a longer recording yields only
            // its opening phrase.
            val result = reco!!.recognizeOnceAsync().get()
            when (result.reason) {
                ResultReason.RecognizedSpeech -> {
                    val text = result.text
                    speechRecognitionCallBack.onSuccess(text)
                }
                ResultReason.NoMatch -> {
                    speechRecognitionCallBack.onNoMatch()
                }
                else -> {
                    // Reasons such as Canceled end up here; the result's toString becomes the
                    // failure message.
                    speechRecognitionCallBack.onFailure(result.toString())
                }
            }
            // The close happens after the callback has run, so the callback still sees an open
            // recognizer.
            reco!!.close()
        } catch (e: Exception) {
            // A null exception message is passed on as the text "null".
            speechRecognitionCallBack.onFailure(e.message.toString())
        }
    }

    companion object {
        /**
         * The instance is created once, on first access, under a lock.
         */
        val INSTANCE: MicrosoftShortRecognitionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MicrosoftShortRecognitionManager()
        }
    }

}
