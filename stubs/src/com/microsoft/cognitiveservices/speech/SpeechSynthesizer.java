package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

/** Stand-in for the Speech SDK's SpeechSynthesizer (the served SDK is native, and the speech service is remote): nothing is spoken here; each text is answered Canceled. */
public class SpeechSynthesizer implements AutoCloseable {
    public SpeechSynthesizer(SpeechConfig config, AudioConfig audio) {
    }

    public SpeechSynthesisResult SpeakText(String text) {
        return new SpeechSynthesisResult(ResultReason.Canceled);
    }

    @Override
    public void close() {
    }
}
