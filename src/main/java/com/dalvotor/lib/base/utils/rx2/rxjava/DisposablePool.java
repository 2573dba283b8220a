package com.dalvotor.lib.base.utils.rx2.rxjava;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One app-wide holder of running subscriptions; each leaves the pool once it is disposed.
 */
public final class DisposablePool {

    private static final DisposablePool INSTANCE = new DisposablePool();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private DisposablePool() {
    }

    public static DisposablePool get() {
        return INSTANCE;
    }

    public void add(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposables.add(disposable);
    }

    public void remove(Disposable disposable) {
        disposables.remove(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
