/*
 * Turns a LifecycleOwner's destroy event into a one-shot signal that bindToLifecycle's transformer
 * waits on. Each with() call builds its own signal and its own observer.
 */
package com.dalvotor.lib.base.utils.rx2.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Ends streams when a screen is destroyed.
 */
public final class RxLifecycle {

    /**
     * A BehaviorSubject replays its last value, so a stream bound after the destroy still sees
     * true and ends at once.
     */
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    private RxLifecycle(LifecycleOwner owner) {
        // An owner that is already destroyed won't call onDestroy again, so the signal is raised
        // here and no observer is added.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onNext(true);
            return;
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                destroyed.onNext(true);
                source.getLifecycle().removeObserver(this);
            }
        });
    }

    public static RxLifecycle with(LifecycleOwner owner) {
        return new RxLifecycle(owner);
    }

    /** Completes the stream (and drops its subscription) once the owner is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }
}
