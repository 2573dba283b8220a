/*
 * Handles the user actions of one chat screen, which is described by a ChatInfo: sending text,
 * opening the gift, translation, red-packet, reward and settings screens, sending friend requests,
 * and blocking or unblocking the other party. init must run before any action, because nearly
 * every method reads the lateinit chatInfo and casts its context to an Activity type. Peer
 * profile, bubble and group-member data sit in LiveData fields that the setters fill with
 * postValue, and userInfo then drives the translation default, the block toggle and the settings
 * extras. Results go back to the screen through the registered ViewModelCallBack, and also through
 * toasts, event buses and activity request codes.
 */
package chat.module.ui.mvvm.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.module.R
import chat.module.common.event.RefreshMessageEvent
import chat.module.ui.ChatActivity
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.HideInputState
import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.chat.check.ChatSendCheckHelper
import chat.module.ui.help.click.ChatClickCallBack
import chat.module.ui.help.click.ChatClickControl
import chat.module.ui.listener.ViewModelCallBack
import chat.module.ui.mvvm.model.ChatModel
import chat.module.widget.dialog.ChooselanguageOfOtherPopupWindow
import chat.module.widget.dialog.RewardDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.TotalGiftsHelper
import com.dalvotor.gaga.base.utils.TotalGiftsSuccessCallBack
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatBottomGiftsDialog
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.bubble.ChatBubbleModel
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageType
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

class ChatViewModel(application: Application) : BaseMvvmViewModel(application) {

    /**
     * Replaced by a new ChatModel on every init call.
     */
    var model: ChatModel? = null

    /**
     * Reading this before init throws UninitializedPropertyAccessException, so every action method
     * depends on init having run.
     */
    lateinit var chatInfo: ChatInfo

    /**
     * The text that sendTextMsg sends; it is also checked for emoji-only content to decide whether
     * translation applies.
     */
    var editText = ""
    @JvmField
    var userInfo = MutableLiveData<Contact>()
    var chatBubbleModel = MutableLiveData<ChatBubbleModel>()
    var groupMembers = MutableLiveData<List<GroupMember>>()

    /**
     * Created lazily on the first openTranslateMenu call, then reused so the toggle can tell
     * whether it is showing.
     */
    var chooselanguageOfOtherPopupWindow: ChooselanguageOfOtherPopupWindow? = null

    /**
     * Holds a single listener; registering again replaces the previous one.
     */
    fun registerCallBackRefresh(callBack: ViewModelCallBack) {
        this.callBack = callBack
    }

    /**
     * Every call site uses a safe call, so actions still run with no callback registered, but the
     * screen then gets no notice.
     */
    var callBack: ViewModelCallBack? = null

    /**
     * postValue may be called from any thread; the value reaches observers later on the main
     * thread, and if several posts come before delivery, only the last is kept.
     */
    fun setUserInfo(userInfo: Contact?) {
        this.userInfo.postValue(userInfo)
    }

    fun setChatBubbleModel(chatBubbleModel: ChatBubbleModel?) {
        this.chatBubbleModel.postValue(chatBubbleModel)
    }

    fun setGroupMembers(groupMembers: List<GroupMember>?) {
        this.groupMembers.postValue(groupMembers)
    }


    /**
     * Returns this so creation and setup can be chained; calling it again switches the view model
     * to another conversation.
     */
    fun init(chatinfo: ChatInfo): ChatViewModel {
        chatInfo = chatinfo
        model = ChatModel()
        return this
    }

    fun onBackClick() {
        // Throws ClassCastException if the context is not a ChatActivity.
        val context = chatInfo.context as ChatActivity
        context.onBackPressed()
    }

    fun onCancelSelectClick() {
        // Posts an event keyed by chatImId with cancelSelect set, so listeners for this chat leave
        // multi-select mode.
        val event = RefreshMessageEvent(chatInfo.chatImId)
        event.cancelSelect = true
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    fun sendTextMsg() {
        // The send runs only if ChatClickControl.checkClick calls pass.
        ChatClickControl.checkClick(chatInfo.context, object : ChatClickCallBack {
            override fun pass() {
                // The screen is told about the send before the block check, so it reacts even when
                // the peer has blocked the user and nothing is sent.
                callBack?.sendText()
                if (ChatApi.get().isOtherBlocked) return
                // Translation is needed only in a one-to-one chat that is not a gaga or service
                // chat, with text that is not only emoji, and with a stored peer language other
                // than NO_NEED_TRANSLATE. For example, "hello" in a private chat with a stored
                // language gives true, and an emoji-only message gives false.
                val needTranslate = !(chatInfo.isGroup || chatInfo.isGaga
                        || chatInfo.isService || SmileUtils.onlyFace(editText))
                        && SharedPreferencesManager.getInstance()
                        .getOpposingLanguage(chatInfo.chatGaGaId) != Common.NO_NEED_TRANSLATE
                val args: MutableMap<String, Any?> = HashMap()
                // The message type attribute is "2000" for groups and "191" for private chats.
                args["messagetype"] = if (chatInfo.isGroup) "2000" else "191"
                IMHelp.sendTextCheck(editText, args, chatInfo, SendHelpBean().setTran(needTranslate))
                // Analytics payload for the send click, uploaded after the message has been handed
                // to IMHelp.
                val map = ArrayMap<String, Any>()
                map["action"] = 0
                map["businessType"] = "pay"
                map["pageName"] = "page_chat"
                DataCollector.uploadCommonEvent("click_sendMessage", "聊天页面发送消息点击", map)
            }
        })
    }

    fun openChatGiftDialog() {
        // The !! throws NullPointerException if the chat has no gaga id.
        val chatGaGaId = chatInfo.chatGaGaId!!
        val activity = chatInfo.context as Activity
        TotalGiftsHelper.getTotalGiftsHelper(
            chatGaGaId,
            activity,
            object : TotalGiftsSuccessCallBack {
                override fun onSuccess(
                    hostList: ArrayList<GiftsBean>,
                    limitedList: ArrayList<GiftsBean>
                ) {
                    // The dialog appears only once the helper reports success with both the host
                    // and limited gift lists.
                    ChatBottomGiftsDialog(hostList, chatInfo.context as AppCompatActivity, 0, "EVENT_GIFT_CHAT", limitedList).show()
                }
            })
    }

    /**
     * Works as a toggle: a tap hides the popup if it is showing, and otherwise shows it with a
     * language preselected.
     */
    fun openTranslateMenu() {
        if (chooselanguageOfOtherPopupWindow == null) {
            chooselanguageOfOtherPopupWindow = ChooselanguageOfOtherPopupWindow(chatInfo.context as Activity).also {
                it.addCallback { s: String -> onOtherLanguageSelected(s) }
            }
        }
        chooselanguageOfOtherPopupWindow?.also {
            if (it.isShowing) {
                it.dismiss()
            } else {
                val selectedLanguage = SharedPreferencesManager.getInstance().getOpposingLanguage(chatInfo.chatGaGaId)
                val userInfo = userInfo.value
                // If no language is stored and the profile has loaded, the peer's flandId is
                // preselected. If no language is stored and userInfo is null, the popup opens with
                // the empty stored value.
                if (selectedLanguage.isEmpty() && userInfo != null) {
                    it.showDefault(userInfo.flandId)
                } else {
                    it.showDefault(selectedLanguage)
                }
                // Tells the screen to hide the input area and mark the language popup as open.
                callBack?.changeInputState(HideInputState().setShowLanguagePopWindow(true))
            }
        }
    }

    /**
     * Saves the choice under chatGaGaId, where the next sendTextMsg reads it to decide
     * needTranslate. This is reached only from the popup's own callback, so the popup field is
     * already set.
     */
    private fun onOtherLanguageSelected(s: String) {
        SharedPreferencesManager.getInstance().setOpposingLanguage(chatInfo.chatGaGaId, s)
        chooselanguageOfOtherPopupWindow!!.dismiss()
    }

    /**
     * Does nothing while the other party is blocked. Both receiveGagaId and chatGaGaId carry the
     * same id.
     */
    fun openRedPacket() {
        if (ChatApi.get().isOtherBlocked) return
        callBack?.changeInputState(HideInputState())
        val postcard = JumpUtils.create("/message/ChatSendRedPacketActivity")
        postcard.withString("HXId", chatInfo.chatImId)
        postcard.withString("receiveGagaId", chatInfo.chatGaGaId)
        postcard.withString("chatGaGaId", chatInfo.chatGaGaId)
        postcard.withString("headurl", chatInfo.chatHeadUrl)
        postcard.withString("chatNick", chatInfo.chatNick)
        // Group chats use redPacketType 2 with request code 1013; private chats use type 1 with
        // request code 1012.
        if (chatInfo.isGroup) {
            postcard.withInt("redPacketType", 2)
            postcard.navigation(chatInfo.context as Activity, 1013)
        } else {
            // For private chats, a text IM message tagged messagetype 25 is built and posted as a
            // sticky TRANSMIT_MSG event, so a subscriber that registers after the launch still
            // receives it.
            val imMessage = IMHelp.beforeSendMsg(IMMessageType.TEXT, chatInfo)
            imMessage.setAttribute("messagetype", "25")
            val bean = EventBean()
            bean.setEvent(EventBean.TRANSMIT_MSG)
            bean.setObject(imMessage)
            EventBus.getDefault().postSticky(bean)
            postcard.withInt("redPacketType", 1)
            postcard.navigation(chatInfo.context as Activity, 1012)
        }
    }

    /**
     * Returns silently while the other party is blocked, and hides the input area before the
     * dialog opens.
     */
    fun goReward(supportFragmentManager: FragmentManager) {
        if (ChatApi.get().isOtherBlocked) return
        callBack?.changeInputState(HideInputState())
        val rewardDialog = RewardDialog()
        rewardDialog.show(supportFragmentManager, "show")
    }

    /**
     * Shows a loading dialog, and both callbacks dismiss it. Status 0 shows a success toast and
     * reports true; 900 reports false with no toast; any other status reports false and shows a
     * failure toast.
     */
    fun addUser() {
        (chatInfo.context as BaseGaGaActivity<*, *>).showDialog("")
        FriendApi.getInstance().FriendRequest(chatInfo.chatGaGaId,
                object : ApiCallback<String>(chatInfo.context) {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
                callBack?.addUser(false)
                // A failure toast appears only when errorType is not -1 and a message is present.
                if (errorType != -1 && !TextUtils.isEmpty(msg)) {
                    CustomToast.showMessage(chatInfo.context!!.getString(R.string.operation_faile))
                }
            }

            override fun onSuccess(status: Int, response: String?) {
                (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
                when (status) {
                    0 -> {
                        CustomToast.showMessage(chatInfo.context!!.resources.getString(R.string.add_friend_request))
                        callBack?.addUser(true)
                    }
                    900 -> callBack?.addUser(false)
                    else -> {
                        callBack?.addUser(false)
                        CustomToast.showMessage(chatInfo.context!!.getString(R.string.operation_faile))
                    }
                }
            }
        })
    }

    /**
     * Blocks only when isBlocked is exactly 0; any other value, including a null userInfo, takes
     * the unblock path. This method never changes userInfo, so the next call picks its branch from
     * the value last posted.
     */
    fun blockUser() {
        if (userInfo.value?.isBlocked == 0) {
            // The !! throws if there is no current account.
            MessagesApi.getInstance().BlockIM(BaseManager.getCurrentGagaInfo()!!.gagaId, chatInfo.chatGaGaId,
                    object : ApiCallback<String>(chatInfo.context) {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    // errorType -1 suppresses the server's message toast.
                    if (errorType != -1) {
                        CustomToast.showMessage(msg)
                    }
                }

                override fun onSuccess(status: Int, response: String?) {
                    if (status == 0) {
                        // The server call must report status 0 before the IM-side block is
                        // applied, and doBlock(true) fires only once the IM call succeeds; IM
                        // errors show a failure message.
                        IMChatManager.getInstance().addBlock(chatInfo.chatImId, false, object : IMCallBack {
                            override fun onProgress(i: Int) {}
                            override fun onSuccess() {
                                callBack?.doBlock(true)
                                // The send-check shield updates only once the IM call succeeds.
                                ChatSendCheckHelper.getInstance().updateShield(true, chatInfo.chatGaGaId, viewModelScope)
                            }

                            override fun onError(code: Int, s: String) {
                                CustomToast.showMessage(chatInfo.context!!.resources.getString(R.string.operation_faile))
                            }
                        })
                    } else {
                        CustomToast.showMessage(chatInfo.context!!.resources.getString(R.string.operation_faile))
                    }
                }
            })
        } else {
            // Unlike the block path, a missing current account passes a null id here instead of
            // throwing.
            MessagesApi.getInstance().BlockIMCancel(BaseManager.getCurrentGagaInfo()?.gagaId, chatInfo.chatGaGaId,
                    object : ApiCallback<String>(chatInfo.context) {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    if (errorType != -1) {
                        CustomToast.showMessage(msg)
                    }
                }

                override fun onSuccess(status: Int, response: String?) {
                    if (status == 0) {
                        IMChatManager.getInstance().removeBlock(chatInfo.chatImId, object : IMCallBack {
                            override fun onProgress(i: Int) {
                            }

                            override fun onSuccess() {
                                callBack?.doBlock(false)
                            }

                            // IM-side unblock errors are ignored, so doBlock(false) simply never
                            // fires.
                            override fun onError(code: Int, s: String) {}
                        })
                        // The shield is cleared without waiting for removeBlock to finish.
                        ChatSendCheckHelper.getInstance().updateShield(false, chatInfo.chatGaGaId, viewModelScope)
                    } else {
                        CustomToast.showMessage(chatInfo.context!!.resources.getString(R.string.operation_faile))
                    }
                }
            })
        }
    }

    fun goChatSetting() {
        // Groups open the group settings screen with request code 1111; private chats open the
        // chat config screen with request code 2002.
        if (chatInfo.isGroup) {
            val postcard = JumpUtils.create("/message/GroupSetActivity")
            postcard.withString("groupHXId", chatInfo.chatImId)
            postcard.withString("groupId", chatInfo.chatGaGaId)
            postcard.withString("groupName", chatInfo.chatNick)
            postcard.withString("groupAvatar", chatInfo.chatHeadUrl)
            postcard.navigation(chatInfo.context as Activity, 1111)
        } else {
            val postcard = JumpUtils.create("/message/ChatConfigActivity")
            postcard.withString("imuser", chatInfo.chatImId)
            postcard.withString("chatgagaid", chatInfo.chatGaGaId)
            postcard.withString("chatnick", chatInfo.chatNick)
            // The block, friend and top flags each default to 0 when the profile has not loaded.
            postcard.withInt("isblocked", userInfo.value?.isBlocked ?: 0)
            postcard.withInt("isFriend", userInfo.value?.isFriend ?: 0)
            postcard.withInt("isTop", userInfo.value?.isTop ?: 0)
            postcard.navigation(chatInfo.context as Activity, 2002)
        }
    }
}
