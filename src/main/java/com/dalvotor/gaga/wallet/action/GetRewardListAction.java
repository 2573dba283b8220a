/*
 * Fetches one page of rewards tied to a message id from the friend API and turns them into Reward
 * objects. The user id is fixed at construction, while the token is read again for each request.
 * begingetlist posts a JSON body with a page size of 20. It then parses the "rewardList" array
 * through Gson and reports failures as onFail(null).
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
import com.dalvotor.gaga.data.model.pojo.Reward;
import com.dalvotor.gaga.base.sys.util.SystemInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRewardListAction {

	private Context context;
	private final String gagaId;

	public GetRewardListAction(Context context) {
		this.context = context;
		// Throws if no user info is available when the action is constructed.
		this.gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
	}

	private void requestRewardList(String messageId, int pageNo, ApiCallback<?> callback) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("gagaId", gagaId);
			// The messageId is put into the body as given; it is not checked for null or empty.
			jsonObject.put("messageId", messageId);
			jsonObject.put("pageNo", pageNo);
			// The page size is fixed at 20, the same as the wallet record log.
			jsonObject.put("pageSize", 20);
			jsonObject.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
			jsonObject.put("os", SystemInfo.getMobileVersion());
			jsonObject.put("usingVersion", SystemInfo.getAppVersion());
			jsonObject.put("visitGagaId", gagaId);
			jsonObject.put("method", "rewardList");
			String url = Common.GAGAURL_FRIEND + "/rewardList";
			new ApiUtil().post(url, jsonObject.toString(), callback);
		} catch (JSONException e) {
			// No request is sent when the body cannot be built; the callback gets code 2 and a
			// localized message.
			callback.onFailure(2, context.getString(R.string.operation_faile));
		}
	}

	public void begingetlist(String messageId, int pageno, final GetRecordListActionCallBack callBack) {
		requestRewardList(messageId, pageno, new ApiCallback<String>(context) {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				// The server's code and message are dropped on the way to the caller.
				callBack.onFail(null);
			}

			@Override
			public void onSuccess(int code, String response) {
				try {
					JSONObject obj = new JSONObject(response);
					// The key here is "rewardList", not "list" as in GetRecordListAction. If it is
					// missing, the exception is logged and onFail(null) is called.
					String rewardList = obj.getString("rewardList");
					Gson gson = new Gson();
					// The TypeToken keeps the generic type so each element is deserialized as a
					// Reward.
					ArrayList<Reward> walletRewardData = gson.fromJson(rewardList, new TypeToken<ArrayList<Reward>>() {
					}.getType());
					callBack.onSucess(walletRewardData);
				} catch (JSONException e) {
					e.printStackTrace();
					callBack.onFail(null);
				}
			}
		});
	}

	/**
	 * This shares its name with GetRecordListAction's nested interface but is a separate type, and
	 * it delivers Reward lists.
	 */
	public interface GetRecordListActionCallBack {
		void onSucess(ArrayList<Reward> datalist);

		void onFail(String data);
	}

}
