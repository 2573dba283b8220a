package com.dalvotor.gaga.base.service.chat.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvotor.gaga.base.chat.listener.IMessageListenerCallBack
import com.dalvotor.gaga.base.inter.SendSpecialGiftListener
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack
import com.dalvotor.gaga.base.ui.BlindBoxGiftSystemDialog
import com.dalvotor.gaga.base.ui.SystemDialog
import com.dalvotor.gaga.data.model.pojo.ShopGift
import com.dalvotor.lib.chat.data.IMMessage

/**
 * This is an ARouter provider: callers get the implementation through ARouter and depend only on
 * this interface. Defaults declared here apply to every implementation, because Kotlin does not
 * let an override redeclare them. So sendMessage saves locally, does not save to the server and
 * does not delay unless the caller says otherwise. sendMessage, sendCmdMessage and the share
 * methods take the target user's hxId, gagaId, avatar and nickname as separate strings, which must
 * all describe the same user. getWhiteList returns a mutable set whose elements may be null, so
 * readers must handle null entries. toCustomerServiceActivity is overloaded, and the one-argument
 * form carries no isFromSplash flag. That flag exists for calls made from the splash page.
 */
interface ChatService : IProvider {

    /**
     * 获取单聊首页数据
     */
    fun getFriendRecentList()

    /**
     * Takes no conversation id, so it answers for the chat module as a whole.
     */
    fun isInChatting(): Boolean

    /**
     * 登录IM
     *
     * @param imUser
     * @param imPwd
     * @param callBack 回调
     */
    fun imLogin(imUser: String?, imPwd: String?, callBack: ChatCallBack?)

    /**
     * im 退出登陆
     *
     * @param unbindDeviceToken
     * @param callBack
     */
    fun imLogout(unbindDeviceToken: Boolean, callBack: ChatCallBack?)

    /**
     * 注册消息监听
     *
     * @param callBack 监听返回
     */
    fun registerMessageListener(callBack: IMessageListenerCallBack?)

    /**
     * 是否关闭聊天列表界面
     */
    fun clearChatActivityIfExist()

    /**
     * 获取白名单
     */
    fun getWhiteList(use: String): MutableSet<String?>

    /**
     * Counted apart from getChatUnreadCount. The two are separate queries, and the declarations do
     * not say how they relate.
     */
    fun getServiceMessageUnReadCount(): Int

    /**
     * CMD消息
     *
     * @param context
     * @param action  type
     * @param extra   扩展参数
     * @param fHxId
     * @param fgagaid
     * @param fAvatar
     * @param fNickName
     */
    fun sendCmdMessage(
        context: Context,
        action: String,
        extra: Map<String?, Any?>?,
        fHxId: String,
        fgagaid: String,
        fAvatar: String,
        fNickName: String
    )

    /**
     * 发送自定义类型消息
     *
     * @param context        上下文
     * @param actionType     消息类型
     * @param roomId         房间号
     * @param fHxId          用户hxID
     * @param fgagaid        用户gagaID
     * @param fAvatar        用户头像
     * @param fNickName      用户昵称
     */
    fun sendVideoCallCmdMessage(
        context: Context,
        actionType: Int,
        roomId: Int,
        fHxId: String,
        fgagaid: String,
        fAvatar: String,
        fNickName: String
    )

    /**
     * 直播间-分享
     *
     * @param context
     * @param hxId
     * @param gagaId
     * @param avatar
     * @param nickName
     * @param anchorId
     * @param cover
     * @param anchorNickName
     */
    fun sendLiveShareMessage(
        context: Context,
        hxId: String,
        gagaId: String,
        avatar: String,
        nickName: String,
        anchorId: String,
        cover: String,
        anchorNickName: String
    )

    /**
     * 赢一起活动，发消息
     */
    fun sendWinTogetherActivityMessage(
        context: Context,
        hxId: String,
        gagaId: String,
        avatar: String,
        nickName: String,
        fromUser: String,
        sourceUser: String
    )

    /**
     * 发消息
     *
     * @param context
     * @param content         消息文本
     * @param messageType     消息类型
     * @param fHxId           用户hxID
     * @param fgagaid         用户gagaId
     * @param fAvatar         用户头像
     * @param fNickName       用户昵称
     * @param extra           额外数据
     * @param isSaveLocal     是否保存本地聊天记录
     * @param isSaveServer    是否保存服务器聊天记录
     * @param isDelaySend     是否延迟发送
     */
    fun sendMessage(
        context: Context,
        content: String,
        messageType: String,
        fHxId: String,
        fgagaid: String,
        fAvatar: String,
        fNickName: String,
        extra: Map<String?, Any?>?,
        isSaveLocal: Boolean = true,
        isSaveServer: Boolean = false,
        isDelaySend: Boolean = false
    )

    /**
     * 刷新对应的消息
     */
    fun notifyRefreshMessage(
        conversationId: String,
        msgId: String
    )

    /**
     * 刷新会话聊天效果
     */
    fun setChatEffects(data: String)


    /**
     * 获取会话未读消息数量
     */
    fun getChatUnreadCount(): Int


    /**
     * hwPush SP操作
     * @param isVibrate 是否震动
     * @param isSound 是否播放声音
     */
    fun setMsgVibrateSound(isVibrate: Boolean, isSound: Boolean)

    /**
     * 获取最后一条消息显示内容，图片返回[图片]
     */
    fun getDisplayContent(context: Context, lastMessage: IMMessage): String

    /**
     * 发送特殊礼物
     */
    fun sendSpecialGift(
        context: Context,
        shopGift: ShopGift,
        isOut: Boolean,
        listener: SendSpecialGiftListener
    )

    /**
     * 打开 SystemDialog
     *
     * @param activity
     * @param content          系统消息内容
     * @param cancelListener   回调
     * @param clickListener    回调
     */
    fun showSystemDialog(
        activity: Activity, content: String, image: Any, backgroundResId: Int,
        cancelListener: SystemDialog.OnBackListener,
        clickListener: SystemDialog.OnClickListener
    )

    /**
     * 打开 BlindBoxGiftSystemDialog
     *
     * @param activity
     * @param cancelListener   回调
     * @param clickListener    回调
     */
    fun showBlindBoxSystemDialog(
        activity: Activity, image: Any,
        cancelListener: BlindBoxGiftSystemDialog.OnBackListener,
        clickListener: BlindBoxGiftSystemDialog.OnClickListener
    )

    /**
     *跳转至客服页面
     */
    fun toCustomerServiceActivity(mContext: Activity)

    /**
     * 跳转至客服页面
     * @param isFromSplash 从闪屏页面跳转
     */
    fun toCustomerServiceActivity(mContext: Activity, isFromSplash: Boolean)
}
