/*
 * Turns a text request into a WAV file with the Microsoft Cognitive Services Speech SDK and
 * reports the outcome through a callback. synthesisText starts a background thread that builds a
 * token-authorized SpeechConfig and picks a neural voice from the bean's language and gender via
 * getSpeechAnchor. It then points audio output at a file and blocks on SpeakText. The file path
 * goes to onSuccess, while cancellation details or exception messages go to onFailure.
 */
package com.dalvotor.gaga.microsoft

import android.content.Context
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.speech.data.SpeechSynthesisBean
import com.dalvotor.gaga.speech.listener.SpeechSynthesisCallBack
import java.util.Locale

/**
 * 微软合成管理类
 *
 */
public class MicrosoftSynthesisManager {

    /**
     * Maps a language string and a gender flag to a voice name; the starting value is replaced by
     * whichever branch of the when runs, including else.
     */
    private fun getSpeechAnchor(textLanguage: String, userGender: String): String {
        var anchor = "en-US-MichelleNeural"
        when {
            // Branches are tried top to bottom with a case-insensitive substring test, so the
            // first code found anywhere in the string wins: "zh-CN" and "ZH" both select the
            // Chinese voices.
            textLanguage.lowercase(Locale.ROOT).contains("zh") -> {
                // Only the exact value "M" picks the male voice; any other gender string,
                // including "m" or an empty one, gets the female voice.
                anchor = if (userGender == "M") "zh-CN-YunxiNeural" else  "zh-CN-XiaoxiaoNeural"
            }
            textLanguage.lowercase(Locale.ROOT).contains("en") -> {
                anchor = if (userGender == "M") "en-US-ChristopherNeural" else "en-US-MichelleNeural"
            }
            textLanguage.lowercase(Locale.ROOT).contains("ja") -> {
                anchor = if (userGender == "M") "ja-JP-KeitaNeural" else "ja-JP-NanamiNeural"
            }
            textLanguage.lowercase(Locale.ROOT).contains("ko") -> {
                anchor = if (userGender == "M") "ko-KR-InJoonNeural" else "ko-KR-SunHiNeural"
            }
            textLanguage.lowercase(Locale.ROOT).contains("es") -> {
                anchor = if (userGender == "M") "es-ES-AlvaroNeural" else "es-ES-ElviraNeural"
            }
            textLanguage.lowercase(Locale.ROOT).contains("ru") -> {
                anchor = if (userGender == "M") "ru-RU-DmitryNeural" else "ru-RU-SvetlanaNeural"
            }
            textLanguage.lowercase(Locale.ROOT).contains("de") -> {
                anchor = if (userGender == "M") "de-DE-ConradNeural" else "de-DE-KatjaNeural"
            }
            else -> {
                // Languages that match none of the codes fall back to the same US English voices
                // as the en branch.
                anchor = if (userGender == "M") "en-US-ChristopherNeural" else "en-US-MichelleNeural"
            }
        }
        return anchor
    }

    fun synthesisText(
        context: Context?,
        speechSynthesisBean: SpeechSynthesisBean,
        speechSynthesisCallBack: SpeechSynthesisCallBack
    ) {
        // All SDK calls run on a fresh thread, so onSuccess and onFailure are called on that
        // thread rather than the caller's, and synthesisText returns before synthesis ends.
        val thread = Thread {
            try {
                //创建SpeechConfig
                val config = SpeechConfig.fromAuthorizationToken(speechSynthesisBean.speechToken, speechSynthesisBean.speechRegion)
                // A null language or gender makes !! throw, and the catch below turns that into an
                // onFailure call.
                config.setSpeechSynthesisVoiceName(getSpeechAnchor(speechSynthesisBean.synthesisTextLanguage!!,
                    speechSynthesisBean.synthesisTextGender!!))
                //创建AudioConfig
                val audioConfig =
                    AudioConfig.fromWavFileOutput("${speechSynthesisBean.synthesisFilePath}/${speechSynthesisBean.synthesisFileName}.wav")
                //创建SpeechSynthesizer
                val synthesizer = SpeechSynthesizer(config, audioConfig)
                // SpeakText blocks this worker thread until the text is synthesized into the WAV
                // file or the request ends.
                val result = synthesizer.SpeakText(speechSynthesisBean.synthesisText)
                // Only the completed and canceled reasons lead to a callback; any other reason
                // goes on to the close calls with no callback.
                if (result.reason == ResultReason.SynthesizingAudioCompleted) {
                    L.e("SpeechSynthesis", "合成完成,地址：${speechSynthesisBean.synthesisFilePath!!}/${speechSynthesisBean.synthesisFileName}.wav")
                    speechSynthesisCallBack.onSuccess("${speechSynthesisBean.synthesisFilePath!!}/${speechSynthesisBean.synthesisFileName}.wav")
                }else if (result.reason == ResultReason.Canceled) {
                    L.e("SpeechSynthesis", "合成取消")
                    // The failure message is the string form of the cancellation details taken
                    // from this result.
                    speechSynthesisCallBack.onFailure(SpeechSynthesisCancellationDetails.fromResult(result).toString())
                }
                // Releases the result and the synthesis resources once the callbacks have returned.
                result.close()
                synthesizer.close()
                audioConfig.close()
                config.close()
            }catch (e: java.lang.Exception){
                L.e("SpeechSynthesis", "合成失败")
                // Falls back to toString when the exception has no message, so the callback is
                // never given null.
                speechSynthesisCallBack.onFailure(e.message ?: e.toString())
            }
        }
        thread.start()
    }



}
