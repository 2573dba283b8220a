/*
 * Maps text keys to LanguageMsg entries parsed from the JSON stored locally under
 * QiNiuManager.getLangUrl. A hit is turned into a string through LanguageMsgUtils with the
 * application context. Loading runs once per instance, on the first getInstance call.
 */
package com.dalvotor.gaga.base.manager.qiniu;

import com.google.gson.reflect.TypeToken;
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
 * 类描述：多语言
 */
public class LangManger {

    private static LangManger instance;
    private Map<String, LanguageMsg> langMap = null;

    public static synchronized LangManger getInstance() {
        if (instance == null) {

            try {
                instance = new LangManger();
                String temp = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getLangUrl());
                if (!StringUtils.isEmpty(temp)) {
                    Type mapType = new TypeToken<Map<String, LanguageMsg>>() {
                    }.getType();
                    instance.langMap = GsonUtils.getGson().fromJson(temp, mapType);
                }
            } catch (Exception e) {
                L.e("-----七牛存储多语言处理异常",e.getMessage());
            }
        }
        return instance;
    }


    public String getMsgByLang(String key) {
        if (langMap != null) {
            LanguageMsg lang = langMap.get(key);
            if (lang != null){
                return LanguageMsgUtils.getString(Utils.getApp(),lang);
            }
        } else {
            instance = null;
        }
        // Falls back to the key itself, so a lookup of an unknown key such as "title" yields
        // "title". The singleton is also cleared for a reload on the next getInstance, but only
        // when the whole map is null.
        return key;
    }
}
