/*
 * Builds and sends the app's general-purpose HTTP requests through one ApiUtil owned by the
 * singleton instance. These cover log saving, message translation, private file download, file
 * upload, the upload token, plain downloads and fetches of fixed or given URLs. Several methods
 * build a JSON body, either from getJsonaddPublicparameters with a per-call tag or from an empty
 * JSONObject, then append a path to Common.GAGAURL_API_BASE and post both with the caller's
 * callback. Where a method catches an exception, it reports failure code 2 with the
 * operation_faile string, except heartBeat, which only logs it. Requests can later be dropped by
 * passing their tag to cancel.
 */
package com.dalvotor.gaga.base.sys.api;

import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.header.GaGaHeader;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.lib.base.utils.GsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonApi extends BaseApi {
    /**
     * Set once when the singleton is built and used only to load the failure message text.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    /**
     * Every request of this class goes through this one instance, so cancel and getApi act on the
     * same set of requests.
     */
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * The holder class is loaded on the first getInstance call, so the singleton and its fields
     * are created lazily, and class initialization makes that creation happen once.
     */
    public static class CommonApiHolder {
        public static final CommonApi instance = new CommonApi();

        private CommonApiHolder() {}
    }

    public static CommonApi getInstance() {
        return CommonApi.CommonApiHolder.instance;
    }

    @Override
    public void cancel(Object tag) {
        // Only requests started through this instance's apiUtil can be cancelled here.
        apiUtil.cancel(tag);
    }

    /**
     * 保存日志
     *
     * @param json
     * @param apiCallback
     */
    public void commonSaveLogInfo(String json, ApiCallback<?> apiCallback) {
        // The json string is posted exactly as given; no public parameters are added.
        String url = Common.GAGAURL_API_BASE + "/AppLogInfo/commonSaveLogInfo";
        apiUtil.post(url, json, apiCallback);
    }

    public void commonTranslation(String targetGagaId, String msgId, String message, String sourceId, String targetId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The body is built from scratch, so unlike the oss calls it carries no public
            // parameters; the sender id comes from the current user's info.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("targetGagaId", targetGagaId);
            jsonObject.put("msgId", msgId);
            jsonObject.put("message", message);
            jsonObject.put("sourceLangId", sourceId);
            jsonObject.put("targetLangId", targetId);
            String url = "https://www.api-host.example/translation/api/result";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Code 2 has the same value as Status.PARAMS_ERROR.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 公共请求
     *
     * @param url
     * @param method
     * @param json
     * @param apiCallback
     */
    public void sendRequestCommon(String url, String method, String json, ApiCallback<String> apiCallback) {
        // ApiUtil.commonRequest takes the body before the method, hence the swapped argument
        // order.
        apiUtil.commonRequest(url, json, method, apiCallback);
    }

    /**
     * 下载私有文件
     *
     * @param urls
     * @param apiCallback
     */
    public void fileDownloadPrivate(String[] urls, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("download");
            // The array is serialized with Gson and re-parsed so it nests as a real JSON array,
            // e.g. {"a","b"} becomes "baseUrls":["a","b"] rather than a quoted string.
            jsonObject.put("baseUrls", new JSONArray(GsonUtils.toJson(urls)));
            String url = Common.GAGAURL_API_BASE + "/oss/auth/download";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void fileUpLoganFile(String path, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("fileUpLoganFile");
            jsonObject.put("path", path);
            String url = Common.GAGAURL_API_BASE + "/oss/auth/upload";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 下载文件
     *
     * @param url
     * @param path
     * @param fileName
     * @param callback
     */
    public void download(String url, String path, String fileName, ApiCallback<?> callback) {
        apiUtil.down(url, path, fileName, callback);
    }

    /**
     * 获取文件上传token
     *
     * @param newToken    请求头token
     * @param apiCallback
     */
    public void fileUpload(String newToken, ApiCallback<?> apiCallback) {
        // Nothing is added after the public parameters, so no JSONException can arise and no try
        // block is needed; the body is sent with a GET.
        JSONObject jsonObject = getJsonaddPublicparameters("token");
        String url = Common.GAGAURL_API_BASE + "/api/file-upload/token";
        GaGaHeader header = BaseManager.INSTANCE.getGaGaHeader();
        // The caller's token replaces the token on the header object from BaseManager, and that
        // header goes with the GET request.
        header.setToken(newToken);
        apiUtil.get(url, jsonObject.toString(), header, apiCallback);
    }

    public void workUrl(ApiCallback<?> apiCallback) {
        try {
            // Common.workUrl is fetched as is; any exception thrown while starting the call
            // becomes failure code 2.
            apiUtil.otherConnect(Common.workUrl, apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void urlFilterUrl(ApiCallback<?> apiCallback) {
        try {
            apiUtil.otherConnect(Common.urlFilterUrl, apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 下载文件
     *
     * @param allPath
     * @param savePath
     * @param callback
     */
    public void download(String allPath, String savePath, ApiCallback<?> callback) {
        String url = allPath;
        // Splits at the last slash: "/sdcard/a/b.png" gives path "/sdcard/a" and fileName "b.png";
        // savePath must contain a slash, since lastIndexOf returning -1 makes substring(0, -1)
        // throw.
        String path = savePath.substring(0, savePath.lastIndexOf("/"));
        String fileName = savePath.substring(savePath.lastIndexOf("/") + 1);
        apiUtil.down(url, path, fileName, callback);
    }

    /**
     * 下载文件(qiniu图片)
     *
     * @param url
     * @param callback
     */
    public void downLoadPrivateByQiNiu(String url, ApiCallback<?> callback) {
        try {
            // The url is passed to otherConnect unchanged, with the same code-2 failure handling
            // as workUrl.
            apiUtil.otherConnect(url, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void heartBeat(String id) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_API_BASE + "/api/heartbeat";
            // The body is the empty object {} and the callback is null, so the response is not
            // delivered anywhere.
            apiUtil.post(url, jsonObject.toString(), (ApiCallback) null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public ApiUtil getApi() {
        // Returns the same ApiUtil that all methods above use.
        return apiUtil;
    }

}
