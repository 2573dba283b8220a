/*
 * Chains three steps to turn a 16000 Hz PCM recording into AMR: resample to 8000 Hz PCM, wrap it
 * as WAV, then encode it as AMR. Each step starts the next from its success callback. A failure at
 * any step goes straight to the caller's listener and stops the chain. The first step runs on the
 * calling thread; the WAV and AMR steps each start their own thread, so the final callback arrives
 * on a background thread.
 */
package com.dalvotor.gaga.speech.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.speech.listener.TransformListener;

/**
 * 将设备参数语音录制16000 转为标准 8000 amr 格式
 */
public class VoiceConversionFormatUtils {

    public static void voiceConversionFormat(String srcPath, String voicePcm_8_FilePath, String voiceWavFilePath, String voiceAmrFilePath, TransformListener transformListener) {

        PcmSampleRateUtil.convertSampleRate16To8(srcPath, voicePcm_8_FilePath, new TransformListener() {
            @Override
            public void transformFail(@Nullable String message) {
                transformListener.transformFail(message);
            }

            @Override
            public void transformFinish(@NonNull String path) {
                // The sample rate passed here must match the 8000 Hz output of the previous step,
                // or the WAV header would describe the data wrongly.
                Pcm2Wav.pcm2wav(voicePcm_8_FilePath, voiceWavFilePath, 8000, new TransformListener() {
                    @Override
                    public void transformFail(@Nullable String message) {
                        transformListener.transformFail(message);
                    }

                    @Override
                    public void transformFinish(@NonNull String path) {
                        // Uses the captured voiceWavFilePath rather than the callback's path
                        // argument; pcm2wav reports the same target path.
                        Wav2AmrUtil.wav2amr(voiceWavFilePath, voiceAmrFilePath, new TransformListener() {
                            @Override
                            public void transformFail(@Nullable String message) {
                                transformListener.transformFail(message);
                            }

                            @Override
                            public void transformFinish(@NonNull String path) {
                                // Only this innermost success reaches the caller, carrying the AMR
                                // path reported by Wav2AmrUtil.
                                transformListener.transformFinish(path);
                            }
                        });
                    }
                });
            }
        });
    }
}
