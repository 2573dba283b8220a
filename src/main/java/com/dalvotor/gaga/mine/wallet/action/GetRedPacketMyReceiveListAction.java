/*
 * Posts a request for the red packets the current user has received and passes the server's raw
 * reply string to the caller. requestReceiveList builds the JSON body from the current user's id
 * and token plus device and app versions. beginget wraps the caller's
 * GetRedPacketMyReceiveListCallBack in an ApiCallback and leaves all parsing to the caller.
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

public class GetRedPacketMyReceiveListAction {

    private Context context;
    public GetRedPacketMyReceiveListAction(Context context) {
        this.context = context;
    }

    //我收到的红包
    private void requestReceiveList(ApiCallback<?> cb) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            obj.put("os", SystemInfo.getMobileVersion());
            obj.put("usingVersion", SystemInfo.getAppVersion());
            obj.put("visitGagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            obj.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            obj.put("method", "redPacketMyReceiveList");

            String url = Common.GAGAURL_API_SERVLET + "/redPacketMyReceiveList";
            new ApiUtil().post(url, obj.toString(), cb);
        } catch (JSONException e) {
            // A JSONException while building the body skips the post and reports code 2 with a
            // localized message through the same callback.
            cb.onFailure(2, context.getString(R.string.operation_faile));
        }
    }
    public void beginget(final GetRedPacketMyReceiveListCallBack callBack){
        requestReceiveList(new ApiCallback<String>(context) {
            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                // The error text is dropped, and onFail is always given null here.
                callBack.onFail(null);
            }

            @Override
            public void onSuccess(int statusCode, String data) {
                // The reply is passed on unparsed. The caller reads fields such as dollarSum,
                // receiveCount and receiveList from it.
                callBack.onSucess(data);


            }
        });

    }
    public interface GetRedPacketMyReceiveListCallBack {
        void onSucess(String dataBeans);

        void onFail(String msg);

    }
}
