package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMResult (the served SDK is native): the data a server fetch gives. */
public class EMResult<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
