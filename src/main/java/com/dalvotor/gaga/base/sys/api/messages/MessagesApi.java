/*
 * Sends requests for messages, voice translation, blind boxes, newcomer rewards and chat bubbles
 * to the backend through a shared ApiUtil, and is usually reached through getInstance. Each method
 * starts from the JSON object that the inherited getJsonaddPublicparameters returns for a
 * per-request label, adds its own fields, and builds a URL from a base in Common plus a path. It
 * then hands the serialized body and the caller's ApiCallback to ApiUtil as a GET, POST or PATCH,
 * and results reach the caller only through that callback. If building the body throws, the method
 * reports failure code 2 with the localized operation_faile text. The two save methods wrap the
 * callback so failed requests can be recorded, and two bubble queries pass ApiUtil a cache mode
 * and key.
 */
package com.dalvotor.gaga.base.sys.api.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.data.AppDataManager;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The object keeps no per-request state: the two fields below are set once at construction, and
 * every method builds a fresh JSON body, so separate calls never share a body object.
 */
public class MessagesApi extends BaseApi {

    /**
     * Context read from BaseManager.INSTANCE when this object is constructed; here it is used only
     * to look up the operation_faile string passed to onFailure.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    /**
     * A single ApiUtil shared by every request method of this instance; all GET, POST and PATCH
     * calls below go through it.
     */
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * Returns the object created by InstanceHolder. The class declares no constructor, so its
     * implicit public one still lets other code build separate instances, each with its own
     * ApiUtil.
     */
    public static MessagesApi getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, on first
     * access to it, and class initialization runs once even when several threads arrive together.
     */
    public static class InstanceHolder {
        /**
         * The instance keeps a Context in a static field, which is what the suppressed lint
         * warning flags.
         */
        @SuppressLint("StaticFieldLeak")
        public static final MessagesApi instance = new MessagesApi();

        /**
         * Private constructor, so the holder itself is never instantiated.
         */
        private InstanceHolder() {
        }
    }

    /**
     * 翻译语音听到
     * @param msgId
     * @param apiCallback
     */
    public void translateVoiceHeard(String msgId, ApiCallback<?> apiCallback){
        // Marks a message as heard with a PATCH whose body holds only the common parameters.
        // Catching Exception means any failure while building the request becomes code 2.
        try {
            JSONObject params = getJsonaddPublicparameters("heard");
            // msgId is concatenated into the path as given, for example "abc" yields
            // GAGAURL_API_MESSAGES + "/abc/heard".
            String url = Common.GAGAURL_API_MESSAGES+"/"+msgId+"/heard";
            apiUtil.patch(url,params.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            // Each catch block in this class reports code 2 with the localized operation_faile
            // text. Because the exception can arise before ApiUtil is reached, the request may
            // never have been sent.
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 翻译语音更新
     * @param msgId
     * @param translated
     * @param apiCallback
     */
    public void translateVoicePath(String msgId, String translated,String translatePath, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("translate-audio");
            // The translatePath argument is sent under translatePath, while the argument named
            // translated is sent under the key ext.
            params.put("translatePath",translatePath);
            params.put("ext",translated);
            String url = Common.GAGAURL_API_MESSAGES+"/"+msgId+"/translate-audio";
            // Sent as a PATCH to messages/{msgId}/translate-audio, the same verb as
            // translateVoiceHeard.
            apiUtil.patch(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 开盲盒
     * @param blindBoxId
     * @param apiCallback
     */
    public void openBlindBox(String blindBoxId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("get-or-open");
            // Posts to GAGAURL_API_BASE plus /api/mystery-boxes/{blindBoxId}/get-or-open, outside
            // the messages base that most methods use. The box id travels only in the path.
            String url = Common.GAGAURL_API_BASE+"/api/mystery-boxes/"+blindBoxId+"/get-or-open";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 微软参数请求
     * @param apiCallback
     */
    public void getMicrosoftOfficeToken(ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("token");
            // Sends a GET under the cognitive path of GAGAURL_API_BASE. The common-parameter JSON
            // string is still passed as the second argument of apiUtil.get, just as the POST calls
            // pass their body.
            String url = Common.GAGAURL_API_BASE+"/cognitive/microsoft/token";
            apiUtil.get(url,params.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 查看闪图更新状态
     * @param hxMsgId
     * @param apiCallback
     */
    public void IMImageMessageStatus(String hxMsgId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMImageMessageStatus");
            // Status query by GET to messages/{hxMsgId}/status. The id travels in the path, not in
            // the body.
            String url = Common.GAGAURL_API_MESSAGES+"/"+hxMsgId+"/status";
            apiUtil.get(url,params.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 查看闪图
     * @param hxMsgId
     * @param apiCallback
     */
    public void iMLookBurnImg(String hxMsgId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMLookBurnImg");
            // Here the same kind of id goes in the body instead of the path, and the request is a
            // POST to messages/imLookBurnImg.
            params.put("hxMsgId",hxMsgId);
            String url = Common.GAGAURL_API_MESSAGES+"/imLookBurnImg";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 聊天室调取登陆环信消息
     * @param gagaImuser
     * @param receiveGagaImuser
     */
    public void imUpMsgCommon(String gagaImuser, String receiveGagaImuser, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMUpMsgCommon");
            // The sender's gagaId comes from the current user at call time, while both im user
            // values are the caller's arguments.
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            params.put("imUser",gagaImuser);
            params.put("targetImUser",receiveGagaImuser);
            String url = Common.GAGAURL_API_MESSAGES+"/imUpMsgCommon";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 删除用户消息
     * @param sendImUser
     * @param recvImUser
     * @param apiCallback
     */
    public void deleteMessageByUser(String sendImUser, String recvImUser, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMDeleteMessageByApp");
            params.put("sendImUser",sendImUser);
            params.put("recvImUser",recvImUser);
            // The path segment keeps the capitalized IMDeleteMessageByApp form, unlike the
            // camel-cased imBlock or imRetract paths used elsewhere.
            String url = Common.GAGAURL_API_MESSAGES+"/IMDeleteMessageByApp";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     *  拉黑  ：发消息人的GagaId{gagaId}   对方的的GagaId{blockedGagaId}
     * @param blockedGagaId
     * @param apiCallback
     */
    public void BlockIM(String gagaId,String blockedGagaId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMBlock");
            // Both ids are supplied by the caller. Unlike IMRetract, this method does not read the
            // current user's gagaId.
            params.put("gagaId",gagaId);
            params.put("blockedGagaId",blockedGagaId);
            String url = Common.GAGAURL_API_MESSAGES+"/imBlock";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 拉黑取消
     * @param blockedGagaId
     * @param apiCallback
     */
    public void BlockIMCancel(String gagaId, String blockedGagaId, ApiCallback<?> apiCallback){
        try {
            // Sends the same two keys, gagaId and blockedGagaId, as BlockIM, but posts them to
            // messages/imBlockCancel.
            JSONObject params = getJsonaddPublicparameters("IMBlockCancel");
            params.put("gagaId",gagaId);
            params.put("blockedGagaId",blockedGagaId);
            String url = Common.GAGAURL_API_MESSAGES+"/imBlockCancel";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     *  支付消除模糊（闪图）
     * @param gold
     * @param hxMsgId  消息Id    环信消息Id
     * @param apiCallback
     */
    public void payClearImg(String gold,String hxMsgId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("payClearImg");
            params.put("hxMsgId",hxMsgId);
            // pcId comes from SharedPreferencesManager and gagaId from the current user. The
            // caller's gold value is sent as a string, not as a number.
            params.put("pcId",SharedPreferencesManager.getInstance().getPcId());
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            params.put("gold",gold);
            String url = Common.GAGAURL_API_MESSAGES+"/payClearImg";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 撤回
     * @param hxMsgId
     */
    public void IMRetract(String hxMsgId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMRetract");
            params.put("hxMsgId",hxMsgId);//   消息Id    环信消息Id
            // The retracting user is always the current user and is never passed in by the caller.
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_MESSAGES+"/imRetract";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 根据环信Id修改消息为已读 修改
     * @param hxMsgId                      消息Id
     * @param apiCallback
     */
    public void IMUpMsgRead(String hxMsgId, ApiCallback<?> apiCallback){
        try {
            // Only the message id goes in the body. No user id is added, unlike IMRetract.
            JSONObject params = getJsonaddPublicparameters("IMUpMsgRead");
            params.put("hxMsgId",hxMsgId);// 消息Id    环信消息Id
            String url = Common.GAGAURL_API_MESSAGES+"/imUpMsgRead";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    /**
     *  获取应该支付的金额（闪图）
     * @param otherGagaId
     * @param hxMsgId  消息Id    环信消息Id
     * @param apiCallback
     */
    public void IMImgIsBuy(String otherGagaId, String hxMsgId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMImgIsBuy");
            // Sends both sides of the conversation: otherGagaId from the caller and gagaId from
            // the current user.
            params.put("hxMsgId",hxMsgId);
            params.put("otherGagaId",otherGagaId);
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_MESSAGES+"/imImgIsBuy";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 聊天记录
     * @param otherGagaId
     * @param pageNo ： 页码
     * @param apiCallback
     */
    public void IMMessageHistory(String otherGagaId,String sendTime,int pageNo, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMMessageHistorys");
            // The current user's im user goes under gagaImuser. The otherGagaId argument is sent
            // under receiveGagaImuser and also serves as the ACache key below.
            params.put("gagaImuser",BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
            params.put("receiveGagaImuser",otherGagaId);
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // Example: pageNo 1 sends pageNo 1, pageSize 20 and no sendTime, even if one was
            // passed. pageNo 3 sends pageNo 3, pageSize 20 and the given sendTime.
            params.put("pageNo",pageNo);

            //当前的page不等于1，接口要传递sendTime
            if(pageNo!=1)
                params.put("sendTime",sendTime);

            //获取acache里面的machineType
            String machineType = ACache.get(BaseManager.INSTANCE.getContext()).getAsString(otherGagaId);
            // TextUtils.isEmpty treats null and "" alike, so when ACache holds nothing for
            // otherGagaId, the machineType key is left out of the body entirely.
            if (!TextUtils.isEmpty(machineType)){
                params.put("machineType",machineType);
            }
            // The page size is fixed at 20 and cannot be set by callers.
            params.put("pageSize",20);
            String url = Common.GAGAURL_API_MESSAGES+"/imMessageHistorys";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 保存消息到翻译表   翻译表
     * @param otherGagaId          对方的GagaId
     * @param isTranslation        是否翻译
     * @param emoticon             是否表情
     * @param sourceLangId         源语言ID
     * @param targetLangId         目标语言ID
     * @param translationType      翻译类型
     * @param imUser
     * @param messageType          消息类型
     * @param message              消息内容
     * @param appMemo              文件路径
     * @param sendTime             发送时间
     * @param msgId                消息Id    即环信Id
     * @param apiCallback
     */
    public void IMMessageSave(String otherGagaId, String isTranslation, String emoticon, String sourceLangId,
                              String targetLangId, String translationType, String imUser, String targetImUser, String messageType, String message, String appMemo,
                              String sendTime, String msgId, String ext, String dataId, String total, ApiCallback<String> apiCallback){
        try {
            // Sixteen data arguments are copied into the body, and several are renamed on the way:
            // otherGagaId becomes targetGagaId, isTranslation becomes isTran, emoticon becomes
            // isEmoticon and appMemo becomes filepath. The sender's gagaId is read from the
            // current user.
            JSONObject params = getJsonaddPublicparameters("IMMessageSaveCommon");
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            params.put("targetGagaId",otherGagaId);//对方的GagaId
            params.put("isTran",isTranslation);//是否翻译
            params.put("isEmoticon",emoticon);//是否表情
            params.put("sourceLangId",sourceLangId);//源语言ID
            params.put("targetLangId",targetLangId);//目标语言ID
            params.put("translationType",translationType);//翻译类型
            params.put("imUser",imUser);
            params.put("dataId",dataId);
            params.put("targetImUser",targetImUser);//聊天对象
            params.put("messageType",messageType);
            params.put("total",total);
            params.put("message",message);//消息内容
            params.put("filepath",appMemo);
            params.put("sendTime",sendTime);
            params.put("msgId",msgId);
            params.put("ext",ext);
            String url = Common.GAGAURL_API_MESSAGES+"/imMessageSaveCommon";
            // The caller's callback is wrapped rather than passed straight to ApiUtil, so failed
            // requests can be recorded before forwarding. The wrapper checks apiCallback for null
            // on every path.
            apiUtil.post(url,params.toString(),new ApiCallback<String>() {
                @Override
                public void onFailure(int code, String msg, String... tags) {
                    // With three or more tags, the first three are stored through
                    // AppDataManager.insertRequestRecord with "" and null as the last two
                    // arguments. With fewer tags nothing is stored. The caller then receives only
                    // the two-argument onFailure, without the tags.
                    if(tags.length>=3){
                        //记录失败的请求
                        AppDataManager.getInstance().insertRequestRecord(tags[0],tags[1],tags[2], "",null);
                    }
                    if(apiCallback!=null)
                        apiCallback.onFailure(code,msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if(apiCallback!=null)
                        apiCallback.onFailure(code,msg);
                }

                @Override
                public void onSuccess(int code, String result) throws JSONException {
                    if(apiCallback!=null)
                        apiCallback.onSuccess(code,result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 保存群聊消息到翻译表   翻译表
     * @param groupHxId
     * @param ext                  扩展（消息内容）
     * @param message
     * @param messageType
     * @param msgId                消息Id    环信消息Id
     * @param sourceLangId         源语言ID
     * @param imUser               环信用户Id
     * @param apiCallback
     */
    public void imMessageGroupSave(String groupHxId, String ext, String message,  String messageType,
                                   String msgId, String sourceLangId, String imUser, ApiCallback<String> apiCallback){
        try {
            // Uses the same wrapper pattern as IMMessageSave. No gagaId is read from the current
            // user here; imUser comes from the caller.
            JSONObject params = getJsonaddPublicparameters("imMessageGroupSave");
            params.put("groupHxId",groupHxId);
            params.put("ext",ext);
            params.put("message",message);
            params.put("messageType",messageType);
            params.put("msgId",msgId);
            params.put("sourceLangId",sourceLangId);
            params.put("imUser",imUser);
            String url = Common.GAGAURL_API_MESSAGES+"/imMessageGroupSave";
            apiUtil.post(url,params.toString(),new ApiCallback<String>() {
                @Override
                public void onFailure(int code, String msg, String... tags) {
                    // Same rule as in IMMessageSave: a failure carrying at least three tags is
                    // stored through insertRequestRecord before the caller is told.
                    if(tags.length>=3){
                        //记录失败的请求
                        AppDataManager.getInstance().insertRequestRecord(tags[0],tags[1],tags[2], "",null);
                    }
                    if(apiCallback!=null)
                        apiCallback.onFailure(code,msg);
                }


                @Override
                public void onFailure(int code, String msg) {
                    if(apiCallback!=null)
                        apiCallback.onFailure(code,msg);
                }

                @Override
                public void onSuccess(int code, String result) throws JSONException {
                    if(apiCallback!=null)
                        apiCallback.onSuccess(code,result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     *  发送图片
     * @param otherGagaId
     * @param imgURL ： 图片地址
     * @param isBurn ： 是否闪图
     * @param isPublic ： 是否公开
     * @param width
     * @param height
     * @param apiCallback
     */
    public void IMMessageSendImg(String otherGagaId, String imgURL, boolean isBurn,boolean isPublic,int width,int height, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("IMMessageSendImg");
            params.put("otherGagaId",otherGagaId);
            params.put("imgUrl",imgURL);
            // Booleans become ints: isBurn true gives imgType 1 and false gives 0. isPublic maps
            // to imgState the same way.
            params.put("imgType",isBurn?1:0);
            params.put("imgState",isPublic?1:0);
            // Dimensions are sent as strings, for example width 720 becomes "720", while imgType
            // and imgState stay numeric.
            params.put("imageWidth",String.valueOf(width));
            params.put("imageHeight",String.valueOf(height));
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_MESSAGES+"/imMessageSendImg";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**新人领取活动接口
     * fromUser	String	是		用户gagaId
     * sourceUser	String	是		推广用户的Id
     **/
    public void receiveWinTogetherActivity(String fromUser,String sourceUser, ApiCallback<?> apiCallback){
        // Declared outside the try block, but it is only assigned and used inside it.
        JSONObject jsonData;
        try {
            jsonData = getJsonaddPublicparameters("receive");
            jsonData.put("fromUser",fromUser);
            jsonData.put("sourceUser",sourceUser);
            // Posts to the GAGAURL_API_NEW_COMER base rather than the messages base. Both user ids
            // come from the caller, not from the current user.
            String url = Common.GAGAURL_API_NEW_COMER+"/receive";
            apiUtil.post(url,jsonData.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 气泡列表
     * @param pageNo
     * @param apiCallback
     */
    public void bubbleList(int pageNo, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("bubbleList");
            // gagaId and langId are read from getCurrentGagaInfo here and read again when building
            // the cache key.
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            params.put("langId",BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            params.put("pageNo",pageNo);
            // The bubble endpoints use GAGAURL_API_SERVLET instead of GAGAURL_API_MESSAGES.
            String url = Common.GAGAURL_API_SERVLET+"/bubbleList";
            // Served with CACHEANDREMOTEDISTINCT under a key built from "bubbleList", pageNo,
            // gagaId and langId, so each page, user and language gets its own cached entry.
            apiUtil.post(url,params.toString(),apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("bubbleList",String.valueOf(pageNo),String.valueOf(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()),String.valueOf(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 气泡购买
     * @param bubbleId
     * @param targetGagaId
     * @param apiCallback
     */
    public void bubbleBuy(String bubbleId, String targetGagaId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("bubbleBuy");
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // Buys on behalf of the current user for targetGagaId, adding pcId from
            // SharedPreferencesManager. This uses the three-argument post with no cache mode.
            params.put("pcId",SharedPreferencesManager.getInstance().getPcId());
            params.put("targetGagaId",targetGagaId);
            params.put("bubbleId",bubbleId);
            String url = Common.GAGAURL_API_SERVLET+"/bubbleBuy";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 气泡使用
     * @param bubbleId
     * @param apiCallback
     */
    public void bubbleUse(String bubbleId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("bubbleUse");
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // Sends the current user's gagaId and pcId with bubbleId through the three-argument
            // post, so no cache mode or key is given.
            params.put("pcId",SharedPreferencesManager.getInstance().getPcId());
            params.put("bubbleId",bubbleId);
            String url = Common.GAGAURL_API_SERVLET+"/bubbleUse";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 气泡删除
     * @param bubbleId
     * @param apiCallback
     */
    public void bubbleRemove(String bubbleId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("bubbleRemove");
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // Sends the same three fields as bubbleUse, posted to bubbleRemove.
            params.put("pcId",SharedPreferencesManager.getInstance().getPcId());
            params.put("bubbleId",bubbleId);
            String url = Common.GAGAURL_API_SERVLET+"/bubbleRemove";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 气泡列表
     * @param targetGagaId
     * @param apiCallback
     */
    public void bubbleMine(String targetGagaId, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("bubbleMine");
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            params.put("pcId",SharedPreferencesManager.getInstance().getPcId());
            params.put("targetGagaId",targetGagaId);
            String url = Common.GAGAURL_API_SERVLET+"/bubbleMine";
            // The cache key is built from "bubbleMine", targetGagaId and the current gagaId. pcId
            // is in the body but not in the key, so entries are kept apart per target and per user
            // only. gagaId is passed here without String.valueOf, unlike in bubbleList.
            apiUtil.post(url,params.toString(),apiCallback,HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("bubbleMine",targetGagaId,BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 气泡我的套餐
     * @param pageNo
     * @param apiCallback
     */
    public void bubbleMyList(int pageNo,int type, ApiCallback<?> apiCallback){
        try {
            JSONObject params = getJsonaddPublicparameters("bubbleMyList");
            params.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // Paged by pageNo and filtered by type. No pageSize is sent, unlike IMMessageHistory,
            // and no cache mode is passed.
            params.put("pageNo",pageNo);
            params.put("type",type);
            String url = Common.GAGAURL_API_SERVLET+"/bubbleMyList";
            apiUtil.post(url,params.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
