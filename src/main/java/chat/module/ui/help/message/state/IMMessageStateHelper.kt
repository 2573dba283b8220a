/*
 * Builds the action menu for a chat message. getMessageMenuStates starts from every IMMessageState
 * and strips the ones ruled out by chat kind, sender, send status and message view type.
 * showStateMenu then sizes a PopActions popup from how many actions remain, using
 * getMessageMenuWidth and getMessageMenuHeight. The popup content is an IMMessageStateView whose
 * callback closes the popup through the shared popView field. popView and popViewById are
 * singleton state that each shown menu overwrites, so only the most recent popup and its message
 * id are kept.
 */
package chat.module.ui.help.message.state

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.IMMessageUtil
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.pops.menu.PopActions
import java.util.ArrayList

object IMMessageStateHelper {
    /**
     * Most recent popup built by showStateMenu; dismissPopView acts on it, so it must be set
     * before that callback runs.
     */
    var popView: PopActions? = null

    /**
     * msgId of the message the current popView was opened for; it stays empty until the first menu
     * is shown.
     */
    var popViewById = ""

    /**
     * Callback handed to IMMessageStateView; it closes whatever popup popView currently holds.
     */
    private fun dismissPopView(view: View) {
        popView!!.dismiss()
    }

    @JvmStatic
    fun getMessageMenuHeight(context: Context, num: Int): Int {
        val language_Server = Util.getLanguage_Server(context)
        // Four of the server language codes get a shorter menu: 80dp for up to four actions and
        // 160dp above four. Every other language gets 95dp and 190dp, so five actions in another
        // language give 190dp.
        return if (TextUtils.equals(language_Server, Common.languages_server.get(2)) || TextUtils.equals(language_Server, Common.languages_server.get(4)) || TextUtils.equals(language_Server, Common.languages_server.get(6)) || TextUtils.equals(language_Server, Common.languages_server.get(7))) {
            if (num > 4) DisplayUtils.dp2px(context, 160.0f) else DisplayUtils.dp2px(context, 80.0f)
        } else if (num > 4) DisplayUtils.dp2px(context, 190.0f) else DisplayUtils.dp2px(context, 95.0f)
    }

    /**
     * Returns the allowed actions in enum declaration order, because the list starts as values()
     * and is only ever pruned. Removing an action that is already gone does nothing, so the rule
     * blocks below can overlap freely.
     */
    @JvmStatic
    fun getMessageMenuStates(messageInfo: IMMessageInfo): List<IMMessageState> {
        val message = messageInfo.message
        val arrayList = ArrayList<IMMessageState>()
        // Gaga and service chats, messages still in progress and images marked as uploading get an
        // empty list, so showStateMenu shows nothing.
        if (messageInfo.chatInfo.isGaga || messageInfo.chatInfo.isService || message.imMessageStatusType == IMMessageStatusType.INPROGRESS || messageInfo.message.getBooleanAttribute("img_attr_uploading", false)) {
            return arrayList
        }
        arrayList.addAll(IMMessageState.values())
        // A sent message in a group loses all six actions and ends up empty. A received one keeps
        // only TRANSLATE and RE_TRANSLATE, which later rules may still remove.
        if (messageInfo.chatInfo.isGroup) {
            if (IMMessageUtil.isSendMessage(message)) {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            }
            arrayList.remove(IMMessageState.DELETE)
            arrayList.remove(IMMessageState.SELECT)
            arrayList.remove(IMMessageState.FORWARD)
            arrayList.remove(IMMessageState.RECALL)
        } else if (!IMMessageUtil.isSendMessage(message)) {
            arrayList.remove(IMMessageState.RECALL)
        } else if (System.currentTimeMillis() - message.date >= 120000) {
            // sent messages can only be recalled within two minutes
            arrayList.remove(IMMessageState.RECALL)
        }
        // A failed send keeps only DELETE and SELECT, plus whatever the group rules left.
        if (message.imMessageStatusType == IMMessageStatusType.FAIL) {
            arrayList.remove(IMMessageState.TRANSLATE)
            arrayList.remove(IMMessageState.RE_TRANSLATE)
            arrayList.remove(IMMessageState.FORWARD)
            arrayList.remove(IMMessageState.RECALL)
        }
        // The absolute value of the view type picks the content rules; view types not listed below
        // leave the list untouched.
        when (Math.abs(IMMessageUtil.getItemViewType(message))) {
            // At most one of TRANSLATE and RE_TRANSLATE survives. TRANSLATE stays when no
            // translation is stored yet, RE_TRANSLATE once one exists, and neither stays when
            // onlyFace is true.
            2 -> if (IMMessageUtil.onlyFace(messageInfo)) {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            } else if (TextUtils.isEmpty(IMMessageUtil.getTraslate(messageInfo))) {
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            } else {
                arrayList.remove(IMMessageState.TRANSLATE)
            }
            3 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
                arrayList.remove(IMMessageState.FORWARD)
            }
            4 -> {
                if (IMMessageUtil.isSuo(messageInfo)) {
                    arrayList.remove(IMMessageState.FORWARD)
                    arrayList.remove(IMMessageState.RECALL)
                }
                // Forwarding is dropped for a received image whose img attribute does not match
                // the image body's remoteUrl.
                if (!IMMessageUtil.isSendMessage(message) && message.imMessageBody is IMMessageImageBody && !TextUtils.equals(message.getAttribute("img", ""), (message.imMessageBody as IMMessageImageBody).remoteUrl)) {
                    arrayList.remove(IMMessageState.FORWARD)
                }
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            }
            5 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
                arrayList.remove(IMMessageState.FORWARD)
            }
            7 -> {
                // FORWARD stays only when the isFree attribute is true; a missing attribute counts
                // as false.
                val booleanAttribute = message.getBooleanAttribute("isFree", false)
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
                if (!booleanAttribute) {
                    arrayList.remove(IMMessageState.FORWARD)
                }
            }
            8, 9, 10 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
                arrayList.remove(IMMessageState.FORWARD)
                arrayList.remove(IMMessageState.RECALL)
            }
            12 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            }
            13, 14, 15 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            }
            16 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            }
            17 -> {
                // Same choice as view type 2, but based on the voice translation text, and
                // forwarding is always removed.
                if (TextUtils.isEmpty(IMMessageUtil.getVoiceTranslate(messageInfo))) {
                    arrayList.remove(IMMessageState.RE_TRANSLATE)
                } else {
                    arrayList.remove(IMMessageState.TRANSLATE)
                }
                arrayList.remove(IMMessageState.FORWARD)
            }
            19 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
            }
            20, 21 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
                arrayList.remove(IMMessageState.FORWARD)
                arrayList.remove(IMMessageState.RECALL)
            }
            22, 23 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
                arrayList.remove(IMMessageState.FORWARD)
            }
            100, 101, 102 -> {
                arrayList.remove(IMMessageState.TRANSLATE)
                arrayList.remove(IMMessageState.RE_TRANSLATE)
                arrayList.remove(IMMessageState.FORWARD)
                arrayList.remove(IMMessageState.RECALL)
            }
        }
        return arrayList
    }

    /**
     * Width grows by 60dp per action, so 3 actions give 180dp, and is capped at 240dp from four
     * actions up.
     */
    @JvmStatic
    fun getMessageMenuWidth(context: Context, num: Int): Int {
        return if (num >= 4) DisplayUtils.dp2px(context, 240.0f) else DisplayUtils.dp2px(context, num * 60.toFloat())
    }

    /**
     * Shows the menu anchored to view only when at least one action applies. With none, popView
     * and popViewById keep their earlier values.
     */
    @JvmStatic
    fun showStateMenu(view: View, messageInfo: IMMessageInfo) {
        val context = view.rootView.context
        val messageMenuStates = getMessageMenuStates(messageInfo)
        if (!messageMenuStates.isEmpty()) {
            popView = PopActions(context, getMessageMenuWidth(context, messageMenuStates.size), getMessageMenuHeight(context, messageMenuStates.size)).setBackgroundColor(Color.parseColor("#D9000000"))
            // Records which message the new popup was opened for.
            popViewById = messageInfo.message.msgId
            popView!!.addView(IMMessageStateView(context, messageInfo) { view2 -> dismissPopView(view2) }).show(view)
        }
    }
}
