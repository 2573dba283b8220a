package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's SpeechSynthesisResult (the served SDK is native): a synthesis's reason. */
public class SpeechSynthesisResult implements AutoCloseable {
    private final ResultReason reason;

    SpeechSynthesisResult(ResultReason reason) {
        this.reason = reason;
    }

    public ResultReason getReason() {
        return reason;
    }

    @Override
    public void close() {
    }
}
