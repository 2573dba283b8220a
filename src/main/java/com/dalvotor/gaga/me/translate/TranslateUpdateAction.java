/*
 * Supplies lists of purchasable translation goods to one listener and keeps a VIP list and a
 * package list in memory. getTransDataList returns the cached list for the type when it has
 * entries. Otherwise it fetches the list from the server through getVipInfo, which refills the
 * cache and reports back. The listener must be set before a request is made, or the result is
 * stored but not delivered.
 */
package com.dalvotor.gaga.me.translate;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.pojo.GoodsTranslation;
import com.dalvotor.gaga.base.sys.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslateUpdateAction extends BaseAction {

    private List<GoodsTranslation> vipList = new ArrayList<GoodsTranslation>();  //vip的翻译数据
    private List<GoodsTranslation> packageList = new ArrayList<GoodsTranslation>();  //翻译包的翻译数据
    private OnTranslateUpdateListener listener;//翻译数据的回调接口

    public TranslateUpdateAction(Activity mContext) {
        super(mContext);
    }

    public interface OnTranslateUpdateListener {
        void getTranslateInfo(List<GoodsTranslation> list, int type);

    }

    /**
     * An empty cache, including one left empty because the server returned no items, always
     * triggers a new fetch. The listener receives the cached list object itself.
     */
    private void dispatchTranslateInfo(List<GoodsTranslation> list, int type) {
        if (list.size() > 0) {
            if (listener != null) {
                listener.getTranslateInfo(list, type);
            }
        } else {
            getVipInfo(type);
        }
    }

    public void getTransDataList(int type) {
        if (type == 0) {
            dispatchTranslateInfo(vipList, type);
        } else {
            dispatchTranslateInfo(packageList, type);

        }
    }


    private void getVipInfo(int type) {
        String langId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        BaseApi.getInstance().GoodsTransationCurrencyList(type, langId, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure the listener gets a null list, so it must handle null as well as a
                // normal list.
                CustomToast.showMessage(msg);
                if (listener != null)
                    listener.getTranslateInfo(null, type);
            }

            @Override
            public void onSuccess(int code, String msg) throws JSONException {
                JSONObject jsonObject = new JSONObject(msg);
                Gson gson = new Gson();
                // Parses the "chars" array of the response body; if that array is missing,
                // getJSONArray throws a JSONException out of onSuccess.
                List<GoodsTranslation> list = gson.fromJson(jsonObject.getJSONArray("chars").toString(), new TypeToken<List<GoodsTranslation>>() {
                }.getType());
                // Any type except 1 is stored in the VIP cache and type 1 in the package cache;
                // the old contents are replaced, not merged.
                if (type != 1) {
                    vipList.clear();
                    vipList.addAll(list);
                    if (listener != null)
                        listener.getTranslateInfo(vipList, type);

                } else {
                    packageList.clear();
                    packageList.addAll(list);
                    if (listener != null)
                        listener.getTranslateInfo(packageList, type);
                }

            }
        });
    }


    public void setOnTranslateUpdateListener(OnTranslateUpdateListener listener) {
        this.listener = listener;
    }
}
