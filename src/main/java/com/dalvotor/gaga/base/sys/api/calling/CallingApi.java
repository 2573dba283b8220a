/*
 * Wraps the calling service's HTTP endpoints: each method builds a JSON parameter body and a URL
 * from the calling base path plus a path or the service id, then hands both to one shared ApiUtil,
 * which reports to the caller's ApiCallback. Two lookups instead fetch static JSON from the
 * resource host through otherConnect. Methods that fill parameters catch JSONException and report
 * failure code 2 with a localized message. The single instance comes from a holder class and keeps
 * the context captured at construction.
 */
package com.dalvotor.gaga.base.sys.api.calling;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.util.JsonParamUtils;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CallingApi extends BaseApi {
	public Context mcontext;
	public ApiUtil apiUtil;

	public CallingApi(){
		// The context from BaseManager is read once, when the holder class first builds the
		// instance, and is used only for failure message strings.
		mcontext = BaseManager.INSTANCE.getContext();
		apiUtil = new ApiUtil();
	}
	public static CallingApi getInstance() {
		return InstanceHolder.instance;
	}

	public static class InstanceHolder {
		@SuppressLint("StaticFieldLeak")
		public static final CallingApi instance = new CallingApi();

		private InstanceHolder() {}
	}

	// 发起服务
	public void initiateService(String serverShortId, int serviceType, ApiCallback<?> mCallback) {
		try {
			JSONObject params = new JSONObject();
			// Only 2 maps to VIDEO; every other value, for example 1 or 0, sends VOICE.
			JsonParamUtils.putParam(params, "serviceType", serviceType == 2 ? "VIDEO" : "VOICE");
			JsonParamUtils.putParam(params, "serverShortId", serverShortId);
			String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "apply";
			apiUtil.post(url, params.toString(), mCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			mCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	// The resources' host follows the server's setting, as Common's GAGAURL_* do.
	private static final String RES_HOST = System.getProperty("gaga.api.base", "https://s.app.example");

	// 去匹配
	public void match(ApiCallback<?> mCallback) {
		// No parameters are set, so the body sent is the empty object {}.
		JSONObject params = new JSONObject();
		String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "match";
		apiUtil.get(url, params.toString(), mCallback);
	}

	// 获取匹配池里的人
	public void getMatchList(ApiCallback<?> mCallback) {
		// Fetched with no parameters and no cache key, unlike getClubList.
		apiUtil.otherConnect(RES_HOST + "/app/res/secretchat_match.json", mCallback);
	}

	// 获取匹配历史
	public void getMatchHistoryList(int page, int size, ApiCallback<?> mCallback) {
		try {
			JSONObject params = new JSONObject();
			JsonParamUtils.putParam(params, "page", page);
			JsonParamUtils.putParam(params, "size", size);
			String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "match/list";
			apiUtil.get(url, params.toString(), mCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			mCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	// 获取圈子入口
	public void getClubList(ApiCallback<?> mCallback) {
		JSONObject params = new JSONObject();
		// Cached under a key derived from the file name, with the cache mode flag passed through
		// to ApiUtil.
		apiUtil.otherConnect(RES_HOST + "/app/res/secretchat_entrance.json", params.toString(), mCallback,
				HttpCacheModel.CACHEANDREMOTEDISTINCT,
				CacheUtils.getCacheKey("secretchat_entrance.json"));
	}

	// 获取通话用户列表
	public void getCallUserList(int page, int size, String type, ApiCallback<?> mCallback) {
		try {
			JSONObject params = new JSONObject();
			JsonParamUtils.putParam(params, "page", page);
			JsonParamUtils.putParam(params, "size", size);
			// The type argument travels as the cursor parameter.
			JsonParamUtils.putParam(params, "cursor", type);
			String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "public/list";
			// An empty cursor goes through the cache under the /chats/public/list key; any other
			// cursor is a plain request with no cache key.
			if ("".equals(type)) {
				apiUtil.get(url, params.toString(), mCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
						CacheUtils.getCacheKey("/chats/public/list"));
			} else {
				apiUtil.get(url, params.toString(), mCallback);

			}
		} catch (JSONException e) {
			e.printStackTrace();
			mCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	// 获取服务
	public void getService(int serviceId, ApiCallback<?> mCallback) {
		JSONObject params = new JSONObject();
		// The service id alone forms the last path part; for example, id 42 gives the base
		// followed by 42.
		String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId;
		apiUtil.get(url, params.toString(), mCallback);
	}

	// 开始服务
	public void startService(int serviceId, ApiCallback<?> mCallback) {
		JSONObject params = new JSONObject();
		String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/start";
		apiUtil.post(url, params.toString(), mCallback);
	}

	// 心跳检测
	public void callingHeartbeat(int serviceId, ApiCallback<?> mCallback) {
		JSONObject params = new JSONObject();
		// Same id path as startService with /heartbeat appended; the body is empty.
		String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/heartbeat";
		apiUtil.post(url, params.toString(), mCallback);
	}

	// 结束服务
	public void endService(int serviceId, String type, ApiCallback<?> mCallback) {
		JSONObject params = new JSONObject();
		// The type string becomes the final path segment, so id 42 and type x give the base
		// followed by 42/x.
		String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/" + type;
		apiUtil.post(url, params.toString(), mCallback);
	}

	// 打赏
	public void sendGiftByShop(int serviceId, String giftId, ApiCallback<?> mCallback) {
		try {
			JSONObject params = new JSONObject();
			JsonParamUtils.putParam(params, "giftId", giftId);
			// Shop gifts are always sent with a count of one.
			JsonParamUtils.putParam(params, "giftNum", 1);
			String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/received-gifts";
			apiUtil.post(url, params.toString(), mCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			mCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	// 送礼物（背包）
	public void sendGiftByBackPack(final int serviceId, final String goodsId, ApiCallback<?> mCallback) {
		try {
			JSONObject params = new JSONObject();
			// Backpack gifts carry only the goods id; no count is sent.
			JsonParamUtils.putParam(params, "goodsId", goodsId);
			String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId +"/goods/praise";
			apiUtil.post(url, params.toString(), mCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			mCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}
}
