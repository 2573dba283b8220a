/*
 * Supplies translation goods lists for a purchase type through OnTranslateUpdateListener. A cached
 * list is served when it has entries; otherwise the list is requested from TranslateApi.
 * getTransDataList reads goodsList for type 0 and secondGoodsList for any other type. The network
 * callback parses the response, refills a cache and notifies the listener, or on failure shows the
 * error and notifies it with null.
 */
package com.dalvotor.gaga.mine.pay.trans;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.translate.TranslateApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.GoodsTranslation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslateUpdateAction extends BaseAction {
    private List<GoodsTranslation> goodsList = new ArrayList<>();
    private List<GoodsTranslation> secondGoodsList = new ArrayList<>();
    /**
     * Optional; every notification is skipped while it is null, so it should be set before
     * getTransDataList.
     */
    private OnTranslateUpdateListener listener;

    public TranslateUpdateAction(Activity activity) {
        super(activity);
    }

    public interface OnTranslateUpdateListener {
        void getTranslateInfo(List<GoodsTranslation> data, int purchaseType);
    }

    public void setOnTranslateUpdateListener(OnTranslateUpdateListener listener) {
        this.listener = listener;
    }

    private void fetchGoodsList(final int purchaseType) {
        String langIds = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        TranslateApi.getInstance().GoodsTransationCurrencyList(purchaseType, langIds, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                CustomToast.showMessage(errorMsg);
                if (listener != null) {
                    // A null list signals failure; the caches are left untouched, so the next call
                    // sends the request again.
                    listener.getTranslateInfo(null, purchaseType);
                }
            }

            @Override
            public void onSuccess(int code, String message) throws JSONException {
                JSONObject jsonObject = new JSONObject(message);
                // The goods are read from a "chars" array, and getJSONArray throws JSONException
                // when that key is missing or is not an array.
                JSONArray jsonArray = jsonObject.getJSONArray("chars");
                Gson gson = new Gson();
                List<GoodsTranslation> goods = gson.fromJson(jsonArray.toString(), new TypeToken<List<GoodsTranslation>>() {
                }.getType());

                // Here type 1 fills secondGoodsList and every other type fills goodsList. The
                // listener receives the cache object itself, so a later refill for the same type
                // changes the list it holds.
                if (purchaseType != 1) {
                    goodsList.clear();
                    goodsList.addAll(goods);
                    if (listener != null) {
                        listener.getTranslateInfo(goodsList, purchaseType);
                    }

                } else {
                    secondGoodsList.clear();
                    secondGoodsList.addAll(goods);
                    if (listener != null) {
                        listener.getTranslateInfo(secondGoodsList, purchaseType);
                    }
                }
            }
        });
    }

    private void deliverTranslateInfo(List<GoodsTranslation> goodsTranslationList, int purchaseType) {
        // An empty cache, including one refilled from an empty response, triggers a new request on
        // each call.
        if (goodsTranslationList.size() > 0) {
            if (listener != null) {
                listener.getTranslateInfo(goodsTranslationList, purchaseType);
            }
        } else {
            fetchGoodsList(purchaseType);
        }
    }

    public void getTransDataList(int purchaseType) {
        if (purchaseType != 0) {
            deliverTranslateInfo(secondGoodsList, purchaseType);
        } else {
            deliverTranslateInfo(goodsList, purchaseType);
        }
    }
}
