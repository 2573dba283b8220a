/*
 * Lazily loads a string-to-string map from the JSON that LocalDataHelper stores under
 * QiNiuManager.getCompatibleUrl, and returns values from it by key. Any exception during loading
 * goes to L.e and leaves the map null.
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
 * 类描述：广告位兼容
 */
public class CompatibleManger {

    private static CompatibleManger instance;
    private Map<String, String> compatibleMap = null;

    public static synchronized CompatibleManger getInstance() {
        if (instance == null) {
            try {
                instance = new CompatibleManger();
                String temp = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getCompatibleUrl());
                if (!StringUtils.isEmpty(temp)) {
                    Type mapType = new TypeToken<Map<String, String>>() {
                    }.getType();
                    instance.compatibleMap = GsonUtils.getGson().fromJson(temp, mapType);
                }
            } catch (Exception e) {
                L.e("-----七牛存储广告位兼容处理异常", e.getMessage());
            }
        }
        return instance;
    }

    public String getKeyValue(String key) {
        if (compatibleMap != null) {
            return compatibleMap.get(key);
        } else {
            // With no map loaded, the singleton is dropped and null is returned, so the following
            // getInstance call reads local storage again. A missing key in a loaded map also
            // returns null but keeps the instance.
            instance = null;
        }
        return null;
    }
}
