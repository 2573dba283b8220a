/*
 * Builds parameter maps for verification-code, payment and page open/close events and hands each
 * one to AppsFlyerUtils.event, which logs it and sends it.
 */
package com.dalvotor.gaga.base.datacollector.appflyer;

import androidx.collection.ArrayMap;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyeManager {


    public static void postVerifyCode(String eventName, String phone, String areaCode, String mail, String code) {
        Map<String, Object> map = new HashMap<>();
        // Phone events get phone and areaCode, mail events get mail, and any other name leaves the
        // map empty. A null eventName throws NullPointerException here.
        if (eventName.equals("获取手机验证码") ||
                eventName.equals("手机验证码验证") ||
                eventName.equals("手机验证码验证成功")) {
            map.put("phone", phone);
            map.put("areaCode", areaCode);

        } else if (eventName.equals("获取邮箱验证码") ||
                eventName.equals("邮箱验证码验证") ||
                eventName.equals("邮箱验证码验证成功")){
            map.put("mail", mail);
        }

        // Only the verify and verify-success names add code, so the two 获取 request events send
        // their target without a code.
        if (eventName.equals("手机验证码验证") ||
                eventName.equals("手机验证码验证成功") ||
                eventName.equals("邮箱验证码验证") ||
                eventName.equals("邮箱验证码验证成功")) {
            map.put("code", code);
        }

        AppsFlyerUtils.event(eventName, map);
    }

    /**
     * 打点: 支付成功事件
     * price: 金额
     */
    public static void postPaySuccess(String productType, String price, String productId) {
        // A null id becomes an empty string so that af_content_id is still present in the map.
        if(productId == null) {
            productId = "";
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("af_revenue", price);
        map.put("af_currency", "USD");
        map.put("af_content", productType);
        map.put("af_content_id", productId);
        AppsFlyerUtils.event(productType, map);
        // 产品类型： 无论购买何种类型的产品，都发送一次 该事件
        map.put("af_content", "付费成功（汇总）");
        AppsFlyerUtils.event("付费成功（汇总）", map);
    }

    public static void postPageOpenAndCloseEvent(String eventName, String pageName, String event, ArrayMap<String, Object> paramMap, String time) {
        // Writes into the caller's map, so that map keeps time, pageName and event afterwards. A
        // null paramMap throws.
        paramMap.put("time", time);
        paramMap.put("pageName", pageName);
        paramMap.put("event", event);
        AppsFlyerUtils.event(eventName, paramMap);
    }

}
