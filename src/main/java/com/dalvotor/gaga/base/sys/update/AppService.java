/*
 * Android Service that downloads an update APK when started with a "url" extra and shows its
 * progress in a notification. It relays each outcome to an ApiCallback delivered through an
 * EventBus DOWNLOAD_MESSAGE event. onCreate registers on EventBus and, on Android O and above,
 * goes foreground. onStartCommand sets context and then starts the download, which
 * initNotification needs. On success the service stops and, after 500 ms, posts
 * APP_DOWNLOAD_SUCCESS with the file path.
 */
package com.dalvotor.gaga.base.sys.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.CommonApi;
import com.dalvotor.gaga.base.sys.util.FileUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class AppService extends Service {

    /**
     * Created in initNotification; updateNotification and cancelNotification need that call to
     * have run first.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private Context context;
    /**
     * Channel for the foreground notification from onCreate, separate from channelId, which
     * carries the progress notification.
     */
    public static final String CHANNEL_ID_STRING = "gaga_download";

    public String url;

    /**
     * Read once when the service object is constructed.
     */
    private
    final String apkPath = BaseManager.INSTANCE.getApkPath();

    /**
     * Last percentage passed to updateNotification, used to skip redraws that would not move the
     * bar forward.
     */
    private int progress = 0;
    private String channelId = "apk_install_gaga";
    private int notificationId = 1000;

    /**
     * Stays null until messageEvent receives one, so every use checks for null.
     */
    private ApiCallback callback;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void deleteFile(File file) {
        // Directories are walked recursively and only files are deleted; the directories
        // themselves remain.
        if(file.isDirectory()){
            File[] files = file.listFiles();
            for(int i=0;i<files.length;i++) {
                deleteFile(files[i]);
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void startDownload() {

        // Must come before the download so that onLoading finds the builder ready.
        initNotification();

        // Empties the APK folder so that files from earlier downloads do not remain.
        deleteFile(new File(apkPath));

        CommonApi.getInstance().download(url,
                apkPath,
                FileUtils.getFileName(url),
                new ApiCallback<String>(context) {
            @Override
            public void onSuccess(int code, final String path) throws JSONException {
                // The steps run in order: clear the notification, forward the result, stop the
                // service, then post the event 500 ms later. The Handler is bound to the Looper of
                // the thread running onSuccess.
                cancelNotification();
                if (callback != null) {
                    callback.onSuccess(code, path);
                }
                AppService.this.stopSelf();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBean event = new EventBean();
                        event.setObject(path);
                        event.setEvent(EventBean.APP_DOWNLOAD_SUCCESS);
                        EventBus.getDefault().post(event);
                    }
                }, 500);
            }

            @Override
            public void onFailure(int code, String msg) {

                // Failure mirrors success but posts no event.
                cancelNotification();
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
                AppService.this.stopSelf();
            }

            @Override
            public void onLoading(long progress, long total) {
                // Progress is treated as a percentage, because the bar's maximum is 100.
                updateNotification(progress);
                if (callback != null) {
                    callback.onLoading(progress, total);
                }
            }
        });
    }

    /**
     * Static accessor for a given instance's relay callback, which may be null.
     */
    public static ApiCallback getCallback(AppService appService) {
        return appService.callback;
    }

    public void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    public void initNotification() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A notification channel is only needed, and only exists, from Android O onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.gaga_app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(Uri.EMPTY, null);
            notificationManager.createNotificationChannel(channel);
        }

        // Starts at 0 out of 100 with "0%" as its text.
        notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_small_launcher)
                .setContentText("0%")
                .setContentTitle(getString(R.string.gaga_app_name))  // 标题
                .setDefaults(8).setChannelId(channelId)
                .setSound(null).setVibrate(null).setChannelId(channelId).setProgress(100, 0, false);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Delivered on the main thread. Only DOWNLOAD_MESSAGE events are used, and their object must
     * be an ApiCallback or the cast throws. Events posted before onCreate registers this service
     * are not received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventBean event) {
        if (EventBean.DOWNLOAD_MESSAGE.equals(event.getEvent())) {
            callback = (ApiCallback) event.getObject();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The foreground notification uses id 1, apart from the progress notification's id of
        // 1000.
        NotificationManager manager = (NotificationManager) BaseManager.INSTANCE.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelName = "GaGaHi";

            NotificationChannel chan = new NotificationChannel( CHANNEL_ID_STRING, channelName, NotificationManager.IMPORTANCE_HIGH);
            chan.enableLights(false);
            chan.enableVibration(false);
            chan.setVibrationPattern(new long[]{0});
            chan.setSound(null,null);
            manager.createNotificationChannel(chan);

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING);
            Notification notification = builder.build();
            startForeground(1, notification);
        }

        // Paired with the unregister in onDestroy, so the service receives events only while it is
        // alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Assigned before startDownload, because initNotification reads it.
        context = AppService.this;

        // A null intent, as on a system restart, starts no download.
        if (intent != null) {
            url = intent.getStringExtra("url");
            startDownload();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void updateNotification(long newNumber) {

        // The bar is redrawn only when the value rises, but the value is always stored. So the
        // sequence 10, 10, 5, 6 redraws at 10, skips the second 10 and 5, and redraws at 6.
        if (progress < (int)newNumber) {
            notificationBuilder.setContentText(newNumber + "%");
            notificationBuilder.setProgress(100, (int)newNumber, false);

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        progress = (int)newNumber;
    }
}
