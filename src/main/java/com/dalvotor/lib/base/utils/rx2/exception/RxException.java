package com.dalvotor.lib.base.utils.rx2.exception;

/**
 * An error of an Rx stream, with a code (UNKNOWN unless the stream gives one).
 */
public class RxException extends Exception {

    public static final int UNKNOWN = -1;
    private final int code;

    public RxException(Throwable cause) {
        this(cause, UNKNOWN);
    }

    public RxException(Throwable cause, int code) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The error itself when it already is one, else it wrapped. */
    public static RxException handleException(Throwable e) {
        return e instanceof RxException ? (RxException) e : new RxException(e);
    }
}
