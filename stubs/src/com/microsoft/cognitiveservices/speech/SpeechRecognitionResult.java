package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's SpeechRecognitionResult (the served SDK is native): a recognition's reason and text. */
public class SpeechRecognitionResult {
    private final ResultReason reason;
    private final String text;

    SpeechRecognitionResult(ResultReason reason, String text) {
        this.reason = reason;
        this.text = text;
    }

    public ResultReason getReason() {
        return reason;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "SpeechRecognitionResult{reason=" + reason + ", text=" + text + "}";
    }
}
