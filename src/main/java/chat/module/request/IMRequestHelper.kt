/*
 * Builds and sends the chat module's group, message, gift, emoticon, translation, friend and
 * upload requests, with each call finishing through an ApiCallback. Most methods start from
 * getJsonaddPublicparameters with an action name, add their own fields, and post the JSON text to
 * Common.GAGAURL_API_SERVLET plus that same name. The gift, message-delete and friend methods
 * instead start from an empty JSONObject and call REST-style paths under GAGAURL_API_BASE or
 * GAGAURL_API_MESSAGES. A JSONException while the body is built is reported through the callback
 * as code 2 with the operation_faile string. uploadFile runs two asynchronous steps in order: it
 * fetches an upload token, then uploads the file with that token.
 */
package chat.module.request

import android.annotation.SuppressLint
import chat.module.R
import chat.module.ui.group.bean.GroupDetailInfoBean
import chat.module.ui.group.bean.GroupMemberListBean
import chat.module.ui.group.bean.MyGroupListBean
import chat.module.ui.listener.UploadfileCallBack
import com.qiniu.android.storage.UpCompletionHandler
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.api.CacheUtils
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.util.JsonParamUtils
import com.dalvotor.gaga.data.model.pojo.TokenResponse
import com.dalvotor.gaga.data.model.pojo.chat.GroupResponse
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.http.HttpCacheModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * A singleton built on BaseApi, from which apiUtil, mcontext and getJsonaddPublicparameters are
 * inherited. The lint suppression covers the context this singleton reaches through mcontext and
 * BaseManager.context, which are read when failure text is built.
 */
@SuppressLint("StaticFieldLeak")
object IMRequestHelper : BaseApi() {
    /** The picture store's public address; its files on the server's host when that is set (gaga.api.base). */
    private val SOURCES = if (System.getProperty("gaga.api.base").isNullOrBlank()) "https://sources.example/" else Common.GAGAURL_HOST + "/files/"


    /**
     * 管理群接口
     *
     * @param callback 返回群列表
     */
    fun getMyGroupList(callback: ApiCallback<MyGroupListBean>) {
        // The group list always comes from the server under HttpCacheModel.ONLYREMOTE. Its cache
        // key joins "groupGetMine" with the current user's gagaId, so BaseManager.currentGagaInfo
        // must be set before the call. If it is null, the !! throws NullPointerException, which
        // the JSONException catch does not handle, so it reaches the caller.
        try {
            // The action name given here matches the servlet path below. Calls keep the two in
            // step when a new request is added.
            val json = getJsonaddPublicparameters("groupGetMine")
            val url = Common.GAGAURL_API_SERVLET + "/groupGetMine"
            apiUtil.post(
                url, json.toString(), callback, HttpCacheModel.ONLYREMOTE,
                CacheUtils.getCacheKey("groupGetMine", BaseManager.currentGagaInfo!!.gagaId)
            )
        } catch (e: JSONException) {
            // The exception is only logged. The caller learns of it solely through onFailure on
            // the next line.
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    //创建群
    fun createGroup(
        groupOwnerName: String?,
        groupName: String?,
        groupDesc: String?, helpers: String?,
        callback: ApiCallback<GroupDetailInfoBean>
    ) {
        // The helper returns a nullable object, hence the !!. org.json's put with a null value
        // removes the key, so a null groupDesc, groupName, groupOwnerName or helpers is left out
        // of the body and not sent as null.
        try {
            val json = getJsonaddPublicparameters("groupCreate")
            json!!.put("introduce", groupDesc)
            json.put("groupName", groupName)
            json.put("ownerNickName", groupOwnerName)
            json.put("helpers", helpers)
            val url = Common.GAGAURL_API_SERVLET + "/groupCreate"
            // Group creation takes apiUtil's default caching, since no cache model or key is
            // passed.
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * This overload reads under HttpCacheModel.CACHEANDREMOTEDISTINCT with the key from
     * "groupDetailInfo" and groupId. The four-argument overload below uses the same key, so both
     * work on one cache entry per group.
     */
    fun getGroupDetailInfo(
        groupId: String?,
        groupHXId: String?,
        callback: ApiCallback<GroupDetailInfoBean>
    ) {
        try {
            val json = getJsonaddPublicparameters("groupDetailInfo")
            json!!.put("groupId", groupId)
            json.put("groupHXId", groupHXId)
            val url = Common.GAGAURL_API_SERVLET + "/groupDetailInfo"
            apiUtil.post(
                url,
                json.toString(),
                callback,
                HttpCacheModel.CACHEANDREMOTEDISTINCT,
                CacheUtils.getCacheKey("groupDetailInfo", groupId)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 群聊天室接口
     *
     * @param callback 群成员数据列表
     * netRequestType 0 表示先取缓存数据 然后请求接口数据 1表示不取缓存直接请求接口
     */
    fun getGroupMemberList(
        groupId: String?,
        groupHXId: String?,
        netRequestType: Int,
        pageNum: Int,
        pageSie: Int,
        callback: ApiCallback<GroupMemberListBean>
    ) {
        // The cache key is built from groupId in both branches below. Switching netRequestType
        // therefore changes only the cache model, not the entry that is read or written.
        try {
            val json = getJsonaddPublicparameters("groupMemberList")
            json!!.put("groupId", groupId)
            json.put("groupHXId", groupHXId)
            // A page number below 1 is forced to 1, so 0 or -3 are sent as 1. Any other value is
            // sent as its string, so 2 becomes "2".
            json.put("pageNum", if (pageNum < 1) 1 else pageNum.toString())
            json.put("pageSie", pageSie.toString())
            val url = Common.GAGAURL_API_SERVLET + "/groupMemberList"
            // Only 0 selects cache-then-remote. Every other value, such as 1 or 5, falls to the
            // FIRSTREMOTE branch.
            if (netRequestType == 0) {
                apiUtil.post(
                    url,
                    json.toString(),
                    callback,
                    HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("groupMemberList", groupId)
                )
            } else {
                apiUtil.post(
                    url,
                    json.toString(),
                    callback,
                    HttpCacheModel.FIRSTREMOTE,
                    CacheUtils.getCacheKey("groupMemberList", groupId)
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 获取群详情，优先请求接口
     *
     * @param callback 返回群详情
     */
    fun getGroupDetailInfo(
        groupId: String?,
        groupHXId: String?,
        withCache: Boolean,
        callback: ApiCallback<GroupDetailInfoBean>
    ) {
        // This overload always posts with HttpCacheModel.FIRSTREMOTE and the same
        // "groupDetailInfo" plus groupId key as the three-argument overload.
        try {
            val json = getJsonaddPublicparameters("groupDetailInfo")
            json!!.put("groupId", groupId)
            json.put("groupHXId", groupHXId)
            val url = Common.GAGAURL_API_SERVLET + "/groupDetailInfo"
            apiUtil.post(
                url, json.toString(), callback, HttpCacheModel.FIRSTREMOTE,
                CacheUtils.getCacheKey("groupDetailInfo", groupId)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 搜索群接口
     *
     * @param keyword   key标记
     * @param pageNum   页码
     * @param pageSize  一页条数
     * @param callback  返回解析相应数据
     */
    fun searchGroupList(
        keyword: String, pageNum: Int, pageSize: Int,
        callback: ApiCallback<GroupResponse>
    ) {
        try {
            val json = getJsonaddPublicparameters("groupSearchList")
            // keyword is a non-null String, so put always adds it. The page values go through
            // StringUtils.stringValue, so they are sent as text.
            json!!.put("keyword", keyword)
            JsonParamUtils.putParam(json, "pageNum", StringUtils.stringValue(pageNum))
            JsonParamUtils.putParam(json, "pageSize", StringUtils.stringValue(pageSize))
            val url = Common.GAGAURL_API_SERVLET + "/groupSearchList"
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    //发送背包礼物
    fun sendBackPackGiftByChat(
        goodsId: String,
        targetGagaId: String, callback: ApiCallback<*>
    ) {
        // The body carries no public parameters. It holds only the goods, the target and checkSign
        // as a boolean true, and it is posted with the extra true argument that the REST calls
        // here pass to apiUtil.post.
        try {
            val json = JSONObject()
            JsonParamUtils.putParam(json, "goodsId", goodsId)
            JsonParamUtils.putParam(json, "targetGagaId", targetGagaId)
            JsonParamUtils.putParam(json, "checkSign", true)
            val url = Common.GAGAURL_API_BASE + "/api/live/goods/praise-to-user"
            apiUtil.post(url, json.toString(), true, callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    //发送商城礼物
    fun sendShopGiftByChat(
        goodsId: String,
        targetGagaId: String, callback: ApiCallback<*>
    ) {
        try {
            val json = JSONObject()
            // The goods id is sent under "giftId", and giftNum is fixed at 1, so each call sends
            // one gift. The receiver goes into the URL path instead of the body.
            JsonParamUtils.putParam(json, "giftId", goodsId)
            JsonParamUtils.putParam(json, "giftNum", 1)
            JsonParamUtils.putParam(json, "checkSign", true)
            val url = Common.GAGAURL_API_BASE + "/api/gift/send/" + targetGagaId
            apiUtil.post(url, json.toString(), true, callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 举报群
     *
     */
    fun groupReported(
        groupNo: String?,
        groupName: String?,
        groupHxId: String?,
        causes: List<String>,
        callback: ApiCallback<*>
    ) {
        // The reporter's gagaId is taken from the current user, not from a parameter. It therefore
        // needs BaseManager.currentGagaInfo set, like getMyGroupList.
        try {
            val json = getJsonaddPublicparameters("groupReport")
            json!!.put("gagaId", BaseManager.currentGagaInfo!!.gagaId)
            json.put("groupNo", groupNo)
            json.put("groupHxId", groupHxId)
            json.put("groupName", groupName)
            // Causes are copied in list order. An empty list still sends "causes" as an empty
            // array [].
            val causeArr = JSONArray()
            for (s in causes) {
                causeArr.put(s)
            }
            json.put("causes", causeArr)
            val url = Common.GAGAURL_API_SERVLET + "/groupReport"
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
   * 删除信息接口
   * */
    fun deleteItemMsg(hxMsgId: String, callback: ApiCallback<*>) {
        // Deletion uses PUT with the empty object "{}" as body. The message id is the last path
        // segment, so an id "m1" makes the URL end in "/m1".
        try {
            val json = JSONObject()
            val url = Common.GAGAURL_API_MESSAGES + "/" + hxMsgId
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*删除多条信息接口*/
    fun deleteItemMsgs(msgIds: List<String>, callback: ApiCallback<*>) {
        try {
            val json = JSONObject()
            val jsonArray = JSONArray()
            // Ids are added in list order. An empty list produces an empty array.
            for (i in msgIds.indices) {
                jsonArray.put(msgIds[i])
            }
            // The array is stored as its string form, not as a nested array. Ids "a" and "b" give
            // {"hxMsgIdList":"[\"a\",\"b\"]"}.
            json.put("hxMsgIdList", jsonArray.toString())
            // The URL ends in a bare slash, with no id, because the ids travel in the body.
            val url = Common.GAGAURL_API_MESSAGES + "/"
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 收藏表情接口
     *
     * @param logoUrl  表情
     * @param langId   语言ID
     * @param callback 返回表情收藏状态
     */
    fun emoticonGet(langId: String, logoUrl: String, callback: ApiCallback<String>) {
        // langId comes first in the parameter list even though the doc comment lists logoUrl
        // first. Callers must pass the language id first or the two fields are swapped in the
        // body.
        try {
            val json = getJsonaddPublicparameters("emoticonGet")
            JsonParamUtils.putParam(json, "langId", langId)
            JsonParamUtils.putParam(json, "logoUrl", logoUrl)
            val url = Common.GAGAURL_API_SERVLET + "/emoticonGet"
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 群主提款接口
     *
     * @param callback 提款成功
     */
    fun groupPay(callback: ApiCallback<String>) {
        try {
            // The request carries only the public parameters for "groupPay", with no amount or
            // other field.
            val jsonPublicData = getJsonaddPublicparameters("groupPay")
            val url = Common.GAGAURL_API_SERVLET + "/groupPay"
            apiUtil.post(url, jsonPublicData.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 群同意接口
     * 群主发送同意消息时调用
     *
     * @param memberGagaId  申请加群用户id
     * @param groupId       群id
     * @param nickName      群昵称
     * @param callback      提交成功
     */
    fun groupInviteAgree(
        memberGagaId: String?,
        groupId: String?,
        nickName: String?,
        callback: ApiCallback<String>?
    ) {
        try {
            // The inviter's identity comes from the public parameters. Only the joining member,
            // group and nickname are added here.
            val jsonPublicData = getJsonaddPublicparameters("groupInviteAgree")
            jsonPublicData!!.put("memberGagaId", memberGagaId)
            jsonPublicData.put("groupId", groupId)
            jsonPublicData.put("nickName", nickName)
            val url = Common.GAGAURL_API_SERVLET + "/groupInviteAgree"
            // The wrapper makes a null callback harmless once the request is sent. Each result is
            // forwarded only when a callback was given.
            apiUtil.post(url, jsonPublicData.toString(), object : ApiCallback<String?>() {
                override fun onSuccess(i: Int, resString: String?) {
                    if (callback != null) {
                        callback.onSuccess(i, resString)
                    }
                }

                // Both failure forms forward just the error type and message to the caller.
                override fun onFailure(errorType: Int, msg: String) {
                    if (callback != null) {
                        callback.onFailure(errorType, msg)
                    }
                }

                // Any extra values in str are dropped and not passed on.
                override fun onFailure(errorType: Int, msg: String, vararg str: String) {
                    if (callback != null) {
                        callback.onFailure(errorType, msg)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            // Unlike the wrapper above, this path asserts the callback is present with !!.
            callback!!.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    //翻译的接口
    fun TranslationIm(
        msgId: String?, targetGagaId: String?,
        targetImUser: String?, sourceText: String?, sourceLangId: String?,
        targetLangId: String?, translationType: Int, callback: ApiCallback<*>
    ) {
        try {
            // The sender's gagaId and imUser are read from BaseManager.currentGagaInfo. The target
            // side, message and languages come from the parameters.
            val jsonPublic = getJsonaddPublicparameters("TranslationIM")
            jsonPublic!!.put("gagaId", BaseManager.currentGagaInfo!!.gagaId)
            jsonPublic.put("imUser", BaseManager.currentGagaInfo!!.imUser)
            jsonPublic.put("msgId", msgId)
            jsonPublic.put("targetGagaId", targetGagaId)
            jsonPublic.put("targetImUser", targetImUser)
            jsonPublic.put("sourceText", sourceText)
            jsonPublic.put("sourceLangId", sourceLangId)
            jsonPublic.put("targetLangId", targetLangId)
            // translationType is sent as text, so 1 becomes "1".
            jsonPublic.put("translationType", StringUtils.stringValue(translationType))

            val url = Common.GAGAURL_API_SERVLET + "/TranslationIM"
            apiUtil.post(url, jsonPublic.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /* 上传文件：先获取上传凭证，再上传到七牛 */
    fun uploadFile(filetype: String?, filepath: String?, uploadfileCallBack: UploadfileCallBack) {
        // When the file is missing this reports the generic failure text through fail. A null path
        // makes the File constructor throw NullPointerException.
        if (!File(filepath).exists()) {
            uploadfileCallBack.fail(BaseManager.context!!.resources.getString(R.string.operation_faile))
            return
        }
        // The token request passes the current user's gagaId, the literal "1", the file type and
        // the literal "0". The upload below starts only after this callback succeeds.
        CommonServiceApi.getInstance().fileUploadToken(
            BaseManager.currentGagaInfo!!.gagaId,
            "1",
            filetype,
            "0",
            object : ApiCallback<TokenResponse>() {
                override fun onSuccess(status: Int, tokenResponse: TokenResponse) {
                    // Only status 0 counts as a usable token. Any other status ends with the
                    // generic failure text, and no upload is attempted.
                    if (status == 0) {
                        // Only the first token is used. Its key names the stored file and its
                        // token authorises the upload.
                        val token = tokenResponse.tokens
                        val uploadManager = UploadPic.getInstance().uploadManager
                        // The upload runs on UploadPic's shared UploadManager with the local path,
                        // key and token. Passing null for the last argument means no extra upload
                        // options are given.
                        uploadManager.put(
                            filepath,
                            token[0].key,
                            token[0].token,
                            UpCompletionHandler { s, info, response ->
                                if (info.isOK) {
                                    // The public URL is the store's address plus the key the
                                    // file was stored under. For example, key "a1.jpg" makes the
                                    // URL end in "/a1.jpg".
                                    uploadfileCallBack.sucess(SOURCES + token[0].key)
                                } else {
                                    // On a failed upload the response details in info and response
                                    // are not passed on. The caller gets only the generic text.
                                    uploadfileCallBack.fail(BaseManager.context!!.resources.getString(R.string.operation_faile))
                                }
                            }, null
                        )
                    } else {
                        uploadfileCallBack.fail(BaseManager.context!!.resources.getString(R.string.operation_faile))
                    }
                }

                // The server's own message reaches the caller here, unlike the generic text used
                // when status is non-zero.
                override fun onFailure(errorType: Int, msg: String) {
                    // super runs first, so any handling in ApiCallback's default onFailure happens
                    // before the upload callback is told.
                    super.onFailure(errorType, msg)
                    uploadfileCallBack.fail(msg)
                }
            })
    }

    // 群编辑接口
    fun updateGroupInfo(
        groupHXId: String?,
        groupId: String,
        groupName: String?,
        groupAvatar: String?,
        introduce: String?,
        notice: String?,
        status: String?,
        needOwnerAgree: String?,
        callback: ApiCallback<String?>?
    ) {
        // groupId is a non-null String and goes in with put. The optional fields go through
        // JsonParamUtils.putParam.
        try {
            val json = getJsonaddPublicparameters("groupUpdate")
            json!!.put("groupId", groupId)
            JsonParamUtils.putParam(json, "groupName", groupName)
            JsonParamUtils.putParam(json, "groupHXId", groupHXId)
            JsonParamUtils.putParam(json, "groupAvatar", groupAvatar)
            JsonParamUtils.putParam(json, "introduce", introduce)
            JsonParamUtils.putParam(json, "notice", notice)
            JsonParamUtils.putParam(json, "status", status)
            JsonParamUtils.putParam(json, "needOwnerAgree", needOwnerAgree)
            val url = Common.GAGAURL_API_SERVLET + "/groupUpdate"
            // The wrapper forwards success only when a callback was given. Failures reach the
            // caller's callback only from the catch block below.
            apiUtil.post(url, json.toString(), object : ApiCallback<String?>() {
                override fun onSuccess(status: Int, s: String?) {
                    if (callback != null) {
                        callback.onSuccess(status, s)
                    }
                }

                // This override calls super and then may store a request record. It does not
                // notify the caller's callback.
                override fun onFailure(errorType: Int, msg: String, vararg str: String) {
                    super.onFailure(errorType, msg, *str)
                    // With fewer than three extra values, for example two, nothing is stored. With
                    // three or more, only the first three are passed to insertRequestRecord, along
                    // with an empty string and null.
                    if (str.size >= 3) {
                        AppDataManager.getInstance().insertRequestRecord(
                            str[0],
                            str[1],
                            str[2],
                            "",
                            null
                        )
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            callback!!.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 群成员编辑接口
     * groupUpdateMember
     *
     * @param groupId       群ID
     * @param groupNickName 群里的昵称
     * @param memberGagaId  成员ID
     * @param action        操作
     * @param callback      返回修改群内成员的数据列表
     */
    fun updateGroupMember(
        groupId: String,
        groupNickName: String?,
        action: Int,
        memberGagaId: String?,
        callback: ApiCallback<String>?
    ) {
        try {
            // groupId goes in with put. The nickname and member id go through putParam, and action
            // is sent as text, so 2 becomes "2".
            val json = getJsonaddPublicparameters("groupUpdateMember")
            json!!.put("groupId", groupId)
            JsonParamUtils.putParam(json, "groupNickName", groupNickName)
            JsonParamUtils.putParam(json, "memberGagaId", memberGagaId)
            JsonParamUtils.putParam(json, "action", action.toString())
            val url = Common.GAGAURL_API_SERVLET + "/groupUpdateMember"
            // As in updateGroupInfo, the wrapper forwards success only. On failure it records the
            // request when at least three extra values arrive.
            apiUtil.post(url, json.toString(), object : ApiCallback<String?>() {
                override fun onSuccess(status: Int, s: String?) {
                    if (callback != null) {
                        callback.onSuccess(status, s)
                    }
                }

                override fun onFailure(errorType: Int, msg: String, vararg str: String) {
                    super.onFailure(errorType, msg, *str)
                    if (str.size >= 3) {
                        AppDataManager.getInstance().insertRequestRecord(
                            str[0],
                            str[1],
                            str[2],
                            "",
                            null
                        )
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            // Here a null callback is tolerated in the catch path, so a JSON error with no
            // callback is only logged.
            if (callback != null) {
                callback.onFailure(
                    2,
                    mcontext.resources.getString(R.string.operation_faile)
                )
            }
        }
    }

    /**
     * 群成员编辑接口
     * groupUpdateMember
     *
     * @param groupId       群ID
     * @param groupNickName 群里的昵称
     * @param nickName      昵称
     * @param memberGagaId  成员ID
     * @param action        操作
     * @param callback      返回修改群内成员的数据列表
     */
    fun updateGroupMember(
        groupId: String, groupNickName: String?, nickName: String?, action: Int,
        memberGagaId: String?, callback: ApiCallback<String>?
    ) {
        // This overload matches the five-argument one and also sends "nickName". A null nickName
        // is handed to putParam like the other optional fields.
        try {
            val json = getJsonaddPublicparameters("groupUpdateMember")
            json!!.put("groupId", groupId)
            JsonParamUtils.putParam(json, "groupNickName", groupNickName)
            JsonParamUtils.putParam(json, "memberGagaId", memberGagaId)
            // The nickname is added after the member id and before action. Key order does not
            // change the JSON object's meaning.
            JsonParamUtils.putParam(json, "nickName", nickName)
            JsonParamUtils.putParam(json, "action", action.toString())
            val url = Common.GAGAURL_API_SERVLET + "/groupUpdateMember"
            // Success is forwarded when a callback exists. Failure with three or more extra values
            // stores a request record, and the callback is not called.
            apiUtil.post(url, json.toString(), object : ApiCallback<String?>() {
                override fun onSuccess(status: Int, s: String?) {
                    if (callback != null) {
                        callback.onSuccess(status, s)
                    }
                }

                override fun onFailure(errorType: Int, msg: String, vararg str: String) {
                    super.onFailure(errorType, msg, *str)
                    if (str.size >= 3) {
                        AppDataManager.getInstance().insertRequestRecord(
                            str[0],
                            str[1],
                            str[2],
                            "",
                            null
                        )
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            if (callback != null) {
                callback.onFailure(
                    2,
                    mcontext.resources.getString(R.string.operation_faile)
                )
            }
        }
    }

    // 删除好友
    fun removeFriends(friendGagaId: String, callback: ApiCallback<*>) {
        // Friend removal is a PUT with an empty "{}" body. The friend's id is the last path
        // segment, so id "9" gives ".../api/friend/9".
        try {
            val json = JSONObject()
            val url = Common.GAGAURL_API_BASE + "/api/friend/" + friendGagaId
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * type and id become two path segments in that order. Type "a" and id "7" give
     * ".../api/friend/a/7", with an empty "{}" body.
     */
    fun removeRecentContacts(type: String, id: String, callback: ApiCallback<*>) {
        try {
            val json = JSONObject()
            val url = "" + Common.GAGAURL_API_BASE + "/api/friend/" + type + "/" + id
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * This extends the removeRecentContacts path with a third segment for action. Type "a", id "7"
     * and action "b" give ".../api/friend/a/7/b".
     */
    fun modifyTop(type: String, id: String, action: String, callback: ApiCallback<*>) {
        try {
            val json = JSONObject()
            val url = "" + Common.GAGAURL_API_BASE + "/api/friend/" + type + "/" + id + "/" + action
            // The change is sent as PUT with an empty body, so everything the server needs is in
            // the path.
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }
}
