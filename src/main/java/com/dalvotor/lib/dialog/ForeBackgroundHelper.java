/*
 * Counts started activities through one lifecycle callback registered on the application, and
 * calls each registered listener when the count goes from 0 to 1 (foreground) or from 1 to 0
 * (background). State is static, so there is one count and one listener list per process. The list
 * is copy-on-write, so listeners may register or unregister while a notification loops over it.
 * Activities started before init are never counted.
 */
package com.dalvotor.lib.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app goes to the background (its last started screen stops) and
 * back to the foreground (a screen starts again).
 */
public final class ForeBackgroundHelper {

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static Application sApplication;
    private static int sStartedCount;

    private ForeBackgroundHelper() {
    }

    /** Watches the app's screens; later calls with the same application do nothing. */
    public static synchronized void init(Application application) {
        // Registering twice with the same application would count every start and stop twice, so a
        // repeat call returns early.
        if (sApplication == application) return;
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (1, foreground), B starts (2), A stops (1), B stops (0,
                // background); only the edges notify.
                if (++sStartedCount == 1) {
                    for (Listener listener : LISTENERS) listener.onApplicationEnterForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The > 0 check keeps the count from going negative when a stop arrives for a
                // start that was not counted, such as an activity started before init.
                if (sStartedCount > 0 && --sStartedCount == 0) {
                    for (Listener listener : LISTENERS) listener.onApplicationEnterBackground(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void registerListener(Listener listener) {
        // Null and already-registered listeners are ignored, so a listener is called at most once
        // per change.
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void unregisterListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    public interface Listener {
        void onApplicationEnterForeground(Activity activity);

        void onApplicationEnterBackground(Activity activity);
    }
}
