/*
 * Sends requests for a live-streaming backend. Each public method builds a JSON parameter object
 * and a URL, then hands both with the caller's ApiCallback to one shared ApiUtil through get, post
 * or patch. Most URLs start from LiveApiConstant's live base; the guardian calls use
 * Common.GAGAURL_API_BASE. Methods return nothing, so results reach the caller only through the
 * callback. Several endpoints share one path and are told apart by the "action" value in the body,
 * such as HEARTBEAT, STOP, EXIT_ROOM or BLOCK_CHANGE.
 */
package com.dalvotor.gaga.base.sys.api.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.JsonParamUtils;
import com.dalvotor.gaga.base.sys.verification.model.Point;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.http.HttpCacheModel;
import com.dalvotor.dalvotor.data.api.live.LiveApiConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseApi, which supplies getJsonaddPublicparameters; the earnings, withdrawal and audit
 * calls below start their parameter objects from it.
 */
public class LiveApi extends BaseApi {

    /**
     * Read from BaseManager when the object is built. It is used only to load the operation_faile
     * string passed to callback.onFailure when building a parameter object throws.
     */
    public Context mcontext;

    /**
     * Every request method below goes through this one ApiUtil, so the way requests are sent is
     * decided in ApiUtil and not here.
     */
    public ApiUtil apiUtil;

    /**
     * The constructor is public, so code can build more instances besides the shared one, and each
     * gets its own ApiUtil.
     */
    public LiveApi() {
        mcontext = BaseManager.INSTANCE.getContext();
        apiUtil = new ApiUtil();
    }

    /**
     * Returns the holder's instance. It is created the first time SingletonHolder is initialized,
     * and the JVM's class initialization lets that happen only once, even across threads.
     */
    public static LiveApi getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        /**
         * Lint flags a static field that holds a Context; here the static instance keeps mcontext,
         * and that warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        public static final LiveApi instance = new LiveApi();

        /**
         * The private constructor keeps the holder from being instantiated; it exists only to
         * carry the static field.
         */
        private SingletonHolder() {
        }
    }

    /**
     * 创建房间
     *
     * @param name
     * @param coverImg
     * @param longitude
     * @param latitude
     * @param location
     * @param callback
     */
    public void createRoom(String name, String coverImg, double longitude, double latitude, String location, ApiCallback<?> callback) {
        // Any JSONException from building the body is caught and reported to the callback as
        // failure code 2 with the localized operation_faile text, so the caller hears back either
        // way.
        try {
            JSONObject json = new JSONObject();
            // The coordinates go into a Point, with longitude as x and latitude as y, which is
            // then serialized with Gson.
            Point point = new Point();
            point.setX(longitude);
            point.setY(latitude);

            JsonParamUtils.putParam(json, "name", name);
            JsonParamUtils.putParam(json, "coverImg", coverImg);
            // The description sent is always this fixed literal, whatever the caller passes.
            JsonParamUtils.putParam(json, "description", "简介");
            // The Gson string is parsed back into a JSONObject so that geoPoint is sent as a
            // nested object rather than as a quoted string. If that string is not a JSON object,
            // the constructor throws JSONException and the catch below reports failure.
            JsonParamUtils.putParam(json, "geoPoint", new JSONObject(GsonUtils.toJson(point)));
            JsonParamUtils.putParam(json, "location", location);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/rooms";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 更新主播状态
     *
     * @param action
     * @param callback
     */
    public void patchAnchor(String action, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            JsonParamUtils.putParam(json, "action", action);
            // The anchor segment of the path is the literal 0; only the action in the body changes
            // between calls.
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/0";
            apiUtil.patch(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取主播房间信息
     *
     * @param anchorID
     * @param callback
     */
    public void getRoomInfo(String anchorID, ApiCallback<?> callback) {
        // An empty object is passed as parameters, so the request carries only the anchor ID
        // placed in the public path.
        JSONObject json = new JSONObject();
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/public/anchors/" + anchorID + "/room";
        apiUtil.get(url, json.toString(), callback);
    }

    /**
     * 停止房间
     *
     * @param roomId
     * @param callback
     */
    public void dismissRoom(String roomId, ApiCallback<?> callback) {
        // Shares its URL, /anchors/roomPatch/{roomId}, with anchorHeartbeat; the two differ only
        // in the action value, STOP here.
        try {
            JSONObject json = new JSONObject();
            JsonParamUtils.putParam(json, "action", "STOP");
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/roomPatch/" + roomId;
            apiUtil.patch(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 主播心跳
     *
     * @param roomId
     * @param callback
     */
    public void anchorHeartbeat(String roomId, ApiCallback<?> callback) {
        // Same PATCH target as dismissRoom; the body carries action HEARTBEAT instead of STOP.
        try {
            JSONObject json = new JSONObject();
            JsonParamUtils.putParam(json, "action", "HEARTBEAT");
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/roomPatch/" + roomId;
            apiUtil.patch(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取主播信息
     *
     * @param anchorId
     * @param callback
     */
    public void getAnchorsInfo(String anchorId, ApiCallback<?> callback) {
        JSONObject json = new JSONObject();
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId;
        apiUtil.get(url, json.toString(), callback);
    }

    /**
     * 添加观众
     *
     * @param anchorId
     */
    public void addAudience(String anchorId, ApiCallback<?> callback) {
        // A POST whose body is the empty object's string "{}"; the anchor ID in the path is the
        // only input.
        JSONObject json = new JSONObject();
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences";
        apiUtil.post(url, json.toString(), callback);
    }

    /**
     * 获取用户信息
     *
     * @param audienceId
     */
    public void getAudienceInfo(String audienceId, ApiCallback<?> callback) {
        JSONObject json = new JSONObject();
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/audiences/" + audienceId;
        apiUtil.get(url, json.toString(), callback);
    }


    /**
     * 观众心跳
     *
     * @param anchorId
     * @param callback
     */
    public void audienceHeartbeat(String anchorId, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            JsonParamUtils.putParam(json, "action", "HEARTBEAT");
            // The audience segment is the literal 0. exitAudience and updateAudienceInfo PATCH
            // this same path and differ in the body.
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences/0";
            apiUtil.patch(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 分页获取房间列表
     *
     * @param page      页数
     * @param size      条数
     * @param queryTime 查询的全局时间
     */
    public void getRoomList(int page, int size, String queryTime, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // page and size are ints here. queryTime is sent as the caller gives it, alongside
            // them.
            JsonParamUtils.putParam(json, "page", page);
            JsonParamUtils.putParam(json, "size", size);
            JsonParamUtils.putParam(json, "queryTime", queryTime);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/public/optimized-rooms";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 更新观众信息
     *
     * @param roomID
     * @param action
     * @param level
     * @param callback
     */
    public void updateAudienceInfo(String roomID, String action, String level, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // Uses JSONObject.put directly rather than JsonParamUtils. roomID fills both the
            // anchorId field and the anchor segment of the path, and audienceId is the literal 0
            // in both body and path.
            json.put("anchorId", roomID);
            json.put("audienceId", 0);
            json.put("action", action);
            json.put("level", level);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + roomID + "/audiences/" + 0;
            apiUtil.patch(url, json.toString(), callback);
        } catch (JSONException e) {
            // Only the stack trace is printed here; the callback gets no call if building the body
            // fails.
            e.printStackTrace();
        }
    }


    /**
     * 观众退房
     *
     * @param anchorId
     * @param callback
     */
    public void exitAudience(String anchorId, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // EXIT_ROOM on the same /audiences/0 path that audienceHeartbeat uses.
            JsonParamUtils.putParam(json, "action", "EXIT_ROOM");
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences/0";
            apiUtil.patch(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 观众列表接口
     *
     * @param anchorId
     * @param page
     * @param size
     * @param callback
     */
    public void getAudienceList(String anchorId, int page, int size, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // Sends page and size as parameters of a GET on the anchor's audience collection, the
            // same path that addAudience POSTs to.
            JsonParamUtils.putParam(json, "page", page);
            JsonParamUtils.putParam(json, "size", size);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/audiences";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 禁言
     */
    public void updateAudienceMuteStatus(String audienceId, String fullMute, ApiCallback<?> callback) {
        try {
            final JSONObject data = new JSONObject();
            JsonParamUtils.putParam(data, "action", "BLOCK_CHANGE");
            // fullMute is passed through as the "block" value unchanged, as a String.
            JsonParamUtils.putParam(data, "block", fullMute);
            // The same path that getAudienceInfo reads with GET; here it is a PATCH with action
            // BLOCK_CHANGE.
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/audiences/" + audienceId;
            apiUtil.patch(url, data.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 主播背包列表
     *
     * @param page     页数
     * @param size     条数
     * @param callback
     */
    public void getBackPackData(String page, String size, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();

            // page and size arrive as Strings in this method, unlike the int paging in getRoomList
            // and getAudienceList.
            JsonParamUtils.putParam(json, "page", page);
            JsonParamUtils.putParam(json, "size", size);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/goods";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 背包赠送点赞
     *
     * @param goodsId
     * @param anchorId
     * @param callback
     */
    public void sendBackPackData(String goodsId, String anchorId, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // Both IDs go in the POST body rather than the path.
            JsonParamUtils.putParam(json, "goodsId", goodsId);
            JsonParamUtils.putParam(json, "anchorId", anchorId);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/goods/praise-to-anchor";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 添加背包记录
     *
     * @param anchorId
     * @param callback
     */
    public void addBackPack(int anchorId, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // anchorId is an int here and goes in the body of a POST to /fortune/record.
            JsonParamUtils.putParam(json, "anchorId", anchorId);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/fortune/record";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 礼物列表
     *
     * @param giftType
     */
    public void getTotalGiftsList(String giftType, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/gifts/" + giftType;
            // Uses the five-argument get with cache mode ONLYREMOTE and the full URL as the cache
            // key, so each giftType gets its own key. The broad catch only prints, and the
            // callback gets no call.
            apiUtil.get(url, json.toString(), callback, HttpCacheModel.ONLYREMOTE, url);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取弹窗礼物
     */
    public void getPopupGift(ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // A GET with an empty parameter object; failures while building it are only printed.
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/popup-gift";
            apiUtil.get(url, json.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 送礼接口
     *
     * @param giftId
     * @param anchorId
     * @param callback
     */
    public void sendGift(String anchorId, String giftId, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            JsonParamUtils.putParam(json, "giftId", giftId);
            // The first parameter is the anchor ID used in the path. giftNum is always 1, so each
            // call sends a single gift.
            JsonParamUtils.putParam(json, "giftNum", 1);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/" + anchorId + "/received-gifts";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 通过Gagaid 搜索 主播
     *
     * @param gagaId
     * @param callback
     */
    public void getAnchorInfoByGaGaID(String gagaId, ApiCallback<?> callback) {
        JSONObject json = new JSONObject();
        // gagaId is appended to the query string as given, and the parameter object is empty.
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchors/search?gagaId=" + gagaId;
        apiUtil.get(url, json.toString(), callback);
    }


    /**
     * 个人资料卡
     *
     * @param relateAnchorId (主播ID)
     */
    public void getUserInfoCard(String gagaId, String relateAnchorId,
                                ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // Both IDs go in the parameter object of a GET on /userinfo.
            JsonParamUtils.putParam(json, "gagaId", gagaId);
            JsonParamUtils.putParam(json, "relateAnchorId", relateAnchorId);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/userinfo";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 主播收到的礼物列表
     */
    public void getAnchorReceivedGiftsList(String anchorId, int Page, int size,
                                           ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // Uses put directly; on JSONException only the stack trace is printed and the callback
            // gets no call.
            json.put("page", Page);
            json.put("size", size);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/anchor/" + anchorId + "/received-gifts";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取hot-lives列表数据
     *
     * @param country
     * @param cursor
     * @param callback
     */
    public void getEncounterData(String country, String cursor,
                                 ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // TextUtils.isEmpty is true for both null and "", so cursor is added only when it has
            // content.
            if (!TextUtils.isEmpty(cursor)) {
                json.put("cursor", cursor);
            }
            json.put("country", country);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/public/hot-lives";
            // Only the exact empty string takes the cached branch. Examples: cursor "" sends just
            // country, with cache mode CACHEANDREMOTEDISTINCT under
            // CacheUtils.getCacheKey("hot-lives", country); cursor null also sends just country,
            // but through the plain get without caching; cursor "abc" sends cursor and country
            // through the plain get.
            if ("".equals(cursor))
                apiUtil.get(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("hot-lives", country));
            else
                apiUtil.get(url, json.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获得提现配置信息
     *
     * @param callback
     */
    public void getWithdrawalConfig(ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // A GET with an empty parameter object; any exception is only printed.
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/income/config";
            apiUtil.get(url, json.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 普通列表--提现记录
     *
     * @param page
     * @param callback
     */
    public void commonExtractRecord(int page, ApiCallback<?> callback) {
        try {
            // Starts from the inherited public-parameter object keyed "commonExtractRecord", then
            // adds page and a fixed size of 10. For example, page 2 asks for the second group of
            // up to 10 records.
            JSONObject json = getJsonaddPublicparameters("commonExtractRecord");
            json.put("page", page);
            json.put("size", 10);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/extract/list";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 普通列表--收益记录
     *
     * @param page
     * @param callback
     */
    public void commonEarningRecord(int page, ApiCallback<?> callback) {
        try {
            // Same pattern as commonExtractRecord with the key "commonEarningRecord" and fixed
            // size 10, sent to /income/list.
            JSONObject json = getJsonaddPublicparameters("commonEarningRecord");

            json.put("page", page);
            json.put("size", 10);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/income/list";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户列表
     *
     * @param callback
     */
    public void getMeetCarefullyChosenData(String country, String cursor, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // Unlike getEncounterData, cursor is put without any check and there is no cached
            // branch.
            json.put("cursor", cursor);
            json.put("country", country);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/public/users";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 提交身份认证信息
     *
     * @param name
     * @param certificateNumber
     * @param type
     * @param callback
     */
    public void commonIdentityInfoAdd(String name, String certificateNumber, String phoneCode, String phoneNum, String certificateFrontImg, String certificateBackImg, String certificateHandImg, String type, ApiCallback<?> callback) {
        try {
            // Starts from the public-parameter object keyed "audits", the same key
            // updateLiveShowAuthState uses. On JSONException only the stack trace is printed.
            JSONObject json = getJsonaddPublicparameters("audits");
            JsonParamUtils.putParam(json, "name", name);
            JsonParamUtils.putParam(json, "certificateNumber", certificateNumber);
            JsonParamUtils.putParam(json, "certificateFrontImg", certificateFrontImg);
            JsonParamUtils.putParam(json, "certificateBackImg", certificateBackImg);
            JsonParamUtils.putParam(json, "certificateHandImg", certificateHandImg);
            JsonParamUtils.putParam(json, "phoneNum", phoneNum);
            JsonParamUtils.putParam(json, "phoneCode", phoneCode);
            JsonParamUtils.putParam(json, "type", type);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/audits/v2";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 文本翻译接口
     *
     * @param textTranslate 翻译的文字内容
     */
    public void translate(String textTranslate, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // The text to translate is sent as "source" in the POST body.
            JsonParamUtils.putParam(json, "source", textTranslate);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/translation/text";

            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Uri.encode percent-encodes reserved characters, so a message such as "a&b c" reaches the
     * query string as "a%26b%20c" and cannot add extra query parameters.
     */
    public void translationConsume(String message, ApiCallback<?> callback) {
        JSONObject json = new JSONObject();

        // message is URL-encoded into the query string. Nothing is sent in the parameter object.
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/translation/consume?message=" + Uri.encode(message);

        apiUtil.get(url, json.toString(), callback);
    }

    /**
     * 订阅未开播主播列表
     */
    public void subscribedNotLive(String cursor, int size, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // Only null omits the cursor. An empty string is still sent, which differs from
            // getEncounterData.
            if (cursor != null) {
                json.put("cursor", cursor);
            }
            json.put("size", size);
            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/users/c";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取守护席位列表
     */
    public void getGuardianSeat(String anchorId, int page, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // -1 means no page: page -1 sends {}, while page 3 sends page 3.
            if (page != -1) {
                JsonParamUtils.putParam(json, "page", page);
            }
            // Uses Common.GAGAURL_API_BASE with an /api prefix instead of the live base, like the
            // other guardian calls.
            String url = Common.GAGAURL_API_BASE + "/api/guard/seat/" + anchorId;
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 查询用户是否收到过某个礼物
     * @param callback
     */
    public void checkReceiveGift(String giftType, ApiCallback<?> callback) {
        // giftType is placed in the path, and the parameter object is empty.
        JSONObject json = new JSONObject();
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/received-gifts/" + giftType;
        apiUtil.get(url, json.toString(), callback);
    }

    /**
     * Reads the same /audits/0 path that updateLiveShowAuthState PATCHes.
     */
    public void getLiveShowAuthState(ApiCallback<?> callback) {
        JSONObject json = new JSONObject();
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/audits/0";
        apiUtil.get(url, json.toString(), callback);
    }

    /**
     * Sends status on top of the "audits" public parameters; on JSONException only the stack trace
     * is printed.
     */
    public void updateLiveShowAuthState(String status, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("audits");
            JsonParamUtils.putParam(json, "status", status);

            String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/audits/0";
            apiUtil.patch(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取IM userSig
     *
     * @param callback
     */
    public void userSig(ApiCallback<?> callback) {
        // A GET with an empty parameter object; the backend's reply arrives through the callback.
        JSONObject json = new JSONObject();
        String url = LiveApiConstant.INSTANCE.getBaseLiveApiBase() + "/im/userSig";
        apiUtil.get(url, json.toString(), callback);
    }


    /**
     * 守护商品列表
     *
     * @param level
     * @param callback
     */
    public void getGuardianGoods(String level, ApiCallback<?> callback) {
        JSONObject json = new JSONObject();
        // level is appended to the query string as given, on the guardian base URL.
        String url = Common.GAGAURL_API_BASE + "/api/guard/goods?level=" + level;
        apiUtil.get(url, json.toString(), callback);
    }

    /**
     * 购买守护
     *
     * @param anchorId
     * @param goodsId
     * @param callback
     */
    public void buyGuardian(String anchorId, String goodsId, ApiCallback<?> callback) {

        try {
            JSONObject json = new JSONObject();
            JsonParamUtils.putParam(json, "anchorId", anchorId);
            JsonParamUtils.putParam(json, "goodsId", goodsId);

            // POSTs both IDs in the body to the guardian base URL, the same base used by
            // getGuardianSeat and getGuardianGoods.
            String url = Common.GAGAURL_API_BASE + "/api/guard";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }
}
