/*
 * Builds JSON request bodies for gift and goods endpoints and posts them through one shared
 * ApiUtil. Each method starts from getJsonaddPublicparameters with the endpoint name, adds its own
 * fields, joins an endpoint path to either the goods or the servlet base URL, and posts the body.
 * A JSONException while filling the body goes to callback.onFailure with code 2 and a localized
 * message, and nothing is posted. Callers get the single instance through getInstance.
 */
package com.dalvotor.gaga.base.sys.api.goods;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsApi extends BaseApi {
    /**
     * Captured once, when the singleton is built, and used only to look up the failure message.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();


    /**
     * The holder class is initialized on first access to instance, so the GoodsApi and its context
     * lookup are created lazily on the first getInstance call.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final GoodsApi instance = new GoodsApi();

        private InstanceHolder() {}
    }

    public static GoodsApi getInstance() {
        return InstanceHolder.instance;
    }



    /**
     * The caller supplies the user and language ids here, while getgoodsGiftList reads them from
     * the current session.
     */
    public void GoodsGiftListMe(String  fGagaId,String  langId,int num, ApiCallback<?> callback){
        try {
            JSONObject json;
            json = getJsonaddPublicparameters("goodsMyGiftList");
            json.put("fGagaId", fGagaId);
            json.put("langId", langId);
            json.put("num", num);
            String url = Common.GAGAURL_API_GOODS + "/goodsMyGiftList";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Only JSONException is caught, so other exceptions thrown while building the request
            // reach the caller instead of the callback.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void deleteMyGift(String gagaId,String uuId,String giftId, ApiCallback<?> callback){
        try {
            JSONObject json;
            json = getJsonaddPublicparameters("goodsGiftDelete");
            json.put("gagaId", gagaId);
            // Keys are sent exactly as written: this body uses lowercase uuid, while
            // goodssendSysGift sends uuId.
            json.put("uuid", uuId);
            json.put("giftId", giftId);

            String url = Common.GAGAURL_API_SERVLET + "/goodsGiftDelete";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getgoodsGiftList( ApiCallback<?> callback){
        try {
            String key = "goodsGiftList";
            JSONObject json;
            json = getJsonaddPublicparameters(key);
            BaseManager baseManager = BaseManager.INSTANCE;
            // getCurrentGagaInfo() is called again for each field, so the gagaId and langId come
            // from separate lookups.
            json.put("gagaId", baseManager.getCurrentGagaInfo().getGagaId());
            json.put("langId", baseManager.getCurrentGagaInfo().getLangId());

            String url = Common.GAGAURL_API_GOODS + "/" + key;
            // The only request here with a cache mode; the cache key joins the endpoint name with
            // the current gagaId, so each account keeps its own cached gift list.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey(key, baseManager.getCurrentGagaInfo().getGagaId()));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    public void goodssendSysGift(String receiverGagaId,String uuId,String giftId, ApiCallback<?> callback){
        try {
            JSONObject json;
            json = getJsonaddPublicparameters("goodssendSysGift");
            // The key receiveGagaId differs from the parameter name; the sender's gagaId is taken
            // from the current session, not passed in.
            json.put("receiveGagaId", receiverGagaId);
            BaseManager baseManager = BaseManager.INSTANCE;
            json.put("gagaId", baseManager.getCurrentGagaInfo().getGagaId());
            json.put("uuId", uuId);
            json.put("giftId", giftId);

            String url = Common.GAGAURL_API_SERVLET + "/goodssendSysGift";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void  realGiftMyListReceiver (String fGagaId,int pageNo,ApiCallback<?> callback){
        try {
            JSONObject json;
            json = getJsonaddPublicparameters("realgiftMyListReceiver");
            json.put("fGagaId", fGagaId);
            json.put("pageNo", pageNo);
            // pageNum is fixed at 1000 for every call, so pageNo is the only paging input the
            // caller controls.
            json.put("pageNum", 1000);


            String url = Common.GAGAURL_API_SERVLET + "/realgiftMyListReceiver";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void sendgift(String receiverGagaId,String giftId,  ApiCallback<?> callback){
        try {
            JSONObject json;
            json = getJsonaddPublicparameters("goodsGiftGive");
            json.put("receiveGagaId", receiverGagaId);
            BaseManager baseManager = BaseManager.INSTANCE;
            // The current user is sent as the buyer, and the gift id is sent under the key
            // goodsId.
            json.put("buyGagaId", baseManager.getCurrentGagaInfo().getGagaId());
            json.put("goodsId",giftId);

            String url = Common.GAGAURL_API_GOODS + "/goodsGiftGive";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
