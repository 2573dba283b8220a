/*
 * Builds and posts the emoticon-pack server requests through one lazily created shared instance.
 * Every request method follows the same steps. It takes the JSON object from
 * getJsonaddPublicparameters for an action name and adds its own fields. Where needed, it also
 * adds the gagaId and langId of BaseManager's current user info, read at call time. It then hands
 * the serialized body, an endpoint URL and the callback to ApiUtil.post. The list and index calls
 * also pass a cache mode, two of them with a key built by CacheUtils. A JSONException while
 * filling the body replaces the post with an immediate failure of code 2.
 */
package com.dalvotor.gaga.base.sys.api.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

public class EmoticonApi extends BaseApi {

    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * Holder idiom: the JVM creates instance when this class is first initialized, which happens
     * on the first getInstance call, so creation is lazy and needs no explicit locking because
     * class initialization runs once.
     */
    public static class EmoticonApiHolder {
        @SuppressLint("StaticFieldLeak")
        public static final EmoticonApi instance = new EmoticonApi();

        private EmoticonApiHolder() {
        }
    }

    public static EmoticonApi getInstance() {
        return EmoticonApiHolder.instance;
    }

    /**
     * 表情包收藏
     */
    public void emoticonAdd(String emoticonBagId, ApiCallback<?> apiCallback) {
        try {
            // The action name passed here matches the path segment appended to the URL below, as
            // it does in every method of this class.
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonAdd");
            jsonObject.put("emoticonBagId", emoticonBagId);
            // gagaId comes from the current user info at the moment of the call, not from a
            // parameter, so a user switch between calls changes it.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String apiUrl = Common.GAGAURL_API_EMOTICON + "/emoticonAdd";
            apiUtil.post(apiUrl, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取用户收藏表情包列表
     */
    public void emoticonBagList(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonBagList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            String apiUrl = Common.GAGAURL_API_EMOTICON + "/emoticonBagList";
            // The cache key is built from the action name, langId and gagaId, so each user and
            // language pair is cached apart; langId "1" with gagaId "42" builds the key from
            // ("emoticonBagList", "1", "42").
            apiUtil.post(apiUrl, jsonObject.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("emoticonBagList", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 表情包购买
     *
     * @param emoticonBagId 表情ID
     * @param targetGagaId  对方的GAGAID
     */
    public void emoticonBuy(String emoticonBagId, String targetGagaId, ApiCallback<?> apiCallback) {
        try {
            // Buying uses the action and path emoticonPay, not a name with "Buy". It sends both
            // the current user's gagaId and the caller's targetGagaId.
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonPay");
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("emoticonBagId", emoticonBagId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("targetGagaId", targetGagaId);
            String apiUrl = Common.GAGAURL_API_EMOTICON + "/emoticonPay";
            apiUtil.post(apiUrl, jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 表情详情接口
     *
     * @param emoticonBagId 表情ID
     */
    public void emoticonDetail(String emoticonBagId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonDetail");
            // Details send only langId and the pack id; no gagaId is added.
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("emoticonBagId", emoticonBagId);
            String apiUrl = Common.GAGAURL_API_EMOTICON + "/emoticonDetail";
            apiUtil.post(apiUrl, jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 首页加载
     */
    public void emoticonIndex( int pageNo, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonIndex");
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("pageNo", pageNo);
            // Unlike the other calls in this class, this one posts under GAGAURL_API_SERVLET
            // rather than GAGAURL_API_EMOTICON.
            String apiUrl = Common.GAGAURL_API_SERVLET + "/emoticonIndex";
            // The key joins langId with pageNo turned into a string by StringUtils.stringValue, so
            // each page in each language is cached apart; page 3 with langId "1" builds the key
            // from ("emoticonIndex", "1", "3").
            apiUtil.post(apiUrl, jsonObject.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("emoticonIndex", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(), StringUtils.stringValue(pageNo)));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 分页显示所有表情
     */
    public void emoticonIndexAll(int pageNo, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonIndexAll");
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("pageNo", pageNo);
            String apiUrl = Common.GAGAURL_API_EMOTICON + "/emoticonIndexAll";
            // Same cache mode as the other index calls, but no explicit cache key is passed,
            // although the body carries gagaId and pageNo.
            apiUtil.post(apiUrl, jsonObject.toString(),apiCallback,HttpCacheModel.CACHEANDREMOTEDISTINCT);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 表情包管理
     */
    public void emoticonManage(int pageNo, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonManage");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("pageNo", pageNo);
            String apiUrl = Common.GAGAURL_API_EMOTICON + "/emoticonManage";
            // Management pages use the plain post overload with no cache mode, the same one used
            // by add, buy, detail and remove.
            apiUtil.post(apiUrl, jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 取消表情包
     *
     * @param emoticonBagId 表情
     */
    public void emoticonRemove(String emoticonBagId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("emoticonRemove");
            // Removal sends only the pack id and the current gagaId; unlike buying and listing, no
            // langId is added.
            jsonObject.put("emoticonBagId", emoticonBagId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String apiUrl = Common.GAGAURL_API_EMOTICON + "/emoticonRemove";
            apiUtil.post(apiUrl, jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
