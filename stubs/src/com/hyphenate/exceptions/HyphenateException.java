package com.hyphenate.exceptions;

/** Stand-in for Hyphenate's HyphenateException (the served SDK is native): an IM operation failed, with its error code. */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
