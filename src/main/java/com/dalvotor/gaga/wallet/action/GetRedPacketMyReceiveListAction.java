/*
 * Requests the list of red packets the current user has received from the friend API. It returns
 * the raw response string, leaving all parsing to the caller. The user id and token are read from
 * the current user info each time the request is built. Any API failure reaches the caller only as
 * onFail(null).
 */
package com.dalvotor.gaga.wallet.action;

import android.content.Context;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.SystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedPacketMyReceiveListAction {

	private Context context;

	public GetRedPacketMyReceiveListAction(Context context) {
		this.context = context;
	}

	private void requestReceiveList(ApiCallback<?> callback) {
		try {
			JSONObject jsonObject = new JSONObject();
			// Owner and visitor ids are both the current user, read fresh on each call.
			jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			jsonObject.put("os", SystemInfo.getMobileVersion());
			jsonObject.put("usingVersion", SystemInfo.getAppVersion());
			jsonObject.put("visitGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			jsonObject.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
			jsonObject.put("method", "redPacketMyReceiveList");
			String url = Common.GAGAURL_FRIEND + "/redPacketMyReceiveList";
			new ApiUtil().post(url, jsonObject.toString(), callback);
		} catch (JSONException e) {
			// Reported with code 2 and a localized message, before any network call.
			callback.onFailure(2, context.getString(R.string.operation_faile));
		}
	}

	public void beginget( final GetRedPacketMyReceiveListCallBack callBack) {
		// Unlike GetRecordListAction, the callback is built with the context.
		requestReceiveList( new ApiCallback<String>(context) {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				callBack.onFail(null);
			}

			@Override
			public void onSuccess(int code, String response) {
				// The whole response body is forwarded unparsed.
				callBack.onSucess(response);
			}
		});
	}

	public interface GetRedPacketMyReceiveListCallBack {
		void onSucess(String data);

		void onFail(String data);
	}

}
