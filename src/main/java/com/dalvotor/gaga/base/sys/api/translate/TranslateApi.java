/*
 * Builds and sends translation requests to the translation service. Each public method starts from
 * the JSON object that getJsonaddPublicparameters returns for a request name and adds its own
 * fields. It then posts the object as a string through apiUtil to GAGAURL_API_TRANSLATION plus a
 * path equal to that request name, and the reply goes to the given callback. A JSONException while
 * building the body is reported to the same callback as code 2 with the operation_faile text.
 * Callers share one instance through getInstance.
 */
package com.dalvotor.gaga.base.sys.api.translate;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 翻译接口
 */
public class TranslateApi extends BaseApi {

    /**
     * Read once, when the shared instance is built, so it keeps whatever context BaseManager holds
     * at that moment; here it is used only to look up the failure message.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * The JVM initialises InstanceHolder on its first use, so the single TranslateApi is created
     * lazily, once, and class initialisation makes that creation thread-safe without locks.
     */
    public static TranslateApi getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        /**
         * The static instance holds a Context in mcontext, which Android lint flags as a possible
         * leak; the annotation silences that check.
         */
        @SuppressLint("StaticFieldLeak")
        public static final TranslateApi instance = new TranslateApi();

        private InstanceHolder() {
        }
    }

    /**
     * 翻译应用之聊天
     *
     * @param callback callback
     */
    public void GoodsTransationListMe(ApiCallback<?> callback) {
        try {
            // The request name here and the path appended to the URL below are the same string, so
            // a rename must change both.
            JSONObject object = getJsonaddPublicparameters("TranslationCharList");// 请求方法名字
            // Needs a current user from BaseManager, because the asking user's gagaId is read from
            // it rather than passed in.
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_TRANSLATION + "/" + "TranslationCharList";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            // Build errors reach the caller through the same callback as server replies, with code
            // 2, so callers handle both on one channel.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /***
     * 翻译应用之币种查询
     *
     * @param type        （0 : vip翻译;  1 : 翻译币种）
     * @param transLangId 语言id
     * @param callback    callback
     */
    public void GoodsTransationCurrencyList(int type, String transLangId, ApiCallback<?> callback) {

        // type picks the endpoint: 0 posts TranslationVip and 1 posts TranslationGoodsCurrency,
        // both with the same gagaId and langId fields. Any other value sends nothing and never
        // calls the callback.
        if (type == 0) {
            try {
                JSONObject object = getJsonaddPublicparameters("TranslationVip");// 请求方法名字
                object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                object.put("langId", transLangId);
                String url = Common.GAGAURL_API_TRANSLATION + "/" + "TranslationVip";// 服务器地址
                apiUtil.post(url, object.toString(), callback);

            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
            }
        } else if (type == 1) {
            try {
                JSONObject object = getJsonaddPublicparameters("TranslationGoodsCurrency");// 请求方法名字
                object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                object.put("langId", transLangId);
                String url = Common.GAGAURL_API_TRANSLATION + "/" + "TranslationGoodsCurrency";// 服务器地址
                apiUtil.post(url, object.toString(), callback);

            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
            }
        }

    }


    /**
     * 翻译GaGa圈
     *
     * @param videoType    视频类型，-1 时不传
     * @param zoneId       被翻译的zone的id
     * @param transLangId  作为 langId 传的语言id
     * @param sourceLangId 作为 targetLangId 传的语言id
     * @param callback     callback
     */
    public void TranslationZone(int videoType, String zoneId, String transLangId, String sourceLangId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("TranslationZone");// 请求方法名字
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // -1 means there is no video type, so the key is left out instead of being sent as -1;
            // for example, videoType 3 sends "videoType":3 and -1 sends no such field.
            if (videoType != -1)
                object.put("videoType", videoType);
            object.put("zoneId", zoneId);
            object.put("targetLangId", sourceLangId);
            object.put("langId", transLangId);
            String url = Common.GAGAURL_API_TRANSLATION + "/" + "TranslationZone";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 翻译评论
     *
     * @param userId       用户id
     * @param commentId    评论id
     * @param transLangId  作为 langId 传的语言id
     * @param sourceLangId 作为 targetLangId 传的语言id
     * @param callback     callback
     */
    public void TranslationComment(String userId, String commentId, String transLangId, String sourceLangId, ApiCallback<?> callback) {
        try {
            JSONObject object = getJsonaddPublicparameters("TranslationComment");// 请求方法名字
            // Unlike the other methods here, gagaId comes from the caller's userId, not from the
            // current user in BaseManager.
            object.put("gagaId", userId);
            object.put("commentId", commentId);
            object.put("targetLangId", sourceLangId);
            object.put("langId", transLangId);
            String url = Common.GAGAURL_API_TRANSLATION + "/" + "TranslationComment";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 群聊翻译
     *
     * @param userId       用户id
     * @param hxUser       发件人环信id
     * @param groupHxId    环信群组id
     * @param msgHxId      消息环信id
     * @param sourceText   翻译的内容
     * @param msgLangId    用户改变的后的语言id
     * @param targetLangId 目标语言id
     * @param callback     callback
     */
    public void TranslationGroupIM(String userId, String hxUser, String groupHxId, String msgHxId, String sourceText, String msgLangId, String targetLangId, ApiCallback<?> callback) {
        try {
            // This request name starts with a lowercase letter, and the URL path below repeats it
            // exactly.
            JSONObject object = getJsonaddPublicparameters("translationGroupIm");// 请求方法名字
            object.put("gagaId", userId);//用户id
            object.put("imUser", hxUser);//发件人的环信id
            object.put("msgId", msgHxId);//消息环信id
            object.put("groupHxId", groupHxId);//群聊环信id
            object.put("sourceText", sourceText);//翻译的内容
            object.put("sourceLangId", msgLangId);//用户改变的后的语言id
            object.put("targetLangId", targetLangId);//目标语言id
            // The same groupHxId is sent twice, once as groupHxId and once as targetImUser.
            object.put("targetImUser", groupHxId);//目标者环信群号
            String url = Common.GAGAURL_API_TRANSLATION + "/" + "translationGroupIm";// 服务器地址
            apiUtil.post(url, object.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }


}
