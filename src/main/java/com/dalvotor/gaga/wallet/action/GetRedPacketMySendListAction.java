/*
 * Requests the list of red packets the current user has sent from the friend API. It returns the
 * raw response string for the caller to parse. The user id and token are read from the current
 * user info on each request. Failures reach the caller only as onFail(null), without the server's
 * code or message.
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

public class GetRedPacketMySendListAction {

	private Context context;

	public GetRedPacketMySendListAction(Context context) {
		this.context = context;
	}

	private void requestSendList(ApiCallback<?> callback) {
		try {
			JSONObject jsonObject = new JSONObject();
			// Owner and visitor ids are both the current user.
			jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			jsonObject.put("os", SystemInfo.getMobileVersion());
			jsonObject.put("usingVersion", SystemInfo.getAppVersion());
			jsonObject.put("visitGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			jsonObject.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
			jsonObject.put("method", "redPacketMySendList");
			String url = Common.GAGAURL_FRIEND + "/redPacketMySendList";
			new ApiUtil().post(url, jsonObject.toString(), callback);
		} catch (JSONException e) {
			// Body-building failures use code 2 and a localized message, and no request is sent.
			callback.onFailure(2, context.getString(R.string.operation_faile));
		}
	}

	public void beginget(final GetRedPacketMySendListCallBack callBack) {
		requestSendList(new ApiCallback<String>(context) {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				callBack.onFail(null);
			}

			@Override
			public void onSuccess(int code, String response) {
				// The response string is passed through as received.
				callBack.onSucess(response);
			}
		});
	}

	public interface GetRedPacketMySendListCallBack {
		void onSucess(String data);

		void onFail(String data);
	}

}
