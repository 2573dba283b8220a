package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Stand-in for Flutter's DartExecutor (not served; the Dart VM is native): records the entrypoint
 * asked for and the native handlers of its method and event channels; no Dart runs, so a run or
 * test plays Dart's side with callFromDart and listenFromDart.
 */
public class DartExecutor implements BinaryMessenger {
    private DartEntrypoint entrypoint;

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String functionName) {
            dartEntrypointFunctionName = functionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    private final java.util.Map<String, MethodChannel.MethodCallHandler> handlers = new java.util.HashMap<>();

    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /**
     * A call of Dart's page on the named channel, as the engine hands it to the native handler;
     * answers what the handler answered (null until it does, or when it answers nothing).
     */
    public Object callFromDart(String channel, String method, Object arguments) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) throw new IllegalStateException("no handler on channel " + channel);
        Object[] answer = {null};
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = errorCode;
            }

            @Override
            public void notImplemented() {
            }
        });
        return answer[0];
    }

    private final java.util.Map<String, io.flutter.plugin.common.EventChannel.StreamHandler> streams = new java.util.HashMap<>();

    public void setStreamHandler(String channel, io.flutter.plugin.common.EventChannel.StreamHandler handler) {
        streams.put(channel, handler);
    }

    /** Dart's listener on the named event channel: each event the native side sends lands in events. */
    public void listenFromDart(String channel, java.util.List<Object> events) {
        streams.get(channel).onListen(null, new io.flutter.plugin.common.EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                events.add(event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                events.add(errorCode);
            }

            @Override
            public void endOfStream() {
            }
        });
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
