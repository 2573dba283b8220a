package com.dalvotor.lib.http;

/**
 * The frame of every server answer: the HTTP-like code (200 is fine), the app status (0 is fine)
 * and the message.
 */
public class BaseResponse {

    private int code;
    private int status;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
