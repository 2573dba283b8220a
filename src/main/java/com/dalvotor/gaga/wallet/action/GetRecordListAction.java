/*
 * Fetches one page of the signed-in user's wallet transaction log from the friend API and hands
 * back parsed records. The user id is read once at construction, while the token is read again on
 * every request. begingetlist builds a JSON body with a fixed page size of 20 and posts it. It
 * then turns the response's "list" array into WalletRecord objects through Gson, or reports
 * failure with a null message.
 */
package com.dalvotor.gaga.wallet.action;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.pojo.WalletRecord;
import com.dalvotor.gaga.base.sys.util.SystemInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecordListAction {

	private Context context;
	/**
	 * Fixed when the action is created, so an action kept across an account switch keeps sending
	 * the old id.
	 */
	private final String gagaId;

	public GetRecordListAction(Context context) {
		this.context = context;
		// Throws if there is no current user info at construction time.
		this.gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
	}

	private void requestRecordList(int transType, int pageNo, ApiCallback<?> callback) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("gagaId", gagaId);
			jsonObject.put("transType", transType);
			jsonObject.put("pageNo", pageNo);
			// The page size is fixed at 20, so callers page only by pageNo.
			jsonObject.put("pageSize", 20);
			jsonObject.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
			jsonObject.put("os", SystemInfo.getMobileVersion());
			jsonObject.put("usingVersion", SystemInfo.getAppVersion());
			// The visiting id is the same as the owner id, so the log requested is always the
			// user's own.
			jsonObject.put("visitGagaId", gagaId);
			jsonObject.put("method", "walletUserTranslationLog");
			String url = Common.GAGAURL_FRIEND + "/walletUserTranslationLog";
			new ApiUtil().post(url, jsonObject.toString(), callback);
		} catch (JSONException e) {
			// A body-building failure is reported through the same callback with code 2 and a
			// localized message, without any network call.
			callback.onFailure(2, context.getString(R.string.operation_faile));
		}
	}

	public void begingetlist(final int transType , final int pageno , final GetRecordListActionCallBack callBack) {
		requestRecordList(transType , pageno, new ApiCallback<String>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				// The server's code and message are not passed on; the caller only gets
				// onFail(null).
				callBack.onFail(null);
			}

			@Override
			public void onSuccess(int code, String msg) {
				try {
					JSONObject obj = new JSONObject(msg);
					// If "list" is missing, JSONException is logged and onFail is called.
					String jsonarraystring = obj.getString("list");
					Gson gson = new Gson();
					// The TypeToken subclass keeps the generic element type at runtime so Gson
					// builds WalletRecord objects rather than maps.
					ArrayList<WalletRecord> walletRecords = gson.fromJson(jsonarraystring, new TypeToken<ArrayList<WalletRecord>>() {
					}.getType());
					callBack.onSucess(walletRecords);
				} catch (JSONException e) {
					e.printStackTrace();
					callBack.onFail(null);
				}
			}
		});
	}

	public interface GetRecordListActionCallBack {
		void onSucess(ArrayList<WalletRecord> datalist);

		void onFail(String data);
	}

}
