package chat.module.ui.help.chat.check

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import chat.module.R
import chat.module.common.constant.IMType
import chat.module.databinding.DialogBuyChattingBinding
import chat.module.ui.body.ChatInfo
import chat.module.ui.help.chat.ChatUtils
import chat.module.ui.help.message.translate.GroupTransHelper
import chat.module.ui.help.message.translate.TransCheck
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable
import com.dalvotor.gaga.base.sys.util.TranslateUtils
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gate before a chat message goes out. Group chats, the notice and service accounts, images
 * (IMHelp.sendImg keeps its own gate) and paid stickers always pass; any other message needs a
 * message left in the user's power (userSurplusMsgCount, -1 is no limit), which it uses up. With
 * none left, the buy-chatting dialog leads to the VIP purchase. A text to be translated also needs
 * a translation left (TransCheck); without one it is not sent and the translation prompts show.
 * It also keeps the local block state (UserShieldTable: 1 I blocked, 2 blocked by them, 3 both).
 */
class ChatSendCheckHelper {

    fun interface SendCheckCallBack {
        fun pass()
    }

    fun checkSendMsg(
        isTran: Boolean, isPaidEmoticon: Boolean, isImage: Boolean, chatInfo: ChatInfo, content: String?,
        activity: AppCompatActivity, callBack: SendCheckCallBack
    ) {
        if (chatInfo.isGroup || isImage || isPaidEmoticon || ChatUtils.getInstance().isNotice(chatInfo.chatImId)
            || ChatUtils.getInstance().isService(chatInfo.chatImId)) {
            callBack.pass()
            return
        }
        AppDataManager.getInstance().getUserPower(BaseManager.getCurrentGagaInfo()!!.gagaId, object : DbCallback<UserPowerTable>() {
            override fun onSucess(userPowerTable: UserPowerTable?) {
                if (isTran && userPowerTable != null && !checkTranslate(userPowerTable, content ?: "")) {
                    refuseTranslate(activity, userPowerTable, content ?: "") {
                        checkSendMsg(isTran, isPaidEmoticon, isImage, chatInfo, content, activity, callBack)
                    }
                } else if (checkSendMsg(false, userPowerTable)) {
                    callBack.pass()
                } else {
                    showBuyChatting(activity)
                }
            }
        })
    }

    /**
     * True when the text may go out translated (TransCheck): a free translation period, a
     * translation left, enough characters, or enough gold with gold translation on.
     */
    private fun checkTranslate(table: UserPowerTable, content: String): Boolean {
        val check = TransCheck.getInstance(null)
        return check.checkTransMsgByTime(table) || check.checkTransMsgbyCount(true, table, content)
            || check.checkTransMsgbyChar(true, table, content)
            || check.checkSetTransMsgbyGold(table) && check.checkTransMsgbyGold(true, table, content)
    }

    /** No translation left: with enough gold, asks to pay translations with gold; else the shortage prompt. */
    private fun refuseTranslate(activity: AppCompatActivity, table: UserPowerTable, content: String, retry: () -> Unit) {
        val check = TransCheck.getInstance(null)
        when {
            check.checkSetTransMsgbyGold(table) -> showGoldShortage(activity)
            check.checkTransMsgbyGold(true, table, content) -> showUseGold(activity, table, object : ChatUseGoldCheckListener {
                override fun onSucess() = retry()
            })
            else -> showCharShortage(activity)
        }
    }

    /**
     * True when a message may go out: no limit (-1) or one left. Unless noDeductionLocal, the one
     * used is taken off the stored count.
     */
    fun checkSendMsg(noDeductionLocal: Boolean, userPowerTable: UserPowerTable?): Boolean {
        val left = userPowerTable?.userSurplusMsgCount ?: return false
        if (left == -1L) return true
        if (left <= 0) return false
        if (!noDeductionLocal) {
            userPowerTable.userSurplusMsgCount = left - 1
            AppDataManager.getInstance().updateUserPower(userPowerTable, object : DbCallback<Boolean>() {
                override fun onSucess(response: Boolean?) {}
            })
        }
        return true
    }

    private fun showBuyChatting(activity: AppCompatActivity) {
        val dialog = Dialog(activity)
        val binding = DialogBuyChattingBinding.inflate(activity.layoutInflater)
        binding.tvText.setText(R.string.chat_buy_chatting_tip)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvOk.setOnClickListener {
            dialog.dismiss()
            JumpUtils.create(IMType.IMJumpType.IM_JUMP_BUYVIPANDSENIORMEMBER).navigation(activity)
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /** Translation refused for lack of gold: buy translation or gold (the group chat's dialog). */
    fun showGoldShortage(activity: AppCompatActivity) = GroupTransHelper.getInstance(activity).showGoldShortage(activity)

    /** Translation refused for lack of characters: buy translation. */
    fun showCharShortage(activity: AppCompatActivity) = GroupTransHelper.getInstance(activity).showTranslate(activity)

    /** No message left to send: buy chatting. */
    fun showChatCountShortage(activity: AppCompatActivity) = showBuyChatting(activity)

    /**
     * Asks whether translations may be paid with gold. OK stores the choice (locally in the
     * user's power and on the server) and goes on; cancel stores the refusal.
     */
    fun showUseGold(activity: AppCompatActivity, userPowerTable: UserPowerTable, listener: ChatUseGoldCheckListener) {
        val dialog = ConfirmDialog(activity)
        dialog.show()
        dialog.setConfirmText(activity.getString(R.string.This_translation_requires_the_use_of_gold_coins), activity.getString(R.string.ok), activity.getString(R.string.cancel))
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun cancel() {
                dialog.dismiss()
                TranslateUtils().settingMoneyTran(2)
            }

            override fun ok() {
                dialog.dismiss()
                TranslateUtils().settingMoneyTran(1)
                userPowerTable.useCoinTranslate = 1
                AppDataManager.getInstance().updateUserPower(userPowerTable, object : DbCallback<Boolean>() {
                    override fun onSucess(response: Boolean?) {
                        listener.onSucess()
                    }
                })
            }
        })
    }

    /** Sets or clears "I blocked them" for otherGagaId in the local block state. */
    fun updateShield(isShield: Boolean, otherGagaId: String?, scope: CoroutineScope) {
        val myGagaId = BaseManager.getCurrentGagaInfo()?.gagaId ?: return
        val otherId = otherGagaId ?: return
        scope.launch {
            val table = AppDataManager.getInstance().getUserShieldTable(myGagaId, otherId)
            // A missing row comes back as a blank table (no ids): then a row is inserted.
            if (table == null || table.otherUserId != otherId) {
                if (!isShield) return@launch
                val created = UserShieldTable()
                created.userId = myGagaId
                created.otherUserId = otherId
                created.shieldRelation = 1
                created.createdAt = System.currentTimeMillis()
                AppDataManager.getInstance().insertUserShield(created)
            } else {
                table.shieldRelation = if (isShield) table.shieldRelation or 1 else table.shieldRelation and 1.inv()
                AppDataManager.getInstance().updateUserShield(table)
            }
        }
    }

    companion object {
        private val instance = ChatSendCheckHelper()

        @JvmStatic
        fun getInstance(): ChatSendCheckHelper = instance
    }
}
