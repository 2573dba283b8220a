/*
 * Wraps the Hyphenate chat SDK (EMClient) behind one process-wide facade that picks its backend
 * from an IMType. Only IM_HX is wired to real calls; every other type falls through to a no-op.
 * init records the type, builds an EMPushConfig from the vendor flags in PushConfig and hands it
 * to HXIMManager. Login, logout, listener registration, file download and push-token methods then
 * forward to EMClient and turn SDK callbacks into the library's own callback types. The
 * currentModel field steers the switch in each forwarding method, and the connection listener also
 * keeps IMConnectState up to date. Callers are expected to run init first, then login and
 * registerImListener; switchModel chains a logout into a fresh init.
 */
package com.dalvotor.lib.chat.manager;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushConfig;
import com.dalvotor.core.chat.hx.HXIMManager;
import com.dalvotor.lib.chat.configure.PushConfig;
import com.dalvotor.lib.chat.help.IMHelp;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMConnectionCallBack;
import com.dalvotor.lib.chat.listener.IMGroupChangeCallBack;
import com.dalvotor.lib.chat.listener.IMMessageCallBack;
import com.dalvotor.lib.chat.state.IMConnectState;
import com.dalvotor.lib.chat.type.IMConnectType;
import com.dalvotor.lib.chat.type.IMType;

import java.util.List;
import java.util.Map;

public class IMManager {
    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a reference to a partly constructed object.
     */
    private static volatile IMManager  instance=null;
    /**
     * Defaults to IM_HX, so the forwarding switches route to the Hyphenate SDK even when neither
     * init nor setCurrentModel has been called yet.
     */
    private IMType currentModel = IMType.IM_HX;
    public static IMManager getInstance(){
        // The first null check avoids taking the lock on the common path. The second check, inside
        // the lock, stops two threads that both saw null from each creating an instance.
        if(instance==null){
            synchronized (IMManager.class){
                if(instance==null){
                    instance=new IMManager();
                }
            }
        }
        return instance;
    }

    /**
     * 关闭离线推送（0点到24点全天免打扰）
     */
    public void disableOfflinePush(){
        try {
            // Goes straight to EMClient whatever currentModel is. A HyphenateException is only
            // printed, so the caller gets no sign that the setting failed.
            EMClient.getInstance().pushManager().disableOfflinePush(0, 24);
        } catch (HyphenateException e1) {
            e1.printStackTrace();
        }
    }
    /**
     * 下载文件
     * @param remoteUrl
     * @param localUrl
     * @param headers
     * @param callBack
     */
    public void downloadFile(String remoteUrl,String localUrl,Map<String,String> headers,IMCallBack callBack){
        // This switch has no default branch, so for any type other than IM_HX nothing is
        // downloaded and callBack is never invoked.
        switch (getCurrentModel()){
            case IM_HX:
                // Adapts the SDK's EMCallBack to IMCallBack. Each branch null-checks callBack, so
                // passing null simply discards the outcome.
                EMClient.getInstance().chatManager().downloadFile(remoteUrl,localUrl,headers,new EMCallBack(){
                    @Override
                    public void onError(int i, String s) {
                        if(callBack!=null){
                            callBack.onError(i,s);
                        }
                    }

                    @Override
                    public void onProgress(int i, String s) {
                        if(callBack!=null){
                            callBack.onProgress(i);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if(callBack!=null){
                            callBack.onSuccess();
                        }
                    }
                });
                break;
        }

    }

    /**
     * 开启离线推送
     */
    public void enableOfflinePush(){
        try {
            EMClient.getInstance().pushManager().enableOfflinePush();
        } catch (HyphenateException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 获取自身的im id
     * @return
     */
    public String getCurrentImId(){
        // The empty string is returned unchanged for every type other than IM_HX. For IM_HX the
        // result is whatever EMClient reports as the current user.
        String currentIm="";
        switch (getCurrentModel()){
            case IM_HX:
                currentIm=EMClient.getInstance().getCurrentUser();
                break;
            default:break;
        }
        return currentIm;
    }

    public IMType getCurrentModel() {
        return currentModel;
    }

    /**
     * 初始化
     * @param model
     * @param context
     * @param isDebug
     * @param pushConfig
     */
    public void init(IMType model, Context context, boolean isDebug, PushConfig pushConfig){
        // The model is stored before the switch, so later forwarding methods follow it even for a
        // type that has no initialisation branch here.
        setCurrentModel(model);
        switch (model) {
            case IM_HX:
                // Each push vendor is enabled only when its flag is set and, where credentials are
                // needed, both trimmed values are non-empty. pushConfig must therefore be non-null
                // for IM_HX, since its flags are read unconditionally.
                EMPushConfig.Builder builder=new EMPushConfig.Builder(context);
                if(pushConfig.isEnableMz()){
                    // trim() runs on the getter results before the emptiness check, so these
                    // getters must return non-null strings. Whitespace-only values count as empty
                    // and leave that vendor disabled rather than failing.
                    if(!TextUtils.isEmpty(pushConfig.getMzAppId().trim())&&!TextUtils.isEmpty(pushConfig.getMzAppKey().trim())){
                        builder.enableMeiZuPush(pushConfig.getMzAppId().trim(),pushConfig.getMzAppKey().trim());
                    }
                }
                if(pushConfig.isEnableXm()){
                    if(!TextUtils.isEmpty(pushConfig.getMiAppId().trim())&&!TextUtils.isEmpty(pushConfig.getMiAppKey().trim())){
                        builder.enableMiPush(pushConfig.getMiAppId().trim(),pushConfig.getMiAppKey().trim());
                    }

                }
                if(pushConfig.isEnableOppo()){
                    if(!TextUtils.isEmpty(pushConfig.getOppoAppKey().trim())&&!TextUtils.isEmpty(pushConfig.getOppoAppSecret().trim())){
                        builder.enableOppoPush(pushConfig.getOppoAppKey().trim(),pushConfig.getOppoAppSecret().trim());
                    }

                }
                // Vivo and Huawei are enabled on their flag alone; no credentials are passed to
                // the builder for them.
                if(pushConfig.isEnableVivo()){
                    builder.enableVivoPush();
                }
                if(pushConfig.isEnableHw()){
                    builder.enableHWPush();
                }
                if(pushConfig.isEnableFcm()){
                    // FCM needs only the sender id. An empty or blank id silently skips FCM even
                    // when its flag is on.
                    if(!TextUtils.isEmpty(pushConfig.getFcmSenderId().trim())){
                        builder.enableFCM(pushConfig.getFcmSenderId().trim());
                    }

                }
                // The built push configuration goes to HXIMManager together with the context and
                // debug flag, and HXIMManager performs the actual SDK start-up.
                HXIMManager.getInsatnce().initIm(context,isDebug,builder.build());
                break;
            default:
                break;
        }
    }

    /**
     * 登出操作
     * @param unbindDeviceToken 是否解绑推送的token，错误码212时改为不解绑重试
     * @param callBack
     */
    public void logOut(boolean unbindDeviceToken,IMCallBack callBack){
        switch (getCurrentModel()){
            case IM_HX:
                // unbindDeviceToken is passed through unchanged on the first attempt; only the
                // error branch below changes it.
                EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // Listeners are removed only after a successful logout, so if logout
                        // fails, connection, message and group events keep being delivered.
                        HXIMManager.getInsatnce().unRegisterListener();
                        if(callBack!=null){
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if(i==212){
                            // The retry reuses the same callBack, so the caller receives only the
                            // retry's result and never sees an onError for the first attempt.
                            logOut(false,callBack);
                        }else {
                            if(callBack!=null){
                                callBack.onError(i,s);
                            }
                        }
                    }

                    @Override
                    public void onProgress(int i, String s) {
                        if(callBack!=null){
                            callBack.onProgress(i);
                        }
                    }
                });
                break;
            default:break;
        }
    }
    /**
     * 登录操作
     * @param account
     * @param token
     * @param callBack
     */
    public void login(String account, String token, IMCallBack callBack){
        switch (getCurrentModel()){
            case IM_HX:
                EMClient.getInstance().login(account, token, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // Groups and conversations are loaded first, then joined groups are
                        // refreshed from the server asynchronously. callBack.onSuccess fires
                        // without waiting for that server call, whose result and any error are
                        // discarded.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
                            @Override
                            public void onSuccess(List<EMGroup> emGroups) {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                        if(callBack!=null){
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if(callBack!=null){
                            // Error code 200 is passed to the caller as onSuccess, but without the
                            // group and conversation loading done in the success branch above. If
                            // callBack is null, every error is ignored.
                            if(200==i){
                                callBack.onSuccess();
                            }else {
                                callBack.onError(i,s);
                            }

                        }
                    }

                    // Login progress is not forwarded, so IMCallBack.onProgress is never called
                    // during login.
                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                break;
            default:break;
        }
    }
    /**
     * im注册基础回调
     * @param connectionCallBack
     * @param messageCallBack
     * @param groupChangeCallBack
     */
    public void registerImListener(IMConnectionCallBack connectionCallBack, IMMessageCallBack messageCallBack, IMGroupChangeCallBack groupChangeCallBack){
        switch (getCurrentModel()){
            case IM_HX:
                // Registration goes through HXIMManager with three adapters. Each adapter
                // null-checks its own callback, so any of the three callbacks may be null
                // independently.
                HXIMManager.getInsatnce().registerListener(new EMConnectionListener() {
                    @Override
                    public void onConnected() {
                        // The shared connection state is updated before the callback and whether
                        // or not connectionCallBack is null, so IMConnectState stays current even
                        // with no listener attached.
                        IMConnectState.getInstance().setModel(IMConnectType.ONLINE);
                        if(connectionCallBack!=null){
                            connectionCallBack.onConnected();
                        }
                    }

                    @Override
                    public void onDisconnected(int i) {
                        // The disconnect code i is passed through unchanged, and the state is set
                        // to OFFLINE for every code.
                        IMConnectState.getInstance().setModel(IMConnectType.OFFLINE);
                        if(connectionCallBack!=null){
                            connectionCallBack.onDisconnected(i);
                        }
                    }
                }, new EMMessageListener() {
                    @Override
                    public void onMessageReceived(List<EMMessage> list) {
                        if (messageCallBack != null) {
                            // IMHelp converts the SDK message list into library types before
                            // delivery. The conversion happens only when messageCallBack is
                            // non-null, so no work is done without a listener.
                            messageCallBack.onMessageReceived(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onCmdMessageReceived(List<EMMessage> list) {
                        if(messageCallBack!=null){
                            messageCallBack.onCmdMessageReceived(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageRead(List<EMMessage> list) {
                        if(messageCallBack!=null){
                            messageCallBack.onMessageRead(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageDelivered(List<EMMessage> list) {
                        if(messageCallBack!=null){
                            messageCallBack.onMessageDelivered(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageRecalled(List<EMMessage> list) {
                        if(messageCallBack!=null){
                            messageCallBack.onMessageRecalled(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageChanged(EMMessage emMessage, Object o) {
                        if(messageCallBack!=null){
                            // Only the message itself is converted; the change payload o is passed
                            // through untouched as a plain Object.
                            messageCallBack.onMessageChanged(IMHelp.convertToIMMessageItem(emMessage),o);
                        }
                    }

                    @Override
                    public void onGroupMessageRead(List list) {
                        // Group read receipts and read-ack updates go only to the interface's
                        // default methods and never reach messageCallBack.
                        EMMessageListener.super.onGroupMessageRead(list);
                    }

                    @Override
                    public void onReadAckForGroupMessageUpdated() {
                        EMMessageListener.super.onReadAckForGroupMessageUpdated();
                    }
                }, new EMGroupChangeListener() {
                    @Override
                    public void onInvitationReceived(String s, String s1, String s2, String s3) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onInvitationReceived(s,s1,s2,s3);
                        }
                    }

                    @Override
                    public void onRequestToJoinReceived(String s, String s1, String s2, String s3) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onRequestToJoinReceived(s,s1,s2,s3);
                        }
                    }

                    @Override
                    public void onRequestToJoinAccepted(String s, String s1, String s2) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onRequestToJoinAccepted(s,s1,s2);
                        }
                    }

                    @Override
                    public void onRequestToJoinDeclined(String s, String s1, String s2, String s3) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onRequestToJoinDeclined(s,s1,s2,s3);
                        }
                    }

                    @Override
                    public void onInvitationAccepted(String s, String s1, String s2) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onInvitationAccepted(s,s1,s2);
                        }
                    }

                    @Override
                    public void onInvitationDeclined(String s, String s1, String s2) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onInvitationDeclined(s,s1,s2);
                        }
                    }

                    @Override
                    public void onUserRemoved(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onUserRemoved(s,s1);
                        }
                    }

                    @Override
                    public void onGroupDestroyed(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onGroupDestroyed(s,s1);
                        }
                    }

                    @Override
                    public void onAutoAcceptInvitationFromGroup(String s, String s1, String s2) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onAutoAcceptInvitationFromGroup(s,s1,s2);
                        }
                    }

                    @Override
                    public void onMuteListAdded(String s, List<String> list, long l) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onMuteListAdded(s,list,l);
                        }
                    }

                    @Override
                    public void onMuteListRemoved(String s, List<String> list) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onMuteListRemoved(s,list);
                        }
                    }

                    @Override
                    public void onWhiteListAdded(String s, List<String> list) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onWhiteListAdded(s,list);
                        }
                    }

                    @Override
                    public void onWhiteListRemoved(String s, List<String> list) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onWhiteListRemoved(s,list);
                        }
                    }

                    @Override
                    public void onAllMemberMuteStateChanged(String s, boolean b) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onAllMemberMuteStateChanged(s,b);
                        }
                    }

                    @Override
                    public void onAdminAdded(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onAdminAdded(s,s1);
                        }
                    }

                    @Override
                    public void onAdminRemoved(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onAdminRemoved(s,s1);
                        }
                    }

                    @Override
                    public void onOwnerChanged(String s, String s1, String s2) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onOwnerChanged(s,s1,s2);
                        }
                    }

                    @Override
                    public void onMemberJoined(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onMemberJoined(s,s1);
                        }
                    }

                    @Override
                    public void onMemberExited(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onMemberExited(s,s1);
                        }
                    }

                    @Override
                    public void onAnnouncementChanged(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onAnnouncementChanged(s,s1);
                        }
                    }

                    // Added shared files are not forwarded to groupChangeCallBack, while deleted
                    // shared files are.
                    @Override
                    public void onSharedFileAdded(String s, EMMucSharedFile emMucSharedFile) {

                    }

                    @Override
                    public void onSharedFileDeleted(String s, String s1) {
                        if(groupChangeCallBack!=null){
                            groupChangeCallBack.onSharedFileDeleted(s,s1);
                        }
                    }
                });
                break;
            default:break;
        }
    }

    /**
     * fcm服务设置token
     * @param token
     */
    public void sendFCMTokenToServer(String token){
        // The token is forwarded only for IM_HX; for any other type it is discarded.
        switch (getCurrentModel()){
            case IM_HX:
                EMClient.getInstance().sendFCMTokenToServer(token);
                break;
            default:break;
        }
    }

    /**
     * 华为服务设置token
     * @param token
     */
    public void sendHMSPushTokenToServer(String token){
        // Same routing as the FCM method: the token goes to EMClient for IM_HX and is discarded
        // otherwise.
        switch (getCurrentModel()){
            case IM_HX:
                EMClient.getInstance().sendHMSPushTokenToServer(token);
                break;
            default:break;
        }
    }

    /**
     *  当前的SDK模式
     * @param currentModel
     * @return
     */
    public IMManager setCurrentModel(IMType currentModel) {
        // Only the field changes, and the method returns this for chaining. The SDK is not
        // re-initialised and listeners are not moved; init does the initialisation.
        this.currentModel = currentModel;
        return this;
    }

    /**
     * 切换模式
     * @param model
     * @param context
     * @param isDebug
     * @param pushConfig
     */
    public void switchModel(IMType model,Context context,boolean isDebug,PushConfig pushConfig){
        // Logs out of the current backend, unbinding the push token, and runs init with the new
        // model only if logout succeeds. On error the switch is dropped silently and currentModel
        // keeps its old value. Because a successful logout unregisters the listeners, callers must
        // call registerImListener and login again after switching.
        logOut(true, new IMCallBack() {
            @Override
            public void onSuccess() {
                init(model,context, isDebug,pushConfig);
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i) {

            }
        });
    }
    /**
     * 注销监听
     */
    public void unRegisterImListener(){
        switch (getCurrentModel()){
            case IM_HX:
                // Only the listeners held by HXIMManager are removed. A successful logOut already
                // does this, so calling both is harmless but redundant.
                HXIMManager.getInsatnce().unRegisterListener();
                break;
            default:break;
        }
    }

    /**
     * 设置推送的昵称
     * @param nickname
     */
    public void updatePushNickname(String nickname){
        try {
            // Like the other push-manager calls, this ignores currentModel and only prints a
            // HyphenateException, so a failed nickname update is invisible to the caller.
            EMClient.getInstance().pushManager().updatePushNickname(nickname);
        } catch (HyphenateException e1) {
            e1.printStackTrace();
        }
    }


}
