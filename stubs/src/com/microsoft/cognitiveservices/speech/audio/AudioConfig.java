package com.microsoft.cognitiveservices.speech.audio;

/** Stand-in for the Speech SDK's AudioConfig (the served SDK is native): where audio comes from or goes to. */
public final class AudioConfig implements AutoCloseable {
    public final PullAudioInputStreamCallback stream;
    public final String file;

    private AudioConfig(PullAudioInputStreamCallback stream, String file) {
        this.stream = stream;
        this.file = file;
    }

    public static AudioConfig fromStreamInput(PullAudioInputStreamCallback callback) {
        return new AudioConfig(callback, null);
    }

    public static AudioConfig fromWavFileInput(String fileName) {
        return new AudioConfig(null, fileName);
    }

    public static AudioConfig fromWavFileOutput(String fileName) {
        return new AudioConfig(null, fileName);
    }

    @Override
    public void close() {
    }
}
