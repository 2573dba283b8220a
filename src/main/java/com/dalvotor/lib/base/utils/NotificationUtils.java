/*
 * Posts a notification by creating the configured channel (on Android 8.0 and up), letting the
 * caller fill a NotificationCompat.Builder bound to that channel id, then posting the result under
 * the given id, which cancel() later takes to remove it.
 */
package com.dalvotor.lib.base.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Posts and cancels notifications on a channel that is created on first use.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static void notify(int id, ChannelConfig channelConfig, Utils.Consumer<NotificationCompat.Builder> consumer) {
        Context app = Utils.getApp();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The platform accepts creating a channel that already exists, so this runs on every
            // notify instead of tracking first use.
            nm.createNotificationChannel(channelConfig.getNotificationChannel());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, channelConfig.getNotificationChannel().getId());
        // With a null consumer the notification is built with only its channel set.
        if (consumer != null) consumer.accept(builder);
        nm.notify(id, builder.build());
    }

    public static void cancel(int id) {
        NotificationManagerCompat.from(Utils.getApp()).cancel(id);
    }

    public static class ChannelConfig {
        private final NotificationChannel mNotificationChannel;

        public ChannelConfig(String id, CharSequence name, int importance) {
            mNotificationChannel = new NotificationChannel(id, name, importance);
        }

        public NotificationChannel getNotificationChannel() {
            return mNotificationChannel;
        }
    }
}
