/*
 * Wraps the Hyphenate EMClient singleton for this app. initIm builds the EMOptions and initializes
 * the client. registerListener saves three listeners in fields and adds each one to the client.
 * unRegisterListener later removes whichever saved listeners are non-null. Because the fields hold
 * the exact objects that were added, removal only matches when unRegisterListener runs on the same
 * shared instance that registered them.
 */
package com.dalvotor.core.chat.hx;

import android.content.Context;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.push.EMPushConfig;
import com.dalvotor.core.chat.utils.RomUtils;

public class HXIMManager {
    private static HXIMManager instance;
    private EMConnectionListener connectionListener;
    private EMMessageListener messageListener;
    private EMGroupChangeListener groupChangeListener;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops a second thread that passed the outer check from building another
     * instance.
     */
    public static HXIMManager getInsatnce() {

        if (instance == null) {
            synchronized (HXIMManager.class) {
                if (instance == null) {
                    instance = new HXIMManager();
                }
            }
        }
        return instance;
    }

    public EMConnectionListener getConnectionListener() {
        return connectionListener;
    }

    public EMGroupChangeListener getGroupChangeListener() {
        return groupChangeListener;
    }

    public EMMessageListener getMessageListener() {
        return messageListener;
    }

    /**
     * Every option is set on the EMOptions object before it is handed to init, and debug mode is
     * applied to the client after init.
     */
    public void initIm(Context context, boolean debugModel, EMPushConfig pushConfig) {
        EMOptions options = new EMOptions();
        //不自动接受好友邀请
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        options.setRequireAck(true);
        options.setRequireDeliveryAck(false);
        options.setPushConfig(pushConfig);
        // Only Huawei ROMs turn FCM off; on other devices the option keeps its default.
        if (RomUtils.isHuawei()) {
            options.setUseFCM(false);
        }
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().setDebugMode(debugModel);
    }

    /**
     * Each listener is saved before it is added, so unRegisterListener can later remove the same
     * object.
     */
    public void registerListener(EMConnectionListener connectionListener, EMMessageListener messageListener, EMGroupChangeListener groupChangeListener) {
        //注册链接监听回调
        setConnectionListener(connectionListener);
        EMClient.getInstance().addConnectionListener(connectionListener);
        setMessageListener(messageListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        setGroupChangeListener(groupChangeListener);
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
    }

    /**
     * The setters only store the reference and return this for chaining; they do not add anything
     * to EMClient.
     */
    public HXIMManager setConnectionListener(EMConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
        return this;
    }

    public HXIMManager setGroupChangeListener(EMGroupChangeListener groupChangeListener) {
        this.groupChangeListener = groupChangeListener;
        return this;
    }

    public HXIMManager setMessageListener(EMMessageListener messageListener) {
        this.messageListener = messageListener;
        return this;
    }

    /**
     * The null checks skip listener kinds that were never stored. The fields are not cleared
     * afterwards, so a second call passes the same references again.
     */
    public void unRegisterListener() {
        if (getConnectionListener() != null) {
            EMClient.getInstance().removeConnectionListener(this.connectionListener);
        }
        if (getMessageListener() != null) {
            EMClient.getInstance().chatManager().removeMessageListener(this.messageListener);
        }
        if (getGroupChangeListener() != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(this.groupChangeListener);
        }
    }
}
