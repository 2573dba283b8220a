package com.dalvotor.lib.base.mvvm.viewmodel;

/**
 * Load callback. Success and failure both carry a numeric code.
 */
public interface IBaseModelListener<T> {

    /**
     * 加载成功
     */
    void onLoadFinish(int code, T result);

    /**
     * 加载失败
     *
     * @param msg 错误信息
     */
    void onLoadFail(int code, String msg);
}
