package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's SpeechRecognitionEventArgs (the served SDK is native): a recognized segment. */
public class SpeechRecognitionEventArgs {
    private final SpeechRecognitionResult result;

    SpeechRecognitionEventArgs(SpeechRecognitionResult result) {
        this.result = result;
    }

    public SpeechRecognitionResult getResult() {
        return result;
    }
}
