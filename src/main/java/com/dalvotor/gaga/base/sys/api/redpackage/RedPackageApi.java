/*
 * Wraps the red packet calls: checking whether a packet was taken, listing who took it, receiving
 * single and group packets, a receive heartbeat, and sending single, group and heart packets.
 * Every method builds its body from getJsonaddPublicparameters with an endpoint name, fills in its
 * fields and posts it through the shared ApiUtil. A JSONException is reported to the callback as
 * code 2 with the operation_faile string. The endpoints are split between GAGAURL_API_RED_PACKAGE
 * and GAGAURL_API_SERVLET, so a new call must use the base that serves its endpoint. All but
 * redPacketList read the current user's gagaId from BaseManager.INSTANCE.getCurrentGagaInfo() at
 * call time.
 */
package com.dalvotor.gaga.base.sys.api.redpackage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPackageApi extends BaseApi {
	/**
	 * Captured when the instance is constructed; it is used only to load the failure message.
	 */
	public Context mcontext = BaseManager.INSTANCE.getContext();
	public ApiUtil apiUtil;

	public static RedPackageApi getInstance(){
		return RedPackageApiHolder.instance;
	}

	public RedPackageApi(){
		this.apiUtil = new ApiUtil();
	}

	/**
	 * Holder idiom: the single instance is created on the first getInstance call, once, by class
	 * initialization.
	 */
	public static class RedPackageApiHolder {
		@SuppressLint("StaticFieldLeak")
		public static final RedPackageApi instance = new RedPackageApi();

		private RedPackageApiHolder() {}
	}


	/**
	 * 查询红包是否已领取
	 *
	 * @param redId       红包id
	 * @param apiCallback 回调
	 */
	public void redPacketIsReceive(String redId, ApiCallback<?> apiCallback) {
		try {
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketIsReceive");
			// The user being checked is always the current one; callers supply only the packet id.
			fullParams.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			fullParams.put("redId", redId);

			final String url = Common.GAGAURL_API_RED_PACKAGE + "/redPacketIsReceive";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}


	/**
	 * 查询红包领取详情列表
	 *
	 * @param fGagaId     fGagaId
	 * @param groupId     指定群ID，可为空
	 * @param redId       红包id
	 * @param redType     红包消息分类
	 * @param apiCallback 回调
	 */
	public void redPacketList(String fGagaId, String groupId, String redId, String redType, ApiCallback<?> apiCallback) {
		try {
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketList");
			fullParams.put("fGagaId", fGagaId);
			// A null groupId leaves the key out of the body entirely, rather than sending an empty
			// value.
			if (groupId != null) {
				fullParams.put("groupId", groupId);
			}
			fullParams.put("redId", redId);
			fullParams.put("redType", redType);

			final String url = Common.GAGAURL_API_RED_PACKAGE + "/redPacketList";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}


	/**
	 * 抢群红包
	 *
	 * @param fGagaId        fGagaId
	 * @param messageType    消息类型（未使用）
	 * @param groupHxId      群组hxId
	 * @param redId          红包Id
	 * @param sendGagaImuser 发送者hxid（未使用）
	 * @param ext            扩展参数（未使用）
	 * @param sendTime       发送时间（未使用）
	 * @param apiCallback    回调
	 */
	public void redPacketReceiveGroup(String fGagaId, String messageType, String groupHxId, String redId, String sendGagaImuser, String ext, String sendTime, ApiCallback<?> apiCallback) {
		try {
			// The endpoint name and path are redPacketGroupReceive, with the words in a different
			// order from the method name.
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketGroupReceive");
			fullParams.put("fGagaId", fGagaId);
			fullParams.put("groupHxId", groupHxId);
			fullParams.put("redId", redId);
			// Of the arguments, only fGagaId, groupHxId and redId go into the body; the receiver
			// is the current user's gagaId.
			fullParams.put("receiveGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());

			// Group receive is posted to the servlet base path, while single receive goes to the
			// red package path.
			final String url = Common.GAGAURL_API_SERVLET + "/redPacketGroupReceive";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	/**
	 * 红包领取心跳接口
	 *
	 * @param redId       领取的红包id
	 * @param sendGagaId  红包发送者的id
	 * @param apiCallback 回调
	 */
	public void redPacketReceiveHeartbeat(String redId, String sendGagaId, ApiCallback<?> apiCallback) {
		try {
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketReceiveHeartbeat");
			fullParams.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			// pcId is read from SharedPreferencesManager at call time and sent together with the
			// current user's gagaId.
			fullParams.put("pcId", SharedPreferencesManager.getInstance().getPcId());
			fullParams.put("redId", redId);
			fullParams.put("sendGagaId", sendGagaId);

			// The heartbeat shares the servlet base path with group receive and the group and
			// heart sends.
			final String url = Common.GAGAURL_API_SERVLET + "/redPacketReceiveHeartbeat";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	/**
	 * 领取单人红包
	 *
	 * @param fGagaId     fGagaId
	 * @param moneyType   货币类型
	 * @param redId       红包id
	 * @param apiCallback 回调
	 */
	public void redPacketReceiveOne(String fGagaId, String moneyType, String redId, ApiCallback<?> apiCallback) {
		try {
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketReceiveOne");
			fullParams.put("fGagaId", fGagaId);
			// The current user is sent as receiveGagaId; fGagaId, moneyType and redId pass through
			// unchanged.
			fullParams.put("receiveGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			fullParams.put("moneyType", moneyType);
			fullParams.put("redId", redId);

			final String url = Common.GAGAURL_API_RED_PACKAGE + "/redPacketReceiveOne";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}


	/**
	 * 群发红包
	 *
	 * @param groupId      群id
	 * @param groupHxId    群hxid
	 * @param groupRedType 群红包分类
	 * @param moneyType    货币类型
	 * @param redNumber    红包数量
	 * @param message      寄语
	 * @param total        总数
	 * @param oneTotal     每个红包金额
	 * @param apiCallback  回调
	 */
	public void redPacketSendGroup(String groupId, String groupHxId, String groupRedType, String moneyType, String redNumber, String message, String total, String oneTotal, ApiCallback<?> apiCallback) {
		try {
			// The sender is the current user. redNumber, total and oneTotal are sent as the
			// strings the caller gives, so the caller does any number formatting, e.g. "3", "30"
			// and "10".
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketSendGroups");
			fullParams.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			fullParams.put("groupId", groupId);
			fullParams.put("groupHxId", groupHxId);
			fullParams.put("groupRedType", groupRedType);
			fullParams.put("moneyType", moneyType);
			fullParams.put("redNumber", redNumber);
			fullParams.put("message", message);
			fullParams.put("total", total);
			fullParams.put("oneTotal", oneTotal);

			// The endpoint name and path both end in the plural redPacketSendGroups.
			final String url = Common.GAGAURL_API_SERVLET + "/redPacketSendGroups";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	/**
	 * 赠送用户心跳接口
	 *
	 * @param total       赠送的币数量
	 * @param count       数量
	 * @param sex         性别
	 * @param apiCallback 回调
	 */
	public void redPacketSendHeart(long total, long count, String sex, ApiCallback<?> apiCallback) {
		try {
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketSendHeart");
			fullParams.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			// total and count are longs and go out as JSON numbers, unlike the string amounts in
			// the other send calls.
			fullParams.put("total", total);
			fullParams.put("count", count);
			fullParams.put("sex", sex);

			final String url = Common.GAGAURL_API_SERVLET + "/redPacketSendHeart";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

	/**
	 * 单人发红包
	 *
	 * @param gagaImuser        发送者hxid
	 * @param receiveGagaImuser 接收者hxid
	 * @param messageType       消息类型
	 * @param filepath          发送路径
	 * @param sendTime          消息发送时间
	 * @param msgId             发送的消息id
	 * @param ext               扩展参数
	 * @param dataId            数据id
	 * @param receiveGagaId     接收红包 gagaId
	 * @param moneyType         货币类型
	 * @param total             总数
	 * @param message           消息
	 * @param apiCallback       回调
	 */
	public void redPacketSendOne(String gagaImuser, String receiveGagaImuser, String messageType, String filepath, String sendTime, String msgId, String ext, String dataId, String receiveGagaId, String moneyType, String total, String message, ApiCallback<?> apiCallback) {
		try {
			final JSONObject fullParams = getJsonaddPublicparameters("redPacketSendOne");
			// The sender gagaId comes from the current user. Each of the twelve string arguments
			// is copied into the body under its own parameter name.
			fullParams.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
			fullParams.put("receiveGagaId", receiveGagaId);
			fullParams.put("moneyType", moneyType);
			fullParams.put("gagaImuser", gagaImuser);
			fullParams.put("dataId", dataId);
			fullParams.put("receiveGagaImuser", receiveGagaImuser);
			fullParams.put("messageType", messageType);
			fullParams.put("total", total);
			fullParams.put("message", message);
			fullParams.put("filepath", filepath);
			fullParams.put("sendTime", sendTime);
			fullParams.put("msgId", msgId);
			fullParams.put("ext", ext);

			// Single send uses the red package base path, while group send and heart send go to
			// the servlet path.
			final String url = Common.GAGAURL_API_RED_PACKAGE + "/redPacketSendOne";
			apiUtil.post(url, fullParams.toString(), apiCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
		}
	}

}
