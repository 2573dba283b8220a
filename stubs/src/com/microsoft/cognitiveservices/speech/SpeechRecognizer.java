package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for the Speech SDK's SpeechRecognizer (the served SDK is native, and the speech
 * service is remote): nothing is recognized here. Continuous recognition pulls the audio stream
 * (as the service would) until it ends or is stopped, then reports the session canceled (the
 * service is unavailable) and stopped; a single recognition is answered Canceled.
 */
public class SpeechRecognizer implements AutoCloseable {
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognized = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionCanceledEventArgs> canceled = new EventHandlerImpl<>();
    public final EventHandlerImpl<SessionEventArgs> sessionStopped = new EventHandlerImpl<>();
    private final AudioConfig audio;
    private volatile boolean running;
    private Thread puller;

    public SpeechRecognizer(SpeechConfig config, AudioConfig audio) {
        this.audio = audio;
    }

    public Future<Void> startContinuousRecognitionAsync() {
        running = true;
        puller = new Thread(() -> {
            byte[] buffer = new byte[3200];
            while (running && audio.stream != null && audio.stream.read(buffer) > 0) {
                Thread.yield();
            }
            if (audio.stream != null) audio.stream.close();
            canceled.fireEvent(this, new SpeechRecognitionCanceledEventArgs(CancellationReason.Error,
                    CancellationErrorCode.ServiceUnavailable, "no speech service here"));
            sessionStopped.fireEvent(this, new SessionEventArgs());
        }, "SpeechRecognizer");
        puller.start();
        return CompletableFuture.completedFuture(null);
    }

    public Future<Void> stopContinuousRecognitionAsync() {
        running = false;
        return CompletableFuture.completedFuture(null);
    }

    public Future<SpeechRecognitionResult> recognizeOnceAsync() {
        return CompletableFuture.completedFuture(new SpeechRecognitionResult(ResultReason.Canceled, ""));
    }

    @Override
    public void close() {
        running = false;
    }
}
