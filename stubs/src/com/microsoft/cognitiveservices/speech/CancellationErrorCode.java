package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's CancellationErrorCode (the served SDK is native). */
public enum CancellationErrorCode { NoError, ServiceUnavailable }
