package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.PathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Hyphenate's EMClient (the served SDK is native and needs an IM server): the one IM
 * client of the process. login makes or checks the account (see EMServer), makes it the current
 * user and then hands the messages that reached it while it was away to the message listeners;
 * the asynchronous operations and all listener calls run in order on one client thread.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "EMClient");
        t.setDaemon(true);
        return t;
    });
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMPushManager pushManager = new EMPushManager();
    private Context context;
    private EMOptions options;
    private volatile String currentUser;
    private boolean debugMode;
    private String fcmToken, hmsToken;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public boolean isSdkInited() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void login(String user, String password, EMCallBack callBack) {
        execute(() -> {
            if (!isSdkInited()) {
                callBack.onError(EMServer.GENERAL_ERROR, "sdk not initialized");
                return;
            }
            if (currentUser != null) {
                callBack.onError(EMServer.USER_ALREADY_LOGIN, currentUser + " is already logged in");
                return;
            }
            int error = EMServer.login(user, password);
            if (error != 0) {
                callBack.onError(error, "login refused");
                return;
            }
            currentUser = user;
            PathUtil.getInstance().initDirs(context, user);
            callBack.onSuccess();
            for (EMConnectionListener listener : connectionListeners) listener.onConnected();
            chatManager.notifyReceived(EMServer.takeOffline(user));
            groupManager.notifyChanges(EMServer.takeGroupChanges(user));
        });
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        execute(() -> {
            currentUser = null;
            if (callBack != null) callBack.onSuccess();
        });
    }

    /** The account logged in on another device: its session here ends (one device an account), and the listeners hear why. */
    void loggedInElsewhere(String user) {
        execute(() -> {
            if (!user.equals(currentUser)) return;
            currentUser = null;
            for (EMConnectionListener listener : connectionListeners) listener.onDisconnected(EMServer.USER_LOGIN_ANOTHER_DEVICE);
        });
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /** Push tokens are only kept: there is no push service here. */
    public void sendFCMTokenToServer(String token) {
        fcmToken = token;
    }

    public void sendHMSPushTokenToServer(String token) {
        hmsToken = token;
    }

    void execute(Runnable task) {
        thread.execute(task);
    }

    /** The current user, or null after telling the callback that nobody is logged in. */
    String requireUser(EMCallBack callBack) {
        String user = currentUser;
        if (user == null && callBack != null) callBack.onError(EMServer.USER_NOT_LOGIN, "not logged in");
        return user;
    }

    static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }
}
