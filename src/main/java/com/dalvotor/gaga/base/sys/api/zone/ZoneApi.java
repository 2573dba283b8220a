/*
 * Builds and sends requests for zone posts: square, friend and recommended feeds, publishing and
 * drafts, comments, likes, image deletion, album pictures and post details. Each method takes the
 * JSON object that getJsonaddPublicparameters returns for a request name, adds its fields, and
 * posts the string through apiUtil together with the caller's callback. Most requests go to
 * GAGAURL_API_ZONE; the friend and recommended feeds go to GAGAURL_API_SERVLET. Most methods turn
 * a JSONException into onFailure with code 2 and the operation_faile text, while getZoneGaGa and
 * getZoneGetLikeByZoneId only print the trace. Callers share one instance through getInstance.
 */
package com.dalvotor.gaga.base.sys.api.zone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.data.model.pojo.ImageRequest;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zone广场
 */
public class ZoneApi extends BaseApi {

    /**
     * Captured once when the shared instance is built and used only to look up the failure message
     * string.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * InstanceHolder is initialised by the JVM on first access, so exactly one ZoneApi is created
     * lazily and thread-safely.
     */
    public static ZoneApi getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ZoneApi instance = new ZoneApi();

        private InstanceHolder() {
        }
    }

    /**
     * zone广场
     *
     * @param pageNo    页号
     * @param callback  callback
     * @param queryTime 查询时间，第一页时不传
     */
    public void ZoneSquareList(int pageNo, ApiCallback<?> callback, String queryTime) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneSquareList");// 请求方法名字
            // A logged-out user is sent as UNLOGINUSERTOKEN in place of a gagaId, so the square
            // can be read without an account; getCurrentGagaInfo is reached only when logged in.
            if (BaseManager.isLogined()) {
                object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                object.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            object.put("pageNo", pageNo);
            // queryTime goes only with later pages: pageNo 1 sends no queryTime, and pageNo 2
            // sends the given value. A null queryTime also leaves the key out, because org.json
            // put with a null value removes the mapping.
            if (pageNo != 1) {
                object.put("queryTime", queryTime);
            }
            // The request name ZoneSquareList and the path zoneSquareList differ in the case of
            // their first letter, so neither can be derived from the other.
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneSquareList";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * zone广场发表评论
     *
     * @param gagaId          用户id
     * @param zoneId          感叹号id（评论哪个帖子）
     * @param commentedGagaId 评论给谁/点击评论项的谁 ,没有时传空
     * @param content         评论内容
     * @param callback        callback
     */
    public void commentPublish(String gagaId, String zoneId, String commentedGagaId, String content, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneCommentPublish");// 请求方法名字
            object.put("gagaId", gagaId);
            object.put("zoneId", zoneId);
            // Sent as given; when the caller passes null for "no target", the key is dropped from
            // the body instead of being sent empty.
            object.put("commentedGagaId", commentedGagaId);
            object.put("content", content);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneCommentPublish";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 评论删除
     *
     * @param commentId commentId
     * @param fGagaId   fGagaId
     * @param callback  callback
     */
    public void CommentDelete(String commentId, String fGagaId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneCommentDelete");// 请求方法名字
            // Both ids come from the caller; unlike the like methods, no current-user gagaId is
            // added.
            object.put("fGagaId", fGagaId);
            object.put("commentId", commentId);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneCommentDelete";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * zone点赞
     *
     * @param zoneId   zoneId
     * @param callback callback
     */
    public void LikeZone(String zoneId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneLikeAdd");// 请求方法名字
            // LikeZone and LikeZoneCancel send the same fields and differ only in the request name
            // and path, so a field change belongs in both.
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            object.put("zoneId", zoneId);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneLikeAdd";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * zone取消赞
     *
     * @param zoneId   zoneId
     * @param callback callback
     */
    public void LikeZoneCancel(String zoneId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneLikeCancel");// 请求方法名字
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            object.put("zoneId", zoneId);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneLikeCancel";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }


    /**
     * 删除图片
     *
     * @param gagaId   用户id
     * @param zoneId   zoneId，为空时不传
     * @param imageIds 要删除的图片
     * @param callback callback
     */
    public void ImagesDeletes(String gagaId, String zoneId, List<String> imageIds, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneImagesDelete");// 请求方法名字
            object.put("gagaId", gagaId);

            // Added only when non-empty, so both null and "" omit zoneId from the request.
            if (!TextUtils.isEmpty(zoneId))
                object.put("zoneId", zoneId);

            // Copies imageIds into a JSON array in list order. imageIds must not be null, since
            // only JSONException is caught here.
            JSONArray jsonArray = new JSONArray();
            for (String s : imageIds) {
                jsonArray.put(s);
            }
            object.put("images", jsonArray);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneImagesDelete";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * zone详情
     *
     * @param zoneId   zoneId
     * @param gagaId   用户id
     * @param callback callback
     */
    public void ZoneDetail(String zoneId, String gagaId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneDetail");// 请求方法名字
            object.put("zoneId", zoneId);
            object.put("gagaId", gagaId);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneDetail";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * zone发布 提交或者草稿
     *
     * @param content     发布内容
     * @param exploreCode 为空时不传
     * @param shareUrl    分享链接，为空时不传
     * @param location    位置
     * @param imageList   图片列表
     * @param isPublish   是否提交
     * @param callback    callback
     */
    public void ZonePublish(String content, String exploreCode, String shareUrl, String location, List<ImageRequest> imageList, int isPublish, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZonePublish");// 请求方法名字
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            object.put("content", content);
            // exploreCode and shareUrl are each sent only when non-empty; content and location are
            // always put.
            if (!TextUtils.isEmpty(exploreCode))
                object.put("exploreCode", exploreCode);
            if (!TextUtils.isEmpty(shareUrl))
                object.put("shareUrl", shareUrl);
            object.put("location", location);
            // imageCount is taken from the same list that fills imageList below, so the two always
            // agree; for example, two ImageRequest items give imageCount 2 and an array of two
            // objects.
            object.put("imageCount", imageList.size());

            JSONArray jsonArray = new JSONArray();
            for (ImageRequest imageRequest : imageList) {
                // Each ImageRequest is turned into JSON text by GsonUtils and parsed back into a
                // JSONObject, so it nests in the array as an object and not as a quoted string. A
                // parse failure falls into the same JSONException catch.
                JSONObject jsonObject = new JSONObject(GsonUtils.toJson(imageRequest));
                jsonArray.put(jsonObject);
            }
            object.put("imageList", jsonArray);
            object.put("isPublish", isPublish);

            String url = Common.GAGAURL_API_ZONE + "/" + "zonePublish";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * zone发布 不带图片的分享内容
     *
     * @param shareContent 分享内容
     * @param showType     展示类型
     * @param content      发布内容
     * @param location     位置
     * @param isPublish    是否提交
     * @param callback     callback
     */
    public void ZonePublish(String shareContent, String showType, String content, String location, int isPublish, ApiCallback<?> callback) {
        // This overload differs from the one above by its parameter list: it takes no image list
        // and adds showType and shareContent, which the image version never sends.
        try {
            JSONObject object = getJsonaddPublicparameters("ZonePublish");// 请求方法名字
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            object.put("content", content);
            object.put("showType", showType);
            object.put("shareContent", shareContent);
            // An empty imageList and an imageCount of 0 are still sent, so the body has the same
            // image fields as the image version.
            object.put("imageList", new JSONArray());
            object.put("imageCount", 0);
            object.put("location", location);
            object.put("isPublish", isPublish);

            String url = Common.GAGAURL_API_ZONE + "/" + "zonePublish";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 提交或者草稿
     *
     * @param zoneId    编辑后的zoneId
     * @param isPublish 0:草稿 1:提交
     * @param callback  callback
     */
    public void ZoneCommitPublish(String gagaId, String zoneId, int isPublish, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneCommitPublish");// 请求方法名字
            object.put("gagaId", gagaId);
            object.put("zoneId", zoneId);
            // isPublish is passed through unchecked, so any int the caller gives reaches the
            // server.
            object.put("isPublish", isPublish);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneCommitPublish";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 删除zone广场
     *
     * @param zoneId   zoneId
     * @param callback callback
     */
    public void ZoneDelete(String gagaId, String zoneId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneDelete");// 请求方法名字
            object.put("zoneId", zoneId);
            object.put("gagaId", gagaId);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneDelete";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * Zone查询是否存在
     *
     * @param zoneId   zoneId
     * @param callback callback
     */
    public void ZoneIsExist(String zoneId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneIsExist");// 请求方法名字
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            object.put("zoneId", zoneId);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneIsExist";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }


    /**
     * 获取关注用户朋友圈列表接口
     */
    public void ZoneFriendList(int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneFriendList");// 请求方法名字

            // Uses the same guest-token rule as ZoneSquareList: UNLOGINUSERTOKEN stands in for
            // gagaId when no user is logged in.
            if (BaseManager.isLogined()) {
                object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                object.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            object.put("pageNo", pageNo);

            // Posts to GAGAURL_API_SERVLET instead of GAGAURL_API_ZONE, and the path keeps the
            // capitalised request name.
            String url = Common.GAGAURL_API_SERVLET + "/" + "ZoneFriendList";// 服务器地址

            apiUtil.post(url, object.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取推荐列表接口
     */
    public void ZoneRecommendList(int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneRecommendList");// 请求方法名字

            if (BaseManager.isLogined()) {
                object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                object.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            object.put("pageNo", pageNo);

            String url = Common.GAGAURL_API_SERVLET + "/" + "ZoneRecommendList";// 服务器地址

            apiUtil.post(url, object.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * zone个人主页信息(我的，他人的)
     *
     * @param targetGagaId 目标对象gagaId
     * @param pageNo       页号
     * @param callback     callback
     */
    public void ZoneMeList(String targetGagaId, int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneMeList");// 请求方法名字
            object.put("targetGagaId", targetGagaId);
            object.put("pageNo", pageNo);
            // The path targetZone does not match the request name ZoneMeList, so it must be kept
            // in step with the server by hand; only targetGagaId identifies the profile, with no
            // current-user id.
            String url = Common.GAGAURL_API_ZONE + "/" + "targetZone";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }


    /**
     * 某个用户的照片墙（album）
     *
     * @param fGagaId  用户id
     * @param pageNo   页号
     * @param callback callback
     */
    public void Photos(String fGagaId, int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneImages");// 请求方法名字
            object.put("fGagaId", fGagaId);
            object.put("pageNo", pageNo);
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneImages";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 相册中选取图片后发布
     *
     * @param imageIds 图片
     * @param callback callback
     */
    public void ZoneAlbumPublish(String imageIds, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneAlbumPublish");// 请求方法名字
            // images is sent here as a single string from the caller, while ImagesDeletes sends a
            // JSON array, so the caller must already have formatted the ids.
            object.put("images", imageIds);
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneAlbumPublish";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * Zone广场---闪图
     *
     * @param zoneId    zoneId
     * @param zoneImgId 闪图id
     * @param callback  callback
     */
    public void zoneImgBurnUpdate(String zoneId, String zoneImgId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneImgBurnUpdate");// 请求方法名字
            object.put("zoneId", zoneId);
            object.put("zoneImgId", zoneImgId);
            // The current user's gagaId is added after the image ids; order inside the JSON object
            // does not matter.
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_ZONE + "/" + "zoneImgBurnUpdate";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }


    /**
     * 获取推荐的Gaga圈
     *
     * @param pageNo   页码
     * @param callback 接口返回
     */
    public void getZoneGaGa(String pageNo, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneSquareListByGagahi");
            object.put("pageNo", pageNo);
            // pageNo arrives as a String and pageSize is the fixed string "10", so both go out as
            // JSON strings, not numbers; no gagaId is sent.
            object.put("pageSize", "10");
            String url = Common.GAGAURL_API_ZONE + "/zoneSquareListByGagahi";
            apiUtil.post(url, object.toString(), callback);
        } catch (JSONException e) {
            // Only the stack trace is printed; unlike most methods here, the callback is not told
            // about the failure.
            e.printStackTrace();
        }
    }


    /**
     * 获取点赞列表
     *
     * @param zoneId   zoneId
     * @param callback 接口返回
     */
    public void getZoneGetLikeByZoneId(String zoneId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("ZoneGetLikeByZoneId");

            // The URL is built before zoneId is added, which is harmless because only the finished
            // object is sent.
            String url = Common.GAGAURL_API_ZONE + "/zoneGetLikeByZoneId";

            object.put("zoneId", zoneId);

            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            // As in getZoneGaGa, a build error is only printed and the callback never fires.
            e.printStackTrace();
        }
    }




}
