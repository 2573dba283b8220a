/*
 * Lazily builds a shared lookup of Card objects by string key. Gson parses it from the JSON that
 * LocalDataHelper holds under the key returned by QiNiuManager.getCardViewUrl. The instance is
 * assigned before parsing, so an absent string or a parse failure still yields an instance, with a
 * null map. getViews on such an instance returns null and discards the singleton, so the next
 * getInstance call tries the load again.
 */
package com.dalvotor.gaga.base.manager.qiniu;

import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.manager.qiniu.model.Card;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 类描述：卡片
 */
public class CardViewManger {

    private static CardViewManger instance;
    private Map<String, Card> cardMap = null;

    public static synchronized CardViewManger getInstance() {
        if (instance == null) {
            try {
                instance = new CardViewManger();
                String temp = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getCardViewUrl());
                if (!StringUtils.isEmpty(temp)) {
                    Type mapType = new TypeToken<Map<String, Card>>() {
                    }.getType();
                    instance.cardMap = GsonUtils.getGson().fromJson(temp, mapType);
                }
            } catch (Exception e) {
                L.e("-----七牛存储自定义卡片处理异常", e.getMessage());
            }
        }
        return instance;
    }

    public Card getViews(String key) {
        if (cardMap != null) {
            return cardMap.get(key);
        } else {
            instance = null;
        }
        return null;
    }
}
