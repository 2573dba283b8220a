package com.dalvotor.lib.base.utils.rx2.rxjava;

import com.dalvotor.lib.base.utils.rx2.subsciber.BaseSubscriber;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Timers delivered on the main thread.
 */
public final class RxJavaUtils {

    /** Step of countDownM, in milliseconds. */
    public static final long COUNT_DOWN_M_STEP = 10;

    private RxJavaUtils() {
    }

    /** Calls the consumer once, delaySeconds from now. */
    public static Disposable delay(long delaySeconds, Consumer<Long> consumer) {
        return Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /** Emits the seconds left, totalSeconds first and 0 last, once a second, then completes. */
    public static <T extends BaseSubscriber<Long>> T countDown(final long totalSeconds, T subscriber) {
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalSeconds + 1)
                .map(tick -> totalSeconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Emits the milliseconds left, totalMillis first and 0 last, every COUNT_DOWN_M_STEP ms, then
     * completes.
     */
    public static <T extends BaseSubscriber<Long>> T countDownM(final long totalMillis, T subscriber) {
        final long steps = totalMillis / COUNT_DOWN_M_STEP;
        return Flowable.interval(0, COUNT_DOWN_M_STEP, TimeUnit.MILLISECONDS)
                .take(steps + 1)
                .map(tick -> tick == steps ? 0 : totalMillis - tick * COUNT_DOWN_M_STEP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
