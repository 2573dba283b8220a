/*
 * Translates chat text messages, and voice messages already turned into text, for one-to-one and
 * group chats. The entry points first read and clean the message text and pick language ids. They
 * then hand off to TranslationIm, TranslationVoiceIm or translationGroupIm, which call the app's
 * translation server. They fall back to the general translation in CommonApi when the shared
 * traslateServerIsOk flag on ChatApi's data is false or the server call fails. Text progress lives
 * in BaseManager.allTrContent and voice progress in the message's voiceTranslateStatus attribute,
 * and each change posts a RefreshMessageEvent. For voice, the translated text is then synthesized,
 * resampled, converted to AMR, uploaded and sent as a voice message.
 */
package chat.module.ui.help.message.translate

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import chat.module.common.event.RefreshMessageEvent
import chat.module.request.IMRequestHelper
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.chat.check.ChatSendCheckHelper
import chat.module.ui.help.chat.check.ChatUseGoldCheckListener
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.listener.UploadfileCallBack
import chat.module.utils.IMSendUtils
import chat.module.widget.dialog.TranslateDialog
import com.hyphenate.util.PathUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.ui.bean.TranslateResultBean
import com.dalvotor.gaga.base.ui.bean.TranslateStateType
import com.dalvotor.gaga.data.model.pojo.TransCountResult
import com.dalvotor.gaga.data.model.pojo.msg.CommonMessageResponse
import com.dalvotor.gaga.data.model.pojo.speech.SpeechTokenModel
import com.dalvotor.gaga.speech.SpeechManager
import com.dalvotor.gaga.speech.data.SpeechSynthesisBean
import com.dalvotor.gaga.speech.listener.SpeechSynthesisCallBack
import com.dalvotor.gaga.speech.listener.TransformListener
import com.dalvotor.gaga.speech.utils.PcmSampleRateUtil
import com.dalvotor.gaga.speech.utils.Wav2AmrUtil
import com.dalvotor.lib.base.utils.FileUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.base.utils.Utils
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import org.json.JSONException
import org.json.JSONObject

class TransHelper {

    companion object {
        /**
         * Passed as the type or translationType argument. Only RECEIVED_TYPE is tested here, so
         * any other value takes the sender branch. The value is also forwarded unchanged to
         * IMRequestHelper.TranslationIm and, for voice, to IMSendUtils.sendTranslateVoiceMsg.
         */
        const val SEND_TYPE: Int = 0
        const val RECEIVED_TYPE: Int = 1

        //type 0 表示是翻译发送者 type 1 表示是翻译接收者
        @JvmStatic
        fun firstTranslate(messageInfo: IMMessageInfo, type: Int) {
            // Translates a text message the first time it is requested, without a dialog. The body
            // cast throws ClassCastException for non-text bodies, so callers must pass text
            // messages. An exception while reading the content leaves the text empty, and the
            // method then returns.
            val body = messageInfo.message.imMessageBody as IMMessageTextBody
            var sourceText: String? = ""
            try {
                sourceText = body.content
            } catch (e: Exception) {
            }

            if (TextUtils.isEmpty(sourceText)) return
            // SmileUtils.removeFace runs before the second emptiness check, so text that this call
            // reduces to nothing stops here, with no click logged and no request made.
            sourceText = SmileUtils.removeFace(sourceText)
            if (TextUtils.isEmpty(sourceText)) return

            //点击量
            val hashMap = ArrayMap<String, Any>()
            // The click event is recorded only after both emptiness checks pass, and it is
            // recorded before any translation request starts.
            hashMap["action"] = 0
            hashMap["businessType"] = "pay"
            hashMap["pageName"] = "page_chat"
            DataCollector.uploadCommonEvent("click_chatTrans", "聊天页面消息翻译点击", hashMap)

            // The language is chosen from the first character only. It takes index 2 of
            // Common.languages_server when Util.isChinese is true for that character, otherwise
            // index 0, so text such as "ok 好" takes index 0. The text is non-empty here because of
            // the checks above, so [0] exists.
            var targetLangId: String?
            targetLangId =
                if (Util.isChinese(sourceText!![0])) {//汉语
                    Common.languages_server[2]
                } else Common.languages_server[0]

            // For a receiver, the language picked above goes into the source-language argument and
            // the user's own langId from BaseManager goes into the target-language argument.
            // getCurrentGagaInfo() must not be null, or the !! throws.
            if (type == RECEIVED_TYPE) {//如果是翻译接收者就要获取自己的语言id
                val sourceLangId = BaseManager.getCurrentGagaInfo()!!.langId
                // Group messages go to translationGroupIm, which takes no type; one-to-one
                // messages go to TranslationIm with the type.
                if (messageInfo.chatInfo.isGroup) {
                    translationGroupIm(messageInfo, sourceText, targetLangId, sourceLangId)
                } else {
                    TranslationIm(messageInfo, sourceText, targetLangId, sourceLangId, type)
                }
            } else {
                // For a sender, the language that SharedPreferencesManager stores for this chat
                // partner fills the target argument. When it equals Common.NO_NEED_TRANSLATE an
                // empty string is passed instead, and TranslationIm then uses the contact's
                // flandId or an empty id. The sender path always calls TranslationIm, even in
                // group chats.
                val sourceLangId =
                    SharedPreferencesManager.getInstance()
                        .getOpposingLanguage(messageInfo.chatInfo.chatGaGaId)
                if (TextUtils.equals(sourceLangId, Common.NO_NEED_TRANSLATE)) {
                    TranslationIm(messageInfo, sourceText, targetLangId, "", type)
                } else {
                    TranslationIm(messageInfo, sourceText, targetLangId, sourceLangId, type)
                }
            }
        }

        //重新翻译
        @JvmStatic
        fun reTranslate(messageInfo: IMMessageInfo, type: Int) {
            // Lets the user pick a target language in a TranslateDialog and translates again. Text
            // reading and the emptiness checks match firstTranslate. The click event is recorded
            // before the dialog opens, whatever the user then chooses.
            val body = messageInfo.message.imMessageBody as IMMessageTextBody
            var sourceText: String? = ""
            try {
                sourceText = body.content
            } catch (e: Exception) {
            }

            if (TextUtils.isEmpty(sourceText)) return
            sourceText = SmileUtils.removeFace(sourceText)
            if (TextUtils.isEmpty(sourceText)) return

            //点击量
            val hashMap = ArrayMap<String, Any>()
            hashMap["action"] = 0
            hashMap["businessType"] = "pay"
            hashMap["pageName"] = "page_chat"
            DataCollector.uploadCommonEvent("click_chatTrans", "聊天页面消息翻译点击", hashMap)

            // Nothing is translated until the dialog's ok callback fires. cancel does nothing, so
            // the message keeps whatever translation state it had.
            val translateDialog = TranslateDialog(messageInfo.chatInfo.context)
            translateDialog.show()
            translateDialog.setDialogClickListener(object : TranslateDialog.DialogClickListener {
                override fun ok(targetLangId: String) {//选择批复翻译目标语言
                    // Without a current contact in ChatApi the choice is dropped silently. The
                    // contact value itself is only used as this guard.
                    val contact = ChatApi.get().chatApiData.contact
                        ?: return

                    // The source language is the app's own server language id for messages this
                    // user sent, and the contact's flandId for received ones. Each side therefore
                    // translates from its author's language into the picked one.
                    val translateSourceLangId = if (IMMessageUtil.isSendMessage(messageInfo.message)) {
                        Util.getLanguage_Server(messageInfo.chatInfo.context)
                    } else {
                        ChatApi.get().chatApiData.contact?.flandId
                    }

                    // Here the picked language sits in the target-language position and the
                    // derived one in the source position, for both group and one-to-one chats.
                    if (messageInfo.chatInfo.isGroup) {//群聊
                        translationGroupIm(
                            messageInfo,
                            sourceText,
                            translateSourceLangId,
                            targetLangId
                        )
                    } else {//单聊
                        TranslationIm(
                            messageInfo,
                            sourceText,
                            translateSourceLangId,
                            targetLangId,
                            type
                        )
                    }
                }

                override fun cancel() {
                }
            })
        }

        //重新翻译语音转文字的消息
        @JvmStatic
        fun reTranslateVoiceIM(messageInfo: IMMessageInfo, type: Int) {
            // Re-translates a voice message whose speech was already turned into text, once the
            // user picks a target language. The click event is recorded right after the dialog is
            // shown, so it is logged even if the user cancels.
            val body = messageInfo.message.imMessageBody as IMMessageTextBody
            var sourceText: String? = ""
            try {
                sourceText = body.content
            } catch (e: Exception) {
            }

            if (TextUtils.isEmpty(sourceText)) return
            sourceText = SmileUtils.removeFace(sourceText)
            if (TextUtils.isEmpty(sourceText)) return

            val translateDialog = TranslateDialog(messageInfo.chatInfo.context)
            translateDialog.show()
            translateDialog.setDialogClickListener(object : TranslateDialog.DialogClickListener {
                override fun ok(targetLangId: String) {//选择批复翻译目标语言
                    val contact = ChatApi.get().chatApiData.contact
                        ?: return

                    val translateSourceLangId = if (IMMessageUtil.isSendMessage(messageInfo.message)) {
                        Util.getLanguage_Server(messageInfo.chatInfo.context)
                    } else {
                        ChatApi.get().chatApiData.contact?.flandId
                    }

                    // Clearing transContent makes TranslationVoiceIm translate the text again.
                    // Otherwise it would re-synthesize the earlier translation, as it does for any
                    // non-empty transContent.
                    messageInfo.message.setAttribute("transContent", "")
                    TranslationVoiceIm(
                        messageInfo,
                        sourceText,
                        translateSourceLangId,
                        targetLangId,
                        type
                    )
                }

                override fun cancel() {
                }
            })

            //点击量
            val hashMap = ArrayMap<String, Any>()
            hashMap["action"] = 0
            hashMap["businessType"] = "pay"
            hashMap["pageName"] = "page_chat"
            DataCollector.uploadCommonEvent("click_chatTrans", "聊天页面消息翻译点击", hashMap)
        }

        //首次翻译语音转文字的消息
        @JvmStatic
        fun voiceFirstTranslate(messageInfo: IMMessageInfo, type: Int) {
            // Uses the same language choice as firstTranslate but always goes through
            // TranslationVoiceIm, for groups too. The click is recorded only after translation has
            // been started.
            val body = messageInfo.message.imMessageBody as IMMessageTextBody
            var sourceText: String? = ""
            try {
                sourceText = body.content
            } catch (e: Exception) {
            }

            if (TextUtils.isEmpty(sourceText)) return
            sourceText = SmileUtils.removeFace(sourceText)
            if (TextUtils.isEmpty(sourceText)) return

            val targetLangId =
                if (Util.isChinese(sourceText!![0])) {//汉语
                    Common.languages_server[2]
                } else Common.languages_server[0]

            // A receiver passes the picked language as the source argument and its own langId as
            // the target. A sender passes the stored partner language, or an empty string when
            // that equals Common.NO_NEED_TRANSLATE.
            if (type == RECEIVED_TYPE) {//如果是翻译接收者就要获取自己的语言id
                val sourceLangId = BaseManager.getCurrentGagaInfo()!!.langId
                TranslationVoiceIm(messageInfo, sourceText, targetLangId, sourceLangId, type)
            } else {
                val sourceLangId =
                    SharedPreferencesManager.getInstance()
                        .getOpposingLanguage(messageInfo.chatInfo.chatGaGaId)
                if (TextUtils.equals(sourceLangId, Common.NO_NEED_TRANSLATE)) {
                    TranslationVoiceIm(messageInfo, sourceText, targetLangId, "", type)
                } else {
                    TranslationVoiceIm(messageInfo, sourceText, targetLangId, sourceLangId, type)
                }
            }

            //点击量
            val hashMap = ArrayMap<String, Any>()
            hashMap["action"] = 0
            hashMap["businessType"] = "pay"
            hashMap["pageName"] = "page_chat"
            DataCollector.uploadCommonEvent("click_chatTrans", "聊天页面消息翻译点击", hashMap)
        }

        @JvmStatic
        fun reTranslate(reTransByFail: Boolean, messageInfo: IMMessageInfo?, type: Int) {

        }

        private fun ensureTokenAndSynthesize(
            bean: SpeechSynthesisBean,
            info: IMMessageInfo,
            s: String?,
            i: Int
        ) {
            // Starts synthesis only once bean holds a token and region, taken from SPUtils or
            // fetched from MessagesApi. s is used as the message id in state updates, and i is
            // passed on unchanged to doSpeechSynthesis.
            val token = SPUtils.getInstance().getString("speechToken")
            val region = SPUtils.getInstance().getString("speechRegion")
            // speechExpiredTime defaults to 0, so with nothing cached System.currentTimeMillis()
            // is larger and a new token is fetched. The stored value is compared directly with
            // System.currentTimeMillis(), so expireOn is read as epoch milliseconds.
            val expiredTime = SPUtils.getInstance().getLong("speechExpiredTime",0)
            // All three conditions must hold. For example, an unexpired time with an empty region
            // still goes to the network.
            if (System.currentTimeMillis() <= expiredTime && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(region)) {//token未过期
                L.e("SpeechSynthesis","语音Token未过期，直接合成")
                bean.speechToken = token
                bean.speechRegion = region
                //开始合成
                doSpeechSynthesis(bean, info, s, i)
                return
            }
            // If the token request fails, no synthesis runs and the voice state becomes FAIL.
            MessagesApi.getInstance()
                .getMicrosoftOfficeToken(object :ApiCallback<SpeechTokenModel>(){
                    override fun onFailure(errorCode: Int, msg: String?) {
                        L.e("SpeechSynthesis","获取语音Token失败")
                        updateVoiceTranslateState(info.chatInfo.chatImId, s, TranslateStateType.FAIL)
                    }

                    override fun onSuccess(status: Int, response: SpeechTokenModel?) {
                        L.e("SpeechSynthesis","获取语音Token成功")
                        val r = response!!
                        // Token, region and expiry are cached before synthesis so later calls
                        // within the expiry can skip this request. response!! throws if the
                        // callback delivers null.
                        SPUtils.getInstance().put("speechToken",r.data.token)
                        SPUtils.getInstance().put("speechRegion",r.data.region)
                        SPUtils.getInstance().put("speechExpiredTime",r.data.expireOn)
                        bean.speechToken = r.data.token
                        bean.speechRegion = r.data.region
                        //开始合成
                        doSpeechSynthesis(bean, info, s, i)
                    }
                })
        }

        private fun doSpeechSynthesis(
            bean: SpeechSynthesisBean,
            info: IMMessageInfo,
            s: String?,
            i: Int
        ) {
            // Runs a chain of asynchronous steps, each started from the previous step's success
            // callback: synthesis to a WAV file, resampling, AMR conversion, saving the local
            // path, upload, sending the voice message, and reporting its URL. Each failing step
            // sets the voice state to FAIL and ends the chain; a failure to read the duration does
            // not.
            SpeechManager.getInstance().speechSynthesis(
                null,
                bean,
                object :SpeechSynthesisCallBack{
                    override fun onFailure(error: String) {
                        L.e("SpeechSynthesis","语音合成失败")
                        updateVoiceTranslateState(info.chatInfo.chatImId, s, TranslateStateType.FAIL)
                    }

                    override fun onSuccess(path: String) {
                        // Duration is in whole seconds by integer division, so a 3700 ms clip
                        // gives 3. If MediaPlayer cannot read the file, the duration stays 0 and
                        // the chain continues.
                        var duration = 0
                        try {
                            val player = MediaPlayer()
                            player.setDataSource(path)
                            player.prepare()
                            duration = player.duration/1000
                            player.release()
                        }catch (e:Exception){
                            L.e("SpeechSynthesis","合成后获取时长失败")
                            e.printStackTrace()
                        }
                        // The resampled file is named by replacing .wav in the path with _800.wav,
                        // so /voice/1700.wav becomes /voice/1700_800.wav. The AMR output below
                        // becomes /voice/1700.amr.
                        PcmSampleRateUtil.convertSampleRate16To8(path,path.replace(".wav","_800.wav"),object :TransformListener {
                            override fun transformFail(error: String?) {
                                L.e("SpeechSynthesis","合成后转码失败wav16To8")
                                updateVoiceTranslateState(info.chatInfo.chatImId, s, TranslateStateType.FAIL)
                            }

                            override fun transformFinish(outFileName800: String) {
                                Wav2AmrUtil.wav2amr(outFileName800,path.replace(".wav",".amr"),object :TransformListener {
                                    override fun transformFail(error: String?) {
                                        L.e("SpeechSynthesis","合成后转码失败wav2amr")
                                        updateVoiceTranslateState(info.chatInfo.chatImId, s, TranslateStateType.FAIL)
                                    }

                                    override fun transformFinish(outFileName: String) {
                                        L.e("SpeechSynthesis","合成后转码成功")
                                        // Both intermediate WAV files are deleted only after AMR
                                        // conversion has succeeded.
                                        FileUtils.delete(path)
                                        FileUtils.delete(outFileName800)
                                        // The AMR path is saved on the message as
                                        // synthesisFileLocalPath. It is keyed by the other party:
                                        // the recipient for messages this user sent, the sender
                                        // for received ones.
                                        IMChatManager.getInstance().updateMessage(if (IMMessageUtil.isSendMessage(info.message)) info.message.to else info.message.from, info.message, "synthesisFileLocalPath", outFileName)
                                        IMRequestHelper.uploadFile(
                                            Common.SERVICE_MESSAGE_TYPE_AUDIO, outFileName,
                                            object : UploadfileCallBack {
                                                override fun fail(msg: String?) {
                                                    L.e("SpeechSynthesis","合成后上传失败"+msg)
                                                    updateVoiceTranslateState(info.chatInfo.chatImId, s, TranslateStateType.FAIL)
                                                    // The toast goes through Utils.runOnUiThread so
                                                    // CustomToast.showMessage runs on the main thread,
                                                    // whichever thread delivers the upload failure.
                                                    Utils.runOnUiThread{
                                                        showToast(msg)
                                                    }
                                                }

                                                private fun showToast(msg: String?) {
                                                    CustomToast.showMessage(msg)
                                                }

                                                override fun sucess(url: String?) {
                                                    L.e("SpeechSynthesis","合成后上传成功"+url)
                                                    // The voice message is sent first, with the uploaded
                                                    // URL and the measured duration. The message is then
                                                    // looked up again by chat id and message id, and its
                                                    // extraMsg is wrapped in a JSONObject and reported
                                                    // to MessagesApi.translateVoicePath together with
                                                    // the same URL.
                                                    IMSendUtils.sendTranslateVoiceMsg(info.chatInfo,info.chatInfo.chatImId, s, i, url, duration)
                                                    val message = IMChatManager.getInstance().getMessage(info.chatInfo.chatImId, s, true)
                                                    MessagesApi.getInstance()
                                                        .translateVoicePath(
                                                            s,
                                                            JSONObject(message.extraMsg).toString(),
                                                            url,
                                                            null
                                                        )
                                                }
                                            })
                                    }

                                })
                            }

                        })
                    }

                })

        }

        /**
         * 这里是更改消息状态
         */
        private fun updateTranslateState(
            chatImId: String?,
            msgId: String?,
            type: TranslateStateType
        ) {
            // Records the text-translation state of one message in the shared
            // BaseManager.allTrContent map. An existing entry keeps its translated text and
            // changes only its state; a new entry starts with empty text. msgId must not be null,
            // or the !! throws.
            val map = BaseManager.allTrContent
            if (map.containsKey(msgId!!)) {
                val bean = map[msgId]
                map.remove(msgId)
                val trcontent = bean!!.trcontent
                map[msgId] = TranslateResultBean(msgId, trcontent, type)
            } else {
                map[msgId] = TranslateResultBean(msgId, "", type)
            }

            // The edited map is written back to BaseManager.allTrContent before the refresh event
            // is posted.
            BaseManager.allTrContent = map
            // The event carries the chat id and message id with isRefresh set, so LiveEventBus
            // subscribers to RefreshMessageEvent learn which chat and message changed.
            val refreshMessageEvent = RefreshMessageEvent(chatImId)
            refreshMessageEvent.msgId = msgId
            refreshMessageEvent.isRefresh = true
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
        }

        private fun updateVoiceTranslateState(
            chatImId: String?,
            msgId: String?,
            type: TranslateStateType
        ) {
            // Voice progress is stored on the message itself, as the voiceTranslateStatus
            // attribute holding the enum's toString(), not in allTrContent. The same refresh event
            // as for text follows.
            val message = IMChatManager.getInstance().getMessage(msgId)
            IMChatManager.getInstance().updateMessage(chatImId, message, "voiceTranslateStatus", type.toString())
            val refreshMessageEvent = RefreshMessageEvent(chatImId)
            refreshMessageEvent.msgId = msgId
            refreshMessageEvent.isRefresh = true
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
        }

        /**
         * 单聊翻译
         * @param messageInfo
         * @param sourceText
         * @param sourceLangId
         * @param targetLangId
         * @param translationType
         */
        fun TranslationIm(
            messageInfo: IMMessageInfo,
            sourceText: String?,
            sourceLangId: String?,
            targetLangId: String?,
            translationType: Int
        ) {
            // Translates one one-to-one text message through IMRequestHelper.TranslationIm and
            // turns each reply status into a UI state or prompt. When targetLangId is empty, the
            // target falls back to the current contact's flandId, then to an empty string.
            val context: Context = messageInfo.chatInfo.context
            val msgId = messageInfo.message.msgId
            val chatGaGaId = messageInfo.chatInfo.chatGaGaId
            val chatImId = messageInfo.chatInfo.chatImId
            var flangId: String? = ""
            if (TextUtils.isEmpty(targetLangId)) {
                if (ChatApi.get().chatApiData.contact != null) {
                    flangId =
                        if (!TextUtils.isEmpty(ChatApi.get().chatApiData.contact?.flandId)) ChatApi.get().chatApiData.contact?.flandId else ""
                }
            } else {
                flangId = targetLangId
            }

            // TRANSLATING is set before any request is made. Later branches reset it to NONE, set
            // FAIL through transCommon, or leave the final text to IMSendUtils.sendTranslateMsg.
            updateTranslateState(chatImId, msgId, TranslateStateType.TRANSLATING)
            // When the shared flag says the server failed last time, the general translation
            // starts alongside the server request below, not instead of it. Both requests run for
            // the same message id.
            if (!ChatApi.get().chatApiData.traslateServerIsOk) {//翻译服务上次失败时，同时走通用翻译
                transCommon(messageInfo.chatInfo,msgId, sourceText, sourceLangId, flangId)
            }
            IMRequestHelper.TranslationIm(
                msgId, chatGaGaId, chatImId, sourceText, sourceLangId, flangId, translationType,
                object : ApiCallback<TransCountResult?>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // A failed call clears the shared flag, so the next TranslationIm,
                        // TranslationVoiceIm or translationGroupIm also starts the general
                        // translation up front. This call also falls back to it right away. Any
                        // successful reply sets the flag back to true.
                        ChatApi.get().chatApiData.traslateServerIsOk = false
                        transCommon(messageInfo.chatInfo,msgId, sourceText, sourceLangId, flangId)
                    }

                    override fun onSuccess(status: Int, response: TransCountResult?) {
                        ChatApi.get().chatApiData.traslateServerIsOk = true
                        // Status 0 sends the translation. 111 resets to NONE and falls back to
                        // transCommon. 802, 106 and 901 reset to NONE and show the gold, char or
                        // chat-count shortage prompt. 902 asks the user to confirm spending gold.
                        // The prompts cast the chat context to AppCompatActivity, which throws for
                        // any other context.
                        when (status) {
                            0 -> {
                                IMSendUtils.sendTranslateMsg(
                                    messageInfo.chatInfo,messageInfo.chatInfo.chatImId, msgId,
                                    response?.targetContent
                                )
                            }
                            111 -> {
                                updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                transCommon(messageInfo.chatInfo,msgId, sourceText, sourceLangId, flangId)
                            }
                            802 -> {//翻译失败,金币不足
                                updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                ChatSendCheckHelper.getInstance()!!
                                    .showGoldShortage((messageInfo.chatInfo.context as AppCompatActivity)) //提示金币不足
                            }
                            106 -> {
                                updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                ChatSendCheckHelper.getInstance()!!
                                    .showCharShortage((messageInfo.chatInfo.context as AppCompatActivity))
                            }
                            901 -> {
                                updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                ChatSendCheckHelper.getInstance()!!
                                    .showChatCountShortage((messageInfo.chatInfo.context as AppCompatActivity))
                            }
                            902 -> {//用金币n翻译条消息，是否确认继续
                                updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                // The current user's power record is read from the local database
                                // and shown in the gold prompt; userPowerTable!! throws if none is
                                // found. After the user confirms, TranslationIm runs again with
                                // the original targetLangId, not flangId, so the contact fallback
                                // is worked out afresh.
                                AppDataManager.getInstance()
                                    .getUserPower(
                                        BaseManager.getCurrentGagaInfo()!!.gagaId,
                                        object :DbCallback<UserPowerTable>(){
                                            override fun onSucess(userPowerTable: UserPowerTable?) {
                                                //提示使用金币翻译
                                                ChatSendCheckHelper.getInstance()!!
                                                    .showUseGold(
                                                        (messageInfo.chatInfo.context as AppCompatActivity),userPowerTable!!,
                                                        object :ChatUseGoldCheckListener{
                                                            override fun onSucess() {
                                                                TranslationIm(messageInfo, sourceText, sourceLangId,targetLangId, translationType)
                                                            }
                                                        }
                                                    )
                                            }
                                        }
                                    )
                            }
                        }
                    }
                })
        }

        /**
         * 单聊翻译,语音翻译
         * @param messageInfo
         * @param sourceText
         * @param sourceLangId
         * @param targetLangId
         * @param translationType
         */
        fun TranslationVoiceIm(
            messageInfo: IMMessageInfo,
            sourceText: String?,
            sourceLangId: String?,
            targetLangId: String?,
            translationType: Int
        ) {
            // Translates the text of a voice message and turns the result into speech through
            // ensureTokenAndSynthesize. flangId follows the same fallback as in TranslationIm, so
            // an empty targetLangId with a contact whose flandId is empty gives an empty string.
            val msgId = messageInfo.message.msgId
            val chatGaGaId = messageInfo.chatInfo.chatGaGaId
            val chatImId = messageInfo.chatInfo.chatImId
            val flangId = if (TextUtils.isEmpty(targetLangId)) {
                if (ChatApi.get().chatApiData.contact != null) {
                    if (!TextUtils.isEmpty(ChatApi.get().chatApiData.contact?.flandId)) {
                        ChatApi.get().chatApiData.contact?.flandId
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } else {
                targetLangId!!
            }


            // The voice state is set to TRANSLATING before either path below, so the message shows
            // progress during synthesis as well.
            updateVoiceTranslateState(chatImId, msgId, TranslateStateType.TRANSLATING)
            // A non-empty transContent attribute means the text was already translated, so no
            // translation request is made and only synthesis runs.
            if (!TextUtils.isEmpty(messageInfo.message.getAttribute("transContent",""))) {//如果有翻译后的文本，直接合成
                L.e("SpeechSynthesis","如果有翻译后的文本，直接合成")
                //生成语音合成实体
                val bean = SpeechSynthesisBean()
                // The output file is named with the current time in milliseconds inside PathUtil's
                // voice folder. The voice gender comes from the fromUserGender attribute and
                // defaults to "F" when it is missing.
                bean.synthesisFilePath = PathUtil.getInstance().getVoicePath().path
                bean.synthesisFileName = System.currentTimeMillis().toString()
                bean.synthesisText = messageInfo.message.getAttribute("transContent","")
                bean.synthesisTextLanguage = flangId
                bean.synthesisTextGender = messageInfo.message.getAttribute("fromUserGender","F")
                //获取语音token
                ensureTokenAndSynthesize(bean, messageInfo, msgId, translationType)
            }else{//否则，先翻译再合成
                L.e("SpeechSynthesis","先翻译再合成")
                // As in TranslationIm, a false flag starts the general translation alongside the
                // server call. This inline copy sends the voice text and synthesizes on status 0,
                // and sets FAIL on failure or a non-zero status.
                if (!ChatApi.get().chatApiData.traslateServerIsOk) {//翻译服务上次失败时，同时走通用翻译
                    CommonApi.getInstance()
                        .commonTranslation(
                            messageInfo.chatInfo.chatGaGaId,
                            msgId,
                            sourceText,
                            sourceLangId,
                            flangId,
                            object :ApiCallback<CommonMessageResponse?>(){
                                override fun onFailure(errorType: Int, msg: String) {
                                    super.onFailure(errorType, msg)
                                    L.e("SpeechSynthesis","先翻译再合成:翻译失败"+msg)
                                    updateVoiceTranslateState(
                                        messageInfo.chatInfo.chatImId,
                                        msgId, TranslateStateType.FAIL
                                    )
                                }

                                override fun onSuccess(status: Int, response: CommonMessageResponse?) {
                                    if (status == 0) {
                                        // A status-0 reply with no data or empty text returns here
                                        // without changing the voice state.
                                        if (response?.data == null || TextUtils.isEmpty(
                                                response.data!!.targetContent
                                            )) return
                                        L.e("SpeechSynthesis","先翻译再合成:翻译成功"+response.data!!.targetContent)
                                        IMSendUtils.sendTranslateVoiceTextMsg(
                                            messageInfo.chatInfo,messageInfo.chatInfo.chatImId,
                                            msgId,
                                            response.data!!.targetContent
                                        )
                                        //生成语音合成实体
                                        val bean = SpeechSynthesisBean()
                                        bean.synthesisFilePath = PathUtil.getInstance().getVoicePath().path
                                        bean.synthesisFileName = System.currentTimeMillis().toString()
                                        bean.synthesisText = response.data!!.targetContent
                                        bean.synthesisTextLanguage = flangId
                                        bean.synthesisTextGender = messageInfo.message.getAttribute("fromUserGender","F")
                                        //获取语音token
                                        ensureTokenAndSynthesize(bean, messageInfo, msgId, translationType)
                                    } else {
                                        updateVoiceTranslateState(
                                            messageInfo.chatInfo.chatImId,
                                            msgId, TranslateStateType.FAIL
                                        )
                                        L.e("SpeechSynthesis","先翻译再合成:翻译失败")
                                    }
                                }

                            })
                }
                IMRequestHelper.TranslationIm(
                    msgId, chatGaGaId, chatImId, sourceText, sourceLangId, flangId, translationType,
                    object :ApiCallback<TransCountResult?>(){
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            // A server failure clears the flag and falls back to transCommonVoice,
                            // which synthesizes on success and sets FAIL otherwise.
                            ChatApi.get().chatApiData.traslateServerIsOk = false
                            transCommonVoice(messageInfo, msgId, sourceText, sourceLangId, flangId, translationType)
                            L.e("SpeechSynthesis","先翻译再合成:翻译失败:"+msg)
                        }

                        override fun onSuccess(status: Int, response: TransCountResult?) {
                            ChatApi.get().chatApiData.traslateServerIsOk = true
                            L.e("SpeechSynthesis","先翻译再合成:翻译status:"+status)
                            when (status) {
                                0 -> {
                                    L.e("SpeechSynthesis","先翻译再合成:翻译成功"+response?.targetContent)
                                    // The translated text is sent as a voice-text message before
                                    // synthesis starts. A later synthesis failure only sets FAIL
                                    // and leaves that sent text as it is.
                                    IMSendUtils.sendTranslateVoiceTextMsg(
                                        messageInfo.chatInfo,messageInfo.chatInfo.chatImId,
                                        msgId,
                                        response?.targetContent
                                    )
                                    val bean = SpeechSynthesisBean()
                                    bean.synthesisFilePath = PathUtil.getInstance().getVoicePath().path
                                    bean.synthesisFileName = System.currentTimeMillis().toString()
                                    bean.synthesisText = response?.targetContent
                                    bean.synthesisTextLanguage = flangId
                                    bean.synthesisTextGender = messageInfo.message.getAttribute("fromUserGender","F")
                                    //获取语音token
                                    ensureTokenAndSynthesize(bean, messageInfo, msgId, translationType)
                                }
                                // Status handling mirrors TranslationIm, but it writes
                                // voiceTranslateStatus and falls back to transCommonVoice for 111.
                                111 -> {
                                    updateVoiceTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    transCommonVoice(messageInfo, msgId, sourceText, sourceLangId, flangId, translationType)
                                }
                                802 -> {//翻译失败,金币不足
                                    updateVoiceTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    ChatSendCheckHelper.getInstance()!!
                                        .showGoldShortage((messageInfo.chatInfo.context as AppCompatActivity)) //提示金币不足
                                }
                                106 -> {
                                    updateVoiceTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    ChatSendCheckHelper.getInstance()!!
                                        .showCharShortage((messageInfo.chatInfo.context as AppCompatActivity))
                                }
                                901 -> {
                                    updateVoiceTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    ChatSendCheckHelper.getInstance()!!
                                        .showChatCountShortage((messageInfo.chatInfo.context as AppCompatActivity))
                                }
                                902 -> {//用金币n翻译条消息，是否确认继续
                                    updateVoiceTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    AppDataManager.getInstance()
                                        .getUserPower(
                                            BaseManager.getCurrentGagaInfo()!!.gagaId,
                                            object :DbCallback<UserPowerTable>(){
                                                override fun onSucess(userPowerTable: UserPowerTable?) {
                                                    //提示使用金币翻译
                                                    ChatSendCheckHelper.getInstance()!!
                                                        .showUseGold(
                                                            (messageInfo.chatInfo.context as AppCompatActivity),userPowerTable!!,
                                                            object :ChatUseGoldCheckListener{
                                                                override fun onSucess() {
                                                                    // After the user confirms, the whole voice flow
                                                                    // restarts with the original arguments, including
                                                                    // the transContent check and the flangId fallback.
                                                                    TranslationVoiceIm(messageInfo, sourceText, sourceLangId,targetLangId, translationType)
                                                                }
                                                            }
                                                        )
                                                }
                                            }
                                        )
                                }
                            }
                        }
                    })
            }

        }

        fun transCommon(
            chatInfo: ChatInfo,
            msgId: String,
            sourceText: String?,
            sourceLangId: String?,
            targetLangId: String?
        ){
            // General translation through CommonApi for text messages, used as a fallback by
            // TranslationIm and translationGroupIm. A request failure or a non-zero status sets
            // FAIL. A status-0 reply with no data or empty text returns without touching the
            // state.
            CommonApi.getInstance().commonTranslation(
                chatInfo.chatGaGaId, msgId, sourceText, sourceLangId, targetLangId,
                object :
                    ApiCallback<CommonMessageResponse?>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        updateTranslateState(
                            chatInfo.chatImId,
                            msgId, TranslateStateType.FAIL
                        )
                    }

                    override fun onSuccess(status: Int, response: CommonMessageResponse?) {
                        if (status == 0) {
                            if (response?.data == null || TextUtils.isEmpty(
                                    response.data!!.targetContent
                                )
                            ) return
                            // A successful result is sent through IMSendUtils.sendTranslateMsg,
                            // the same call the server path uses for status 0.
                            IMSendUtils.sendTranslateMsg(
                                chatInfo,
                                chatInfo.chatImId,
                                msgId,
                                response.data!!.targetContent
                            )
                        } else {
                            updateTranslateState(
                                chatInfo.chatImId,
                                msgId, TranslateStateType.FAIL
                            )
                        }
                    }

                }
            )
        }

        /**
         * General translation for the voice flow. On success it sends the text and starts
         * synthesis; otherwise it marks the voice translation FAIL.
         */
        private fun transCommonVoice(
            messageInfo: IMMessageInfo,
            msgId: String,
            sourceText: String?,
            sourceLangId: String?,
            targetLangId: String?,
            translationType: Int
        ) {
            CommonApi.getInstance().commonTranslation(
                messageInfo.chatInfo.chatGaGaId, msgId, sourceText, sourceLangId, targetLangId,
                object : ApiCallback<CommonMessageResponse?>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        updateVoiceTranslateState(messageInfo.chatInfo.chatImId, msgId, TranslateStateType.FAIL)
                    }

                    override fun onSuccess(status: Int, response: CommonMessageResponse?) {
                        // Any non-zero status, missing data or blank targetContent counts as
                        // failure here. For example, status 0 with an empty targetContent sets
                        // FAIL rather than returning quietly.
                        if (status != 0 || response?.data == null || TextUtils.isEmpty(response.data!!.targetContent)) {
                            updateVoiceTranslateState(messageInfo.chatInfo.chatImId, msgId, TranslateStateType.FAIL)
                            return
                        }
                        IMSendUtils.sendTranslateVoiceTextMsg(
                            messageInfo.chatInfo, messageInfo.chatInfo.chatImId,
                            msgId,
                            response.data!!.targetContent
                        )
                        val bean = SpeechSynthesisBean()
                        bean.synthesisFilePath = PathUtil.getInstance().getVoicePath().path
                        bean.synthesisFileName = System.currentTimeMillis().toString()
                        bean.synthesisText = response.data!!.targetContent
                        // targetLangId is the flangId the caller already resolved, so the contact
                        // fallback is not repeated here.
                        bean.synthesisTextLanguage = targetLangId
                        bean.synthesisTextGender = messageInfo.message.getAttribute("fromUserGender","F")
                        ensureTokenAndSynthesize(bean, messageInfo, msgId, translationType)
                    }
                })
        }

        /**
         * 单群翻译
         * @param messageInfo
         * @param sourceText
         * @param sourceLangId
         * @param targetLangId
         */
        fun translationGroupIm(
            messageInfo: IMMessageInfo,
            sourceText: String?,
            sourceLangId: String?,
            targetLangId: String?
        ) {
            // Translates a group text message through GroupTransHelper.translationGroupIMCheck_1,
            // using the current user's imUser. The chat context is cast to AppCompatActivity for
            // GroupTransHelper.getInstance. Unlike TranslationIm, no fallback is applied to an
            // empty target id.
            val msgId = messageInfo.message.msgId
            val chatImId = messageInfo.chatInfo.chatImId
            val context: Context = messageInfo.chatInfo.context
            val imUser = BaseManager.getCurrentGagaInfo()!!.imUser

            updateTranslateState(chatImId, msgId, TranslateStateType.TRANSLATING)
            // The same shared-flag rule as in TranslationIm applies: a false flag also starts
            // transCommon for this message.
            if (!ChatApi.get().chatApiData.traslateServerIsOk) {//翻译服务上次失败时，同时走通用翻译
                transCommon(messageInfo.chatInfo,msgId, sourceText, sourceLangId, targetLangId)
            }
            GroupTransHelper.getInstance(context as AppCompatActivity)
                .translationGroupIMCheck_1(imUser, msgId, sourceText, sourceLangId, targetLangId,
                    object : ApiCallback<String?>() {
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            // errorType -1 or -2 resets the state to NONE, so no failure mark is
                            // shown. Any other error type sets FAIL.
                            if (errorType == -2 || errorType == -1) {
                                updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                            } else {
                                updateTranslateState(chatImId, msgId, TranslateStateType.FAIL)
                            }
                        }

                        override fun onSuccess(status: Int, response: String?) {
                            // Statuses not listed, including 111 and 106 which the one-to-one flow
                            // handles, set FAIL.
                            when (status) {
                                0 -> {//翻译结果保存成功、聊天额度保存成功
                                    var jsonData: JSONObject?
                                    try {
                                        // The reply string is a JSON object whose data object
                                        // carries len and targetContent. len is passed to
                                        // AppDataManager.updateFinanceByGroupTrans, with 0 when it
                                        // is missing, so a data object with len 12 passes 12.
                                        // targetContent is sent as the translation, and optString
                                        // gives an empty string when it is absent.
                                        jsonData = JSONObject(response).getJSONObject("data")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                        jsonData = null
                                    }
                                    AppDataManager.getInstance()
                                        .updateFinanceByGroupTrans(jsonData!!.optInt("len", 0),null)
                                    //发送消息
                                    IMSendUtils.sendTranslateMsg(
                                        messageInfo.chatInfo,
                                        chatImId,
                                        msgId,
                                        jsonData.optString("targetContent")
                                    )
                                }
                                802 -> {//翻译失败,金币不足
                                    updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    ChatSendCheckHelper.getInstance()!!
                                        .showGoldShortage((messageInfo.chatInfo.context as AppCompatActivity)) //提示金币不足
                                }
                                901 -> {
                                    updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    ChatSendCheckHelper.getInstance()!!
                                        .showChatCountShortage((messageInfo.chatInfo.context as AppCompatActivity))
                                }
                                902 -> {//用金币n翻译条消息，是否确认继续
                                    // The state is reset to NONE while the gold prompt is shown.
                                    // Confirming restarts translationGroupIm with the same
                                    // arguments, including the shared-flag check.
                                    updateTranslateState(chatImId, msgId, TranslateStateType.NONE)
                                    AppDataManager.getInstance()
                                        .getUserPower(
                                            BaseManager.getCurrentGagaInfo()!!.gagaId,
                                            object :DbCallback<UserPowerTable>(){
                                                override fun onSucess(userPowerTable: UserPowerTable?) {
                                                    //提示使用金币翻译
                                                    ChatSendCheckHelper.getInstance()!!
                                                        .showUseGold(
                                                            (messageInfo.chatInfo.context as AppCompatActivity),userPowerTable!!,
                                                            object :ChatUseGoldCheckListener{
                                                                override fun onSucess() {
                                                                    translationGroupIm(messageInfo, sourceText, sourceLangId,targetLangId)
                                                                }
                                                            }
                                                        )
                                                }
                                            }
                                        )
                                }
                                else -> updateTranslateState(chatImId, msgId, TranslateStateType.FAIL)
                            }
                        }
                    })
        }
    }


}
