package com.dalvotor.lib.base.utils.rx2.subsciber;

import com.dalvotor.lib.base.utils.rx2.exception.RxException;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * A subscriber that hands each item to onSuccess and each error, wrapped, to onError.
 */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        onError(RxException.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(RxException e);
}
