/*
 * Posts a request for the red packets the current user has sent to redPacketMySendList and passes
 * the raw reply string to the caller. requestSendList builds the body from the current user's id
 * and token plus device and app versions. beginget adapts the ApiCallback to
 * GetRedPacketMySendListCallBack, and the caller does all parsing.
 */
package com.dalvotor.gaga.mine.wallet.action;

import android.content.Context;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.mine.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedPacketMySendListAction {

    private Context context;

    public GetRedPacketMySendListAction(Context context) {
        this.context = context;
    }

    private void requestSendList(ApiCallback<?> cb) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            obj.put("os", SystemInfo.getMobileVersion());
            obj.put("usingVersion", SystemInfo.getAppVersion());
            obj.put("visitGagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            obj.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            obj.put("method", "redPacketMySendList");

            String url = Common.GAGAURL_API_SERVLET + "/redPacketMySendList";
            new ApiUtil().post(url, obj.toString(), cb);
        } catch (JSONException e) {
            // Building the body fails here before anything is sent, and the failure goes to the
            // same callback with code 2.
            cb.onFailure(2, context.getString(R.string.operation_faile));
        }
    }
    public void beginget(final GetRedPacketMySendListCallBack callBack){
        requestSendList(new ApiCallback<String>(context) {
            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                // Callers get null instead of the error text, so they cannot show the server's
                // message.
                callBack.onFail(null);
            }

            @Override
            public void onSuccess(int statusCode, String data) {
                // The reply is passed on as text. The caller reads dollarSum, sendCount and
                // sendList from it.
                callBack.onSucess(data);
            }
        });
    }

    public interface GetRedPacketMySendListCallBack {
        void onSucess(String data);

        void onFail(String msg);

    }
}
