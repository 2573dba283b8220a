/*
 * Builds, sends, resends and forwards chat messages: text, links, voice, images, animated
 * emoticons and command messages. It also records sent private messages on the server. New
 * messages are created by beforeSendMsg, which attaches sender and chat metadata; callers then set
 * a body and attributes such as messagetype and hand the message to IMChatManager.sendMessage with
 * a SendMessageCallBack. Several paths first pass through ChatSendCheckHelper.checkSendMsg and
 * build the message only inside its callback, and several return early when ChatApi reports the
 * other party as blocked. Images and voice are uploaded through IMRequestHelper.uploadFile first;
 * image progress flags stored on the message are later read back by reSendMessage and resendImage.
 * Screen updates are driven by posting RefreshMessageEvent, ToUserEvent and ChatStateChangeEvent
 * on LiveEventBus.
 */
package chat.module.ui.help

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import chat.module.R
import chat.module.common.event.RefreshMessageEvent
import kotlin.jvm.internal.Ref
import chat.module.manager.IMManager
import chat.module.manager.chatEffect.ChatEffect
import chat.module.manager.chatEffect.ChatEffectManager
import chat.module.manager.chatLink.ChatLinkManager
import chat.module.request.IMRequestHelper
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.body.send.SendMessageCallBack
import chat.module.ui.fragment.event.ToUserEvent
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.chat.ChatUtils
import chat.module.ui.help.chat.check.ChatSendCheckHelper
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.help.message.MessageToServerControl
import chat.module.ui.help.message.translate.TransCheck
import chat.module.ui.help.message.translate.TransHelper
import chat.module.ui.holder.help.ImageProviderHelper
import chat.module.ui.listener.UploadfileCallBack
import chat.module.utils.GaGaTextUtils
import chat.module.utils.GroupAtMessageUtils
import chat.module.utils.IMSendUtils
import chat.module.widget.dialog.EmoticonExpireDialog
import chat.module.widget.dialog.EmotionBuyOrGiveDialog
import chat.module.widget.domain.EaseEmojicon
import chat.module.widget.domain.EaseEmojiconGroupEntity

import com.hyphenate.util.UriUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.event.ChatStateChangeEvent
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.qiniu.LangManger
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.msg.SaveMessageResponse
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.ImageUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMMessageType
import com.dalvotor.lib.chat.type.IMUpdateType
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

import java.io.File
import java.util.Locale

import org.json.JSONObject

/**
 * Stateless singleton; every method reads its chat context from the ChatInfo passed in, except
 * sendRedPacket and showChatEffect, which use the chat held by ChatApi.get().chatApiData.
 */
object IMHelp {

    /**
     * Entry point for forwarding an image message. The send check runs first, and the server
     * request starts only from its callback. chatInfo.context must be an AppCompatActivity or the
     * cast throws.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun forwardImg(message: IMMessage, chatInfo: ChatInfo) {
        ChatSendCheckHelper.getInstance()
            .checkSendMsg(false, false, false, chatInfo, "", chatInfo.context as AppCompatActivity) {
                sendImageToServer(message, chatInfo)
            }
    }

    @SuppressLint("CheckResult")
    private fun sendImageToServer(message: IMMessage, chatInfo: ChatInfo) {
        // The cast assumes the forwarded message carries an image body; any other body type throws
        // ClassCastException here.
        val imageBody = message.imMessageBody as IMMessageImageBody
        // ToUserEvent FORWARD state 0 is posted before the request starts. State 2 is posted after
        // a response with status 0, and state 1 after a non-zero status or onFailure, so listeners
        // always see a start state followed by exactly one end state.
        LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(0))
        var url = ""
        // Messages this user sent keep the uploaded address in the image body's remoteUrl. Other
        // messages have it in the "img" attribute, and an empty string is used if that attribute
        // is absent.
        if (IMMessageUtil.isSendMessage(message)) {
            url = imageBody.remoteUrl
        } else {
            url = message.getAttribute("img", "")
        }//发送的图片
        // The third argument is the burn flag (always false for a forward). The fourth argument is
        // the origin flag, which is true only when the imgState attribute equals "1". Width and
        // height default to 0 when the attributes are missing.
        MessagesApi.getInstance().IMMessageSendImg(
            chatInfo.chatGaGaId, url,
            false, TextUtils.equals(message.getAttribute("imgState", "0"), "1"),
            message.getIntAttribute(ImageProviderHelper.IM_IMAGE_WIDTH, 0),
            message.getIntAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT, 0), object : ApiCallback<String?>(chatInfo.context) {
                override fun onSuccess(status: Int, response: String?) {
                    if (status == 0) {
                        // A null response is parsed as an empty object, so no message id is found
                        // and only the state-2 event is posted.
                        val jsonObject = JSONObject(response ?: "{}")
                        var hxMsgId = ""
                        // The id is looked up in two places: first data.hxMsgId, and only when
                        // there is no "data" key, a top-level hxMsgId. If "data" exists but lacks
                        // hxMsgId, the top level is not checked.
                        if (jsonObject.has("data")) {
                            val data = jsonObject.getJSONObject("data")
                            if (data.has("hxMsgId")) {
                                hxMsgId = data.getString("hxMsgId")
                            }
                        } else if (jsonObject.has("hxMsgId")) {
                            hxMsgId = jsonObject.getString("hxMsgId")
                        }
                        // Only when the server returned an id is the message stored locally. The
                        // message is re-keyed to that id and marked SUCCESS, and the id is also
                        // kept in the hxMsgId attribute.
                        if (!TextUtils.isEmpty(hxMsgId)) {
                            message.msgId = hxMsgId
                            message.setImMessageStatusType(IMMessageStatusType.SUCCESS)
                            message.setAttribute("hxMsgId", hxMsgId)
                            IMChatManager.getInstance().insertMessage(chatInfo.chatImId, message)
                        }

                        LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(2))
                    } else {
                        LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(1))
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?, vararg params: String) {
                    super.onFailure(errorCode, msg, *params)
                    LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(1))
                }
            })
    }


    /**
     * Resends a failed message. Image-like messages are re-uploaded without asking, and every
     * other message type is resent after a confirmation dialog.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun reSendMessage(messageInfo: IMMessageInfo) {
        // Nothing happens while the other party is blocked; no dialog is shown.
        if (ChatApi.get().isOtherBlocked(messageInfo.chatInfo)) {
            return
        }
        val chatInfo = messageInfo.chatInfo
        val message = messageInfo.message
        // This branch covers messages that IMMessageUtil.isSuo accepts, plus item view types 4 and
        // 5. These messages take the re-upload path instead of the confirmation dialog.
        if (IMMessageUtil.isSuo(messageInfo) || IMMessageUtil.getItemViewType(messageInfo.message) == 4 || IMMessageUtil.getItemViewType(messageInfo.message) == 5) {
            // These attributes are written by sendImg, which stores them only when the user lacked
            // the power to send at creation time. If they are missing, both flags default to
            // false.
            val isBurn = message.getBooleanAttribute("img_attr_isburn", false)
            val isOrigin = message.getBooleanAttribute("img_attr_isorigin", false)
            // The local file location depends on how sendImg built the message. Burn messages keep
            // it in img_attr_localurl, group images keep it in fileLocalPath, and plain images
            // keep it in the image body's localUrl. If none of these applies, the path stays
            // empty.
            var filePath = ""
            if (isBurn) {
                filePath = message.getAttribute("img_attr_localurl", "")
            } else if (chatInfo.isGroup) {
                filePath = message.getAttribute("fileLocalPath", "")
            } else if (message.imMessageBody is IMMessageImageBody) {
                val file = message.imMessageBody as IMMessageImageBody
                filePath = file.localUrl
            }
            ChatSendCheckHelper.getInstance()
                .checkSendMsg(false, false, false, chatInfo, "", chatInfo.context as AppCompatActivity) {
                    resendImage(message, chatInfo, filePath, isBurn, isOrigin)

                }


        } else {
            // The confirmation dialog's OK button dismisses it and resends through
            // onResendConfirmClick. Cancel only dismisses it.
            NiceDialog.init()
                .setLayoutId(R.layout.alertdialog_resend)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.alert_message, R.string.chat_confirm_resend)
                        holder.setOnClickListener(R.id.btn_ok) { v: View? -> onResendConfirmClick(dialog, message, chatInfo, v) }
                        holder.setOnClickListener(R.id.btn_cancel) { v: View? -> onResendCancelClick(dialog, v) }
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show((chatInfo.context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * Resets the image message's flags, re-uploads the local file, and then delivers it: group
     * messages go over the IM channel, and private messages go through the server image API.
     */
    @SuppressLint("CheckResult")
    private fun resendImage(message: IMMessage, chatInfo: ChatInfo, filePath: String, isBurn: Boolean, isOrigin: Boolean) {
        // The out-of-permission flag is cleared and uploading is set both on the in-memory message
        // and in storage, before the refresh event. The list therefore redraws the item in its
        // uploading state.
        message.setAttribute("img_attr_out_permission", false)
        message.setAttribute("img_attr_uploading", true)
        IMChatManager.getInstance().updateMessage(chatInfo.chatImId, message, "img_attr_out_permission", false)
        IMChatManager.getInstance().updateMessage(chatInfo.chatImId, message, "img_attr_uploading", true)
        var event: RefreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
        event.msgId = message.msgId
        event.isRefresh = true
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)

        IMRequestHelper.uploadFile(Common.SERVICE_MESSAGE_TYPE_IMG, filePath,
            object : UploadfileCallBack {
                // On upload failure the message is marked FAIL with uploading false, both in
                // memory and in storage. An error refresh is then posted that carries the message
                // itself.
                override fun fail(msg: String?) {
                    message.setImMessageStatusType(IMMessageStatusType.FAIL)
                    message.setAttribute("img_attr_uploading", false)

                    IMChatManager.getInstance().updateMessage(chatInfo.chatImId, message, "status", IMUpdateType.MessageStatus.FAIL)
                    IMChatManager.getInstance().updateMessage(chatInfo.chatImId, message, "img_attr_uploading", false)
                    var event = RefreshMessageEvent(chatInfo.chatImId)
                    event.msgId = message.msgId
                    event.isOnError = true
                    event.imMessage = message
                    LiveEventBus.get(RefreshMessageEvent::class.java).post(event)

                }

                override fun sucess(url: String?) {
                    // The uploaded address is stored in "img", the same attribute
                    // sendImageToServer reads for messages this user did not send.
                    message.setAttribute("img", url)
                    // For groups the uploaded message is sent over IM with setSaveServer(false)
                    // and reSendId set to the current id. Here the uploading flag is changed only
                    // in memory, not through updateMessage.
                    if (chatInfo.isGroup) {
                        message.setAttribute("fileLocalPath", filePath)
                        message.setAttribute("fileRemotePath", url)
                        message.setAttribute("img_attr_uploading", false)

                        IMChatManager.getInstance().sendMessage(message, SendMessageCallBack(SendHelpBean().setSaveServer(false).setReSendId(message.msgId), chatInfo))
                    } else {

                        // Private images are posted to the server with the burn and origin flags
                        // read in reSendMessage. ReSendMessageCallback receives the file path
                        // wrapped in a Ref.ObjectRef, and a null url is passed to it as an empty
                        // string.
                        MessagesApi.getInstance().IMMessageSendImg(
                            chatInfo.chatGaGaId,
                            url, isBurn, isOrigin, message.getIntAttribute(ImageProviderHelper.IM_IMAGE_WIDTH, 0),
                            message.getIntAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT, 0),
                            ReSendMessageCallback(message, chatInfo, isBurn, Ref.ObjectRef<String>().apply { element = filePath }, url ?: "", chatInfo.context)
                        )
                    }
                }
            },
        )
    }

    /**
     * The dialog is dismissed before sending. The status is set to INPROGRESS, and the same
     * message object is sent again with its existing id as reSendId.
     */
    private fun onResendConfirmClick(dialog: BaseNiceDialog, message: IMMessage, chatInfo: ChatInfo, view: View?) {
        dialog.dismiss()
        message.setImMessageStatusType(IMMessageStatusType.INPROGRESS)


        IMChatManager.getInstance().sendMessage(message, SendMessageCallBack(SendHelpBean().setReSendId(message.msgId), chatInfo))
    }

    private fun onResendCancelClick(dialog: BaseNiceDialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * 发送gif 表情
     */
    @JvmStatic
    fun sendGifPicture(emojiconGroupEntity: EaseEmojiconGroupEntity, emojicon: EaseEmojicon, chatInfo: ChatInfo) {
        // The blocked check runs before any dialog, so a blocked chat sees neither the give,
        // expire nor send flow.
        if (ChatApi.get().isOtherBlocked(chatInfo)) {
            return
        }
        // There are three outcomes: a GICE_FRIEND emoticon opens the give dialog; an expired group
        // opens the expire dialog; anything else goes through the send check and is sent.
        if (emojicon.specialStatus === EaseEmojicon.SpecialStatus.GICE_FRIEND || emojiconGroupEntity.isExpire) {
            if (emojicon.specialStatus === EaseEmojicon.SpecialStatus.GICE_FRIEND) {
                //赠送
                giveFriendEmoticon(emojiconGroupEntity, chatInfo)
            } else {
                //过期
                val expireDialog = EmoticonExpireDialog(chatInfo.context as Activity, emojiconGroupEntity.iconPath, true)
                // The string resource is a format string filled with the group's price.
                val message = String.format(chatInfo.context.resources.getString(R.string.chat_emoticon_expire), emojiconGroupEntity.price)
                expireDialog.setConfirmText(message)
                expireDialog.setOnButtonListener(object : EmoticonExpireDialog.DialogClickListener {
                    // This dialog is only built when specialStatus is not GICE_FRIEND, so ok()
                    // reaches buyEmoticon.
                    override fun ok() {
                        if (emojicon.specialStatus === EaseEmojicon.SpecialStatus.GICE_FRIEND) {
                            //赠送
                            IMHelp.giveFriendEmoticon(emojiconGroupEntity, chatInfo)
                        } else {
                            //购买
                            IMHelp.buyEmoticon(emojiconGroupEntity, chatInfo.context)
                        }
                    }

                    // Both branches open the same shop route with the chat partner's gagaId.
                    override fun other() {
                        if (emojicon.specialStatus === EaseEmojicon.SpecialStatus.GICE_FRIEND) {
                            //赠送
                            JumpUtils.create("/message/NewFaceShopActivity").withString("gagaId", chatInfo.chatGaGaId).navigation(chatInfo.context)
                        } else {
                            //购买
                            JumpUtils.create("/message/NewFaceShopActivity").withString("gagaId", chatInfo.chatGaGaId).navigation(chatInfo.context)
                        }

                    }


                    override fun cancel() {

                    }
                })
                expireDialog.show()
            }

        } else {//可以发送
            // The second check argument is true only for groups that are not free.
            ChatSendCheckHelper.getInstance()
                .checkSendMsg(false, !emojiconGroupEntity.isFree, false, chatInfo, "", chatInfo.context as AppCompatActivity) {
                    sendEmoticonMessage(chatInfo, emojicon, emojiconGroupEntity)
                }

        }

    }

    /**
     * 赠送表情
     */
    @JvmStatic
    fun giveFriendEmoticon(emojiconGroupEntity: EaseEmojiconGroupEntity, chatInfo: ChatInfo) {
        // Type 1 is passed for giving; the ChatInfo goes along so the dialog callback has the
        // chat.
        showDialog(chatInfo.context, 1, emojiconGroupEntity, chatInfo)
    }

    /**
     * 购买表情
     */
    @JvmStatic
    fun buyEmoticon(emojiconGroupEntity: EaseEmojiconGroupEntity, context: Context) {
        // Type 2 is passed for buying, with no ChatInfo.
        showDialog(context, 2, emojiconGroupEntity, null)
    }

    /**
     * The animated emoticon travels as a text message whose body is a localized fixed string. The
     * emoticon itself is described by the attributes, including isFree, which saveMsgToService
     * reads when messagetype is "37".
     */
    private fun sendEmoticonMessage(chatInfo: ChatInfo, emojicon: EaseEmojicon, emojiconGroupEntity: EaseEmojiconGroupEntity) {
        val imMessage = beforeSendMsg(IMMessageType.TEXT, chatInfo)
        imMessage.imMessageBody = IMMessageTextBody().setContent(chatInfo.context.resources.getString(R.string.chat_animated_expression))
        imMessage.setAttribute("messagetype", "37")
        imMessage.setAttribute("gifEnName", emojicon.getNameEn())
        imMessage.setAttribute("gifCnName", emojicon.getNameZh())
        imMessage.setAttribute("isFree", emojiconGroupEntity.isFree)
        imMessage.setAttribute("emoticonImgUrl", emojicon.getBigIconPath())
        IMChatManager.getInstance().sendMessage(imMessage, SendMessageCallBack(SendHelpBean(), chatInfo))
    }


    /**
     * Records a sent message on the server and decides whether translation should happen. Group
     * messages are delegated to ChatUtils. Private messages can start client translation before
     * the save, or fall back to it after the save.
     */
    @JvmStatic
    fun saveMsgToService(imMessage: IMMessage?, chatInfo: ChatInfo, isTransLate: Boolean) {
        var isTransLate = isTransLate
        // A null message returns without any effect.
        if (null == imMessage) {
            return
        }
        // Translation is turned off when the message has no translatable content, whatever the
        // caller asked for.
        if (TextUtils.isEmpty(GaGaTextUtils.getTranslateContent(imMessage))) {
            isTransLate = false
        }
        if (imMessage.imChatType == IMChatType.GROUP) {
            ChatUtils.getInstance().saveMessageByGroup(imMessage)
        } else {
            // BaseManager.getContext() must be non-null here; the !! throws otherwise.
            val language = Util.getTransLanguage_Server(BaseManager.getContext()!!)

            var opposingLanguage = ""
            var isTransLateWithFrom = ""
            var targetLanguage = ""
            if (isTransLate) {
                // The other party's language is chosen in this order: the stored per-chat
                // preference; otherwise the contact's flandId; otherwise, for text bodies, a guess
                // from the first character. If none applies it stays empty, and targetLanguage is
                // empty too.
                opposingLanguage = SharedPreferencesManager.getInstance().getOpposingLanguage(chatInfo.chatGaGaId)
                // The NO_NEED_TRANSLATE preference switches translation off for this message even
                // though the caller requested it.
                if (TextUtils.equals(opposingLanguage, Common.NO_NEED_TRANSLATE)) {
                    isTransLate = false
                    isTransLateWithFrom = "0"
                    targetLanguage = ""
                } else {
                    if (TextUtils.isEmpty(opposingLanguage)) {
                        //从contact数据中获取对方语言
                        val contact = chatInfo.extra.getParcelable<Contact>("contact")
                        if (null != contact) {
                            opposingLanguage = contact.flandId ?: ""
                        } else {
                            //从消息内容中判断
                            if (imMessage.imMessageBody is IMMessageTextBody) {
                                val body: IMMessageTextBody = imMessage.imMessageBody as IMMessageTextBody
                                // A Chinese first character selects languages_server[0], and any
                                // other character selects languages_server[2].
                                opposingLanguage = if (Util.isChinese(body.content.get(0))) {
                                    Common.languages_server[0]
                                } else {
                                    Common.languages_server[2]
                                }
                            }
                        }
                    }

                    isTransLateWithFrom = "0"
                    targetLanguage = opposingLanguage
                }

            }


            var emoticonType = ""
            // The emoticon type is sent only for messagetype "37" messages: "0" when isFree is
            // true, "1" when it is false, and "" if reading the attribute throws. For every other
            // message it stays "".
            if (imMessage.getAttribute("messagetype", "") == "37") {
                emoticonType = try {
                    if (imMessage.getBooleanAttribute("isFree", false)) "0" else "1"
                } catch (e: Exception) {
                    ""
                }
            }
            // When translation is wanted but the server translation flag is not ok, client
            // translation starts immediately. The callbacks below check this flag so they never
            // start it a second time.
            val clientTransStarted = isTransLate && !ChatApi.get().chatApiData.traslateServerIsOk
            if (clientTransStarted) {
                TransHelper.transCommon(chatInfo, imMessage.msgId, GaGaTextUtils.getTranslateContent(imMessage), language, targetLanguage)
            }

            // chatInfo.context must be an Activity. The translate flag is sent as "1" or "0",
            // after any changes made above.
            MessageToServerControl(chatInfo.context as Activity).saveMessage(
                imMessage, chatInfo.chatGaGaId, if (isTransLate) "1" else "0", emoticonType, language, targetLanguage, isTransLateWithFrom,
                object : MessageToServerControl.SaveMessageCallback {
                    override fun success(status: Int, response: String) {
                        try {
                            // The response is parsed with Gson. A parse error or any other
                            // exception inside this block is caught and only printed.
                            val data = GsonUtils.fromJson(response, SaveMessageResponse::class.java)
                            if (data != null && data.data != null) {
                                // Finance info in the response is stored as user power even when
                                // the status is not 0.
                                if (null != data.data.gagaUserFinanceInfo) {
                                    AppDataManager.getInstance().insertUserPower(data.data.gagaUserFinanceInfo, SaveMsgToServiceCallback())
                                }
                                if (data.status == 0) {
                                    // A server-provided translation is sent as a translate
                                    // message. Otherwise, text bodies fall back to client
                                    // translation when translating and it has not started yet.
                                    if (null != data.data.transInfo && !TextUtils.isEmpty(data.data.transInfo.targetContent)) {
                                        // The server translation is sent as a separate translate
                                        // message tied to the original message's id.
                                        IMSendUtils.sendTranslateMsg(chatInfo, chatInfo.chatImId, imMessage.msgId, data.data.transInfo.targetContent)
                                    } else {
                                        if (imMessage.imMessageBody is IMMessageTextBody) {
                                            if (isTransLate && !clientTransStarted) {
                                                TransHelper.transCommon(chatInfo, imMessage.msgId, GaGaTextUtils.getTranslateContent(imMessage), language, targetLanguage)
                                            }
                                        }
                                    }
                                }
                            }
                            // Code 500 with translation on also falls back to client translation
                            // for text bodies, unless it has already started.
                            if (data?.code == 500 && isTransLate && !clientTransStarted) {
                                if (imMessage.imMessageBody is IMMessageTextBody) {
                                    TransHelper.transCommon(chatInfo, imMessage.msgId, GaGaTextUtils.getTranslateContent(imMessage), language, targetLanguage)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // When the save fails, text bodies still get client translation if it is
                    // enabled and has not already started.
                    override fun fail(errorMessage: String) {
                        if (imMessage.imMessageBody is IMMessageTextBody) {
                            if (isTransLate && !clientTransStarted) {
                                TransHelper.transCommon(chatInfo, imMessage.msgId, GaGaTextUtils.getTranslateContent(imMessage), language, targetLanguage)
                            }
                        }
                    }
                }
            )

        }
    }

    /**
     * Sends a read acknowledgement and marks read only for messages whose isAcked is false.
     * Already-acked messages are skipped, and an empty list does nothing.
     */
    fun ackMessages(
        conversationId: String,
        messages: List<IMMessage>
    ) {
        for (message in messages) {
            if (!message.isAcked) {
                IMChatManager.getInstance().ackMessageRead(conversationId, message.msgId)
                IMChatManager.getInstance().markMessageAsRead(conversationId, message.msgId)
            }
        }
    }

    /**
     * Core text sender that the other text, share, reward and red-packet methods call. Entries in
     * extra are copied onto the message after the defaults are set, so an extra messagetype
     * replaces the group default "2000".
     */
    @JvmStatic
    fun sendText(
        content: String,
        extra: Map<String, Any?>?,
        chatInfo: ChatInfo,
        bean: SendHelpBean
    ) {
        if (ChatApi.get().isOtherBlocked(chatInfo)) {
            // A blocked chat closes any progress dialog the activity is showing, so callers that
            // opened one are not left waiting.
            if (chatInfo.context is BaseGaGaActivity<*, *>) {
                (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
            }
            return
        }
        val message = beforeSendMsg(IMMessageType.TEXT, chatInfo)
        var content = content
        var urlIdentify = false//链接识别
        // If extra is null or has no messagetype, this is the string "null", not an empty string.
        val messageType = extra?.get("messagetype").toString()
        if (chatInfo.isGroup && !ChatUtils.getInstance().isLink(messageType)) {

            // A leading @all text is replaced by its trimIndent form. The @all string is used as a
            // regex pattern for this replacement and for the replace below.
            if (content.startsWith(GroupAtMessageUtils.getAllAtString(chatInfo.context))) {
                content = content.replaceFirst(Regex(GroupAtMessageUtils.getAllAtString(chatInfo.context)), GroupAtMessageUtils.getAllAtString(chatInfo.context).trimIndent())
            }
            if (GroupAtMessageUtils.get().hasAtTotal(chatInfo.context, content)) {//判断是否有@全体成员
                message.setAttribute("hasAtTotal", true)
                // Once hasAtTotal is set, every @all occurrence in the body is replaced by a fixed
                // literal string, so later at-member parsing and noAtContent see that literal
                // instead.
                content = content.replace(GroupAtMessageUtils.getAllAtString(chatInfo.context).toRegex(), "9849057e819b2b68")
            }
            val atMemberArray = GroupAtMessageUtils.get().getAtMembers(content)
            if (atMemberArray != null && atMemberArray.length() > 0) {
                message.setAttribute("atMembers", atMemberArray)
            }
            // 去除@成员后的内容
            val noAtContent = GroupAtMessageUtils.get().getNoAtContent(chatInfo.context, content)
            message.setAttribute("noAtContent", noAtContent)
            // clear() is called only on this group, non-link path, after the at-member data has
            // been read.
            GroupAtMessageUtils.get().clear()
        }
        message.imMessageBody = IMMessageTextBody().setContent(content)
        if (chatInfo.isGroup) {
            message.setAttribute("messagetype", "2000")
            message.setAttribute("content", content)
        }
        if (extra != null) {
            for (entry in extra.entries) {
                val key = entry.key
                val value = entry.value
                message.setAttribute(key, value)
            }
        }
        //圣诞节帽子
        val hatType = ChristmasManager.get().getHatTypeFromGoodsId(message.getAttribute("goodsId", ""))
        if (hatType != 0) {//特殊帽子
            ChatApi.get().chatApiData.hatType = hatType//自己戴上帽子
            ChristmasManager.get().updateFriendHat(chatInfo.chatGaGaId, hatType)
            var event: RefreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
            event.isRefreshTotal = true
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
        }
        // Link messages are flagged urlIdentifying "1". They are added to the list at once through
        // an onCreate refresh and then staged in ChatLinkManager with a delay-send bean, instead
        // of being sent immediately.
        if (ChatUtils.getInstance().isLink(messageType)) {
            urlIdentify = true
            message.setAttribute("urlIdentifying", "1")
        }
        if (urlIdentify) {
            var event: RefreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
            event.isOnCreate = true
            event.imMessage = message
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
            ChatLinkManager.getInstance().addStaging(message, SendMessageCallBack(bean.setDelaySend(true), chatInfo))
        } else {
            IMChatManager.getInstance().sendMessage(message, SendMessageCallBack(bean, chatInfo))
        }
    }

    /**
     * Checks text from the input box before sending: blocked chats and text that is blank after
     * trimming are ignored, and text over 1000 units by Util.getLength shows a toast. Otherwise
     * IMSendUtils.checkText splits the text into a URL part and a text part for sendCheckedText.
     */
    @JvmStatic
    fun sendTextCheck(content: String, extra: MutableMap<String, Any?>?, chatInfo: ChatInfo, bean: SendHelpBean) {
        if (ChatApi.get().isOtherBlocked(chatInfo)) {
            return
        }
        if (!isValidText(content)) {
            return
        }
        if (Util.getLength(content) > 1000) {
            val message = String.format(chatInfo.context.getString(R.string.chat_mood_max_text), "1000")
            CustomToast.showMessage(message)
            return
        }

        // The callback receives the URL, its type, the remaining text and the text's type.
        IMSendUtils.checkText(chatInfo.context, content, chatInfo.isGroup) { url, urlType, text, textType -> sendCheckedText(extra, chatInfo, bean, url, urlType, text, textType) }
    }

    private fun sendCheckedText(
        extra: MutableMap<String, Any?>?,
        chatInfo: ChatInfo,
        bean: SendHelpBean,
        url: String,
        urlType: String?,
        content: String,
        contentType: String?
    ) {
        // A URL-only result is sent straight away without the ChatSendCheckHelper check. If both
        // parts are empty, nothing is sent.
        if (TextUtils.isEmpty(content)) {//url
            if (!TextUtils.isEmpty(url)) {
                extra?.put("messagetype", urlType ?: "")
                sendText(url, extra, chatInfo, bean)
            }
        } else {//文本+url
            ChatSendCheckHelper.getInstance()
                .checkSendMsg(bean.isTran(), false, false, chatInfo, content, chatInfo.context as AppCompatActivity) {
                    sendTextAndUrl(content, extra, contentType, chatInfo, bean, url, urlType)
                }
        }
    }

    /**
     * Sends up to two messages, the text first and then the URL, each with its own messagetype.
     */
    private fun sendTextAndUrl(
        content: String,
        extra: MutableMap<String, Any?>?,
        contentType: String?,
        chatInfo: ChatInfo,
        bean: SendHelpBean,
        url: String,
        urlType: String?
    ) {
        if (!TextUtils.isEmpty(content)) {//文本
            (extra ?: LinkedHashMap()).apply {
                put("messagetype", contentType ?: "")
                sendText(content, this, chatInfo, bean)
            }
        }
        if (!TextUtils.isEmpty(url)) {//url
            (extra ?: LinkedHashMap()).apply {
                put("messagetype", urlType ?: "")
                sendText(url, this, chatInfo, bean)
            }
        }
    }

    /**
     * Voice messages go through the send check first; the file is checked and uploaded only inside
     * its callback.
     */
    @JvmStatic
    fun sendVoice(filePath: String, length: String, chatInfo: ChatInfo, recognitionText: String) {
        ChatSendCheckHelper.getInstance()
            .checkSendMsg(false, false, false, chatInfo, "", chatInfo.context as AppCompatActivity) {
                sendVoiceMessage(filePath, chatInfo, length, recognitionText)
            }
    }

    private fun sendVoiceMessage(filePath: String, chatInfo: ChatInfo, length: String, recognitionText: String) {
        // A missing file ends the call silently, with no message and no toast.
        if (!File(filePath).exists()) {
            return
        }
        val imMessage: IMMessage
        // Both kinds are text messages. Groups use messagetype "2001" with an empty body, and
        // private chats use "301" with the recognition text as the body plus empty translation and
        // synthesis attributes.
        if (chatInfo.isGroup) {
            imMessage = beforeSendMsg(IMMessageType.TEXT, chatInfo)
            imMessage.imMessageBody = IMMessageTextBody().setContent("")
            imMessage.setAttribute("messagetype", "2001")
            imMessage.setAttribute("duration", length)
            imMessage.setAttribute("fileLocalPath", filePath)
            imMessage.setAttribute("isListened", "1")
        } else {
            imMessage = beforeSendMsg(IMMessageType.TEXT, chatInfo)
            imMessage.imMessageBody = IMMessageTextBody().setContent(recognitionText)
            imMessage.setAttribute("messagetype", "301")
            imMessage.setAttribute("duration", length)
            imMessage.setAttribute("fileLocalPath", filePath)
            imMessage.setAttribute("voiceIsListened", "1")
            // Reading the gender requires a logged-in user; the !! throws otherwise.
            imMessage.setAttribute("fromUserGender", BaseManager.getCurrentGagaInfo()!!.genderId)
            imMessage.setAttribute("transContent", "")
            imMessage.setAttribute("synthesisFileRemotePath", "")
            imMessage.setAttribute("synthesisFileDuration", "")
        }
        // 上传语音文件后发送消息
        IMRequestHelper.uploadFile(Common.SERVICE_MESSAGE_TYPE_AUDIO, filePath,
            object : UploadfileCallBack {
                // On upload failure only a toast is shown; the message is not stored or sent.
                override fun fail(msg: String?) {
                    CustomToast.showMessage(msg)
                }

                override fun sucess(url: String?) {
                    imMessage.setAttribute("fileRemotePath", url)
                    // Private voice messages are also saved to the server, and group voice
                    // messages are not.
                    IMChatManager.getInstance().sendMessage(imMessage, SendMessageCallBack(SendHelpBean().setSaveServer(!chatInfo.isGroup), chatInfo))
                }
            },
        )
    }

    /**
     * Returns true when something remains after trimming characters with code 32 or less from both
     * ends. For "  a ", s moves to 2 and e moves from 3 to 2, leaving "a", so the result is true.
     * For "" or "   ", s passes e and the remaining part is empty, so the result is false.
     */
    private fun isValidText(content: String): Boolean {
        var s = 0
        var e = content.length - 1
        var hasFindLeft = false
        while (s <= e) {
            // The left end is scanned until the first non-space character, and only after that is
            // the right end scanned.
            val targetIndex = if (hasFindLeft) e else s
            val isSpace = content[targetIndex].toInt() <= 32
            if (!hasFindLeft) {
                if (isSpace) {
                    s++
                } else {
                    hasFindLeft = true
                }
            } else {
                if (isSpace) {
                    e--
                } else {
                    break
                }
            }
        }
        //空格
        return !content.subSequence(s, e + 1).toString().isEmpty()
    }


    /**
     * Sends a shared post as a text message with messagetype "603" and its layoutId. The content
     * first passes through LangManger for the current language.
     */
    @JvmStatic
    fun sendCircleShare(layoutId: String, contentNormal: String, chatInfo: ChatInfo) {
        //分享动态消息
        val content = LangManger.getInstance().getMsgByLang(contentNormal)
        var extra: MutableMap<String, Any?> = HashMap()
        extra.put("messagetype", "603")
        extra.put("layoutId", layoutId)

        sendText(content, extra, chatInfo, SendHelpBean())
    }


    @JvmStatic
    fun sendReward(total: String, chatInfo: ChatInfo) {
        // The reward text is formatted from the current user's nickname and the total; the total
        // also travels as an attribute with messagetype "31".
        val content = String.format(chatInfo.context.getResources().getString(R.string.chat_reward_content_other_h), BaseManager.getCurrentGagaInfo()?.nickName, total)
        val extra: MutableMap<String, Any?> = HashMap()
        extra.put("messagetype", "31")
        extra.put("total", total)
        sendText(content, extra, chatInfo, SendHelpBean())
    }


    /**
     * Sends the red packet message of the current chat. The packet was already saved on the
     * server (MessageToServerControl.saveRedMessage), so the message is not saved again.
     */
    @JvmStatic
    fun sendRedPacket(content: String?, extra: MutableMap<String, Any>) {
        // The chat comes from ChatApi's current ChatInfo, not from a parameter. The map is copied
        // into a HashMap<String, Any?> to match sendText's parameter type, and a null content is
        // sent as "".
        sendText(content ?: "", HashMap<String, Any?>(extra), ChatApi.get().chatApiData.chatInfo,
            SendHelpBean().setSaveServer(false))
    }

    /**
     * Uses the same messagetype "603" and layoutId attributes as sendCircleShare.
     */
    @JvmStatic
    fun sendCustomCard(layoutId: String, contentNormal: String, chatInfo: ChatInfo) {
        val content = LangManger.getInstance().getMsgByLang(contentNormal)
        var extra: MutableMap<String, Any?> = HashMap()
        extra.put("messagetype", "603")
        extra.put("layoutId", layoutId)

        sendText(content, extra, chatInfo, SendHelpBean())
    }

    /**
     * Sends a picture. The user's power record is loaded first, and everything else happens in
     * that callback. A null or empty path returns at once.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun sendImg(filePath: String?, isBurn: Boolean, isOrigin: Boolean, chatInfo: ChatInfo, callBack: IMSendMessageCallBack?) {
        if (filePath.isNullOrEmpty()) {
            return
        }
        // Requires a logged-in user; the !! throws otherwise.
        AppDataManager.getInstance().getUserPower(BaseManager.getCurrentGagaInfo()!!.gagaId, object : DbCallback<UserPowerTable>() {
            override fun onSucess(userPowerTable: UserPowerTable?) {
                var isNotUserPower = false
                // The user is treated as lacking power only when all three tests fail: the
                // time-based translation check, being in a group, and checkSendMsg with the loaded
                // record.
                isNotUserPower = if (TransCheck.getInstance(chatInfo.context as Activity).checkTransMsgByTime(userPowerTable) || chatInfo.isGroup || ChatSendCheckHelper.getInstance().checkSendMsg(false, userPowerTable)) {
                    false
                } else {
                    true
                }
                val imMessage: IMMessage
                // There are three message forms. Groups get a text message with messagetype "2002"
                // and fileLocalPath. Burn pictures get a text message with messagetype "40" and
                // img_attr_localurl. Other pictures get an IMAGE body with the local path.
                // reSendMessage reads the path back from the matching place.
                if (chatInfo.isGroup) {
                    imMessage = beforeSendMsg(IMMessageType.TEXT, chatInfo)
                    imMessage.imMessageBody = IMMessageTextBody().setContent("")
                    imMessage.setImMessageStatusType(IMMessageStatusType.CREATE)
                    imMessage.setAttribute("messagetype", "2002")
                    imMessage.setAttribute("fileLocalPath", filePath)
                } else if (isBurn) {
                    imMessage = beforeSendMsg(IMMessageType.TEXT, chatInfo)
                    imMessage.imMessageBody = IMMessageTextBody().setContent(chatInfo.context.getResources().getString(R.string.chat_send_burn_pic_content))
                    imMessage.setAttribute("messagetype", "40") //阅后即焚图片
                    imMessage.setAttribute("img_attr_localurl", filePath) //本地路径
                } else {
                    //普通图片
                    imMessage = beforeSendMsg(IMMessageType.IMAGE, chatInfo)
                    imMessage.imMessageBody = IMMessageImageBody()
                        .setLocalUri(UriUtils.getLocalUriFromString(filePath))
                        .setLocalUrl(filePath)
                }
                // Width and height are stored as strings; forwardImg and resendImage read them
                // back with getIntAttribute.
                val widthAndHeight = ImageUtils.getSize(filePath)
                imMessage.setAttribute(ImageProviderHelper.IM_IMAGE_WIDTH, widthAndHeight.get(0).toString())
                imMessage.setAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT, widthAndHeight.get(1).toString())
                // Groups always insert, refresh and upload; SendImgFileUploadCallBack receives the
                // message wrapped in a Ref.ObjectRef.
                if (chatInfo.isGroup) {
                    imMessage.setAttribute("img_attr_uploading", true)
                    IMChatManager.getInstance().insertMessage(chatInfo.chatImId, imMessage)
                    var event: RefreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
                    event.isOnCreate = true
                    event.imMessage = imMessage
                    LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
                    IMRequestHelper.uploadFile(
                        Common.SERVICE_MESSAGE_TYPE_IMG, filePath,
                        SendImgFileUploadCallBack(chatInfo, Ref.ObjectRef<IMMessage>().apply { element = imMessage })
                    )
                } else {
                    // With power, the private message is marked uploading and uploaded. Without
                    // power it is stored with its burn and origin flags and
                    // img_attr_out_permission, and no upload starts; reSendMessage and resendImage
                    // later use those flags.
                    if (!isNotUserPower) {
                        imMessage.setAttribute("img_attr_uploading", true)
                    } else {
                        imMessage.setAttribute("img_attr_isburn", isBurn)
                        imMessage.setAttribute("img_attr_isorigin", isOrigin)
                        imMessage.setAttribute("img_attr_out_permission", true)
                    }
                    imMessage.setImMessageStatusType(IMMessageStatusType.CREATE)
                    // The message is inserted locally and shown through an onCreate refresh before
                    // any upload, so the list shows it at once.
                    IMChatManager.getInstance().insertMessage(chatInfo.chatImId, imMessage)
                    var event: RefreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
                    event.isOnCreate = true
                    event.imMessage = imMessage

                    LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
                    if (!isNotUserPower) {
                        IMRequestHelper.uploadFile(
                            Common.SERVICE_MESSAGE_TYPE_IMG, filePath,
                            SendImgMessagesUploadCallBack(Ref.ObjectRef<IMMessage>().apply { element = imMessage }, chatInfo, isBurn, isOrigin, filePath)
                        )
                    }

                }
            }
        })
    }

    /**
     * Sends a command message with the given action; extra entries become attributes. Like
     * sendText, a blocked chat dismisses the activity's dialog and sends nothing.
     */
    fun sendCmdMessage(action: String, extra: Map<String, Any?>?, chatInfo: ChatInfo, bean: SendHelpBean) {
        if (ChatApi.get().isOtherBlocked(chatInfo)) {
            if (chatInfo.context is BaseGaGaActivity<*, *>) {
                (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
            }
            return
        }
        val message = beforeSendMsg(IMMessageType.CMD, chatInfo)
        message.imMessageBody = IMMessageCmdBody().setAction(action)
        if (extra != null) {
            for (entry in extra.entries) {
                val key = entry.key
                val value = entry.value
                message.setAttribute(key, value)
            }
        }
        IMChatManager.getInstance().sendMessage(message, SendMessageCallBack(bean, chatInfo))
    }


    /**
     * Posts a chat effect event for a private text message with messagetype "191" in the chat that
     * is currently open, and only when the festival switch is on. An empty body returns without
     * posting.
     */
    fun showChatEffect(conversationId: String, message: IMMessage) {
        if (FestivalManager.chatSpecialEffectsSwitch()) {
            if (ChatApi.get().isValid && TextUtils.equals(conversationId, ChatApi.get().chatApiData.chatInfo.chatImId) && (message.imChatType == IMChatType.P2P) && (message.imMessageBody is IMMessageTextBody)) {
                var effects = ""
                var gifString = ""
                if (TextUtils.equals(
                        message.getAttribute("messagetype", ""),
                        "191"
                    )
                ) {
                    val textBody = message.imMessageBody as IMMessageTextBody
                    val textBodyStr = textBody.getContent()
                    if (TextUtils.isEmpty(textBodyStr)) {
                        return
                    }
                    val manager = ChatEffectManager.getInstance()
                    val chatEffects: List<ChatEffect> = manager.getChatEffects()
                    if (!chatEffects.isEmpty()) {
                        for (chatEffect in chatEffects) {
                            val iterator = chatEffect.keys.iterator()
                            while (iterator.hasNext()) {
                                val key = iterator.next()
                                // Matching ignores case under the default locale: a key matches
                                // anywhere inside the text. Each matching key overwrites the
                                // previous pick, so the last match in list order wins.
                                val textBodyStr1 = textBodyStr.lowercase(Locale.getDefault())
                                val key2 = key.lowercase(Locale.getDefault())
                                if (textBodyStr1.contains(key2)) {
                                    if (null != chatEffect.effects && chatEffect.effects.size > 0) {
                                        // The random index is 0 to size-1. For size 3 and a random
                                        // value of 0.7, 0.7 × 3 = 2.1 is truncated to 2.
                                        effects =
                                            chatEffect.effects[(Math.random() * chatEffect.effects.size).toInt()]
                                    }
                                    if (chatEffect.images != null && chatEffect.images.size > 0) {
                                        gifString =
                                            chatEffect.images[(Math.random() * chatEffect.images.size).toInt()]
                                    }
                                }
                            }
                        }
                    }
                    // The event is posted even when no key matched, with empty effect and image
                    // strings. The animation size defaults to "1".
                    var animationSize = message.getAttribute("animationSize", "1")
                    var event: ChatStateChangeEvent =
                        ChatStateChangeEvent().setChatEffect(effects).setChatEffectImage(gifString)
                            .setAnimationSize(animationSize)
                    LiveEventBus.get(ChatStateChangeEvent::class.java).post(event)
                }
            }
        }
    }

    /**
     * 赠送或者购买表情
     */
    fun showDialog(context: Context, type: Int, emojiconGroupEntity: EaseEmojiconGroupEntity, chatInfo: ChatInfo?) {
        // The dialog shows the group's name and price. EmotionGiveOrBuyCallBack gets the same
        // type, so 1 and 2 keep their meaning from giveFriendEmoticon and buyEmoticon.
        EmotionBuyOrGiveDialog(context, type, emojiconGroupEntity.name, emojiconGroupEntity.price, EmotionGiveOrBuyCallBack(type, emojiconGroupEntity, chatInfo, context)).show()
    }

    /**
     * Creates a message from the current IM id to chatInfo.chatImId, as GROUP or P2P, and attaches
     * sender and chat metadata as its extra. Callers set the body and any further attributes
     * afterwards. Requires a logged-in user, because every getCurrentGagaInfo()!! throws
     * otherwise.
     */
    @JvmStatic
    fun beforeSendMsg(messageType: IMMessageType?, chatInfo: ChatInfo): IMMessage {
        val message: IMMessage = IMChatManager.getInstance().createIMMessage(
            if (chatInfo.isGroup) IMChatType.GROUP else IMChatType.P2P,
            messageType,
            IMManager.getImId(),
            chatInfo.chatImId,
        )
        val extraMsg = HashMap<String, Any?>()
        // The device model and OS version are joined with "||".
        extraMsg["os"] = Build.MODEL + "||" + SystemInfo.getMobileVersion()
        extraMsg["usingVersion"] = SystemInfo.getAppVersion()
        if (chatInfo.isGroup) {
            extraMsg["nickname"] = BaseManager.getCurrentGagaInfo()!!.nickName
            extraMsg["groupId"] = chatInfo.chatGaGaId
            extraMsg["groupavatar"] = chatInfo.chatHeadUrl
            extraMsg["groupname"] = chatInfo.chatNick
        } else {
            extraMsg["nickname"] = BaseManager.getCurrentGagaInfo()!!.nickName
            extraMsg["gagaNumber"] = BaseManager.getCurrentGagaInfo()!!.username
            extraMsg["otherGagaNumber"] = chatInfo.gagaNo
            extraMsg["otherNickName"] = chatInfo.chatNick
            extraMsg["otherGagaId"] = chatInfo.chatGaGaId
            extraMsg["otherAvatar"] = chatInfo.chatHeadUrl
            extraMsg["isgaga"] = if (chatInfo.isGaga) "1" else "0"
            extraMsg["pcId"] = SharedPreferencesManager.getInstance().pcId
            extraMsg["timestamp"] = System.currentTimeMillis()

            // isFriend comes from the contact in chatInfo.extra, or 0 when there is none.
            val contact = chatInfo.extra.getParcelable<Contact>("contact")
            if (null != contact) {
                extraMsg["isFriend"] = contact.isFriend
            } else {
                extraMsg["isFriend"] = 0
            }
            extraMsg["myLanguage"] = BaseManager.getCurrentGagaInfo()!!.langId

        }
        extraMsg["gagaid"] = BaseManager.getCurrentGagaInfo()!!.gagaId
        // The avatar address is "" when the helper returns an empty value; otherwise the helper's
        // value is stored.
        if (TextUtils.isEmpty(DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo()!!.avatarUrl))) {
            extraMsg["avatar"] = ""
        } else {
            extraMsg["avatar"] = DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo()!!.avatarUrl)
        }
        message.setExtraMsg(extraMsg)
        return message
    }
}
