/*
 * Sets up the chat SDK once per process and holds its shared pieces: the application context, the
 * model, the notifier and the push options. A subclass instance registers itself as the static
 * instance in its constructor. onInit then builds the model, falling back to DefaultHXSDKModel,
 * initializes IMManager with the push config, registers the connection, message and group
 * observers, and creates and wires the notifier. initPush and updateFCMToken are separate entry
 * points that set push support rules and send the current FCM token to the chat server.
 */
package chat.module.controll.hx.hxcontroller;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import chat.module.base.observer.IMConnectionObserver;
import chat.module.base.observer.IMGroupChangeObserver;
import chat.module.base.observer.IMMessageObserver;
import chat.module.controll.hx.model.DefaultHXSDKModel;
import chat.module.controll.hx.model.HXNotifier;
import chat.module.controll.hx.model.HXSDKModel;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.heytap.msp.push.HeytapPushManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.lib.chat.configure.PushConfig;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMType;

/**
 * sdk帮助类
 */
public abstract class HXSDKHelper {

    /**
     * 全局context
     */
    public Context appContext = null;
    /**
     * sdk model 类
     */
    public HXSDKModel hxModel = null;

    public String password = null;
    /**
     * 是否sdk初始化成功
     */
    private boolean sdkInited = false;

    /**
     * Holds whichever instance was constructed last and stays null until a subclass is
     * constructed, so getInstance can return null.
     */
    private static HXSDKHelper instance = null;

    public HXSDKHelper() {
        instance = this;
    }

    /**
     * 获取PushConfig
     */
    private PushConfig createPushConfig() {
        // Turns on four push channels, taking the app id and key for the Xm channel and the sender
        // id for FCM from Common.
        PushConfig config = new PushConfig();
        config.setEnableXm(true).setMiAppId(Common.XM_APPID).setMiAppKey(Common.XM_APPKEY);
        config.setEnableHw(true);
        config.setEnableVivo(true);
        config.setEnableFcm(true).setFcmSenderId(Common.GOOGLE_FCM_APPID);
        return config;
    }

    /**
     * 获取sdk实例
     */
    public static HXSDKHelper getInstance() {
        return instance;
    }

    /**
     * sdk发送通知类
     */
    public HXNotifier notifier = null;

    /**
     * 创建Notifier
     */
    public HXNotifier createNotifier() {
        return new HXNotifier();
    }

    public HXSDKModel getModel() {
        return hxModel;
    }

    /**
     * 获取通知信息
     */
    public HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        // Every callback here returns null or 0; a subclass can override this method to supply
        // real titles, icons, texts and launch intents.
        return new HXNotifier.HXNotificationInfoProvider() {

            @Override
            public String getTitle(IMMessage message) {
                // 设置标题
                return null;
            }

            @Override
            public int getSmallIcon(IMMessage message) {
                //设置小图标
                return 0;
            }

            @Override
            public String getDisplayedText(IMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                return null;
            }

            @Override
            public String getLatestText(IMMessage message, int fromUsersNum, int messageNum) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(IMMessage message) {
                //设置点击通知栏跳转事件
                return null;
            }
        };
    }

    public HXNotifier getNotifier() {
        return notifier;
    }

    /**
     * Subclasses supply the model; returning null makes onInit use DefaultHXSDKModel.
     */
    public abstract HXSDKModel createModel();

    /**
     * Push 初始化
     */
    public void initPush(Context context) {
        // The vendor push manager is initialized before the listener is set.
        HeytapPushManager.init(context, true);
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                // FCM counts as supported only when Google Play services reports status 0, which
                // is success; every other push type uses the default check.
                if (pushType == EMPushType.FCM) {
                    EMLog.d("FCM", "GooglePlayServiceCode:" + GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context));
                    return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == 0;
                }
                return super.isSupportPush(pushType, pushConfig);
            }

            @Override
            public void onError(EMPushType pushType, long errorCode) {
                // Push errors are only logged; nothing retries.
                Log.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
            }
        });
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    /**
     * 初始化sdk
     */
    public synchronized boolean onInit(Application context) {
        // With the method synchronized, this flag makes repeated or concurrent calls return true
        // without setting up again.
        if (sdkInited) {
            return true;
        }
        // appContext is set before createModel so both subclass models and the default model can
        // use it.
        appContext = context;
        //获取sdk Model
        hxModel = createModel();
        if (hxModel == null)
            hxModel = new DefaultHXSDKModel(appContext);

        //注册im类型,初始化sdk
        IMManager.getInstance().init(IMType.IM_HX, context, true, createPushConfig());

        // Observers are registered only after IMManager has been initialized with the chat type
        // and push config.
        IMManager.getInstance().registerImListener(
                new IMConnectionObserver(),
                new IMMessageObserver(),
                new IMGroupChangeObserver());
        //创建通知处理类
        notifier = createNotifier();

        // The notifier exists only from here on, so getNotifier returns null before onInit; init
        // runs before the info provider is attached.
        notifier.init(appContext);
        notifier.setNotificationInfoProvider(getNotificationListener());
        // Set last, so an exception in an earlier step leaves the flag false and a later call
        // repeats the whole setup.
        sdkInited = true;
        return true;
    }

    //update FCM token
    public void updateFCMToken() {
        // 初始化 FCM 官方推送
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(BaseManager.context) == 0) {
            // Auto init and analytics collection are switched on only if auto init is still off;
            // later calls go straight to the token fetch.
            if (!FirebaseMessaging.getInstance().isAutoInitEnabled()) {
                FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                // 开启 FirebaseAnalytics 数据收集
                FirebaseAnalytics.getInstance(BaseManager.context).setAnalyticsCollectionEnabled(true);
            }
            // The token arrives asynchronously; a failed fetch is only logged, while a token is
            // handed to the chat client for the server.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                EMLog.d("FCM", "Fetching FCM registration token failed:" + task.getException());
                                return;
                            }
                            String token = task.getResult();
                            EMLog.d("FCM", token);
                            EMClient.getInstance().sendFCMTokenToServer(token);
                        }
                    });
        }
    }
}
