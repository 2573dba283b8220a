/*
 * Turns a failed API call into a user-facing message. The JSON stored under
 * QiNiuManager.getApiCodeStringUrl is parsed once into a map from API name to a map from status
 * code to LanguageMsg. getMsgByStatus looks up the API name, then the status, and renders a hit
 * through LanguageMsgUtils with the application context.
 */
package com.dalvotor.gaga.base.manager.qiniu;

import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.qiniu.model.LanguageMsg;
import com.dalvotor.gaga.base.manager.qiniu.model.LanguageMsgUtils;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.Utils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 类描述：网络异常提示语
 */
public class StatusMsgManger {

    private static StatusMsgManger instance;
    private Map<String, Map<Integer, LanguageMsg>> statusMsgMap = null;

    public static synchronized StatusMsgManger getInstance() {
        if (instance == null) {
            try {
                instance = new StatusMsgManger();
                String temp = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getApiCodeStringUrl());
                if (!StringUtils.isEmpty(temp)) {
                    // 内层key按Integer解析，与getMsgByStatus中的查找类型一致
                    Type mapType = new TypeToken<Map<String, Map<Integer, LanguageMsg>>>() {
                    }.getType();
                    instance.statusMsgMap = GsonUtils.getGson().fromJson(temp, mapType);
                }
            } catch (Exception e) {
                L.e("-----七牛存储网络提示语处理异常", e.getMessage());
            }
        }
        return instance;
    }

    public String getMsgByStatus(String apiName, String url,int status,int code) {

        if (statusMsgMap != null) {
            Map<Integer, LanguageMsg> statusMap = statusMsgMap.get(apiName);
            if (statusMap != null) {
                LanguageMsg msg = statusMap.get(status);
                if (msg != null){
                    return LanguageMsgUtils.getString(Utils.getApp(),msg);
                }
            }
        } else {
            // Only a null outer map clears the singleton for a reload; a missing API name or
            // status just falls through to the generic text.
            instance = null;
        }
        // The fallback joins the operation_faile string with status and code. For example, status
        // 500 and code 1001 give that text followed by -[API S:500-C:1001].
        return Utils.getApp().getString(R.string.operation_faile) + "-[API S:"+status+"-C:"+code+"]";
    }
}
