package chat.module.base.observer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import chat.module.R
import chat.module.base.MessageListenerController
import chat.module.common.event.RefreshMessageEvent
import chat.module.manager.IMManager
import chat.module.manager.specialGift.SpecialGiftManager
import chat.module.ui.group.GaGaGroupManager
import chat.module.ui.group.helper.GroupDataHelper
import chat.module.ui.help.message.IMMessageUtil
import chat.module.utils.GroupAtMessageUtils

import com.hyphenate.util.EasyUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.appViewModel
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.event.BanLiveEvent
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.TopLiveEntify
import com.dalvotor.gaga.base.event.TopTipEvent
import com.dalvotor.gaga.base.event.WarnEvent
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.db.ChatRecordDao
import com.dalvotor.gaga.base.sys.db.NewsMessageDao
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.NotifyManager
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.ui.bean.TranslateStateType
import com.dalvotor.gaga.base.utils.log.LoganUtils
import com.dalvotor.gaga.data.model.pojo.Comment
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.data.model.pojo.ZoneMessage
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse
import com.dalvotor.lib.base.ACache
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.listener.IMMessageCallBack
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 三方消息监听管理类
 */
class IMMessageObserver : IMMessageCallBack {
    private val notifyManager: NotifyManager
    private var notifyContent: String? = null
    private var notifyId: Int = 0

    init {
        notifyManager = NotifyManager.getInstance(BaseManager.context)
        notifyId = 1

    }

    private fun handleTypedMessage(message: IMMessage) {
        if (message.imMessageBody is IMMessageCmdBody) {
            //真正去判断是否是超级红包
            if ((message.imMessageBody as IMMessageCmdBody).action == "pushReward" || (message.imMessageBody as IMMessageCmdBody).action == "heartRedPacket") {
                val t: TopTipEvent = TopTipEvent()
                t.type = EventBean.ALL_NOTIFY_MESSAGE
                t.data = message
                LiveEventBus.get(TopTipEvent::class.java).post(t)
            }
        } else {
            val messageType = message!!.getAttribute("messagetype", "")
            when (messageType) {
                //消息类型7，noticeType==5 刷新自己的信息数据
                "7" -> {
                    if (message!!.getIntAttribute("noticeType", 0) == 1) {
                        val t: TopTipEvent = TopTipEvent()
                        t.type = EventBean.ALL_NOTIFY_MESSAGE
                        t.data = message
                        LiveEventBus.get(TopTipEvent::class.java).post(t)
                    } else if (message!!.getIntAttribute("noticeType", 0) != 14 && message!!.getIntAttribute("noticeType", 0) == 5) {//刷新自己的信息数据
                        IMLiveEventBusHelper.sendRefreshUserInfoEvent()
                    }
                }
                "25", "31" -> {
                    val t: TopTipEvent = TopTipEvent()
                    t.type = EventBean.ALL_NOTIFY_MESSAGE
                    t.data = message
                    LiveEventBus.get(TopTipEvent::class.java).post(t)
                }
                //发送翻译vip到期提醒
                "36" -> {
                    val t: TopTipEvent = TopTipEvent()
                    t.type = EventBean.MSG_TRANSVIP_EXPRIES
                    t.data = message!!.getAttribute("translationVipType", "")
                    LiveEventBus.get(TopTipEvent::class.java).post(t)
                }
                //微伽礼物
                "602" -> {
                    handleZoneGift(message, "fictitiousGift")
                }

                else -> {

                }
            }
        }
    }

    /**
     * 保存翻译内容
     */
    private fun saveTranslation(message: IMMessage?) {
        var msgId = message!!.getAttribute("sourceid", "") ?: ""
        if (TextUtils.isEmpty(msgId)) {
            msgId = message.getAttribute("hxMsgId", "") ?: ""
        }
        if (TextUtils.isEmpty(msgId)) {
            return
        }
        //查找回话中符合的消息
        var trContent: String? = ""
        var changedMessage: IMMessage? = null
        try {
            changedMessage = IMChatManager.instance.getMessage(msgId)
            if (changedMessage == null) {
                val list = IMChatManager.instance.pullMessagesFromCache(message.from)
                for (msg in list) {
                    val itMsgId = msg.msgId ?: ""
                    if (TextUtils.equals(message.msgId, itMsgId)) {
                        continue
                    }
                    if (TextUtils.equals(msgId, msg.getAttribute("hxMsgId", "") as String?)) {
                        changedMessage = msg
                    }
                }
            }
            if (changedMessage == null) {
                return
            }
            trContent = (message.imMessageBody as IMMessageTextBody).content
            msgId = changedMessage.msgId ?: ""
            //用于判断是否翻译，更新翻译内容
            ChatRecordDao(BaseManager.context).saveTrContent(changedMessage.msgId, trContent)
            //刷新消息item
            val refresh: RefreshMessageEvent = RefreshMessageEvent(changedMessage.from)
            refresh.msgId = changedMessage.msgId
            refresh.isRefresh = true
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refresh)
            return
        } catch (e: Exception) {
        }

        // 保存失败时上报日志
        if (Util.isNetworkAvailable()) {
            val bodyObj = JSONObject()
            try {
                bodyObj.put("os", SystemInfo.getMobileVersion())
                bodyObj.put("usingVersion", SystemInfo.getAppVersion())
                if (!TextUtils.isEmpty(msgId)) {
                    bodyObj.put("msgId", msgId)
                }
                if (!TextUtils.isEmpty(trContent)) {
                    bodyObj.put("trContent", trContent)
                }
                val timestamp = System.currentTimeMillis()
                bodyObj.put("accessTime", timestamp)
                CommonApi.getInstance().commonSaveLogInfo(bodyObj.toString(), object : ApiCallback<String>() {
                    override fun onSuccess(status: Int, data: String?) {

                    }

                    override fun onFailure(errorType: Int, errorMessage: String) {
                        super.onFailure(errorType, errorMessage)

                    }
                })
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 处理微伽礼物消息
     */
    private fun handleZoneGift(message: IMMessage?, giftType: String) {
        val msgid = message!!.msgId
        val zoneId = message!!.getAttribute("zoneId", "")
        val zcontent = message!!.getAttribute("content", "")
        val zimage = message!!.getAttribute("imageUrl", "")
        var gagaId = message!!.getAttribute("gagaId", "")
        var nickname = message!!.getAttribute("nickname", "")
        var avatar = message!!.getAttribute("avatarUrl", "")
        val ucontent = message!!.getAttribute("commentContent", "")//评论内容
        val time = message!!.getAttribute("timestamp", "")

        if (giftType == "realGift") {
            gagaId = message!!.getAttribute("senderGagaId", "")
            nickname = message!!.getAttribute("senderNickName", "")
            avatar = message!!.getAttribute("senderAvatar", "")
        } else if (giftType == "fictitiousGift") {
            gagaId = message!!.getAttribute("gagaid", "")
            avatar = message!!.getAttribute("avatar", "")
            nickname = message!!.getAttribute("nickname", "")
        }
        val newsMessage: ZoneMessage = ZoneMessage()
        newsMessage.avatar = avatar
        newsMessage.setcContent(ucontent)
        newsMessage.gagaId = gagaId
        newsMessage.mid = msgid + "," + giftType
        newsMessage.nickName = nickname
        newsMessage.isPraise = 0
        newsMessage.time = time
        newsMessage.setzContent(zcontent)
        newsMessage.zimage = zimage
        newsMessage.zoneId = zoneId
        newsMessage.isread = 0
        NewsMessageDao().saveNewsMessage(newsMessage)
        val t: TopTipEvent = TopTipEvent()
        t.type = EventBean.ALL_NOTIFY_MESSAGE
        t.data = message
        LiveEventBus.get(TopTipEvent::class.java).post(t)

    }

    @SuppressLint("CheckResult")
    override fun onCmdMessageReceived(messages: List<IMMessage>) {
        for (message in messages) {
            val action = (message.imMessageBody as IMMessageCmdBody).action
            val intent = Intent()
            if (TextUtils.equals(action, "exit")) {//退出登录

                JumpSignUtils.disableToLogin()

            } else if (TextUtils.equals(action, "1")) {
                this@IMMessageObserver.notifyId = 1
                this@IMMessageObserver.notifyContent = BaseManager.context.resources.getString(R.string.chat_push_trans_over)
                if (!TextUtils.isEmpty(notifyContent) && !EasyUtils.isAppRunningForeground(BaseManager.context) && BaseManager.currentGagaInfo.isMsg && BaseManager.currentGagaInfo.isMsg) {
                    notifyManager.showNotify(notifyId, notifyContent, null)
                }
            } else if (TextUtils.equals(action, "2")) {
                this@IMMessageObserver.notifyId = 2
                this@IMMessageObserver.notifyContent = BaseManager.context.resources.getString(R.string.chat_push_trans_over)
                if (!TextUtils.isEmpty(notifyContent) && !EasyUtils.isAppRunningForeground(BaseManager.context) && BaseManager.currentGagaInfo.isMsg && BaseManager.currentGagaInfo.isMsg) {
                    notifyManager.showNotify(notifyId, notifyContent, null)
                }
            } else if (TextUtils.equals(action, "3")) {
                val msgid: String = message.msgId
                val gagaId: String = message.getAttribute("gagaId", "")
                val nickname: String = message.getAttribute("nickname", "") as String
                val avatar: String? = message.getAttribute("avatarUrl", "")
                val zoneId: String? = message.getAttribute("imUser", "")
                val time: String = message.getAttribute("timestamp", "") as String

                val newsMessage = ZoneMessage()
                newsMessage.setAvatar(avatar)
                newsMessage.setGagaId(gagaId)
                newsMessage.setMid(msgid + "," + action)
                newsMessage.setNickName(nickname)
                newsMessage.setZoneId(zoneId)
                newsMessage.setTime(time)
                newsMessage.setIsread(0)
                //保存本地通知
                val dao: NewsMessageDao = NewsMessageDao()
                dao.saveNewsMessage(newsMessage)

                val bean: EventBean = EventBean()
                bean.event = EventBean.NOTIFY_MESSAGE
                EventBus.getDefault().post(bean)

                val friendrequest: Int = SharedPreferencesManager.getInstance().unread_friendrequest
                SharedPreferencesManager.getInstance().unread_friendrequest = friendrequest + 1
                this@IMMessageObserver.notifyId = 3
                val strTemp: String = BaseManager.context.resources.getString(R.string.chat_push_contact_apply)
                this@IMMessageObserver.notifyContent = String.format(strTemp, message.getAttribute("nickname", ""))
                if (!TextUtils.isEmpty(notifyContent) && !EasyUtils.isAppRunningForeground(BaseManager.context) && BaseManager.currentGagaInfo.isMsg && BaseManager.currentGagaInfo.isMsg) {
                    notifyManager.showNotify(notifyId, notifyContent, null)
                }
            } else if (TextUtils.equals(action, "4")) {
                val visit: Int = SharedPreferencesManager.getInstance().unread_visiter
                SharedPreferencesManager.getInstance().unread_visiter = visit + 1
                this@IMMessageObserver.notifyId = 4
                this@IMMessageObserver.notifyContent = BaseManager.context.resources.getString(R.string.chat_push_visiter)
                if (!TextUtils.isEmpty(notifyContent) && !EasyUtils.isAppRunningForeground(BaseManager.context) && BaseManager.currentGagaInfo.isMsg && BaseManager.currentGagaInfo.isMsg) {
                    notifyManager.showNotify(notifyId, notifyContent, null)
                }
            } else if (TextUtils.equals(action, "6") || TextUtils.equals(action, "7") || TextUtils.equals(action, "8") || TextUtils.equals(action, "pushReward")) {
                handleTypedMessage(message)
                val msgid: String = message.msgId
                val zoneId: String? = message.getAttribute("zoneId", "")
                val zcontent: String? = message.getAttribute("content", "")
                val zimage: String? = message.getAttribute("imageUrl", "")
                val gagaId: String = message.getAttribute("gagaId", "")
                val nickname: String = message.getAttribute("nickname", "") as String
                val avatar: String? = message.getAttribute("avatarUrl", "")
                var ucontent: String? = message.getAttribute("commentContent", "")//评论内容
                val time: String? = message.getAttribute("timestamp", "")
                val ispraise: Int = if (TextUtils.equals(action, "8")) 1 else 0

                val newsMessage = ZoneMessage()
                newsMessage.setAvatar(avatar)
                if (TextUtils.equals(action, "pushReward")) {
                    ucontent = message.getAttribute("sendMsg", "")
                }
                newsMessage.setcContent(ucontent)
                newsMessage.setGagaId(gagaId)
                newsMessage.setMid(msgid + "," + action)
                newsMessage.setNickName(nickname)
                newsMessage.setIsPraise(ispraise)
                newsMessage.setTime(time)
                newsMessage.setzContent(zcontent)
                newsMessage.setZimage(zimage)
                newsMessage.setZoneId(zoneId)
                newsMessage.setIsread(0)
                //保存本地通知
                val dao: NewsMessageDao = NewsMessageDao()
                dao.saveNewsMessage(newsMessage)
                val bean: EventBean = EventBean()
                bean.event = EventBean.NOTIFY_MESSAGE
                EventBus.getDefault().post(bean)
                intent.setAction("ation_news_message")
                intent.putExtra("cmd_value", action)
                if (TextUtils.equals(action, "6")) {
                    notifyId = 5
                    notifyContent = BaseManager.context.resources.getString(R.string.chat_push_zone_reply)
                } else if (TextUtils.equals(action, "7")) {
                    notifyId = 6
                    notifyContent = BaseManager.context.resources.getString(R.string.chat_push_comment_reply)
                } else if (TextUtils.equals(action, "8")) {
                    notifyId = 7
                    notifyContent = BaseManager.context.resources.getString(R.string.chat_push_zone_zan)
                } else if (TextUtils.equals(action, "pushReward")) {
                    notifyId = 7
                    notifyContent = BaseManager.context.resources.getString(R.string.chat_push_zone_zan)
                }
                if (!TextUtils.isEmpty(notifyContent) && !EasyUtils.isAppRunningForeground(BaseManager.context) && BaseManager.currentGagaInfo.isMsg && BaseManager.currentGagaInfo.isMsg) {
                    notifyManager.showNotify(notifyId, notifyContent, null)
                }
            } else if (TextUtils.equals(action, "9")) { //点赞我
                val msgid: String = message.msgId

                val gagaId: String? = message.getAttribute("gagaid", "")
                val nickname: String = message.getAttribute("nickname", "") as String
                val avatar: String? = message.getAttribute("avatarUrl", "")
                val zoneId: String? = message.getAttribute("imUser", "")
                val time: String = message.getAttribute("timestamp", "") as String

                val newsMessage = ZoneMessage()
                newsMessage.setAvatar(avatar)
                newsMessage.setGagaId(gagaId)
                newsMessage.setMid(msgid + "," + action)
                newsMessage.setNickName(nickname)
                newsMessage.setZoneId(zoneId)
                newsMessage.setTime(time)
                newsMessage.setIsread(0)
                //保存本地通知
                val dao: NewsMessageDao = NewsMessageDao()
                dao.saveNewsMessage(newsMessage)

                val bean: EventBean = EventBean()
                bean.event = EventBean.NOTIFY_MESSAGE
                EventBus.getDefault().post(bean)

                val unread: Int = SharedPreferencesManager.getInstance().unread_likeme
                SharedPreferencesManager.getInstance().unread_likeme = unread + 1
                this@IMMessageObserver.notifyId = 9
                this@IMMessageObserver.notifyContent = BaseManager.context.resources.getString(R.string.chat_push_person_zan)
                if (!TextUtils.isEmpty(notifyContent) && !EasyUtils.isAppRunningForeground(BaseManager.context) && BaseManager.currentGagaInfo.isMsg && BaseManager.currentGagaInfo.isMsg) {
                    notifyManager.showNotify(notifyId, notifyContent, null)
                }
            } else if (TextUtils.equals(action, "13")) {   //动态翻译成功后回调

                var item: NewsObj = NewsObj()
                item.zoneId = message.getAttribute("zoneid", "")
                item.translationContent = message.getAttribute("content", "")
                LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj::class.java).post(item)
            } else if (TextUtils.equals(action, "14")) { //评论翻译成功后回调
                val bean: EventBean = EventBean()
                bean.event = EventBean.Comment_Translate
                val comment: Comment = Comment()
                comment.commentId = message.getAttribute("commentid", "")
                comment.translationConmment = message.getAttribute("content", "")
                bean.`object` = comment
                EventBus.getDefault().post(bean)
            } else if (TextUtils.equals(action, "seal")) {  //群禁言
                val groupNo: String? = message.getAttribute("groupNo", "")
                message.getAttribute("groupHXId", "")

                intent.setAction("seal")
                intent.putExtra("groupNo", groupNo)
            } else if (TextUtils.equals(action, "unseal")) {  //群取消禁言
                val groupNo: String? = message.getAttribute("groupNo", "")
                intent.setAction("unseal")
                intent.putExtra("groupNo", groupNo)
            } else if (TextUtils.equals(action, "action_unbind_mobile")) {  //手机号解绑
                val gagaId: String? = message.getAttribute("GagaId", "")
                if (TextUtils.equals(gagaId, BaseManager.currentGagaInfo.gagaId)) {
                    intent.setAction("action_unbind_mobile")
                    val currentGagaInfo: UserLoginInfo = BaseManager.currentGagaInfo
                    currentGagaInfo.mobileNumber = ""
                    BaseManager.setCurrentgagainfo(currentGagaInfo)

                    //登录方式为4时清除当前用户信息
                    if (currentGagaInfo.loginmethod == 4) {
                        BaseManager.clearCurrentgagainfo()
                    }
                }
            } else if (TextUtils.equals(action, "gagatalk")) {
                this@IMMessageObserver.notifyId = 9
                this@IMMessageObserver.notifyContent = message.getAttribute("sendMsg", "gagatalk")
                if (!TextUtils.isEmpty(notifyContent) && BaseManager.currentGagaInfo.isMsg && BaseManager.currentGagaInfo.isMsg) {
                    notifyManager.showNotify(notifyId, notifyContent, null)
                }
            } else if (TextUtils.equals(action, "pushOnlineUser")) { // 推荐用户在线
                val userList: String? = message.getAttribute("userList", "")

                val bean: EventBean = EventBean()
                bean.event = EventBean.USER_ONLINE
                bean.`object` = userList
                EventBus.getDefault().post(bean)
            } else if (TextUtils.equals(action, "pushOnlineFriendsUser")) { //好友列表在线
                val userInfo: String? = message.getAttribute("userInfo", "")
                val bean: EventBean = EventBean()
                bean.event = EventBean.USER_ONLINE_FRIEND
                bean.`object` = userInfo
                EventBus.getDefault().post(bean)
            } else if (TextUtils.equals(action, "retract")) { //撤回
                var msg: IMMessage? = null
                msg = IMChatManager.instance.getMessage(message.from, message.getAttribute("hxMsgId", ""), true)
                if (msg != null && !TextUtils.equals(msg.from, message.from)) {
                    msg = null
                }

                if (msg == null) {
                    val list = IMChatManager.instance.pullMessagesFromCache(message.from)
                    for (easemsg in list) {
                        if (!TextUtils.isEmpty(message.getAttribute("hxMsgId", ""))) {
                            if (TextUtils.equals(message.getAttribute("hxMsgId", ""), easemsg.getAttribute("hxMsgId", "")) && TextUtils.equals(easemsg.from, message.from)) {
                                msg = IMChatManager.instance.getMessage(easemsg.from, easemsg.msgId, true)
                            }
                        }
                    }
                }
                if (msg == null || !TextUtils.equals(msg.from, message.from)) {
                    continue
                }
                IMChatManager.instance.updateMessage(msg.from, msg, "messagetype", "35")
                val refresh: RefreshMessageEvent = RefreshMessageEvent(msg.from)
                refresh.msgId = msg.msgId
                refresh.isRefresh = true
                LiveEventBus.get(RefreshMessageEvent::class.java).post(refresh)

                val bean: EventBean = EventBean()
                bean.event = EventBean.MSG_RECALL
                EventBus.getDefault().post(bean)
            } else if (TextUtils.equals(action, "heartRedPacket")) { //超级红包
                handleTypedMessage(message)
            } else if (TextUtils.equals(action, "ReceiveHeartbeat")) { //心动

                val msgid: String = message.msgId
                val gagaId: String = message.getAttribute("gagaId", "")
                val nickname: String = message.getAttribute("nickname", "") as String
                val avatar: String? = message.getAttribute("avatarUrl", "")
                val zoneId: String? = message.getAttribute("imUser", "")
                val time: String = message.getAttribute("timestamp", "") as String

                val obj = JSONObject()
                try {
                    obj.put("isLiked", message.getIntAttribute("isLiked", 0))
                    obj.put("isFriend", message.getIntAttribute("isFriend", 0))
                    obj.put("receiveMoney", message.getAttribute("receiveMoney", ""))
                    obj.put("imUser", message.getAttribute("imUser", ""))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val newsMessage = ZoneMessage()
                newsMessage.setzContent(obj.toString())
                newsMessage.setAvatar(avatar)
                newsMessage.setGagaId(gagaId)
                newsMessage.setMid(msgid + "," + action)
                newsMessage.setNickName(nickname)
                newsMessage.setZoneId(zoneId)
                newsMessage.setTime(time)
                newsMessage.setIsread(0)
                //保存本地通知
                val dao: NewsMessageDao = NewsMessageDao()
                dao.saveNewsMessage(newsMessage)

                val bean: EventBean = EventBean()
                bean.event = EventBean.NOTIFY_MESSAGE
                EventBus.getDefault().post(bean)

            } else if (TextUtils.equals(action, "changeShield")) { //屏蔽状态
                val gagaId: String = message.getAttribute("gagaId", "")
                val fGagaId: String = message.getAttribute("fGagaId", "")
                val relation: Int = message.getIntAttribute("relation", 0)
                if (TextUtils.isEmpty(gagaId) || TextUtils.isEmpty(fGagaId)) {
                    continue
                }
                appViewModel.viewModelScope.launch {
                    val result = AppDataManager.getInstance().getUserShieldTable(fGagaId, gagaId);
                    if (result == null) {
                        return@launch
                    }
                    result.userId = fGagaId
                    result.otherUserId = gagaId
                    result.shieldRelation = relation
                    AppDataManager.getInstance().updateUserShield(result)

                    //继续发送通知
                    val bean: EventBean = EventBean()
                    bean.event = "update_shield_message"
                    EventBus.getDefault().post(bean)
                }
            } else if (TextUtils.equals(action, "changeFinance")) { //金币变化

                //获取用户最新财产信息
                FinanceApi.getInstance().gagaUserFinanceInfo(object : ApiCallback<UserFinanceInfoResponse>() {
                    override fun onSuccess(status: Int, data: UserFinanceInfoResponse) {
                        if (status == 0) {
                            AppDataManager.getInstance().insertUserPower(data.data, object : DbCallback<Boolean>() {
                                override fun onSucess(b: Boolean?) {
                                    SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.currentGagaInfo.gagaId, System.currentTimeMillis())
                                }
                            })
                        }
                    }
                })

            } else if (TextUtils.equals(action, "voiceListened")) { //语音已听

                val msgId: String? = message.getAttribute("messageId", "")
                if (TextUtils.isEmpty(msgId)) {
                    continue
                }
                val chatMsg: IMMessage? = IMChatManager.instance.getMessage(msgId)
                if (chatMsg == null) {
                    continue
                }
                IMChatManager.instance.updateMessage(chatMsg.to, chatMsg, "voiceIsListened", "2")
                val refresh: RefreshMessageEvent = RefreshMessageEvent(chatMsg.to)
                refresh.msgId = msgId
                refresh.isRefresh = true
                LiveEventBus.get(RefreshMessageEvent::class.java).post(refresh)
            } else if (TextUtils.equals(action, "translateResult")) { //文本翻译

                val messageFrom: String? = message.getAttribute("fromGaGaId", "")
                val messageId: String? = message.getAttribute("messageId", "")
                val targetContent: String? = message.getAttribute("targetContent", "")
                if (TextUtils.isEmpty(messageFrom) || TextUtils.isEmpty(messageId) || TextUtils.isEmpty(targetContent)) {
                    continue
                }
                ChatRecordDao(BaseManager.context).saveTrContent(messageId, targetContent)
                //刷新消息item
                val refresh: RefreshMessageEvent = RefreshMessageEvent(message.from)
                refresh.msgId = messageId
                refresh.isRefresh = true
                LiveEventBus.get(RefreshMessageEvent::class.java).post(refresh)
            } else if (TextUtils.equals(action, "translateVoiceTextResult")) {//语音转文字翻译成功

                val messageFrom: String? = message.getAttribute("fromGaGaId", "")
                val messageId: String? = message.getAttribute("messageId", "")
                val targetContent: String? = message.getAttribute("targetContent", "")
                if (TextUtils.isEmpty(messageFrom) || TextUtils.isEmpty(messageId) || TextUtils.isEmpty(targetContent)) {
                    continue
                }
                val chatMsg: IMMessage? = IMChatManager.instance.getMessage(messageId)
                if (chatMsg == null) {
                    continue
                }
                val chatId: String? = if (messageFrom == BaseManager.currentGagaInfo.gagaId) chatMsg.to else chatMsg.from
                IMChatManager.instance.updateMessage(chatId ?: "", chatMsg, "transContent", targetContent)
            } else if (TextUtils.equals(action, "translateVoiceResult")) {//语音翻译成功

                val messageFrom: String? = message.getAttribute("fromGaGaId", "")
                val messageId: String? = message.getAttribute("messageId", "")
                val synFileUrl: String? = message.getAttribute("synthesisFileRemotePath", "")
                val synFileDuration: String? = message.getAttribute("synthesisFileDuration", "0")
                if (TextUtils.isEmpty(messageFrom) || TextUtils.isEmpty(messageId) || TextUtils.isEmpty(synFileUrl)) {
                    continue
                }

                val chatMsg: IMMessage? = IMChatManager.instance.getMessage(messageId)
                if (chatMsg == null) {
                    continue
                }

                val chatId: String? = if (messageFrom == BaseManager.currentGagaInfo.gagaId) chatMsg.to else chatMsg.from
                IMChatManager.instance.updateMessage(chatId ?: "", chatMsg, "synthesisFileRemotePath", synFileUrl)
                IMChatManager.instance.updateMessage(chatId ?: "", chatMsg, "synthesisFileLocalPath", "")
                IMChatManager.instance.updateMessage(chatId ?: "", chatMsg, "synthesisFileDuration", synFileDuration)
                IMChatManager.instance.updateMessage(chatId ?: "", chatMsg, "voiceTranslateStatus", TranslateStateType.SUCCESS.toString())
                //刷新消息item
                val refresh: RefreshMessageEvent = RefreshMessageEvent(chatId)
                refresh.msgId = messageId
                refresh.isRefresh = true
                LiveEventBus.get(RefreshMessageEvent::class.java).post(refresh)
            } else if (TextUtils.equals(action, "2501")) {//红包领取状态

                val messageId: String? = message.getAttribute("originMessageId", "")
                val redPacketState: String? = message.getAttribute("redPacketState", "")
                val updateMsg: IMMessage? = IMChatManager.instance.getMessage(messageId)
                //只在原消息尚未记录红包状态时更新；状态为1时只处理自己发出的通知
                if (updateMsg != null && TextUtils.isEmpty(updateMsg.getAttribute("redPacketState", "")) && ("1" != redPacketState || TextUtils.equals(IMManager.imId, message.from))) {
                    updateMsg.setAttribute("redPacketState", redPacketState)
                    IMChatManager.instance.updateMessage(message.to, updateMsg, "redPacketState", redPacketState)
                }
            } else if (TextUtils.equals(action, "2502")) {   //权益信息改变
                L.d("获取权益信息", "1")
                FinanceApi.getInstance().gagaUserFinanceInfo(object : ApiCallback<UserFinanceInfoResponse>() {
                    override fun onSuccess(status: Int, data: UserFinanceInfoResponse?) {
                        if (status == 0) {
                            AppDataManager.getInstance().insertUserPower(data?.data, object : DbCallback<Boolean>() {
                                override fun onSucess(b: Boolean) {
                                    SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.currentGagaInfo.gagaId, System.currentTimeMillis())
                                }
                            })
                        }
                    }
                })
            } else if (TextUtils.equals(action, "banLive")) {  // 封禁直播间
                BanLiveEvent(message.extraMsg["liveRoomId"].toString(), message.extraMsg["roomNo"].toString()).post(EventConstant.EVENT_BAN_LIVE)
            } else if (TextUtils.equals(action, "logSend")) {  // 日志上传
                LoganUtils.getInstance().upload(false)
            } else if (TextUtils.equals(action, "warnLive")) {  // 警告直播间
                WarnEvent(message.extraMsg["remark"].toString(), message.extraMsg["liveRoomId"].toString(), message.extraMsg["roomNo"].toString()).post("EVENT_WARN_LIVE")
            } else if (TextUtils.equals(action, "personalInfoRefresh")) {  //  刷新信息
                IMLiveEventBusHelper.sendRefreshUserInfoEvent()
            } else {
                L.d("IMMessageObserver：----》 onCmdMessageReceived：action=" + action)
            }
            L.d("IMMessageObserver：----》0000000000000000 onCmdMessageReceived：null != MessageListenerController.getInstance().getCallBack()=" + (null != MessageListenerController.getInstance().getCallBack()).toString())

            //刷新下界面
            IMLiveEventBusHelper.sendChatUnreadCountEventBus()
            IMLiveEventBusHelper.sendConversationRefreshEventBus()
            IMLiveEventBusHelper.setServiceUnReadMsgCount()
            if (null != MessageListenerController.getInstance().getCallBack()) {
                L.d("IMMessageObserver：----》 onCmdMessageReceived：message=" + message)
                MessageListenerController.getInstance().getCallBack()!!.onCmdMessageReceived(message)
            }
            BaseManager.context.sendBroadcast(intent, null)
        }
    }

    override fun onMessageChanged(imMessage: IMMessage, o: Any) {

    }

    override fun onMessageDelivered(list: List<IMMessage>) {

    }

    override fun onMessageRead(messages: List<IMMessage>) {
        if (null != MessageListenerController.getInstance().getCallBack()) {
            MessageListenerController.getInstance().getCallBack()!!.onMessageRead(messages)
        }
    }

    override fun onMessageReceived(messages: List<IMMessage>) {
        val currentActivity: Activity? = GaGaActivityManager.currentActivity
        for (message in messages) {
            if (message == null) {
                continue
            }
            message.imMessageType

            handleTypedMessage(message)
            val machineType = message.getAttribute("machineType", "")
            if (!TextUtils.isEmpty(machineType)) {
                ACache.get(BaseManager.context).put(message.from, machineType)
            }
            try {
                IMManager.gagaHXSDKHelper?.notifier?.onNewMsg(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //处理特效礼物
            if (message.extraMsg.containsKey("specialUrl")) {
                val specialUrl = message.getAttribute("specialUrl", "")
                val animationSize = message.getAttribute("animationSize", "1")
                if (!TextUtils.isEmpty(specialUrl)) {
                    val url: String
                    if (specialUrl!!.contains("?")) {
                        url = "$specialUrl&animationSize=$animationSize"
                    } else {
                        url = "$specialUrl?animationSize=$animationSize"
                    }
                    L.d("---specialUrl", url)
                    SpecialGiftManager.get()
                        .addReceived(
                            if (TextUtils.equals(message.from, IMManager.imId)) message.to else message.from,
                            url
                        )
                }
            }

            if (message.imChatType == IMChatType.GROUP) {
                try {
                    if (message.getBooleanAttribute("hasAtTotal", false)) {
                        SPUtils.getInstance().put("atTotal_" + message.to + "_" + IMManager.imId, true)
                    }
                    if (message.extraMsg.containsKey("atMembers")) {
                        //有人发送@本人的信息
                        val at = message.getAttribute("atMembers", "[]").toString()
                        val array = JSONArray(at)
                        if (array.length() > 0 && GroupAtMessageUtils.get().isAtMeMsg(array)) {
                            //有@本人的消息
                            val key = "atMembers_" + message.to + "_" + IMManager.imId
                            val idsStr = SPUtils.getInstance().getString(key, "")
                            SPUtils.getInstance().put(key, if (TextUtils.isEmpty(idsStr)) message.msgId else "$idsStr,${message.msgId}")
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }

            val messageType = message!!.getAttribute("messagetype", "")
            if (!TextUtils.isEmpty(messageType)) {
                if (TextUtils.equals(messageType, "1100")) {
                    if (currentActivity == null) {
                        continue
                    }
                    val content = message!!.getAttribute("content", "").toString()
                    try {

                        if (!TextUtils.isEmpty(content) && content.length > 0 && Util.isShowLiveSwitch()) {
                            val liveObj = JSONObject(content)
                            val tempImage = liveObj.optString("coverImg", "")// 直播间封面
                            val nickname = liveObj.optString("nickname", "")
                            val anchorId = liveObj.optString("anchorId", "")
                            val pushType = liveObj.optString("pushType", "")
                            val t = TopTipEvent()
                            t.type = EventBean.ALL_NOTIFY_LIVING
                            val liveEntify: TopLiveEntify = TopLiveEntify()
                            liveEntify.message = if (TextUtils.equals("1", pushType)) {
                                currentActivity.resources.getString(R.string.chat_top_tip_live_content_1, nickname)
                            } else {
                                currentActivity.resources.getString(R.string.chat_top_tip_live_content_2, nickname)
                            }
                            liveEntify.content = currentActivity.resources.getString(R.string.chat_notify_live_go_look)
                            liveEntify.image = tempImage
                            liveEntify.anchorId = anchorId
                            t.data = liveEntify
                            LiveEventBus.get(TopTipEvent::class.java).post(t)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } finally {
                        //删除缓存中所有1100类型的消息
                        val list = IMChatManager.instance.pullMessagesFromCache(message.from)
                        if (list != null && list.size > 0) {
                            for (msg in list) {
                                if (TextUtils.equals(msg.getAttribute("messagetype", ""), "1100")) {
                                    IMChatManager.instance.deleteMessage(msg.from, msg.msgId)
                                }
                            }
                        }
                    }
                    continue
                }
                if (messageType == "2011" || messageType == "2012" || messageType == "2013") {
                    //更新群数据
                    GroupDataHelper.getInstance().updateData()
                } else {
                    when (messageType) {
                        "0" -> {
                            saveTranslation(message)
                            //删除该消息
                            IMChatManager.instance.deleteMessage(message!!.from, message.msgId)
                            continue
                        }
                        //群系统消息
                        "2005", "2006", "2007" -> {
                            GaGaGroupManager.getInstance().saveGroupSystemMessage(message)
                        }
                        "8", "25", "26", "2003" -> {

                        }
                        //节日帽子
                        "30" -> {
                            val goodId = IMMessageUtil.getGoodId(message)
                            var type = ChristmasManager.get().getHatTypeFromGoodsId(goodId!!)
                            val isFestival = type != 0
                            if (isFestival) {
                                ChristmasManager.get().notifySelfUpdateHat();
                            }
                        }
                        else -> {
                            L.d("IMMessageObserver：----》 message：messageType=$messageType")
                        }
                    }
                }
            }
            //刷新下界面
            IMLiveEventBusHelper.sendChatUnreadCountEventBus()
            IMLiveEventBusHelper.sendConversationRefreshEventBus()
            IMLiveEventBusHelper.setServiceUnReadMsgCount()
            L.d("IMMessageObserver：----》 message：message=$message")
            if (null != MessageListenerController.getInstance().getCallBack()) {
                L.d("IMMessageObserver：----》 message=$message")
                MessageListenerController.getInstance().getCallBack()!!.onMessageReceived(message)
            }
        }
    }

    override fun onMessageRecalled(list: List<IMMessage>) {

    }
}
