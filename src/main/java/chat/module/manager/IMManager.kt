/*
 * Resolves the signed-in user's chat id, builds the coloured preview line shown for a
 * conversation, starts the chat SDK helper and refreshes the user's finance data. init must run
 * first: it creates gagaHXSDKHelper, and isImLogin is false until that helper exists and reports
 * the SDK as initialised. imId in turn depends on isImLogin. It takes the live id from the chat
 * library only after chat login, and otherwise falls back to the stored user profile.
 * getConversationHistory checks sources in a fixed priority (draft, @-me, send status, then
 * message type) and returns on the first that applies.
 */
package chat.module.manager

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import chat.module.R
import chat.module.base.GaGaHXSDKHelper
import chat.module.manager.chatDraft.ChatDraftManager
import chat.module.ui.help.message.IMMessageUtil
import chat.module.utils.GroupAtMessageUtils
import chat.module.utils.filter.UrlWhiteList
import com.hyphenate.chat.EMClient
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.util.MaliceUserRuleHelper
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.widget.image.ImageSpanCentre
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMMessageType
import kotlin.concurrent.thread

object IMManager {
    /**
     * The property imId already compiles to a JVM getter named getImId, so this function is
     * renamed to getImIdNow for Java callers to avoid a signature clash. Kotlin callers still use
     * getImId().
     */
    @JvmName("getImIdNow") fun getImId() = imId

    /**
     * Returns an empty string when no user is logged in. It also returns an empty string when
     * either lookup throws, because the catch block swallows the exception and control falls
     * through.
     */
    val imId: String
        get() {
            if (BaseManager.isLogined()) {
                try {
                    if (isImLogin) {
                        // Once the chat SDK reports a login, the chat library's current id wins
                        // over the profile value. The two can differ while a login is still in
                        // progress.
                        return com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId
                    }
                    return BaseManager.getCurrentGagaInfo().imUser
                } catch (e: Exception) {
                }
            }
            return ""
        }

    fun getUserAvatar(conversationId: String, defaultValue: String): String {
        return defaultValue
    }

    fun getUserNickName(conversationId: String, defaultValue: String): String {
        return defaultValue
    }

    /**
     * Builds the preview for one conversation from the raw text in values. Each early return
     * yields a builder holding at most a prefix (coloured label or sending icon) plus the text.
     * Only the first matching case is used, so a draft hides an @-me mark and a failed-send mark.
     */
    fun getConversationHistory(
        context: Context,
        conversationId: String,
        values: String
    ): SpannableStringBuilder {
        var history = values
        val stringBuilder = SpannableStringBuilder()
        // Any non-zero switch value masks the text with the rule's replacement character and
        // length. This happens before every branch, so all returned variants, including
        // red-coloured ones, carry the masked text.
        if (MaliceUserRuleHelper.getInstance().maliceUserRule.maliceSwitch != 0) {
            history = Util.getSplitNumString(
                history,
                MaliceUserRuleHelper.getInstance().maliceUserRule.replaceChar,
                MaliceUserRuleHelper.getInstance().maliceUserRule.numberLenght
            )
        }
        val lastMessage = IMChatManager.getInstance().getLastMessage(conversationId)
        // Controls whether SmileUtils converts emoji codes. It compares the absolute view type, so
        // both signs of a type give the same answer. With no last message it is false, so even a
        // draft is shown unconverted.
        val isFace: Boolean = if (lastMessage != null) {
            Math.abs(IMMessageUtil.getItemViewType(lastMessage)) != 7
        } else {
            false
        }


        //处理草稿内容
        val draft = ChatDraftManager.getInstance().getDraft(conversationId)
        // A non-empty draft takes top priority and shows the draft text instead of history. For
        // example, draft "hi" gives the red label followed by "hi", whatever the last message was.
        if (!TextUtils.isEmpty(draft)) {
            // The label has the form "[label] " with a trailing space. The red span covers the
            // whole string, including the brackets and the space.
            val spannableString = SpannableString("[" + context.getString(R.string.chat_draft) + "] ")
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#D8232A"))
            spannableString.setSpan(
                foregroundColorSpan, 0, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(spannableString)
            stringBuilder.append(if (isFace) SmileUtils.getMessage(draft) else draft)
            return stringBuilder
        }

        //处理@我的消息
        if (GroupAtMessageUtils.get().hasAtMeMsg(conversationId, false)) {
            val spannableString =
                SpannableString("[" + context.getString(R.string.chat_at_me_tips) + "] ")
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#D8232A"))
            spannableString.setSpan(
                foregroundColorSpan, 0, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(spannableString)
            stringBuilder.append(if (isFace) SmileUtils.getMessage(history) else history)
            return stringBuilder
        }

        //处理消息内容
        lastMessage?.let {
            // Send status is checked before message type. If the sending drawable cannot be loaded
            // in these branches, no return happens, and control falls through to the type checks
            // below.
            when (it.imMessageStatusType) {
                IMMessageStatusType.FAIL -> {
                    // A FAIL status on a message flagged as still uploading shows the sending icon
                    // rather than the fail label.
                    val isUploading =
                        it.getBooleanAttribute("img_attr_uploading", false)
                    if (!isUploading) {
                        val spannableString =
                            SpannableString("[" + context.getString(R.string.chat_fail) + "] ")
                        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#D8232A"))
                        spannableString.setSpan(
                            foregroundColorSpan, 0, spannableString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.append(spannableString)
                        stringBuilder.append(if (isFace) SmileUtils.getMessage(history) else history)
                        return stringBuilder
                    } else {
                        val spannableString =
                            SpannableString("1 ")
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.chat_sending)
                        if (drawable != null) {
                            // Bounds are set to the intrinsic size because a freshly loaded
                            // Drawable has empty bounds and would draw at zero size.
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            spannableString.setSpan(
                                ImageSpanCentre(drawable, 2), 0, 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            stringBuilder.append(spannableString)
                            stringBuilder.append(if (isFace) SmileUtils.getMessage(history) else history)
                            return stringBuilder
                        }
                    }
                }
                // In-progress messages always show the sending icon followed by the text, whatever
                // their type.
                IMMessageStatusType.INPROGRESS -> {
                    val spannableString =
                        SpannableString("1 ")
                    val drawable =
                        ContextCompat.getDrawable(context, R.drawable.chat_sending)
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        spannableString.setSpan(
                            ImageSpanCentre(drawable, 2), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.append(spannableString)
                        stringBuilder.append(if (isFace) SmileUtils.getMessage(history) else history)
                        return stringBuilder
                    }

                }
                else -> {

                }
            }

            // For text messages, only the item view type decides which marker, if any, is applied.
            if (it.imMessageType == IMMessageType.TEXT) {
                if (Math.abs(IMMessageUtil.getItemViewType(it)) == 3) {
                    if (!IMMessageUtil.isSendMessage(it)) {
                        // A received, unlistened message of this view type colours the entire text
                        // red. This return appends history directly, so emoji codes stay
                        // unconverted even when isFace is true.
                        if (!it.isListened) {
                            val spannableString = SpannableString(history)
                            val foregroundColorSpan =
                                ForegroundColorSpan(Color.parseColor("#D8232A"))
                            spannableString.setSpan(
                                foregroundColorSpan, 0, spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            stringBuilder.append(spannableString)
                            return stringBuilder
                        }
                    }
                } else if (Math.abs(IMMessageUtil.getItemViewType(it)) == 4) {
                    val isUploading =
                        it.getBooleanAttribute("img_attr_uploading", false)
                    if (isUploading) {
                        val spannableString =
                            SpannableString("1 ")
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.chat_sending)
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            spannableString.setSpan(
                                ImageSpanCentre(drawable, 2), 0, 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            stringBuilder.append(spannableString)
                            stringBuilder.append(if (isFace) SmileUtils.getMessage(history) else history)
                            return stringBuilder
                        }
                    }
                }
            } else if (it.imMessageType == IMMessageType.VOICE) {
                // Voice messages are highlighted red only when received and not yet listened to.
                // Sent or already-played voice messages fall through to the plain preview.
                if (!IMMessageUtil.isSendMessage(it)) {
                    if (!it.isListened) {
                        val spannableString = SpannableString(history)
                        val foregroundColorSpan =
                            ForegroundColorSpan(Color.parseColor("#D8232A"))
                        spannableString.setSpan(
                            foregroundColorSpan, 0, spannableString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.append(spannableString)
                        return stringBuilder
                    }
                }
            } else if (it.imMessageType == IMMessageType.IMAGE) {
                // An image still uploading shows the sending icon. A finished image falls through
                // to the plain preview.
                val isUploading =
                    it.getBooleanAttribute("img_attr_uploading", false)
                if (isUploading) {
                    val spannableString =
                        SpannableString("1 ")
                    val drawable =
                        ContextCompat.getDrawable(context, R.drawable.chat_sending)
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        spannableString.setSpan(
                            ImageSpanCentre(drawable, 2), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.append(spannableString)
                        stringBuilder.append(if (isFace) SmileUtils.getMessage(history) else history)
                        return stringBuilder
                    }
                }
            }
        }
        // Fallback for all other cases, including no last message. append returns the builder
        // itself, so the plain, optionally converted, text is returned.
        return stringBuilder.append(if (isFace) SmileUtils.getMessage(history) else history)
    }

    /**
     * Created by init and read by isImLogin. While it is null, isImLogin is always false and imId
     * never uses the chat library's id.
     */
    var gagaHXSDKHelper: GaGaHXSDKHelper? = null

    /**
     * The helper is created only once, but onInit and initPush run on every call to init. Each
     * call also starts a new thread for the URL whitelist. That load is not awaited, so code
     * running right after init may see the whitelist before it is filled.
     */
    fun init(context: Application) {
        if (gagaHXSDKHelper == null) gagaHXSDKHelper = GaGaHXSDKHelper()
        gagaHXSDKHelper!!.onInit(context)
        gagaHXSDKHelper!!.initPush(context)
        thread {
            UrlWhiteList.getInstance().loadWhiteList()
        }
    }

    /**
     * True only when all three hold: the helper exists and reports init, the EMClient has a
     * context, and the client was logged in before. Any exception thrown while checking yields
     * false.
     */
    val isImLogin: Boolean
        get() {
            try {
                if (gagaHXSDKHelper != null && gagaHXSDKHelper!!.isSdkInited
                    && EMClient.getInstance().context != null
                    && EMClient.getInstance().isLoggedInBefore
                ) {
                    return true
                }
                return false
            } catch (e: Exception) {
                return false
            }
        }

    /**
     * Fire-and-forget request. Only a success callback with status 0 stores the returned data;
     * other statuses leave stored data and the timestamp unchanged.
     */
    fun gagaUserFinanceInfo() {
        FinanceApi.getInstance().gagaUserFinanceInfo(object : ApiCallback<UserFinanceInfoResponse>() {
            override fun onSuccess(status: Int, response: UserFinanceInfoResponse) {
                if (status == 0) {
                    AppDataManager.getInstance().insertUserPower(
                        response.data,
                        object : DbCallback<Boolean>() {
                            // The refresh time is recorded only after the database insert reports
                            // success. It is keyed by the current user's gagaId, and the non-null
                            // assertion throws if no user is present when the callback runs.
                            override fun onSucess(response: Boolean?) {
                                SharedPreferencesManager.getInstance()
                                    .setGaGaUserFinanceInfoTime(
                                        BaseManager.getCurrentGagaInfo()!!.gagaId,
                                        System.currentTimeMillis()
                                    )
                            }
                        })
                }
            }
        })
    }
}
