/*
 * Holds a dispatcher and a clicked notification message so the click callback can be executed
 * later as a Runnable.
 */
package com.vivo.push.notify;

import com.vivo.push.model.UPSNotificationMessage;

public final class NotificationClickRunnable implements Runnable {

    public final UPSNotificationMessage message;
    public final NotificationDispatcher listener;

    public NotificationClickRunnable(NotificationDispatcher notificationDispatcher, UPSNotificationMessage notificationMessage) {
        this.listener = notificationDispatcher;
        this.message = notificationMessage;
    }

    @Override
    public final void run() {
        // The context is fetched through the static NotificationDispatcher.getContext only when
        // run executes, not when the object is built.
        this.listener.callback.onNotificationMessageClicked(NotificationDispatcher.getContext(this.listener), this.message);
    }
}
