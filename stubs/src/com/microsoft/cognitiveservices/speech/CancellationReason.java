package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's CancellationReason (the served SDK is native). */
public enum CancellationReason { Error, EndOfStream }
