package com.dalvotor.lib.base.utils.rx2;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * View events as Rx streams.
 */
public final class RxBindingUtils {

    private RxBindingUtils() {
    }

    /**
     * Hands the view's clicks to the action, the first of each window of windowDuration only.
     */
    public static Disposable setViewClicks(final View view, long windowDuration, TimeUnit unit, Consumer<Object> action) {
        return Observable.create(emitter -> {
                    view.setOnClickListener(v -> emitter.onNext(v));
                    emitter.setCancellable(() -> view.setOnClickListener(null));
                })
                .throttleFirst(windowDuration, unit, AndroidSchedulers.mainThread())
                .subscribe(action);
    }
}
