package com.microsoft.cognitiveservices.speech.audio;

/** Stand-in for the Speech SDK's PullAudioInputStreamCallback (the served SDK is native): audio the recognizer pulls. */
public abstract class PullAudioInputStreamCallback {
    /** Fills the buffer; 0 means the stream has ended. */
    public abstract int read(byte[] dataBuffer);

    public abstract void close();
}
