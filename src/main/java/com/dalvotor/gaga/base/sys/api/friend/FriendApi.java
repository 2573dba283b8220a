/*
 * Builds JSON request bodies for friend, like, report, profile and messaging endpoints and sends
 * them through one shared ApiUtil, with results delivered to the caller's ApiCallback. Each method
 * starts from getJsonaddPublicparameters, inherited from BaseApi, called with an action name. It
 * then adds its own fields, often the current user's gagaId read from BaseManager, and calls post,
 * get or patch on a URL under Common.GAGAURL_API_FRIEND or Common.GAGAURL_API_SERVLET. Some calls
 * also pass HttpCacheModel.CACHEANDREMOTEDISTINCT with a key from CacheUtils.getCacheKey. Callers
 * reach the single instance through getInstance.
 */
package com.dalvotor.gaga.base.sys.api.friend;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.JsonParamUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.http.HttpCacheModel;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendApi extends BaseApi {

    /**
     * Read once, when the instance is built. It is used only to load the operation_faile failure
     * text and, in HomepageOthers, the language for a user who is not logged in.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    /**
     * A single ApiUtil sends every request this instance makes.
     */
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * The JVM initializes this holder class only on the first getInstance call, so the instance is
     * created once, lazily, under class-initialization locking.
     */
    public static class SingletonHolder {
        /**
         * The annotation silences the lint warning raised because this static instance keeps a
         * Context in mcontext.
         */
        @SuppressLint("StaticFieldLeak")
        public static final FriendApi instance = new FriendApi();

        private SingletonHolder() {}
    }

    /**
     * Returns the same object on every call.
     */
    public static FriendApi getInstance() {
        return SingletonHolder.instance;
    }

    /*
        举报用户
     */
    public void report(final String targetGagaId, final String channelId, final String reasonType, final String contentId, ApiCallback<?> callback) {

        try {
            // reportContent is sent as a JSON string, not a nested object. For example, contentId
            // "abc" gives the value {"id":"abc"}. A null contentId makes put remove the key, so
            // the value becomes {}. platform is always the literal "3".
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserReport");

            // getCurrentGagaInfo must return a non-null object. A NullPointerException here is not
            // caught by the JSONException handler below.
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo()).getGagaId());
            jsonParam.put("platform", "3");
            jsonParam.put("channelId", channelId);
            jsonParam.put("reasonType", reasonType);
            jsonParam.put("targetGagaId", targetGagaId);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id",contentId);
            jsonParam.put("reportContent", jsonObject.toString());

            String url = Common.GAGAURL_API_FRIEND + "/gagaUserReport";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Building the body failed, so no request is sent. The callback gets code 2 and the
            // localized failure text, which needs mcontext to be non-null.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
        获取用户关系列表
     */
    public void getUserRelations(ApiCallback<?> callback) {
        // Sends only the public parameters, via GET. There is no local failure path, so any error
        // reaches the caller only through ApiUtil's callback.
        JSONObject jsonParam = getJsonaddPublicparameters("relations");
        String url = Common.GAGAURL_API_FRIEND + "/relations";
        apiUtil.get(url, jsonParam.toString(), callback);
    }

    /*
        查询用户装扮配置，不做缓存
     */
    public void queryFriendHat(List<String> userlist, ApiCallback<String> callback) {
        try {
            // A null or empty list is rejected with code 400 before any request is built. This is
            // the only place where a null callback is tolerated.
            if (userlist == null || userlist.isEmpty()) {
                if (callback != null) {
                    callback.onFailure(400, "userlist is null");
                }
                return;
            }
            // Joins the ids with commas and then removes the trailing one. For example, ["a","b"]
            // builds "a,b," and deleteCharAt at lastIndexOf(",") leaves "a,b". The non-empty check
            // above guarantees that a comma exists.
            StringBuilder gagaIds = new StringBuilder();
            for (String s : userlist) {
                gagaIds.append(s).append(",");
            }
            gagaIds.deleteCharAt(gagaIds.lastIndexOf(","));
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyDressUpConfiguration");
            JsonParamUtils.putParam(jsonObject, "gagaIds", gagaIds.toString());
            // Uses the servlet base URL rather than the friend one. The post carries no cache
            // model, so this result is requested fresh each time.
            String url = Common.GAGAURL_API_SERVLET + "/cmnAtyDressUpConfiguration";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
        标记全部消息为已读
     */
    public void markAllConversationsAsRead(ApiCallback<?> callback) {
        // The action name passed to the public parameters differs from the path segment, and this
        // request is the one in the document sent with PATCH.
        JSONObject jsonParam = getJsonaddPublicparameters("IMUpMsgRead");
        String url = Common.GAGAURL_API_FRIEND + "/messages/ignore";
        apiUtil.patch(url, jsonParam.toString(), callback);
    }

    /**
     * web端举报网址
     *
     * @param reportUrl 被举报的网址
     * @param causeId   举报原因
     */
    public void chromeReported(String reportUrl, String causeId, ApiCallback<?> callback) {

        try {
            // Reports a web address on behalf of the current user. causeId is passed through as a
            // plain string.
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserWebsiteReport");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("reportUrl", reportUrl);
            JSONArray jsonArray = new JSONArray();
            jsonParam.put("causeId", causeId);
            String url = Common.GAGAURL_API_FRIEND + "/gagaUserWebsiteReport";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 最近联系人列表
     */
    public void friendRecentList(int pageNo, String imUser, ApiCallback<?> callback) {

        try {
            // pageNo is sent as a number and imUser as given. The list is requested on each call,
            // with no cache key.
            JSONObject jsonParam = getJsonaddPublicparameters("friendRecentContacts");
            jsonParam.put("pageNo", pageNo);
            jsonParam.put("imUser", imUser);

            String url = Common.GAGAURL_API_FRIEND + "/friendRecentContacts";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /*
    * 喜欢取消
    * */
    public void LikeUserCancel(String LikeGagaId, ApiCallback<?> callback) {
        try {
            // Sends the same gagaId/likedGagaId pair as LikeUser, but to the cancel endpoint.
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserLikeCancel");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("likedGagaId", LikeGagaId);

            String url = Common.GAGAURL_API_FRIEND + "/gagaUserLikeCancel";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 我的粉丝列表
    * */
    public void MyFansList(int i, int pageSize, ApiCallback<?> callback) {
        try {
            // A GET request. The parameter i becomes pageNo alongside pageSize, so paging is
            // controlled entirely by the caller.
            JSONObject jsonParam = getJsonaddPublicparameters("my-likes");
            jsonParam.put("pageSize", pageSize);
            jsonParam.put("pageNo", i);

            String url = Common.GAGAURL_API_FRIEND + "/my-likes";
            apiUtil.get(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 喜欢
    * */
    public void LikeUser(final String likedGagaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserLike");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("likedGagaId", likedGagaId);

            String url = Common.GAGAURL_API_FRIEND + "/gagaUserLike";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 喜欢我的列表
    * */
    public void LikeMeList(String searchKey, int type, ApiCallback<?> callback) {
        try {
            // The int parameter named type is sent as pageNo, and searchKey is sent as searchName.
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserLikeMeList");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("pageNo", type);
            jsonParam.put("searchName", searchKey);

            String url = Common.GAGAURL_API_FRIEND + "/gagaUserLikeMeList";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 相互喜欢
    * */
    public void LikeEachother(final String locationString, int type, ApiCallback<?> callback) {
        try {
            // As in LikeMeList, type is sent as pageNo. The endpoint sits under the servlet base
            // URL, not the friend one.
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserLikeEachotherList");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("pageNo", type);
            String url = Common.GAGAURL_API_SERVLET + "/gagaUserLikeEachotherList";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 最后访问者
    * */
    public void RecentVisitors(int type, ApiCallback<?> callback) {
        try {
            // type is again sent as pageNo for the current user's visitor list.
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserRecentVisitors");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("pageNo", type);

            String url = Common.GAGAURL_API_FRIEND + "/gagaUserRecentVisitors";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 个人主页-他人
    * */
    public void HomepageOthers(String gagaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserHomePageOther");
            // When logged in, the request carries the viewer's own gagaId and langId. Otherwise it
            // carries Common.UNLOGINUSERTOKEN as gagaId and the language from
            // Util.getUnloginLanguage_Server. In both cases visitorGagaId holds the profile being
            // viewed.
            if (BaseManager.isLogined()) {
                jsonParam.put("visitorGagaId", gagaId);
                jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
                jsonParam.put("langId", (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId()));
            } else {
                jsonParam.put("visitorGagaId", gagaId);
                jsonParam.put("gagaId", Common.UNLOGINUSERTOKEN);
                jsonParam.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }

            String url = Common.GAGAURL_API_FRIEND + "/gagaUserHomePageOther";
            // The cache key is built only from the viewed gagaId, so logged-in and logged-out
            // requests for the same profile share one key.
            apiUtil.post(url, jsonParam.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("gagaUserHomePageOther", gagaId));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * gagaUserReportReasonTypeList(举报)
    * */
    public void gagaUserReportReasonTypeList(ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserReportReasonTypeList");
            // The reason list depends on the current user's langId.
            jsonParam.put("langId", (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId()));
            String url = Common.GAGAURL_API_FRIEND + "/gagaUserReportReasonTypeList";
            // The cache key includes langId, so each language keeps its own entry. langId is read
            // from BaseManager twice, once here and once for the body above.
            apiUtil.post(url, jsonParam.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("gagaUserReportReasonTypeList", (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 移除喜欢我
    * */
    public void gagaUserremoveLikeMe(String likedGagaId, ApiCallback<?> callback) {
        try {
            // Removes likedGagaId from the current user's likers. The body has the same shape as
            // LikeUser, sent to a different endpoint.
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserremoveLikeMe");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("likedGagaId", likedGagaId);

            String url = Common.GAGAURL_API_FRIEND + "/gagaUserremoveLikeMe";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 个人主页-我
    * */
    public void HomepageMe(ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserHomePageMe");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            String url = Common.GAGAURL_API_FRIEND + "/gagaUserHomePageMe";
            // The cache key is the current user's gagaId, so a different logged-in account gets
            // its own entry.
            apiUtil.post(url, jsonParam.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("gagaUserHomePageMe", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 好友关系
    * */
    public void friendRelation(ApiCallback<?> callback) {
        try {
            // Only the current user's gagaId is added to the public parameters.
            JSONObject jsonParam = getJsonaddPublicparameters("FriendRelation");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));

            String url = Common.GAGAURL_API_FRIEND + "/friendRelation";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 批量查询是否在线
    * */
    public void FriendIsOnLine(String gagaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("FriendIsOnLine");
            jsonParam.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // The gagaId argument is passed through unchanged as fGagaIds. Any joining of several
            // ids must be done by the caller.
            jsonParam.put("fGagaIds", gagaId);

            String url = Common.GAGAURL_API_FRIEND + "/friendIsOnLine";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 登录人的好友列表
    * */
    public void FriendList(String string, long num, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("FriendList");
            // Unlike most methods here, the gagaId comes from the caller, not from BaseManager, so
            // any account's list can be requested.
            jsonParam.put("gagaId", string);
            jsonParam.put("markNum", num);
            String url = Common.GAGAURL_API_FRIEND + "/friendList";
            // The key joins both arguments with a hyphen. For example, id "123" and markNum 0 give
            // the key part "123-0", so each id and markNum pair is cached separately.
            apiUtil.post(url, jsonParam.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("FriendList", string + "-" + num));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 好友备注
    * */
    public void Friendnote(String fGagaId, String name, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("Friendnote");
            jsonParam.put("fGagaId", fGagaId);
            jsonParam.put("noteName", name);

            String url = Common.GAGAURL_API_FRIEND + "/friendNote";
            String Json = null;
            try {
                // getBytes() uses the platform default charset, which is UTF-8 on Android, so
                // decoding as UTF-8 gives back an equal string.
                Json = new String(jsonParam.toString().getBytes(), "UTF-8");
                apiUtil.post(url, Json, callback);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 加好友
    * */
    public void FriendAdd(String fGagaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("FriendAdd");
            // Sends the same gagaId/fGagaId body as FriendRequest, but to the friendAdd endpoint.
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("fGagaId", fGagaId);
            String url = Common.GAGAURL_API_FRIEND + "/friendAdd";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 好友请求
    * */
    public void FriendRequest(String fGagaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("FriendRequest");
            // Sends the same body as FriendAdd, to the friendRequest endpoint.
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
            jsonParam.put("fGagaId", fGagaId);

            String url = Common.GAGAURL_API_FRIEND + "/friendRequest";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 删除好友
    * */
    public void FriendDelete(String gagaId, String fGagaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("FriendDelete");
            // Both ids come from the caller, so this does not depend on BaseManager having a
            // current user.
            jsonParam.put("gagaId", gagaId);
            jsonParam.put("fGagaId", fGagaId);

            String url = Common.GAGAURL_API_FRIEND + "/friendDelete";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 可能认识列表
    * */
    public void MayKnowList(String string, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("gagaUserMayFriendList");
            // The caller supplies the gagaId whose suggestions are requested.
            jsonParam.put("gagaId", string);
            String url = Common.GAGAURL_API_FRIEND + "/gagaUserMayFriendList";
            apiUtil.post(url, jsonParam.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
    * 获取用户聊天最后一条消息
    * */
    public void FriendMessage(String gagaId_one, String gagaId_two, ApiCallback<?> callback) {
        try {
            JSONObject jsonParam = getJsonaddPublicparameters("FriendMessage");
            jsonParam.put("gagaId", gagaId_one);
            jsonParam.put("fGagaId", gagaId_two);

            String url = Common.GAGAURL_API_FRIEND + "/friendMessage";

            // The key keeps argument order, so ("a","b") gives "a-b" and ("b","a") gives "b-a".
            // The same conversation cached under each order is stored as two separate entries.
            apiUtil.post(url, jsonParam.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("FriendMessage", gagaId_one + "-" + gagaId_two));
        } catch (JSONException e) {

            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
           黑名单
            */
    public void friendshielding(ApiCallback<?> callback) {
        try {
            // Requests the current user's block list. The body holds only the public parameters
            // and gagaId.
            JSONObject jsonParam = getJsonaddPublicparameters("Friendshielding");
            jsonParam.put("gagaId", (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));

            String url = Common.GAGAURL_API_FRIEND + "/friendShielding";
            apiUtil.post(url, jsonParam.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
