package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's SpeechSynthesisCancellationDetails (the served SDK is native): why a synthesis was canceled. */
public class SpeechSynthesisCancellationDetails {
    private SpeechSynthesisCancellationDetails() {
    }

    public static SpeechSynthesisCancellationDetails fromResult(SpeechSynthesisResult result) {
        return new SpeechSynthesisCancellationDetails();
    }

    @Override
    public String toString() {
        return "CancellationReason:Error, ErrorCode:ServiceUnavailable, ErrorDetails:no speech service here";
    }
}
