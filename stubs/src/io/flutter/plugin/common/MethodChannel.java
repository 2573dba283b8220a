package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's MethodChannel (not served; the Flutter engine is native): hands the
 * handler of calls from Dart to its messenger, under the channel's name. No Dart runs here: a call
 * arrives only when a run or test plays Dart's side (DartExecutor.callFromDart), and invokeMethod
 * reaches no one.
 */
public class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        if (messenger instanceof io.flutter.embedding.engine.dart.DartExecutor) {
            ((io.flutter.embedding.engine.dart.DartExecutor) messenger).setMethodCallHandler(name, handler);
        }
    }

    public void invokeMethod(String method, Object arguments) {
    }
}
