/*
 * Requests one page of the current user's wallet transaction log from the server and returns it to
 * the caller as a list of WalletRecord objects. The constructor reads the user id once.
 * begingetlist builds a callback that parses the reply, and requestRecordPage builds the JSON body
 * and posts it through ApiUtil. Results and failures reach the caller only through
 * GetRecordListActionCallBack, and its onFail is always given null.
 */
package com.dalvotor.gaga.mine.wallet.action;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.data.model.pojo.WalletRecord;
import com.dalvotor.gaga.mine.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 获取交易记录
 *
 */
public class GetRecordListAction {
    private Context context;
    /**
     * Read once in the constructor, so every later request from this instance sends the same id.
     * The token, by contrast, is read again at each request.
     */
    private final String gagaId;

    public GetRecordListAction(Context context) {
        this.context = context;
        gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
    }

    /**
     * transType and pageNo go to the server unchanged, and the page size is fixed at 20, so the
     * caller must track page numbers. A JSONException while building the body skips the post and
     * reports code 2 to the same callback.
     */
    private void requestRecordPage(int transType, int pageNo, ApiCallback<?> cb) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("gagaId", gagaId);
            obj.put("transType", transType);
            obj.put("pageNo", pageNo);
            obj.put("pageSize", 20);
            obj.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            obj.put("os", SystemInfo.getMobileVersion());
            obj.put("usingVersion", SystemInfo.getAppVersion());
            obj.put("visitGagaId", gagaId);
            obj.put("method", "walletUserTranslationLog");

            String url = Common.GAGAURL_API_SERVLET + "/walletUserTranslationLog";
            new ApiUtil().post(url, obj.toString(), cb);
        } catch (JSONException e) {
            cb.onFailure(2, context.getString(R.string.operation_faile));
        }
    }
    public void begingetlist(int transType, int pageNo, final GetRecordListActionCallBack callBack){
        requestRecordPage(transType, pageNo, new ApiCallback<String>() {
            @Override
            public void onFailure(int statusCode, String error) {
                // The server's error text is not passed on, so the caller only learns that the
                // request failed.
                super.onFailure(statusCode, error);
                callBack.onFail(null);
            }

            @Override
            public void onSuccess(int statusCode, String data) {
                try {
                    JSONObject obj = new JSONObject(data);
                    // If the response has no "list" field, the JSONException is printed and
                    // onFail(null) is called.
                    String list = obj.getString("list");
                    ArrayList<WalletRecord> transactionList;
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<WalletRecord>>(){}.getType();
                    // The "list" value arrives as JSON array text. Gson maps it to WalletRecord
                    // entries through the TypeToken, because a plain ArrayList class would lose
                    // the element type.
                    transactionList = gson.fromJson(list, listType);
                    callBack.onSucess(transactionList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFail(null);
                }
            }
        });
    }

    public interface GetRecordListActionCallBack {
        void onSucess(ArrayList<WalletRecord> dataBeans);

        void onFail(String msg);

    }

}
