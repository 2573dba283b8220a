package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

/** Stand-in for Flutter's DartExecutor (not served; the Dart VM is native): records the entrypoint asked for; no Dart runs. */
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

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
