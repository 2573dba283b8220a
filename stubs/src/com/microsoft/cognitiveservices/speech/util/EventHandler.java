package com.microsoft.cognitiveservices.speech.util;

/** Stand-in for the Speech SDK's EventHandler (the served SDK is native): one listener of an event. */
public interface EventHandler<T> {
    void onEvent(Object sender, T e);
}
