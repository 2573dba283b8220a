package com.vivo.push.notify;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Stand-in for vivo push's NotificationDispatcher (not served), beside the first commit's
 * NotificationClickRunnable: the context and the callback a notification click is handed to.
 */
public final class NotificationDispatcher {
    /** Told when a notification is clicked. */
    public interface Callback {
        void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
    }

    private final Context context;
    public final Callback callback;

    public NotificationDispatcher(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static Context getContext(NotificationDispatcher dispatcher) {
        return dispatcher.context;
    }
}
