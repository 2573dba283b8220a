package com.dalvotor.lib.base.utils.rx2.rxjava;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One app-wide holder of running subscriptions, kept under the tag they are added with; finished
 * ones leave their tag's list when the next one is added under it.
 */
public final class DisposablePool {

    private static final DisposablePool INSTANCE = new DisposablePool();
    private final Map<String, List<Disposable>> pool = new HashMap<>();

    private DisposablePool() {
    }

    public static DisposablePool get() {
        return INSTANCE;
    }

    public synchronized void add(Disposable disposable, String tag) {
        List<Disposable> tagged = pool.get(tag);
        if (tagged == null) {
            tagged = new ArrayList<>();
            pool.put(tag, tagged);
        }
        for (int i = tagged.size() - 1; i >= 0; i--) {
            if (tagged.get(i).isDisposed()) tagged.remove(i);
        }
        if (disposable != null && !disposable.isDisposed()) tagged.add(disposable);
    }
}
