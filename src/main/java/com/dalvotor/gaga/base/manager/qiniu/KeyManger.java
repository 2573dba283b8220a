/*
 * Holds a string-to-string map parsed once from the JSON stored locally under
 * QiNiuManager.getAppKeyUrl, and serves values by key. Construction and loading happen under the
 * class lock on the first getInstance call.
 */
package com.dalvotor.gaga.base.manager.qiniu;

import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 类描述：获取key
 */
public class KeyManger {

    /**
     * Key names looked up in the loaded map; pass them to getKeyValue.
     */
    public static final String appHeartbeat = "appHeartbeat";
    public static final String aliAuthLoginSecretByGaGa = "aliAuthLoginSecretByGaGa";
    public static final String aliAuthLoginSecretByGaGaHi = "aliAuthLoginSecretByGaGaHi";
    private static KeyManger instance;
    private Map<String, String> keyMap = null;

    public static synchronized KeyManger getInstance() {
        if (instance == null) {

            try {
                instance = new KeyManger();
                String temp = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getAppKeyUrl());
                if (!StringUtils.isEmpty(temp)) {
                    Type mapType = new TypeToken<Map<String, String>>() {
                    }.getType();
                    instance.keyMap = GsonUtils.getGson().fromJson(temp, mapType);
                }
            } catch (Exception e) {
                L.e("-----七牛存储key处理异常", e.getMessage());
            }
        }
        return instance;
    }

    public String getKeyValue(String key) {
        if (keyMap != null) {
            return keyMap.get(key);
        } else {
            // A null map means loading failed or nothing was stored. Clearing the singleton lets
            // the next getInstance retry, while this call returns null.
            instance = null;
        }
        return null;
    }
}
