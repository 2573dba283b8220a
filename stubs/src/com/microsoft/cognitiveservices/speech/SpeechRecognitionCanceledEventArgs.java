/*
 * Holds a cancellation's reason, error code and details exactly as given.
 */
package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's SpeechRecognitionCanceledEventArgs (the served SDK is native): why recognition stopped early. */
public class SpeechRecognitionCanceledEventArgs {
    private final CancellationReason reason;
    private final CancellationErrorCode errorCode;
    private final String errorDetails;

    SpeechRecognitionCanceledEventArgs(CancellationReason reason, CancellationErrorCode errorCode, String errorDetails) {
        this.reason = reason;
        this.errorCode = errorCode;
        this.errorDetails = errorDetails;
    }

    public CancellationReason getReason() {
        return reason;
    }

    public CancellationErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorDetails() {
        return errorDetails;
    }
}
