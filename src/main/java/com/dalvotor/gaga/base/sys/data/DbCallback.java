package com.dalvotor.gaga.base.sys.data;

/**
 * Hands the result of a local database job back to its caller (on the main thread).
 */
public abstract class DbCallback<T> {
    public abstract void onSucess(T result);
}
