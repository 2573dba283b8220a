/*
 * Connects a BridgeWebView page to native code in two directions: it registers named handlers that
 * the page's JavaScript can call, and it calls handlers on the page such as goBack,
 * sendGiftSuccess and cancelRecord. The constructor always registers the parameter and identity
 * queries, but registers the action handlers and sets up the shared RecordManager only when
 * isEncryt is false. Most action handlers pass the page's data on as a CommonEvent on the
 * EVENT_COMMON bus for other screens to handle. A few then observe that bus, tied to the
 * activity's lifecycle, and answer the page once a matching success tag arrives. Recording takes
 * two page calls: startRecord stores a callback and starts capture, and endRecord stores a second
 * callback that the recorder's result listener answers with the file as Base64.
 */
package com.dalvotor.gaga.base.h5.jsbridge;

import android.app.Application;
import android.media.AudioFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.CommonEvent;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.manager.device.GaGaDeviceManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.StartRecordResponse;
import com.dalvotor.gaga.base.sys.util.FileUtils;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.RxTimerUtil;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.audio.RecordManager;
import com.dalvotor.lib.audio.recorder.RecordConfig;
import com.dalvotor.lib.base.utils.EncryptUtils;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.base.utils.rsa.Base64;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one BridgeWebView and its hosting activity; registered handlers keep
 * references to both, and bus observers are bound to the activity's lifecycle.
 */
public class JsBridgeHander {

    private BridgeWebView webView;
    private AppCompatActivity activity;

    /**
     * Raw JSON object text supplied by the caller; getParameter looks up any key that is not one
     * of its built-in names here.
     */
    private String parameters;


    /**
     * The recordManager field initializer runs before this body, so initRecorder can use it. With
     * isEncryt true, only the getParameter, isLogin and identity handlers exist, so page calls
     * such as startRecord or toPay get no native handler.
     */
    public JsBridgeHander(BridgeWebView webView, String paraMeter, AppCompatActivity activity, boolean isEncryt) {
        this.webView = webView;
        this.activity = activity;
        this.parameters = paraMeter;
        initParamter();
        if (!isEncryt) {
            initData();
            initRecorder();
        }
    }

    /**
     * Asks the page to go back by calling its goBack handler with empty data; whatever the page
     * replies is ignored.
     */
    public void nativeBack() {
        webView.callHandler("goBack", "", data -> {

        });

    }

    /**
     * Tells the page a gift was sent; the page's reply is discarded.
     */
    public void sendGiftSuccess() {
        webView.callHandler("sendGiftSuccess", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    public void initData() {

        webView.registerHandler(JsBridgeKey.getCameraPermission, new BridgeHandler() {
            @Override
            public void handler(String paramter, CallBackFunction function) {
                // The page is answered "1" only from success(); this handler sends no reply in any
                // other case.
                RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
                    @Override
                    public void success() {
                        function.onCallBack(JsBridgeKey.returnTrue);
                    }
                });
            }
        });


        webView.registerHandler(JsBridgeKey.startRecord, (paramter, function) -> {
            // Recording needs the audio permission first, so the start goes through the permission
            // wrapper, which also arms the 30-second timeout.
            startRecordWithPermission(paramter, function);
        });

        webView.registerHandler(JsBridgeKey.endRecord, (paramter, function) -> {
            handleEndRecord(paramter, function);
        });

        webView.registerHandler(JsBridgeKey.back, (paramter, function) -> {
            handleBack(paramter, function);
        });

        webView.registerHandler(JsBridgeKey.shortageGold, (data, function) -> {
            // TODO h5 余额不足回调
        });

        webView.registerHandler(JsBridgeKey.upgradingForHim, (data, function) -> {
            // TODO h5 给TA升级回调
        });

        webView.registerHandler(JsBridgeKey.giftGiving, (data, function) -> {
            // TODO h5 礼物赠送回调
        });

        webView.registerHandler(JsBridgeKey.buyTranslate, (data, function) -> {
            // TODO h5 购买翻译回调
        });

        webView.registerHandler(JsBridgeKey.myGroupList, (data, function) -> {
            // TODO h5 我的群组
        });

        webView.registerHandler(JsBridgeKey.couponList, (data, function) -> {
            // TODO h5 优惠券列表
        });

        webView.registerHandler(JsBridgeKey.exploreList, (data, function) -> {
            // TODO h5 探探首页
        });

        webView.registerHandler(JsBridgeKey.miniVip, (data, function) -> {
            // TODO h5 mini vip
        });

        webView.registerHandler(JsBridgeKey.rechargeGold, (data, function) -> {
            handleRechargeGold(data, function);
        });

        webView.registerHandler(JsBridgeKey.openChristmasGift2019, (data, function) -> {
            // TODO h5 打开圣诞蛋糕
        });

        webView.registerHandler(JsBridgeKey.promoteYourself, (data, function) -> {
            // TODO h5 （圣诞蛋糕）推广自己
        });

        webView.registerHandler(JsBridgeKey.liveLotteryBeforeGiveGift, (data, function) -> {
            // Handlers of this kind do not answer the page; they repost its raw data under the
            // same tag for bus observers elsewhere.
            new CommonEvent(JsBridgeKey.liveLotteryBeforeGiveGift, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.liveLotterySuccess, (data, function) -> {
            new CommonEvent(JsBridgeKey.liveLotterySuccess, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.goToBackPack, (data, function) -> {
            new CommonEvent(JsBridgeKey.goToBackPack, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.loginSuccess, (data, function) -> {
            L.d("jsbridge", "loginSuccess", data);
            // Null or empty data is dropped silently, so observers never get a loginSuccess event
            // without a payload.
            if (data == null || TextUtils.isEmpty(data)) {
                return;
            }
            new CommonEvent(JsBridgeKey.loginSuccess, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.updateUserInfo, (data, function) -> {
            L.d("jsbridge", "updateUserInfo", data);
            if (data == null || TextUtils.isEmpty(data)) {
                return;
            }
            new CommonEvent(JsBridgeKey.updateUserInfo, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.exitLogin, (data, function) -> {
            L.d("jsbridge", "exitLogin", data);
            new CommonEvent(JsBridgeKey.exitLogin, data).post(EventConstant.EVENT_COMMON);
        });
        webView.registerHandler(JsBridgeKey.setStatusBarTextMode, (data, function) -> {
            L.d("jsbridge", "setStatusBarTextMode", data);
            if (data == null || TextUtils.isEmpty(data)) {
                return;
            }
            new CommonEvent(JsBridgeKey.setStatusBarTextMode, data).post(EventConstant.EVENT_COMMON);
        });
        webView.registerHandler(JsBridgeKey.goBackNative, (data, function) -> {
            L.d("jsbridge", "goBackNative", data);
            new CommonEvent(JsBridgeKey.goBackNative, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.goBackNative, (data, function) -> {
            L.d("jsbridge", "goBackNative", data);
            new CommonEvent(JsBridgeKey.goBackNative, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.toPay, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                L.d("jsbridge", "toPay", data);
                if (data == null || TextUtils.isEmpty(data)) {
                    return;
                }
                new CommonEvent(JsBridgeKey.toPay, data).post(EventConstant.EVENT_COMMON);
            }
        });

        webView.registerHandler(JsBridgeKey.jumpToNative, (data, function) -> {
            L.d("jsbridge", "jumpToNative", data);
            if (data == null || TextUtils.isEmpty(data)) {
                return;
            }
            new CommonEvent(JsBridgeKey.jumpToNative, data).post(EventConstant.EVENT_COMMON);
        });

        webView.registerHandler(JsBridgeKey.bindShare, (data, function) -> {
            // The page's data is ignored; this opens the chat-side contact screen.
            JumpChatUtils.INSTANCE.toSendMessageToContactActivity();
        });

        webView.registerHandler(JsBridgeKey.openBox, (data, function) -> {
            handleOpenBox(data, function);
        });

        webView.registerHandler(JsBridgeKey.giveFriendBox, (data, function) -> {
            handleGiveFriendBox(data, function);
        });

        webView.registerHandler(JsBridgeKey.pageFinish, (data, function) -> {
            // Expects JSON such as {"event":"x"}; the event name is uploaded as both the first and
            // second argument. Malformed JSON is only printed and the page gets no reply.
            if (data != null && !TextUtils.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.has("event")) {
                        String event = object.getString("event");
                        DataCollector.uploadCommonEvent(event, event, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler(JsBridgeKey.callNativeShowTitleShare, (data, function) -> {
            // Unlike goBackNative and exitLogin, empty data is not forwarded here.
            if (data != null && !TextUtils.isEmpty(data)) {
                new CommonEvent(JsBridgeKey.callNativeShowTitleShare, data).post(EventConstant.EVENT_COMMON);
            }
        });
    }

    /**
     * Logged-out users are sent to login and the page is never answered. Otherwise it opens the
     * recharge screen and waits on the bus for rechargeGoldSuccess, then replies "2" rather than
     * returnTrue. The observer removes itself after that first match, so each call answers at most
     * once. Every call adds its own observer.
     */
    private void handleRechargeGold(String paramter, CallBackFunction function) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin();
            return;
        }
        JumpUtils.create("/mine/RechargeActivity").navigation();
        LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class)
                .observe(activity, new Observer<CommonEvent>() {
                    @Override
                    public void onChanged(CommonEvent commonEvent) {
                        if (commonEvent.getTag().equals(JsBridgeKey.rechargeGoldSuccess)) {
                            L.d("------回调", "充值成功");
                            function.onCallBack("2");
                            LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class).removeObserver(this);
                        }
                    }
                });
    }

    public void startRecord(String recordParams) {
        // A null parse result is replaced by defaults, so a missing or bad JSON body still
        // records.
        StartRecordResponse startRecord = GsonUtils.fromJson(recordParams, StartRecordResponse.class);
        if (startRecord == null) {
            startRecord = new StartRecordResponse();
        }
        // Falls back to 16000 when sampleRate is empty or fails Util.isNumber. For example
        // {"sampleRate":"8000"} records at 8000, while {"sampleRate":"abc"} or no body records at
        // 16000.
        if (TextUtils.isEmpty(startRecord.getSampleRate()) || !Util.isNumber(startRecord.getSampleRate())) {
            startRecord.setSampleRate("16000");
        }

        // Format and 16-bit encoding are always forced to PCM, whatever the page asks for; only
        // the sample rate comes from the page.
        recordManager.changeFormat(RecordConfig.RecordFormat.PCM);

        recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(Integer.valueOf(startRecord.getSampleRate())));

        recordManager.start();
    }

    public void stopRecord() {
        if (recordManager != null) {
            recordManager.stop();
        }
    }

    /**
     * Returns early only on empty data. The success observer is registered after the try block in
     * every other case, including the low-gold dialog path and a JSON parse failure. goldEnough
     * equal to 0 takes priority over giftId.
     */
    private void handleGiveFriendBox(String data, CallBackFunction function) {
        if (data == null || TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject object = new JSONObject(data);
            if (object.has("goldEnough") && object.getInt("goldEnough") == 0) {
                new CustomDialog.Builder(activity)
                        .setConfirmButtonText(activity.getString(R.string.recharge))
                        .setCancelButtonText(activity.getString(R.string.cancel))
                        .setMessage(activity.getString(R.string.Your_account_balance_is_short_of_gold))
                        .setOnCancelClickListener((dialog, which) -> dialog.dismiss())
                        .setOnConfirmClickListener(this::navigateToRecharge)
                        .build().show();
            } else if (object.has("giftId")) {
                String giftId = object.getString("giftId");
                // The giftId is passed through as text together with the fixed argument 11.
                JumpChatUtils.INSTANCE.toFollowActivitySendBlindBox(giftId, 11);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Answers the page "1" once, when giveFriendBoxSuccess arrives, then removes itself.
        LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class).observe(activity, new Observer<CommonEvent>() {
            @Override
            public void onChanged(CommonEvent commonEvent) {
                if (commonEvent.getTag().equals(JsBridgeKey.giveFriendBoxSuccess)) {
                    L.d("------回调", "赠送好友盲盒成功");
                    function.onCallBack(JsBridgeKey.returnTrue);
                    LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class).removeObserver(this);
                }
            }
        });
    }

    /**
     * The signature matches CustomDialog's confirm listener, so it is passed as a method
     * reference. It navigates with the activity as context before dismissing the dialog.
     */
    private void navigateToRecharge(BaseNiceDialog dialog, View view) {
        ARouter.getInstance().build("/mine/RechargeActivity").navigation(activity);
        dialog.dismiss();
    }

    /**
     * Posts the openBox request first and only then observes for openBoxSuccess. The page receives
     * "1" after another component posts that tag.
     */
    private void handleOpenBox(String data, CallBackFunction function) {
        if (data == null || TextUtils.isEmpty(data)) {
            return;
        }

        new CommonEvent(JsBridgeKey.openBox, data).post(EventConstant.EVENT_COMMON);

        LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class).observe(activity, new Observer<CommonEvent>() {
            @Override
            public void onChanged(CommonEvent commonEvent) {
                if (commonEvent.getTag().equals(JsBridgeKey.openBoxSuccess)) {
                    L.d("------回调", "打开盲盒成功");
                    function.onCallBack(JsBridgeKey.returnTrue);
                    LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class).removeObserver(this);
                }
            }
        });
    }

    /**
     * A single RecordManager from getInstance, shared with any other user of that singleton. Its
     * configuration changes made in startRecord therefore apply to the shared recorder.
     */
    public final RecordManager recordManager = RecordManager.getInstance();


    private void initRecorder() {
        // Initialized with the application context rather than the activity. Recordings go into
        // BaseManager's voice directory.
        recordManager.init((Application) activity.getApplicationContext(), false);
        recordManager.changeRecordDir(BaseManager.INSTANCE.getVoicePath());

        // Every finished recording, including one stopped by the timeout, is delivered to
        // onRecordFinished.
        recordManager.setRecordResultListener(recordResult -> onRecordFinished(recordResult));

        recordManager.setRecordFftDataListener(data -> {
        });
    }

    /**
     * While startRecordCallback is non-null, a recording counts as started and not yet ended; the
     * timeout checks it to decide whether to cancel.
     */
    public CallBackFunction startRecordCallback;
    /**
     * Receiver of the Base64 recording; it is set by endRecord and cleared after one delivery.
     */
    public CallBackFunction endRecordCallback;

    private void startRecordWithPermission(String paramter, CallBackFunction function) {
        // The callback is stored before the permission prompt, so endRecord can clear it even if
        // the user is still answering.
        startRecordCallback = function;
        RxPermissionUtil.checkPermissionRequestAudio(activity, new PermissionListenerCallBack() {
            @Override
            public void success() {
                startRecord(paramter);
                // 最长远程录音 30 秒， 超出时候自动取消
                RxTimerUtil.obtain(activity)
                        .timer(30000,
                                (l) -> {
                                    onRecordTimeout(l);
                                });
                // The page is told "1" right after capture starts and the timer is armed, not when
                // recording ends.
                function.onCallBack(JsBridgeKey.returnTrue);
            }

            /**
             * 远程录音超时
             */
            private void onRecordTimeout(long l) {
                // Stops capture; if endRecord already cleared startRecordCallback, no cancelRecord
                // is sent. The stopped file still reaches onRecordFinished, which sends nothing
                // while endRecordCallback is null.
                stopRecord();
                if (startRecordCallback != null) {
                    startRecordCallback = null;
                    webView.callHandler(JsBridgeKey.cancelRecord, "", new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Clearing startRecordCallback keeps a pending timeout from sending cancelRecord.
     * endRecordCallback must be set before stopRecord so that the result listener finds a
     * receiver.
     */
    private void handleEndRecord(String paramter, CallBackFunction function) {
        if (startRecordCallback != null) {
            startRecordCallback = null;
        }
        endRecordCallback = function;
        stopRecord();
    }

    /**
     * Reads the whole file into memory, encodes it as Base64 and deletes it, then replies. The
     * callback is cleared afterwards so each endRecord gets exactly one answer.
     */
    private void onRecordFinished(File result) {
        if (endRecordCallback != null) {
            //file → bytes
            byte[] bytes = FileUtils.File2byte(result.getPath());
            //bytes → base64
            String base64StringBytes = Base64.encodeBase64String(bytes);

            result.delete();

            endRecordCallback.onCallBack(base64StringBytes);
            endRecordCallback = null;
        }
    }


    private void handleBack(String paramter, CallBackFunction function) {
        if (activity != null) {
            // Posts webBack with the page's data, letting the host close or step back; the page
            // gets no reply.
            new CommonEvent(JsBridgeKey.webBack, paramter).post(EventConstant.EVENT_COMMON);
        }
    }

    public void initParamter() {
        webView.registerHandler(JsBridgeKey.getParameter, (data, function) -> {
            // The key arrives as the raw data string, so data must be non-null: a switch on a null
            // String throws NullPointerException.
            switch (data) {
                case "langId":
                    if (BaseManager.isLogined()) {
                        function.onCallBack(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    } else {
                        function.onCallBack(Util.getUnloginLanguage_Server(Utils.getApp()));
                    }
                    break;
                case "imei":
                    // The reply is an MD5 digest of SystemInfo.getUUID() concatenated with the
                    // unique device id, not a hardware IMEI.
                    function.onCallBack(EncryptUtils.encryptMD5ToString(SystemInfo.getUUID() +
                            GaGaDeviceManager.INSTANCE.getUniqueDeviceId()));
                    break;
                case "token":
                    if (BaseManager.isLogined()) {
                        function.onCallBack(UserManager.INSTANCE.getToken());
                    } else {
                        // Logged-out pages receive the fixed Common.UNLOGINUSERTOKEN instead of an
                        // empty value.
                        function.onCallBack(Common.UNLOGINUSERTOKEN);
                    }
                    break;
                case "version":
                    function.onCallBack("" + SystemInfo.getAppVersion());
                    break;
                case "channelId":
                    function.onCallBack(SystemInfo.getChannelid());
                    break;
                default:
                    // Other keys are looked up in the parameters JSON. With parameters
                    // {"roomId":"42"}, data "roomId" replies "42" and data "x" replies "". The
                    // break inside try ends the switch after one reply; empty parameters or a
                    // JSONException fall through to the single "" reply below.
                    if (!StringUtils.isEmpty(parameters)) {
                        try {
                            JSONObject json = new JSONObject(parameters);
                            if (json.has(data)) {
                                String params = json.getString(data);
                                function.onCallBack(params);
                            } else {
                                function.onCallBack("");
                            }
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    function.onCallBack("");
                    break;
            }
        });

        webView.registerHandler("isLogin", (data, function) -> {
            // Answers with the string "1" or "0" from JsBridgeKey, not a JSON boolean.
            String isLogin = BaseManager.isLogined() ? JsBridgeKey.returnTrue : JsBridgeKey.returnfalse;
            function.onCallBack(isLogin);
        });

        webView.registerHandler(JsBridgeKey.getLanguage, (data, function) -> {
            handleGetLanguage(data, function);
        });

        webView.registerHandler(JsBridgeKey.getGaGaId, (data, function) -> {
            function.onCallBack(GaGaHelper.INSTANCE.getCurrentGaGaId());
        });

        webView.registerHandler(JsBridgeKey.getPcId, (data, function) -> {
            function.onCallBack(GaGaHelper.INSTANCE.getCurrentPcId());
        });

        webView.registerHandler(JsBridgeKey.getToken, (data, function) -> {
            // This token comes from the sign service, whereas getParameter "token" reads
            // UserManager or the logged-out constant.
            function.onCallBack(ServiceManagerKt.signService().getToken());
        });


        webView.registerHandler(JsBridgeKey.isGaGaApp, (data, function) -> {
            function.onCallBack(JsBridgeKey.returnTrue);
        });

        webView.registerHandler(JsBridgeKey.usingVersion, (data, function) -> {
            function.onCallBack("" + SystemInfo.getAppVersion());
        });

        webView.registerHandler(JsBridgeKey.getDeviceType, (data, function) -> {
            // Joins the device model and OS version with "||". A model "Pixel 7" therefore gives
            // "Pixel 7||" followed by the version.
            function.onCallBack(Build.MODEL + "||" + SystemInfo.getMobileVersion());
        });

    }

    /**
     * Ignores data and asks GaGaHelper with the activity. Unlike getParameter "langId", it does
     * not depend on login state.
     */
    private void handleGetLanguage(String data, CallBackFunction function) {
        String langId = GaGaHelper.INSTANCE.getCurrentLangId(activity);
        function.onCallBack(langId);
    }


}
