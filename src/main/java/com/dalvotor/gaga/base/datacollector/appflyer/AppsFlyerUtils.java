/*
 * Wraps the AppsFlyer SDK. init turns on identifier collection, sets the customer user id from the
 * logged-in account, picks a dev key by app flavour, then inits and starts the shared AppsFlyerLib
 * instance with a listener that only logs attribution results. event and purchaseEvent send events
 * through that instance using the context from BaseManager. event also reports the result of any
 * event whose name contains 注册成功 to DataCollector through a request listener, while purchaseEvent
 * sends without a listener. onPause forwards the pause to the SDK.
 */
package com.dalvotor.gaga.base.datacollector.appflyer;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerUtils {

    private static final String AF_DEV_KEY_GAGA = "YOUR_APPSFLYER_DEV_KEY";
    private static final String AF_DEV_KEY_GAGAHI = "YOUR_APPSFLYER_DEV_KEY";

    public static final int FROM_TYPE_OTHER = 0;
    public static final int FROM_TYPE_MEET = 1;
    public static final int FROM_TYPE_USER_INFO = 2;
    public static final int FROM_TYPE_GAGA_LIVE = 3;
    public static final int FROM_TYPE_LIVE_ROOM = 4;
    public static final int FROM_TYPE_FIND = 5;
    public static final int FROM_TYPE_CHAT = 6;
    public static final int FROM_TYPE_LAUNCHER = 7;
    public static final int FROM_TYPE_FLOAT = 8; // 浮窗
    public static final int FROM_TYPE_GLOBAL_TIPS = 100; // 全局

    public static final String FROM_TYPE = "fromType";

    public static void init(Context context){
        // Every callback only writes to the debug log. Attribution and conversion data are not
        // stored or forwarded.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    LogUtils.d("LOG_TAG", "appsflyer=> attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                LogUtils.d("LOG_TAG", "appsflyer=> error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    LogUtils.d("LOG_TAG", "appsflyer=> attribute: " + attrName + " = " + attributionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                LogUtils.d("LOG_TAG", "appsflyer=> error onAttributionFailure : " + errorMessage);
            }
        };
        // These settings are applied before init and start, so they are already in place when the
        // SDK begins its session.
        AppsFlyerLib.getInstance().setCollectOaid(true);
        AppsFlyerLib.getInstance().setCollectAndroidID(true);
        AppsFlyerLib.getInstance().setCollectIMEI(true);
        // When no one is logged in, the id is set to an empty string rather than left unset.
        AppsFlyerLib.getInstance().setCustomerUserId(BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() : "");
        AppsFlyerLib.getInstance().init(getDevKey(), conversionListener, context);

        AppsFlyerLib.getInstance().setDebugLog(Common.isShowLog);
        AppsFlyerLib.getInstance().start(context);
    }

    private static String getDevKey() {
        // GaGaHi is checked before GaGa, so if both are true the GaGaHi key is chosen. An app that
        // is neither falls back to the GaGa key.
        if (BaseManager.isGaGaHi()){
            return AF_DEV_KEY_GAGAHI;
        }else if (BaseManager.isGaGa()){
            return AF_DEV_KEY_GAGA;
        }
        return  AF_DEV_KEY_GAGA;
    }

    public static void onPause(Context context) {
        AppsFlyerLib.getInstance().onPause(context);
    }


    /**
     * Event ID = af_purchase
     * 支付成功事件
     */
    public static void purchaseEvent(Map<String, Object> eventValue){
        // A null map is replaced with an empty HashMap so that gagaId can still be added. A map
        // passed in by the caller is changed in place.
        if (eventValue == null){
            eventValue = new HashMap();
        }
        if(BaseManager.isLogined()){
            eventValue.put("gagaId",  BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        }
        // Unlike event, this call passes no request listener, so the result is neither logged nor
        // reported.
        AppsFlyerLib.getInstance().logEvent(BaseManager.INSTANCE.getContext(), "af_purchase", eventValue);
    }
    /**
     * 对于任何事件，eventName表示SDK所发送的事件名
     * eventValue表示事件的参数
     */
    public static void event(String eventName, Map<String, Object> eventValue) {
        // Each event is logged at verbose level together with its map before it is sent.
        LogUtils.v("打点事件: event:" + eventName, ", map:", eventValue) ;
        // The listener captures eventName. Its callbacks run when the SDK reports the request
        // result, not before logEvent returns.
        AppsFlyerLib.getInstance().logEvent(BaseManager.INSTANCE.getContext(), eventName, eventValue, new AppsFlyerRequestListener(){
            @Override
            public void onSuccess() {
                LogUtils.d("打点事件: 成功了： event:" + eventName) ;
                // Only names containing 注册成功 are reported. On success, event_post_result is
                // uploaded with action 0 and the callback time. The local map shadows the outer
                // eventValue.
                if(eventName != null && !TextUtils.isEmpty(eventName) && eventName.contains("注册成功")){
                    ArrayMap<String, Object> eventValue = new ArrayMap<>();
                    eventValue.put("callBackTime", DataCollectorUtils.getTime());
                    eventValue.put("action", 0);
                    eventValue.put("eventName", eventName);
                    eventValue.put("type", "appsflyer");
                    DataCollector.uploadCommonEvent("event_post_result","Appsflyer事件上传回调结果", eventValue);
                }
            }

            @Override
            public void onError(int i, @NonNull String s) {
                LogUtils.e("打点事件: 失败了： event:" + eventName, ", 原因: code:" + i + "， message："  +s) ;
                // The failure report carries action 1 plus the SDK's code and message, but, unlike
                // the success path, no callBackTime.
                if(eventName != null && !TextUtils.isEmpty(eventName) && eventName.contains("注册成功")) {
                    ArrayMap<String, Object> eventValue = new ArrayMap<>();
                    eventValue.put("action", 1);
                    eventValue.put("eventName", eventName);
                    eventValue.put("code", i);
                    eventValue.put("msg", s);
                    eventValue.put("type", "appsflyer");
                    DataCollector.uploadCommonEvent("event_post_result", "Appsflyer事件上传回调结果", eventValue);
                }
            }
        });
    }
}
