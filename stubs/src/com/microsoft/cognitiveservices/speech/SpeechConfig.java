package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's SpeechConfig (the served SDK is native): the token, region, language and voice, kept as given. */
public final class SpeechConfig implements AutoCloseable {
    private final String authorizationToken, region;
    private String recognitionLanguage, voiceName;

    private SpeechConfig(String authorizationToken, String region) {
        this.authorizationToken = authorizationToken;
        this.region = region;
    }

    public static SpeechConfig fromAuthorizationToken(String authorizationToken, String region) {
        return new SpeechConfig(authorizationToken, region);
    }

    public void setSpeechRecognitionLanguage(String language) {
        recognitionLanguage = language;
    }

    public void setSpeechSynthesisVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    @Override
    public void close() {
    }
}
