/*
 * Posts status-bar notifications, including download progress bars, on one high-importance channel
 * that the constructor creates on Android O and later. Each show method gets a fresh builder from
 * createBuilder, then adds the title, text and ticker. It posts the result with the caller's type
 * as the notification id, so a later call with the same type replaces the earlier notification.
 * Sound and vibration come from the current BaseManager settings at build time, so they are only
 * applied to alerting instances.
 */
package com.dalvotor.gaga.base.sys.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;

public class NotifyManager {

    private NotificationManager notificationManager;
    private Context context;
    private final String title;
    /**
     * When false, notifications are marked ongoing and createBuilder sets no sound or vibration.
     */
    private final boolean alerting;
    private static NotifyManager instance;


    private NotifyManager(Context context, String title, boolean alerting) {
        this.context = context;
        this.title = title;
        this.alerting = alerting;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting needs an existing channel on O and later; creating it again with the same id
        // keeps any settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //只在Android O之上需要渠道
            notificationManager.createNotificationChannel(new NotificationChannel("gagahi_notification_msg", context.getResources().getString(R.string.new_message), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    private NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "gagahi_notification_msg");
        builder.setAutoCancel(true)
                .setOngoing(!alerting)
                .setSmallIcon(R.drawable.ic_small_launcher);
        if (alerting) {
            BaseManager manager = BaseManager.INSTANCE;
            boolean voice = manager.getCurrentGagaInfo().isVoice();
            boolean vibrate = manager.getCurrentGagaInfo().isVibrate();
            //设置声音
            if (voice) {
                // Uses the device's default notification sound as chosen in system settings.
                Uri soundUri = Settings.System.getUriFor(Settings.System.NOTIFICATION_SOUND);
                builder.setSound(soundUri);
            } else {
                builder.setSound(null);
            }
            //设置震动
            if (vibrate) {
                // The pattern means no delay, then 500 ms of vibration.
                long[] vibrates = {0, 500};
                builder.setVibrate(vibrates);
            } else {
                builder.setVibrate(null);
            }
        }
        return builder;
    }

    /**
     * Wraps the application context, so no activity is held. A new object is returned whenever
     * instance is null.
     */
    public static NotifyManager getInstance(Context context, String title, boolean alerting) {
        if (null == instance) {
            return new NotifyManager(context.getApplicationContext(), title, alerting);
        }
        return instance;
    }

    public static NotifyManager getInstance(Context context) {
        if (null == instance) {
            // Defaults to the title "GaGa" and an alerting manager.
            return new NotifyManager(context.getApplicationContext(), "GaGa", true);
        }
        return instance;
    }

    /** Whether the user lets the app show notifications. */
    public static boolean checkNotifyOpenState(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void cancelAll(){
        this.notificationManager.cancelAll();
    }
    /**
     * A determinate bar at 100 of 100 shows the download as finished, and tapping the notification
     * fires pendingIntent.
     */
    public void showDownloadCompleteNotify(int type,String text, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = createBuilder();
        builder.setContentText(text);
        builder.setContentTitle(title);
        builder.setTicker(text);
        builder.setChannelId("gagahi_notification_msg");
        builder.setProgress(100, 100, false);
        builder.setContentIntent(pendingIntent);
        this.notificationManager.notify(type, builder.build());
    }

    public void showDownloadNotify(int type, String text, int max, int count) {
        NotificationCompat.Builder builder = createBuilder();
        builder.setContentText(text);
        builder.setContentTitle(title);
        builder.setTicker(text);
        builder.setChannelId("gagahi_notification_msg");
        // The bar shows count of max, e.g. 30 of 120 fills a quarter. Calling again with the same
        // type moves the same bar.
        builder.setProgress(max, count, false);
        this.notificationManager.notify(type, builder.build());
    }

    public void showNotify(int type, String text, PendingIntent pendingIntent) {
        L.e("------showNotify------", text);
        NotificationCompat.Builder builder = createBuilder();
        // PRIORITY_MAX matters before O, where there is no channel importance. The same
        // pendingIntent also serves as the full-screen intent.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setFullScreenIntent(pendingIntent, true);
        builder.setContentText(text);
        builder.setContentTitle(title);
        builder.setTicker(text);
        builder.setChannelId("gagahi_notification_msg");
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        this.notificationManager.notify(type, builder.build());
    }

}
