package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's BinaryMessenger (not served; the Flutter engine is native): the channel
 * between native code and Dart. No Dart runs here, so nothing answers on the other side.
 */
public interface BinaryMessenger {
}
