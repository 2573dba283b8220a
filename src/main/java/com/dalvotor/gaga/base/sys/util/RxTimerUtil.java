/*
 * Runs repeating or one-shot delays through RxJava, delivered on the main thread and bound to the
 * lifecycle of the activity passed to obtain(). obtain() must come before interval() or timer(),
 * because both read the stored activity. Each subscription stores its Disposable so that cancel()
 * can stop the latest one. A timer clears the shared handle when it ends, but only if no later
 * subscription has replaced it.
 */
package com.dalvotor.gaga.base.sys.util;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.base.utils.rx2.lifecycle.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 封装循环机制flow处理
 */

public class RxTimerUtil {
    /**
     * One shared instance for the whole app. obtain() rebinds it to the latest activity, held
     * weakly so that a destroyed activity is not kept. It keeps
     * a single disposable, so starting an interval or timer replaces the handle that cancel()
     * disposes.
     */
    private static RxTimerUtil instance;
    private WeakReference<AppCompatActivity> activity;
    private Disposable disposable;

    public static RxTimerUtil obtain(AppCompatActivity activity) {
        synchronized (RxTimerUtil.class) {
            if (instance == null) {
                instance = new RxTimerUtil();
            }
        }
        // Rebound on every call, so the last caller's activity governs all later subscriptions.
        instance.activity = new WeakReference<>(activity);
        return instance;
    }

    //取消订阅
    public void cancel() {
        // Only the most recent subscription is stopped; an earlier one keeps running until its
        // activity's lifecycle ends it. With nothing running, this just clears the field.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    //间隔
    public void interval(long second, final IRxNext next) {
        // The period is also the initial delay. For example, interval(2, next) calls doNext with 0
        // after 2 s, with 1 after 4 s, and so on, until cancel() or the lifecycle stops it.
        Observable.interval(second, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(activity.get()).<Long>bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        if (next != null) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //延迟
    public void timer(long milliseconds, final IRxNext next) {
        // Observable.timer emits a single 0 and then completes, so the work is done in onComplete
        // and onNext ignores the value.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(activity.get()).<Long>bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    // This timer's own handle: once an interval or timer started later has taken
                    // over the shared one, ending this timer must not cancel that.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposable = own = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (disposable == own) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (next != null) {
                            // Always passes 0, so for timers the number carries no elapsed count.
                            next.doNext(0);
                        }
                        if (disposable == own) {
                            cancel();
                        }
                    }
                });
    }


    public interface IRxNext {
        void doNext(long number);
    }

}
