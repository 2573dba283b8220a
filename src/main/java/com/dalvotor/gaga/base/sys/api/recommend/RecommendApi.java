/*
 * Builds JSON bodies for user recommendation and user search and posts them to the recommend API
 * base path. Each method starts from the object that getJsonaddPublicparameters returns for its
 * endpoint name, adds its own fields and passes the string to the shared ApiUtil. A JSONException
 * while the body is built becomes apiCallback.onFailure with code 2 and the localized
 * operation_faile text. The single instance comes from getInstance through the nested holder
 * class.
 */
package com.dalvotor.gaga.base.sys.api.recommend;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendApi extends BaseApi {
    /**
     * Captured when the instance is constructed; it is used to look up the failure message and the
     * logged-out language.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil;

    public static RecommendApi getInstance() {
        return RecommendApiHolder.instance;
    }

    public RecommendApi() {
        this.apiUtil = new ApiUtil();
    }


    /**
     * Holder idiom: instance is built on the first getInstance call, and class initialization
     * guarantees it is built once.
     */
    public static class RecommendApiHolder {
        @SuppressLint("StaticFieldLeak")
        public static final RecommendApi instance = new RecommendApi();

        private RecommendApiHolder() {}
    }

    /**
     * 推荐用户
     *
     * @param pageNo      页码，为 "1" 时使用缓存
     * @param apiCallback 回调
     */
    @Deprecated
    public void UserRecommend(String pageNo, ApiCallback<?> apiCallback) {
        try {
            final JSONObject fullParams = getJsonaddPublicparameters("UserRecommend");
            // 未登录时使用本地语言设置
            if (BaseManager.isLogined()) {
                BaseManager INSTANCE = BaseManager.INSTANCE;
                fullParams.put("langId", INSTANCE.getCurrentGagaInfo().getLangId());
                fullParams.put("genderId", INSTANCE.getCurrentGagaInfo().getGenderId());
            } else {
                fullParams.put("langId", Util.getUnloginLanguage_Server(mcontext));
                fullParams.put("genderId", "");
            }
            fullParams.put("pageNo", pageNo);

            final String url = Common.GAGAURL_API_RECOMMEND + "/UserRecommend";
            // Only page "1" is stored under an explicit key from
            // CacheUtils.getCacheKey("UserRecommend", pageNo). Because the literal is on the left
            // of equals, a null pageNo takes the else branch instead of throwing.
            if ("1".equals(pageNo)) {
                apiUtil.post(url, fullParams.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("UserRecommend", pageNo));
            } else {
                // Later pages use the same cache model but pass no key of their own.
                apiUtil.post(url, fullParams.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Code 2 and the operation_faile string are the failure result for a body that could
            // not be built; no request is sent in that case.
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 复杂搜索
     *
     * @param genderId    性别
     * @param countrysArr 国家
     * @param langsArr    语言
     * @param minAge      最小年龄
     * @param maxAge      最大年龄
     * @param pageNo      页码
     * @param searchTime  搜索时间
     * @param apiCallback 回调
     */
    public void UserSearch(String genderId, JSONArray countrysArr, JSONArray langsArr, String minAge, String maxAge, String pageNo, long searchTime, ApiCallback<?> apiCallback) {
        try {
            final JSONObject fullParams = getJsonaddPublicparameters("UserRecommendSearchComplex");
            fullParams.put("genderId", genderId);
            //语言
            StringBuffer langsBuffer = new StringBuffer();
            // A comma follows every element, so ["en","zh"] becomes "en,zh," with a trailing
            // comma. A null or empty array sends "" under langs.
            if (langsArr != null) {
                for (int i = 0; i < langsArr.length(); i++) {
                    langsBuffer.append(langsArr.get(i));
                    langsBuffer.append(",");
                }
            }
            fullParams.put("langs", langsBuffer.toString());
            //国家
            StringBuffer countrysBuffer = new StringBuffer();
            // Countries are joined by the same rule as languages, trailing comma included.
            if (countrysArr != null) {
                for (int j = 0; j < countrysArr.length(); j++) {
                    countrysBuffer.append(countrysArr.get(j));
                    countrysBuffer.append(",");
                }
            }

            fullParams.put("countrys", countrysBuffer.toString());
            fullParams.put("minAge", minAge);
            fullParams.put("maxAge", maxAge);
            fullParams.put("pageNo", pageNo);
            // searchTime is a long, so it goes out as a JSON number, while every other field here
            // is a string.
            fullParams.put("searchTime", searchTime);

            final String url = Common.GAGAURL_API_RECOMMEND + "/UserRecommendSearchComplex";
            apiUtil.post(url, fullParams.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 按名称搜索
     *
     * @param name        搜索关键字
     * @param pageNo      页码
     * @param searchTime  搜索时间
     * @param apiCallback 回调
     */
    public void UserSearchName(String name, String pageNo, long searchTime, ApiCallback<?> apiCallback) {
        try {
            final JSONObject fullParams = getJsonaddPublicparameters("UserRecommendSearchName");
            fullParams.put("name", name);
            fullParams.put("pageNo", pageNo);
            // As in UserSearch, searchTime is sent as a JSON number next to the string name and
            // pageNo.
            fullParams.put("searchTime", searchTime);
            final String url = Common.GAGAURL_API_RECOMMEND + "/UserRecommendSearchName";
            apiUtil.post(url, fullParams.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
