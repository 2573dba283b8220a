package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's EventChannel (not served; the Flutter engine is native): keeps the
 * stream handler, which the engine's DartExecutor hands Dart's listener (listenFromDart).
 */
public class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private StreamHandler handler;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        this.handler = handler;
        if (messenger instanceof io.flutter.embedding.engine.dart.DartExecutor) {
            ((io.flutter.embedding.engine.dart.DartExecutor) messenger).setStreamHandler(name, handler);
        }
    }
}
