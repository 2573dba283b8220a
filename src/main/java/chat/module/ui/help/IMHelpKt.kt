/*
 * Both functions call the emoticon buy API for a sticker group and differ only in the target id.
 * Buying passes the current user's id, and giving passes the chat partner's id. Status 0 is
 * success. On success a purchase clears the group's expiry and posts reload and buy-success
 * events, while a gift sends a chat message that carries the group's details and then posts a
 * give-success event. Status 802 opens a confirm dialog with the balance-short text whose confirm
 * button routes to the recharge screen, and every other status or failure shows a toast.
 */
@file:JvmName("IMHelpKt")

package chat.module.ui.help

import android.content.Context
import chat.module.R
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.send.SendHelpBean
import chat.module.widget.bottomselect.face.BottomFaceEvent
import chat.module.widget.domain.EaseEmojiconGroupEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.event.ChatStateChangeEvent
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast

fun buyEmotion(emojiconGroupEntity: EaseEmojiconGroupEntity, context: Context) {
    // The !! requires current user info, and a null value throws NullPointerException before any
    // request is sent.
    EmoticonApi.getInstance().emoticonBuy(emojiconGroupEntity.id, BaseManager.getCurrentGagaInfo()!!.gagaId, object : ApiCallback<String>(context) {
        override fun onFailure(errorType: Int, msg: String) {
            // The base callback handles the failure first, then the server message is also shown
            // as a toast.
            super.onFailure(errorType, msg)
            CustomToast.showMessage(msg)
        }

        override fun onSuccess(status: Int, response: String?) {
            when (status) {
                0   -> {
                    // The caller's own entity instance is updated, so anything holding it sees the
                    // group as no longer expired without a refetch.
                    emojiconGroupEntity.isExpire = false
                    CustomToast.showMessage(context.resources.getString(R.string.buy_success))
                    // The reload event carries the group id along with the reload flag, so
                    // listeners know which group to refresh.
                    LiveEventBus.get(ChatStateChangeEvent::class.java).post(ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(emojiconGroupEntity.id))
                    // This is a separate event for the bottom face panel, posted after the
                    // chat-state reload event.
                    LiveEventBus.get(BottomFaceEvent::class.java).post(BottomFaceEvent().setBuyFaceSuccess(true))
                }
                802 -> {
                    val dialog = ConfirmDialog(context)
                    dialog.show()
                    dialog.setConfirmText(context.resources.getString(R.string.Your_account_balance_is_short_of_gold), context.resources.getString(R.string.buy), context.resources.getString(R.string.cancel))
                    dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                        override fun cancel() {
                            dialog.dismiss()
                        }

                        // The dialog is dismissed before navigating, so it does not stay over the
                        // recharge screen.
                        override fun ok() {
                            dialog.dismiss()
                            //跳入充值界面
                            JumpUtils.navigation("/mine/RechargeActivity")
                        }
                    })
                }
                else -> CustomToast.showMessage(context.getString(R.string.operation_faile))
            }
        }
    })
}

fun giveEmotion(emojiconGroupEntity: EaseEmojiconGroupEntity, chatInfo: ChatInfo, context: Context) {
    // This uses the same buy endpoint as buyEmotion, but with chatInfo.chatGaGaId as the target
    // instead of the current user.
    EmoticonApi.getInstance().emoticonBuy(emojiconGroupEntity.id, chatInfo.chatGaGaId, object : ApiCallback<String>(context) {
        override fun onFailure(errorType: Int, msg: String) {
            super.onFailure(errorType, msg)
            CustomToast.showMessage(msg)
        }

        override fun onSuccess(status: Int, response: String?) {
            when (status) {
                0   -> {
                    // These extras go out with the text message: messagetype is the string "38",
                    // plus the group's id, name and icon path.
                    var map = mutableMapOf<String, Any>()
                    map["messagetype"] = "38"
                    map["emoticonId"] = emojiconGroupEntity.id
                    map["emoticonName"] = emojiconGroupEntity.name
                    map["emoticonImgUrl"] = emojiconGroupEntity.iconPath
                    // A fresh SendHelpBean with default values is used for each gift message.
                    IMHelp.sendText(context.getString(R.string.chat_give_you_expression), map, chatInfo, SendHelpBean())
                    CustomToast.showMessage(context.resources.getString(R.string.chat_Christmas2017_peopelpage_give_sucess))
                    // Unlike buying, giving leaves isExpire untouched and posts no
                    // ChatStateChangeEvent reload.
                    LiveEventBus.get(BottomFaceEvent::class.java).post(BottomFaceEvent().setGiveFaceSuccess(true))
                }
                802 -> {
                    val dialog = ConfirmDialog(context)
                    dialog.show()
                    dialog.setConfirmText(context.resources.getString(R.string.Your_account_balance_is_short_of_gold), context.resources.getString(R.string.buy), context.resources.getString(R.string.cancel))
                    dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                        override fun cancel() {
                            dialog.dismiss()
                        }

                        override fun ok() {
                            dialog.dismiss()
                            //跳入充值界面
                            JumpUtils.navigation("/mine/RechargeActivity")
                        }
                    })
                }
                else -> CustomToast.showMessage(context.resources.getString(R.string.operation_faile))
            }
        }
    })
}
