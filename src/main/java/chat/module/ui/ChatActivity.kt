/*
 * Runs one chat screen, for either a one-to-one or a group conversation. It shows the message
 * list, the input panel and a banner for adding or blocking a contact. initParameters builds
 * chatInfo from the launch intent, initView wires the views and initData registers the listeners,
 * and each step relies on what the one before it set. Message traffic comes in from three places:
 * the singleton ChatApi (history, user and group data), MessageListenerController (live, read and
 * command messages) and event buses (RefreshMessageEvent, ChatStateChangeEvent, EventBean). Each
 * of them feeds the one ChatAdapter. Messages leave through IMHelp, and atMsgIds and titleContent
 * are the state the screen keeps between events.
 */
package chat.module.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import chat.module.base.MessageListenerController
import chat.module.common.event.KeyBordChangeEvent
import chat.module.common.event.RefreshMessageEvent
import chat.module.common.event.RewardResultEvent
import chat.module.databinding.ChatActivityBinding
import chat.module.manager.IMManager
import chat.module.manager.chatLink.ChatLinkManager
import chat.module.manager.chatSelect.ChatSelectManager
import chat.module.manager.specialGift.SpecialGiftManager
import chat.module.ui.adapter.ChatAdapter
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.HideInputState
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.group.GaGaGroupManager
import chat.module.ui.group.GroupMemberChooseActivity
import chat.module.ui.group.dialog.GroupMessageDialog
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.click.ChatClickCallBack
import chat.module.ui.help.click.ChatClickControl
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.help.message.MessageControlHelpr
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.help.message.time.ChatTimeHelper
import chat.module.ui.listener.IMMessagePullListener
import chat.module.ui.listener.RefreshChatListener
import chat.module.ui.listener.ViewModelCallBack
import chat.module.ui.listener.voice.VoicePlayClickListener
import chat.module.ui.listener.voice.VoiceTranslatePlayClickListener
import chat.module.ui.mvvm.viewmodel.ChatViewModel
import chat.module.widget.bottomselect.gift.BottomGiftHelper
import chat.module.widget.domain.EaseEmojicon
import chat.module.widget.domain.EaseEmojiconGroupEntity
import chat.module.widget.inputface.ChatInputFace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.chat.listener.IMessageListenerCallBack
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.event.ChatStateChangeEvent
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.help.OcrHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.net.NetworkType
import com.dalvotor.gaga.base.service.live.LiveCallBack
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.SecretChatResponse
import com.dalvotor.gaga.data.model.pojo.ShopGift
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel
import com.dalvotor.gaga.data.model.pojo.bubble.ChatBubbleModel
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData
import com.dalvotor.gaga.data.model.pojo.user.UserFriendRelationResponse
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.dialog.BottomTipsDialog
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.view.EmoticonRainView
import com.dalvotor.lib.share.utils.NetUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Chat screen reached by route. Most chat data lives in ChatApi.get().chatApiData, and this class
 * reads from it rather than keeping its own copy. The adapter, chatInputFace and dataBinding are
 * the views it updates.
 */
@Route(path = "/message/ChatActivity")
class ChatActivity : BaseGaGaActivity<ChatActivityBinding, ChatViewModel>() {
    /**
     * Log tag holding the class name. It can be replaced through setTAG.
     */
    private var TAG: String? = ChatActivity::class.java.name
    /**
     * Built in initParameters and handed to the view model, ChatApi and every new IMMessageInfo.
     * It must be set before initView runs.
     */
    lateinit var chatInfo: ChatInfo

    /**
     * Route-injected flags and ids. initParameters overwrites each of them from the intent extras,
     * so the intent values are the ones that take effect.
     */
    @JvmField
    @Autowired(name = "isGroup")
    var isGroup = false

    @JvmField
    @Autowired(name = "chatHeadUrl")
    var chatHeadUrl: String? = null

    @JvmField
    @Autowired(name = "chatNick")
    var chatNick: String? = null

    /**
     * Bundle of one-time actions and options, such as fromType and autoShowGift. initParameters
     * sets it to an empty Bundle when the intent has none.
     */
    @JvmField
    @Autowired(name = "extra")
    var extra = Bundle()

    /**
     * IM conversation id. An empty value makes initParameters call exit().
     */
    @JvmField
    @Autowired(name = "chatImId")
    var chatImId: String = ""

    /**
     * Account id of the other user or group. It keys the friend request, the open-guard timestamp
     * and the gift calls.
     */
    @JvmField
    @Autowired(
        name = "chatGaGaId"
    )
    var chatGaGaId: String = ""

    @JvmField
    var playMsgId: String? = null

    lateinit var chatInputFace: ChatInputFace
    /**
     * Starts empty. onRefreshPull, the search path, the live message listener and onActivityResult
     * fill or clear it.
     */
    var adapter = ChatAdapter(ArrayList())
    /**
     * Base title with no network text: the nickname, or "nick(N)" for groups. onNetConnected and
     * onResume restore the title bar from it.
     */
    private var titleContent: String = ""
    /**
     * True when the chat was opened with "isfromsplash". exit and onBackPressed then go to the
     * home screen before finishing.
     */
    private var isFromSplash = false
    /**
     * Id of a message to jump to. When it is non-empty, initListener shows ChatApi's search result
     * list instead of pulling history.
     */
    private var searchMessageId: String = ""
    private var pcId: String? = null
    /**
     * Dialog asking the user to invite members. It is created once, the first time the group has
     * fewer than 3 members, and shown again on later group-info callbacks.
     */
    private var groupMessageDialog: GroupMessageDialog? = null
    /**
     * Ids of group messages that mention the current user, in the order they were stored. Index 0
     * is the next one onAtMeClick jumps to.
     */
    private var atMsgIds: MutableList<String> = ArrayList()
    /**
     * Last result of getMiChatSwitch, stored by anchorsSearch.
     */
    private var secretChatResponse: SecretChatResponse? = null
    /**
     * Computed on each read from the current contact. It is null while ChatApi has no contact
     * loaded.
     */
    private val flandId: String?
        get() {
            val contact = ChatApi.get().chatApiData.contact
            return contact?.flandId
        }

    /**
     * Formats resId in the language given by the server language id langId, through a separate
     * Resources object. Afterwards it calls Util.ChangeLanguage with the logged-in user's langId,
     * so the activity is set back to the user's own language after the lookup.
     */
    private fun getLocalizedString(
        langId: String,
        @StringRes resId: Int,
        vararg args: Any
    ): String {
        val res = getResourcesByLang(langId)
        val localStr = res.getString(resId, *args)

        val loginInfo = BaseManager.currentGagaInfo
        Util.ChangeLanguage(this, loginInfo?.langId)
        return localStr
    }

    /**
     * Builds a Resources over this activity's assets and display metrics, with a Configuration
     * that carries only the chosen locale. Example: a langId that getLanguageCode maps to "fr"
     * yields French strings, and an unknown id falls back to "en".
     */
    private fun getResourcesByLang(langId: String): Resources {
        val langCode = getLanguageCode(langId)
        val locale = Locale(langCode)

        val configuration = Configuration()
        configuration.setLocale(locale)

        val assets = resources.assets
        val dm = resources.displayMetrics
        return Resources(assets, dm, configuration)
    }

    /**
     * Sends the messages requested through the launch intent's "extra" bundle: VIP, gift,
     * emoticon, bubble and plain text. Each flag is checked on its own, so a bundle with several
     * flags sends several messages, in that order.
     */
    private fun sendExtraMessages() {
        val extras = intent.getBundleExtra("extra") ?: return
        // Removes the bundle once it has been read, so a later call on the same intent finds
        // nothing and sends nothing twice.
        intent.removeExtra("extra")

        // VIP
        if (extras.getBoolean("isVIP", false)) {
            val time = extras.getString("timeVIP", "")
            val map = HashMap<String, Any>()
            // The messagetype depends on the chat kind: "2000" for group chats and "191"
            // otherwise. The plain-text branch below uses the same rule.
            map["messagetype"] = if (ChatApi.get().chatApiData.chatInfo.isGroup) "2000" else "191"
            val text = getString(R.string.chat_I_give_you_VIP, time)
            IMHelp.sendText(
                text, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
            )
        }

        // Gift
        if (extras.getBoolean("isGift", false)) {
            val giftName = extras.getString("giftName", "")
            val giftUrl = extras.getString("giftImage", "")
            val goodsId = extras.getString("goodsId", "")
            val giftType = extras.getString("giftType", "")
            val specialGiftUrl = extras.getString("specialUrl", "")
            val map: MutableMap<String, Any> = HashMap()
            // Gift messages carry messagetype "30" and an image path built from giftImage.
            // goodsId, giftType and specialUrl are added only when non-empty, so a gift with no
            // special animation has no "specialUrl" key.
            map["messagetype"] = "30"
            map["filePath"] = "https://images.example/$giftUrl"
            if (!TextUtils.isEmpty(goodsId)) {
                map["goodsId"] = goodsId!!
            }
            if (!TextUtils.isEmpty(giftType)) {
                map["giftType"] = giftType!!
            }
            if (!TextUtils.isEmpty(specialGiftUrl)) {
                map["specialUrl"] = specialGiftUrl!!
            }
            val giftText = getString(
                R.string.I_give_you_a_gift_go_home_to_see_it_personally, giftName
            )
            IMHelp.sendText(
                giftText, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
            )
        }

        // Emoticon
        if (extras.getBoolean("isNewGif", false)) {
            // The hard cast requires "newGifImage" to hold an EmoticonModel whenever "isNewGif" is
            // true. If it does not, the cast throws.
            val emoticonModel = extras["newGifImage"] as EmoticonModel
            val map = HashMap<String, Any>()
            map["messagetype"] = "38"
            map["emoticonId"] = emoticonModel.emoticonId
            map["emoticonName"] = emoticonModel.emoticonBagName
            map["emoticonImgUrl"] = emoticonModel.imgUrl
            val text = getString(R.string.chat_give_emoticon_success, chatNick)
            IMHelp.sendText(
                text, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
            )
        }
        // Bubble
        if (extras.getBoolean("isBubble", false)) {
            // A missing bubbleModel still sends the bubble message, with empty bubbleUrl and
            // bubbleId.
            val dataBean = extras.getParcelable<BubbleModel.DataBean>("bubbleModel")
            val map = HashMap<String, Any>()
            map["messagetype"] = "39"
            map["bubbleUrl"] = dataBean?.bubbleUrl ?: ""
            map["bubbleId"] = dataBean?.bubbleId ?: ""
            val bubbleText = getString(R.string.chat_give_you_bubble)
            IMHelp.sendText(
                bubbleText, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
            )
        }
        // 普通文字
        var text = extras.getString("normalSendTxt", "")
        // Text is sent only when "normalSendTxt" is non-empty.
        if (!TextUtils.isEmpty(text)) {
            val extra = HashMap<String, Any>()
            extra["messagetype"] = if (ChatApi.get().chatApiData.chatInfo.isGroup) "2000" else "191"
            text = extras.getString("normalSendTxt", "")
            IMHelp.sendText(
                text,
                extra,
                ChatApi.get().chatApiData.chatInfo,
                SendHelpBean()
            )
        }
    }

    /**
     * Sends a friend request to chatGaGaId while a progress dialog shows. Both callbacks dismiss
     * the dialog. Only status 0 counts as success: it marks the cached contact as friend
     * (setIsFriend(1)), pushes it to the view model and hides the banner.
     */
    private fun onAddFriendClick(view: View) {
        showDialog("")
        FriendApi.getInstance().FriendAdd(chatGaGaId, object : ApiCallback<String>() {
            override fun onFailure(errorType: Int, msg: String?) {
                super.onFailure(errorType, msg)
                dismissDialog()
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(status: Int, response: String?) {
                dismissDialog()
                if (status == 0) {
                    if (ChatApi.get().chatApiData.contact != null) {
                        ChatApi.get().chatApiData.contact?.setIsFriend(1)
                        viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
                    }
                    dataBinding.topMessage.bindPhoneLayout.rlChatTopMessage.visibility = View.GONE
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile))
                }
            }
        })
    }

    /**
     * Pull-to-refresh handler that loads messages through ChatApi. In one-to-one chats the loaded
     * batch is acknowledged first. Every result path ends the refresh spinner.
     */
    private fun onRefreshPull(refreshLayout: RefreshLayout) {
        ChatApi.get().pullMessage(object : IMMessagePullListener {
            override fun getIMMessages(messages: List<IMMessage>, isReset: Boolean, canRefresh: Boolean) {
                if (!isGroup) {
                    IMHelp.ackMessages(chatImId, messages)
                }
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.topMessage.tvMessageChatError.visibility = View.GONE
                // A reset batch replaces the whole list. ChatTimeHelper's time map is rebuilt with
                // true, and the list scrolls to the end after 300 ms so the rows exist before
                // scrolling.
                if (isReset) {
                    ChatTimeHelper.get().setTimeMap(true, messages)
                    adapter.setList(
                        IMMessageUtil.packageIMMessageInfos(messages, ChatApi.get().chatApiData.chatInfo)
                    )
                    notifyRecycleViewToEnd(300L)
                } else {
                    // For a non-reset batch only the time map and the adapter are refreshed. After
                    // 100 ms the list scrolls to position messages.size: with a 20-message batch
                    // at the top, position 20 is the row that was first before the pull.
                    ChatTimeHelper.get().setTimeMap(false, messages)
                    adapter.notifyDataSetChanged()
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // The timer cancels itself in its only run, which ends its background
                            // thread.
                            timer.cancel()
                            runOnUiThread {
                                dataBinding.recyclerView.scrollToPosition(messages.size)
                            }
                        }
                    }, 100L)
                }
            }

            // On failure refresh stays enabled so the user can pull again. The error strip shows
            // only when the network is up; an offline failure leaves it hidden.
            override fun onError() {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.setEnableRefresh(true)
                if (Util.isNetworkAvailable()) {
                    dataBinding.topMessage.tvMessageChatError.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Any touch on the list tells the input panel to hide, through the view model callback.
     * Returning false leaves the touch unconsumed, so scrolling and item clicks still work.
     */
    private fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
        if (viewModel.callBack != null) {
            viewModel.callBack?.changeInputState(HideInputState())
        }
        return false
    }

    /**
     * Runs after each list layout. In groups with pending mentions, it shows the "@ me" hint once
     * the oldest mention sits at or above the first visible row. Example: mention at position 5
     * and first visible 12, so 5 ≤ 12 and the hint shows.
     */
    private fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (dataBinding.chatAtMeMessage.visibility != View.VISIBLE && isGroup && atMsgIds.size > 0) {
            val itemCount = adapter.itemCount
            val layoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager?
            val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
            if (itemCount > 0) {
                val position = adapter.getPosition(atMsgIds[0])
                if (-1 != position && position <= firstVisible) {
                    // Posts the visibility change instead of applying it inside the layout
                    // callback. A position of -1 means the mention is not loaded, and the hint
                    // then stays hidden.
                    dataBinding.chatAtMeMessage.post {
                        dataBinding.chatAtMeMessage.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The keyboard pushed the list up: keep the last message in view
        if (isGroup && bottom < oldBottom) {
            dataBinding.recyclerView.postDelayed({
                if (adapter.itemCount > 0) {
                    dataBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            }, 100L)
        }
    }

    /**
     * Applies a RefreshMessageEvent, but only for the conversation shown here. The flags are
     * tested in a fixed order and only the first true one is handled. For example, an event with
     * both isRefresh and isDelete only refreshes the row.
     */
    private fun onRefreshMessageEvent(event: RefreshMessageEvent) {
        runOnUiThread {
            if (TextUtils.equals(event.conversationId, ChatApi.get().chatApiData.chatInfo.chatImId)) {
                if (event.isRefresh) {
                    // In multi-select mode the delete icon switches between its empty and
                    // non-empty drawables, following the selection count.
                    if (ChatSelectManager.get().canSelect) {
                        val selectLists = ChatSelectManager.get().selectLists
                        dataBinding.chatSelectDelete.setImageResource(
                            if (selectLists.size == 0) R.drawable.chat_select_delete else R.drawable.chat_select_delete2
                        )
                    }
                    adapter.notifyItem(event.msgId)
                } else if (event.isRefreshTotal) {
                    adapter.notifyDataSetChanged()
                } else if (event.isOnCreate) {
                    // isOnCreate means a message has just been created locally. The input is
                    // cleared, and the message is appended and scrolled into view. The message is
                    // added only if it is non-null.
                    chatInputFace.setText("", false)
                    if (event.imMessage != null) {
                        adapter.addItem(IMMessageInfo().setMessage(event.imMessage!!).setChatInfo(chatInfo))
                        notifyRecycleViewToEnd()
                    }
                } else if (event.isOnProgress) {
                    // Progress, error, success and modify all take the same path: the row with
                    // msgId is replaced using the event's message.
                    adapter.modifyData(event.msgId, ChatApi.get().chatApiData.chatInfo, event.imMessage)
                } else if (event.isOnError) {
                    adapter.modifyData(event.msgId, ChatApi.get().chatApiData.chatInfo, event.imMessage)
                } else if (event.isOnSuccess) {
                    adapter.modifyData(event.msgId, ChatApi.get().chatApiData.chatInfo, event.imMessage)
                } else if (event.isModify) {
                    adapter.modifyData(event.msgId, ChatApi.get().chatApiData.chatInfo, event.imMessage)
                } else if (event.isReCall) {
                    // Recall confirmation. The recall itself runs only when the user confirms,
                    // through MessageControlHelpr.msgRecall(true).
                    BottomTipsDialog.Builder(this)
                        .setMessage(getString(R.string.recall_dialog_content))
                        .setMessageTextColor(ContextCompat.getColor(this, R.color.c_999999))
                        .setConfirmButtonText(getString(R.string.ok))
                        .setCancelButtonText(getString(R.string.cancel))
                        .setOnConfirmClickListener { dialog, _ ->
                            dialog?.dismiss()
                            MessageControlHelpr.msgRecall(true)
                        }
                        .setOnCancelClickListener { dialog, _ ->
                            dialog?.dismiss()
                        }
                        .build().show()
                } else if (event.isDelete) {
                    // An empty msgId means a batch delete, which needs confirmation first. A
                    // non-empty msgId removes that single row at once, without asking.
                    if (TextUtils.isEmpty(event.msgId)) {
                        BottomTipsDialog.Builder(this)
                            .setMessage(getString(R.string.chat_tip_delete_item_msg))
                            .setMessageTextColor(ContextCompat.getColor(this, R.color.c_999999))
                            .setConfirmButtonText(getString(R.string.ok))
                            .setCancelButtonText(getString(R.string.cancel))
                            .setOnConfirmClickListener { dialog, _ ->
                                dialog?.dismiss()
                                MessageControlHelpr.msgDelete(true)
                            }
                            .setOnCancelClickListener { dialog, _ ->
                                dialog?.dismiss()
                            }
                            .build().show()
                    } else {
                        adapter.deleteItem(event.msgId)
                        adapter.notifyDataSetChanged()
                    }
                } else if (event.isSelect) {
                    // Enters multi-select mode. Every row becomes selectable, the input panel is
                    // swapped for the delete bar, the title is centred and the back button becomes
                    // cancel.
                    for (info in adapter.data) {
                        info.canSelect = true
                    }
                    adapter.notifyDataSetChanged()
                    chatInputFace.visibility = View.GONE
                    dataBinding.deleteLayout.visibility = View.VISIBLE
                    dataBinding.top.title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    dataBinding.top.title.gravity = Gravity.CENTER
                    dataBinding.top.cancel.visibility = View.VISIBLE
                    dataBinding.top.back.visibility = View.GONE
                } else if (event.cancelSelect) {
                    // Leaves multi-select mode. The selection reset and row changes run only if
                    // select mode is on, but the title alignment and back button are restored
                    // either way.
                    if (ChatSelectManager.get().canSelect) {
                        ChatSelectManager.get().reset()
                        for (info in adapter.data) {
                            info.canSelect = false
                        }
                        adapter.notifyDataSetChanged()
                        chatInputFace.visibility = View.VISIBLE
                        dataBinding.deleteLayout.visibility = View.GONE
                    }
                    val language = Util.getLanguage_Server(this)
                    // Any server language string that contains "ar" gets end-aligned title text.
                    // Other languages align to the start. initView and onBackPressed use the same
                    // test.
                    if (language.contains("ar")) {
                        dataBinding.top.title.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        dataBinding.top.title.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    } else {
                        dataBinding.top.title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                        dataBinding.top.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    }
                    dataBinding.top.cancel.visibility = View.GONE
                    dataBinding.top.back.visibility = View.VISIBLE
                } else if (event.notifyToEnd) {
                    notifyRecycleViewToEnd()
                }
            }
        }
    }

    /**
     * Applies a ChatStateChangeEvent. Only the first matching branch runs, in order: clear input,
     * reload faces, exit, use a face group, then play an effect. chatEffect wins over
     * chatEffectImage when both are set.
     */
    private fun onChatStateChange(event: ChatStateChangeEvent) {
        if (event.isRefreshEdit) {
            chatInputFace.post {
                chatInputFace.setText("", true)
            }
        } else if (event.isReloadFace) {
            chatInputFace.loadFace(event.reloadFaceWithId)
        } else if (event.isNeedExit) {
            exit()
        } else if (!TextUtils.isEmpty(event.toUseFaceGroupId)) {
            chatInputFace.useGif(event.toUseFaceGroupId)
        } else if (!TextUtils.isEmpty(event.chatEffect) || !TextUtils.isEmpty(event.chatEffectImage)) {
            if (!TextUtils.isEmpty(event.chatEffect)) {
                SvgaRefactorManager.get()
                    .with(
                        this,
                        dataBinding.rlChatRoot,
                        if (TextUtils.equals(event.animationSize, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG
                    )
                    .push(event.chatEffect)
            } else if (!TextUtils.isEmpty(event.chatEffectImage)) {
                // Loads chatEffectImage as a bitmap and starts the emoticon rain with it, each
                // emoticon 50 dp square.
                Glide.with(ChatApi.get().chatApiData.chatInfo.context).asBitmap()
                    .load(event.chatEffectImage).into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The rain view is set to recycle its bitmaps (see initView), so it
                            // gets its own mutable copy rather than the bitmap Glide delivered.
                            val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                            val bitmaps: MutableList<Bitmap> = ArrayList()
                            bitmaps.add(bitmap)
                            val conf = EmoticonRainView.Conf.Builder().bitmaps(bitmaps)
                                .emoticonHeightPixel(
                                    DisplayUtils.dp2px(50f, ChatApi.get().chatApiData.chatInfo.context)
                                )
                                .emoticonWidthPixel(
                                    DisplayUtils.dp2px(50f, ChatApi.get().chatApiData.chatInfo.context)
                                ).build()
                            runOnUiThread {
                                dataBinding.emoticonRainView.start(conf)
                            }
                        }
                    })
            }
        }
    }

    private fun onCloseTopMessage(view: View) {
        dataBinding.topMessage.bindPhoneLayout.rlChatTopMessage.visibility = View.GONE
    }

    /**
     * Passes the soft keyboard height to any KeyBordChangeEvent listener.
     */
    private fun onKeyboardChanged(height: Int) {
        LiveEventBus.get(KeyBordChangeEvent::class.java).post(KeyBordChangeEvent(height))
    }

    /**
     * Jumps to the oldest pending mention. If that message is not in the adapter (position -1), a
     * toast is shown and the id is kept for the next tap. Otherwise the id is dropped and the list
     * scrolls there.
     */
    private fun onAtMeClick(view: View) {
        if (atMsgIds.size == 0) {
            dataBinding.chatAtMeMessage.visibility = View.GONE
        } else {
            val position = adapter.getPosition(atMsgIds[0])
            if (position == -1) {
                CustomToast.showMessage(resources.getString(R.string.chat_group_at_tip))
            } else {
                atMsgIds.removeAt(0)
                // The hint hides when the last id is used up, so the next tap is not needed to
                // clear it.
                if (atMsgIds.size == 0) {
                    dataBinding.chatAtMeMessage.visibility = View.GONE
                }
                dataBinding.recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * A reward is sent only for a positive amount, so zero and negative results are ignored.
     */
    private fun onRewardResult(event: RewardResultEvent) {
        if (event.money > 0) {
            viewModel.model?.sendReward(chatInfo, event.money)
        }
    }

    /**
     * Starts sending a special gift to chatGaGaId behind a progress dialog, then logs the click
     * event with action 0 and businessType "pay".
     */
    private fun onGiftEvent(bean: GiftsBean) {
        showDialog("")
        BottomGiftHelper.sendSpecialGift(this, chatGaGaId, bean)
        val map = ArrayMap<String, Any>()
        map["action"] = 0
        map["businessType"] = "pay"
        DataCollector.uploadCommonEvent("click_chatSendGift", "聊天礼物赠送点击", map)
    }

    private fun onBackpackEvent(data: BackPackData) {
        BottomGiftHelper.sendBackpackGift(this, chatGaGaId, data)
    }

    /**
     * Opens the reward sheet only when ChatClickControl's check passes. If it does not pass,
     * nothing happens.
     */
    private fun onRewardClick(view: View) {
        ChatClickControl.checkClick(this, object : ChatClickCallBack {
            override fun pass() {
                viewModel.goReward(supportFragmentManager)
            }
        })
    }

    /**
     * Registers everything that feeds this screen: the ChatApi callbacks, the view model
     * callbacks, the touch and layout listeners, the live message listener and the bus observers.
     * It also starts the first load, either a pull or the search result.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        ChatApi.get().init(chatInfo, searchMessageId, dataBinding, lifecycleScope, object :
            RefreshChatListener {
            override fun getUserInfo(user: Contact?) {
                viewModel.setUserInfo(user)
            }

            override fun getGroupInfo(group: Group?) {
                // If chatInfo has no chatGaGaId yet, the group id fills it in. A group with fewer
                // than 3 members gets a blocking invite dialog, and a dialog already showing is
                // dismissed once the count reaches 3.
                group?.run {
                    if (TextUtils.isEmpty(ChatApi.get().chatApiData.chatInfo.chatGaGaId)) {
                        ChatApi.get().chatApiData.chatInfo.setChatGaGaId(groupId)
                    }
                    if (memberCount < 3) {
                        if (groupMessageDialog == null) {
                            groupMessageDialog = GroupMessageDialog.Builder(this@ChatActivity)
                                .setMessage(
                                    resources.getString(
                                        R.string.chat_group_member_less_than_count_invite_now,
                                        "3"
                                    )
                                )
                                .setMessageColor(
                                    ContextCompat.getColor(
                                        this@ChatActivity,
                                        R.color.black
                                    )
                                )
                                .setNegativeButtonColor(
                                    ContextCompat.getColor(
                                        this@ChatActivity, R.color.text_surface
                                    )
                                )
                                .setNegativeButton(R.string.cancel) { dialog, _ ->
                                    dialog.dismiss()
                                    // Cancelling leaves the chat, so the user either invites or
                                    // exits.
                                    exit()
                                }
                                .setPositiveButton(
                                    R.string.chat_go_to_invite
                                ) { dialog, _ ->
                                    dialog.dismiss()

                                    val intent = Intent(
                                        this@ChatActivity,
                                        GroupMemberChooseActivity::class.java
                                    );
                                    // Extra type is 1 when the current user owns the group and 2
                                    // otherwise.
                                    if (BaseManager.currentGagaInfo?.gagaId == ownerGagaId) {
                                        intent.putExtra("type", 1)
                                    } else {
                                        intent.putExtra("type", 2)
                                    }
                                    intent.putExtra("groupHXId", channelId)
                                    intent.putExtra("needOwnerAgree", needOwnerAgree)
                                    intent.putExtra("groupId", groupId)
                                    intent.putExtra("groupno", groupNumber)
                                    intent.putExtra("groupAvatar", groupAvatar)
                                    intent.putExtra("groupName", groupName)
                                    intent.putExtra("ownerHXId", ownerHXId)

                                    startActivity(intent)
                                }
                                .create()

                            // The dialog cannot be dismissed by tapping outside or by cancel. Back
                            // is caught below, so it closes the chat instead of only the dialog.
                            groupMessageDialog?.setCancelable(false)
                            groupMessageDialog?.setCanceledOnTouchOutside(false)

                            groupMessageDialog?.setOnKeyListener { dialog, keyCode, _ ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    dialog.dismiss()
                                    exit()
                                    return@setOnKeyListener true
                                }
                                false
                            }
                        }

                        groupMessageDialog!!.show();
                    } else if (groupMessageDialog != null) {
                        groupMessageDialog!!.dismiss();
                    }
                }
            }

            override fun getGroupMembers(groupMembers: List<GroupMember>?) {
                // Title becomes "nick(N)", for example "Team(4)" for four members. It is also
                // stored in titleContent so later resets reuse it.
                titleContent = ChatApi.get().chatApiData.chatInfo.chatNick + '(' + groupMembers?.size + ')'
                dataBinding.top.title.text = titleContent
                viewModel.setGroupMembers(groupMembers)
            }

            override fun getChatBubble(chatBubbleModel: ChatBubbleModel?) {
                viewModel.setChatBubbleModel(chatBubbleModel)
            }

            // The hat type itself is not stored. All rows are rebound so they can pick up the new
            // value.
            override fun getHatType(myHatType: Int) {
                adapter.notifyDataSetChanged()
            }


        })
        dataBinding.topMessage.bindPhoneLayout.ivClose.setOnClickListener(this::onCloseTopMessage)
        dataBinding.topMessage.bindPhoneLayout.btChatMessageAgree.setOnClickListener(this::onAddFriendClick)
        (viewModel as ChatViewModel).registerCallBackRefresh(object : ViewModelCallBack {
            // isFriends true means a friend request went out. The right banner button switches to
            // a disabled "wait verify" state, the contact is marked setIsFriend(3), and the
            // relation list is fetched.
            override fun addUser(isFriends: Boolean) {
                runOnUiThread {
                    if (isFriends) {
                        dataBinding.topMessage.tvChatTopMessageRight.setText(R.string.chat_wait_verify)
                        dataBinding.topMessage.tvChatTopMessageRight.setTextColor(
                            ContextCompat.getColor(
                                ChatApi.get().chatApiData.chatInfo.context,
                                R.color.assist_font
                            )
                        )
                        dataBinding.topMessage.ivChatTopMessageRight.setImageResource(R.drawable.chat_wait_verify)
                        dataBinding.topMessage.llChatTopMessageRight.isClickable = false
                        dataBinding.topMessage.llChatTopMessageRight.isEnabled = true
                        dataBinding.topMessage.llChatTopMessage.postInvalidate()
                        ChatApi.get().chatApiData.contact?.setIsFriend(3)
                        viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
                        FriendApi.getInstance()
                            .friendRelation(object : ApiCallback<UserFriendRelationResponse>() {
                                override fun onSuccess(
                                    status: Int,
                                    response: UserFriendRelationResponse
                                ) {
                                    // The fetched relations are saved locally. The banner hides if
                                    // this user now has relation 1.
                                    if (status == 0) {
                                        AppDataManager.getInstance()
                                            .insertUserRelationList(response.data.friendRelation, null)
                                        for (bean in response.data.friendRelation) {
                                            if (TextUtils.equals(
                                                    bean.getfGagaId(),
                                                    chatGaGaId
                                                ) && bean.relation == 1
                                            ) {
                                                dataBinding.topMessage.llChatTopMessage.visibility =
                                                    View.GONE
                                            }
                                        }
                                    }
                                }
                            })
                    } else {
                        dataBinding.topMessage.llChatTopMessageRight.isEnabled = false
                    }
                }
            }

            // Forwards input-panel state changes, such as HideInputState from list touches, to
            // chatInputFace.
            override fun changeInputState(hideInputState: HideInputState) {
                chatInputFace.changeInputState(hideInputState)
            }

            override fun sendText() {}
            // Voice is sent only after ChatClickControl's check passes. The text argument goes
            // along with the file path and duration.
            override fun sendVoice(filePath: String, time: String, text: String) {
                ChatClickControl.checkClick(
                    this@ChatActivity,
                    object : ChatClickCallBack {
                        override fun pass() {
                            IMHelp.sendVoice(filePath, time, ChatApi.get().chatApiData.chatInfo, text)
                        }
                    })
            }

            // Updates the left banner button and the contact's blocked flag (1 blocked, 0 not),
            // then pushes the contact to the view model.
            override fun doBlock(isBlock: Boolean) {
                runOnUiThread {
                    if (isBlock) {
                        dataBinding.topMessage.tvChatTopMessageLeft.setText(R.string.chat_cancle_block)
                        dataBinding.topMessage.ivChatTopMessageLeft.setImageResource(R.drawable.chat_remove_blacklist)
                        dataBinding.topMessage.llChatTopMessage.postInvalidate()
                        ChatApi.get().chatApiData.contact?.setIsBlocked(1)
                        viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
                    } else {
                        dataBinding.topMessage.tvChatTopMessageLeft.setText(R.string.block_this_user)
                        dataBinding.topMessage.ivChatTopMessageLeft.setImageResource(R.drawable.chat_add_blacklist)
                        dataBinding.topMessage.llChatTopMessage.postInvalidate()
                        ChatApi.get().chatApiData.contact?.setIsBlocked(0)
                        viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
                    }
                }
            }

            override fun sendGifPicture(
                emojiconGroupEntity: EaseEmojiconGroupEntity,
                emojicon: EaseEmojicon
            ) {
                ChatClickControl.checkClick(this@ChatActivity, SendGifPictureCallback(emojiconGroupEntity, emojicon))
            }

            // Sends the reward amount as a chat message. messageEvent's REWARD_SUCCESS branch
            // reaches this.
            override fun sendReward(rewardNumber: String) {
                IMHelp.sendReward(rewardNumber, ChatApi.get().chatApiData.chatInfo)
            }
        })

        dataBinding.refreshLayout.setOnRefreshListener(this::onRefreshPull)

        dataBinding.recyclerView.setOnTouchListener(this::onRecyclerTouch)
        // Hides the input panel when the RecyclerView intercepts a touch. Returning false never
        // takes the gesture from the rows.
        dataBinding.recyclerView.addOnItemTouchListener(
            object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    if (viewModel.callBack != null) {
                        viewModel.callBack?.changeInputState(HideInputState())
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })

        dataBinding.recyclerView.addOnLayoutChangeListener(this::onLayoutChange)

        MessageListenerController.getInstance().registerMessageListener(object : IMessageListenerCallBack {
            // Marks matching rows as read and rebinds them. It walks a copy of adapter.data, so
            // modifyData can replace entries without disturbing the loop.
            override fun onMessageRead(list: List<IMMessage>) {
                runOnUiThread {
                for (info in adapter.data.toList()) {
                    for (imMessage in list)
                        if (TextUtils.equals(info.message!!.msgId, imMessage.msgId)) {
                            info.message!!.setAcked(true)
                            runOnUiThread {
                                adapter.modifyData(
                                    info.message!!.msgId,
                                    ChatApi.get().chatApiData.chatInfo,
                                    info.message
                                )
                            }
                        }
                }
                }
            }

            override fun onMessageReceived(message: IMMessage) {
                // Group messages are keyed by their recipient (the group) and one-to-one messages
                // by their sender. Messages for any other conversation are ignored.
                val chatId =
                    if (message.imChatType === IMChatType.GROUP) message.to else message.from
                if (!TextUtils.equals(ChatApi.get().chatApiData.chatInfo.chatImId, chatId)) return
                IMChatManager.getInstance().markAllMessagesAsRead(ChatApi.get().chatApiData.chatInfo.chatImId)
                // Only incoming messages not yet acknowledged get the read receipt, the local read
                // mark and the server read call. Messages this user sent are skipped.
                if (!IMMessageUtil.isSendMessage(message) && !message.isAcked) {
                    IMChatManager.getInstance().ackMessageRead(chatImId, message.msgId)
                    IMChatManager.getInstance().markMessageAsRead(chatImId, message.msgId)
                    MessagesApi.getInstance().IMUpMsgRead(message.msgId, null)
                }
                runOnUiThread {
                    // A message carrying a non-empty specialUrl plays its animation now. The
                    // manager's stored list for this chat is then cleared, so initData's replay
                    // will not play it again.
                    if (message.extraMsg.containsKey("specialUrl")) {
                        val specialUrl = message.getAttribute("specialUrl", "")
                        if (!TextUtils.isEmpty(specialUrl)) {
                            val size = message.getAttribute("animationSize", "1")
                            SvgaRefactorManager.get()
                                .with(this@ChatActivity, dataBinding.rlChatRoot, if (TextUtils.equals(size, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG)
                                .push(specialUrl)
                            val instance = SpecialGiftManager.get()
                            instance.clearReceived(chatId)
                        }
                    }
                    when (message.getAttribute("messagetype", "")) {
                        "1" -> {
                            if (TextUtils.equals("1", message.getAttribute("isFriend", ""))) {
                                dataBinding.topMessage.llChatTopMessage.visibility = View.GONE
                            }
                        }
                        "34" -> {
                            val hxId = message.getAttribute("hxMsgId", "")
                            // Appends the message's hxMsgId to ChatApi's semicolon-separated
                            // noTriggerIds. Example: "a;" becomes "a;b;".
                            ChatApi.get().noTriggerIds = ChatApi.get().noTriggerIds + hxId + ";"
                        }
                        "38" -> {
                            chatInputFace.loadFace("")
                        }
                        "192" -> {
                            dataBinding.topMessage.llChatTopMessage.visibility = View.GONE
                        }
                        "2010" -> {
                            // The value is discarded. The property is read only for what its
                            // getter does.
                            ChatApi.get().groupInfo
                        }
                        "2015" -> {
                            val redPacketGaGaHiId = message.getAttribute("redPacketGaGaHiId", "")
                            // A message of type "2015" stays only for the user named in
                            // redPacketGaGaHiId. For anyone else it is removed from the list and
                            // deleted from local storage, and it is never appended.
                            if (BaseManager.currentGagaInfo?.gagaId != redPacketGaGaHiId) {
                                adapter.removeItem(message.msgId)
                                IMChatManager.getInstance()
                                    .deleteMessage(ChatApi.get().chatApiData.chatInfo.chatImId, message.msgId)
                                return@runOnUiThread
                            }
                        }
                        "2005", "2006", "2007", "2008", "2009" -> {
                            // Group system types "2005" to "2009" are handed to GaGaGroupManager
                            // and kept out of the chat list.
                            GaGaGroupManager.getInstance().saveGroupSystemMessage(message)
                            adapter.removeItem(message.msgId)
                            return@runOnUiThread
                        }
                    }
                    // Every other message, including the types handled above without a return, is
                    // appended and scrolled into view.
                    adapter.addItem(
                        IMMessageInfo().setMessage(message)
                            .setChatInfo(ChatApi.get().chatApiData.chatInfo)
                    )
                    notifyRecycleViewToEnd()
                }
            }

            override fun onCmdMessageReceived(message: IMMessage) {
                runOnUiThread {
                    // Command messages change state instead of adding rows. The body is cast to
                    // IMMessageCmdBody, and only the listed actions do anything.
                    when ((message.imMessageBody as IMMessageCmdBody).action) {
                        "2503" -> {
                            val groupMembers = ChatApi.get().chatApiData.groupMembers
                            // "2503" sets a new group nickname. With no cached members the group
                            // info is reloaded. Otherwise the member whose imUser matches
                            // originImId is updated in place, and the list is stored back.
                            if (groupMembers == null || groupMembers.size == 0) {
                                ChatApi.get().groupInfo
                            } else {
                                for (groupMember in groupMembers) {
                                    if (TextUtils.equals(groupMember.imUser, message.getAttribute("originImId", ""))) {
                                        val index = groupMembers.indexOf(groupMember)
                                        groupMember.groupNickName = message.getAttribute("newGroupNickName", "")
                                        groupMembers.removeAt(index)
                                        groupMembers.add(index, groupMember)
                                        break
                                    }
                                }
                                ChatApi.get().chatApiData.groupMembers = groupMembers
                            }
                            adapter.notifyDataSetChanged()
                        }
                        "retract" -> {
                            if (IMMessageStateHelper.popView != null) {
                                IMMessageStateHelper.popView!!.dismiss()
                            }
                        }
                        "translateResult" -> {
                            adapter.notifyItem(message.getAttribute("messageId", ""))
                        }
                        "2501" -> {
                            // "2501" replaces the original message's row with the copy
                            // IMChatManager now holds, looked up in the conversation message.to.
                            val origin = message.getAttribute("originMessageId", "")
                            adapter.modifyData(origin, ChatApi.get().chatApiData.chatInfo, IMChatManager.getInstance().getMessage(message.to, origin, true))
                        }
                        "2505" -> {
                            ChatApi.get().groupInfo
                        }
                    }
                }
            }

            // Group destroyed or user removed: go to the main menu and close this chat.
            override fun onGroupDestroyed(groupId: String, groupName: String) {
                JumpUtils.navigation("/app/MenuActivity")
                exit()
            }

            override fun onGroupUserRemoved(groupId: String, groupName: String) {
                JumpUtils.navigation("/app/MenuActivity")
                exit()
            }
        })
        // With no search id, or an empty search result, the normal pull loads history.
        if (TextUtils.isEmpty(searchMessageId)) dataBinding.refreshLayout.autoRefresh() else {
            val searchMessageList: List<IMMessage> = ChatApi.get().searchMessageList
            if (searchMessageList.isEmpty()) dataBinding.refreshLayout.autoRefresh() else {
                ChatTimeHelper.get().setTimeMap(true, searchMessageList)
                adapter.setList(IMMessageUtil.packageIMMessageInfos(searchMessageList, ChatApi.get().chatApiData.chatInfo))
                // Otherwise the search result is shown and scrolled to the searched message after
                // 100 ms. If the id is not in the list, keyPosition stays 0 and the view stays at
                // the top.
                var keyPosition = 0
                for (i in 0 until searchMessageList.size) {
                    if (searchMessageList[i].msgId == searchMessageId) {
                        keyPosition = i
                        break
                    }
                }
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            dataBinding.recyclerView.scrollToPosition(keyPosition)
                        }
                    }
                }, 100)
            }
        }
        // Both observers are bound to this activity's lifecycle, so events after it is destroyed
        // are not delivered.
        LiveEventBus.get(RefreshMessageEvent::class.java)
            .observe(this, this::onRefreshMessageEvent)
        LiveEventBus.get(ChatStateChangeEvent::class.java)
            .observe(this, this::onChatStateChange)
    }

    /**
     * Works out whether the open-guard card applies. Nothing happens when the live switch is off.
     * A stored timestamp of exactly 0 for this user means yes; otherwise the 24-hour rule decides.
     */
    private fun checkOpenGuard() {
        if (!Util.isShowLiveSwitch()) return
        val timestamp = LocalDataHelper.decodeLong(chatGaGaId)
        showOpenGuard(if (timestamp != null && timestamp == 0L) true else shouldShowOpenGuard())
    }

    /**
     * Does nothing when the other user has blocked this one. Otherwise the picked images go
     * through OCR, and PictureSelectorResultHandler receives a mutable copy of the list.
     */
    private fun pictureSelectorResult(pictureList: List<LocalMedia>, fromCamera: Boolean) {
        if (ChatApi.get().isOtherBlocked) return
        OcrHelper().init(mActivity).startOcrList(pictureList, PictureSelectorResultHandler(pictureList.toMutableList(), this))
    }

    /**
     * Maps a server language id to a locale code through the parallel arrays
     * Common.languages_server and Common.languages, and returns "en" when nothing matches. The
     * loop runs over languages' indices, so languages_server needs at least that many entries.
     */
    private fun getLanguageCode(nickname: String): String {
        for (i in Common.languages.indices) {
            if (nickname == Common.languages_server[i]) {
                return Common.languages[i];
            }
        }
        return "en"
    }

    /**
     * True when more than 24 hours (86,400,000 ms) have passed since the stored time. Both times
     * carry the timeDifference offset. Example: stored T, now T + 25 h, so the result is true.
     */
    private fun shouldShowOpenGuard(): Boolean {
        val timestamp = System.currentTimeMillis()
        val timestamp1 = LocalDataHelper.decodeLong("timeDifference")!! + timestamp
        val timestamp2 = LocalDataHelper.decodeLong(chatGaGaId)!!
        return (timestamp1 - timestamp2) > 24 * 60 * 60 * 1000L
    }

    /**
     * Hides the card and records the close time for this user, shifted by timeDifference in the
     * same way shouldShowOpenGuard reads it, so the 24-hour check compares like with like.
     */
    private fun onCloseOpenGuard(view: View) {
        dataBinding.layoutOpenGuard.rlOpenGuard.visibility = View.GONE
        val timestamp = System.currentTimeMillis()
        LocalDataHelper.encode(chatGaGaId, timestamp + LocalDataHelper.decodeLong("timeDifference")!!)
    }

    /**
     * Fetches the other user's switch state. Groups, isGaga or isService chats and an empty
     * chatGaGaId are skipped. Errors are ignored; a successful result is stored and checkOpenGuard
     * runs.
     */
    fun anchorsSearch() {
        if (isGroup || ChatApi.get().chatApiData.chatInfo.isGaga || ChatApi.get().chatApiData.chatInfo.isService || chatGaGaId.isEmpty()) {
            return
        }
        liveService()?.getMiChatSwitch(chatGaGaId, object : LiveCallBack<SecretChatResponse?> {
            override fun onError(code: Int, message: String) {}
            override fun onSuccess(data: SecretChatResponse?) {
                secretChatResponse = data
                checkOpenGuard()
            }
        })
    }

    /**
     * Goes to the home screen first when the chat came from the splash screen, so finishing does
     * not leave the app empty.
     */
    fun exit() {
        if (isFromSplash) {
            mainService().toHome(this)
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity
    }

    /**
     * Reads the launch extras into the fields, logs an entry event that depends on fromType (2
     * versus any other value), builds chatInfo and starts listening to the keyboard.
     */
    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        isGroup = intent.getBooleanExtra("isGroup", false)
        chatImId = intent.getStringExtra("chatImId")?.toString() ?: ""
        chatGaGaId = intent.getStringExtra("chatGaGaId")?.toString() ?: ""
        chatHeadUrl = intent.getStringExtra("chatHeadUrl")
        chatNick = intent.getStringExtra("chatNick")
        extra = intent.getBundleExtra("extra") ?: Bundle()
        searchMessageId = intent.getStringExtra("searchMessageId")?.toString() ?: ""
        isFromSplash = intent.getBooleanExtra("isfromsplash", false)
        val fromType = extra.getInt("fromType", 0)
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["friendGaGaId"] = chatGaGaId
        if (fromType == 2) {
            com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils.event(
                "个人资料页进入聊天页面",
                map
            )
        } else {
            com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils.event(
                "其他页面进入聊天页面",
                map
            )
        }
        // exit() only finishes the activity. The rest of this method still runs, so chatInfo is
        // built even then and later lifecycle steps find it set.
        if (chatImId.isEmpty()) {
            exit()
        }
        chatInfo = ChatInfo(
            this, isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick
        )
        chatInfo.setExtra(extra)
        titleContent = chatNick ?: ""
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height -> onKeyboardChanged(height) }
    }

    /**
     * Wires views, and depends on chatInfo from initParameters. viewModel.init must run before
     * switchRole hands the view model to the input panel.
     */
    override fun initView() {
        super.initView()
        viewModel.init(chatInfo)
        chatInputFace = findViewById<View>(R.id.chat_input) as ChatInputFace
        chatInputFace.switchRole(viewModel)
        chatInputFace.picResult = this::pictureSelectorResult
        dataBinding.chatViewModel = viewModel
        initDataCollectEvent("page_chat","聊天页面",true)

        // While offline the title shows the no-connection text instead of titleContent.
        dataBinding.top.title.text =
            if (NetUtils.isOnline(this)) titleContent else getString(R.string.chat_no_connect)
        val language = Util.getLanguage_Server(this)
        if (language.contains("ar")){
            dataBinding.top.title.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            dataBinding.top.title.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }else{
            dataBinding.top.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            dataBinding.top.title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        dataBinding.refreshLayout.setEnableLoadMore(false)

        // With no item animator, notifyItem and modifyData redraw rows in place without change
        // animations.
        dataBinding.recyclerView.itemAnimator = null
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = mLayoutManager
        dataBinding.recyclerView.adapter = adapter

        dataBinding.chatAtMeMessage.setOnClickListener(this::onAtMeClick)

        // This observer is bound to chatInfo.context, which the cast requires to be a
        // LifecycleOwner.
        LiveEventBus.get(RewardResultEvent::class.java)
            .observe(chatInfo.context as LifecycleOwner, this::onRewardResult)
        LiveEventBus.get("EVENT_GIFT_CHAT", GiftsBean::class.java)
            .observe(this, this::onGiftEvent)
        LiveEventBus.get("EVENT_CHAT_BACKPCK", BackPackData::class.java)
            .observe(this, this::onBackpackEvent)

        dataBinding.tvReward.setOnClickListener(this::onRewardClick)
        // The rain view recycles its bitmaps once done, which is why onChatStateChange hands it a
        // copy.
        dataBinding.emoticonRainView.setAutoRecycleBitmap(true)
    }


    /**
     * Runs after initView. It registers listeners first, because sendExtraMessages and the replays
     * below depend on them. It then loads the stored mentions and sends any extra messages.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        initListener()
        dataBinding.vImageWatcher.setTranslucentStatus(Util.calcStatusBarHeight(this))
        dataBinding.vImageWatcher.setErrorImageRes(R.mipmap.error_picture) // 设置错误图片
        // Clears the stored counter under "atTotal_<chatImId>_<IMManager.imId>" now that the chat
        // is open.
        SPUtils.getInstance().remove(StringBuilder()
            .append("atTotal_")
            .append(chatImId)
            .append("_")
            .append(IMManager.imId)
            .toString())
        val atMembers = SPUtils.getInstance().getString(StringBuilder()
            .append("atMembers_")
            .append(chatImId)
            .append("_")
            .append(IMManager.imId)
            .toString())
        // Stored mentions are a comma-separated id list, for example "m1,m2" gives [m1, m2]. The
        // stored value is removed once read, so each mention list is loaded once.
        if (!TextUtils.isEmpty(atMembers)) {
            val array: MutableList<String> = mutableListOf(*atMembers.split(",".toRegex()).toTypedArray())
            atMsgIds = ArrayList(array)
            SPUtils.getInstance().remove(
                StringBuilder()
                    .append("atMembers_")
                    .append(chatImId)
                    .append("_")
                    .append(IMManager.imId)
                    .toString()
            )
        }
        sendExtraMessages()
        // Special-gift animations received while the chat was closed are replayed after 1 s, all
        // as BIG_IMG, and then cleared for this chat.
        val list = SpecialGiftManager.get().getReceived(chatImId)
        if (list.size > 0) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        for (specialUrl in list) {
                            SvgaRefactorManager.get()
                                .with(this@ChatActivity, dataBinding.rlChatRoot, GiftType.BIG_IMG)
                                .push(specialUrl)
                        }
                        SpecialGiftManager.get().clearReceived(chatImId)
                    }
                }
            }, 1000)
        }
        // With autoShowGift the gift dialog opens 300 ms after start.
        val autoShowGift = extra.getBoolean("autoShowGift", false)
        if (autoShowGift) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        viewModel.openChatGiftDialog()
                    }
                }
            }, 300)
        }
        dataBinding.layoutOpenGuard.rlOpenGuard.visibility = View.GONE
    }

    /**
     * Handles app-wide EventBean events. Empty event names are ignored, and each branch casts the
     * object to the type it expects.
     */
    override fun messageEvent(bus: EventBean) {
        super.messageEvent(bus)
        if (TextUtils.isEmpty(bus.event)) return

        when (bus.event) {
            EventBean.REWARD_SUCCESS -> {
                if (bus.`object` == null) return
                // The object must be an Int reward amount. It is sent as text through the view
                // model callback, when one is registered.
                val reward = bus.`object` as Int
                if (viewModel.callBack != null) {
                    viewModel.callBack?.sendReward(reward.toString())
                }
            }

            EventBean.SEND_P2P_RED_PACKET -> {
                if (bus.`object` == null) return
                val intent = bus.`object` as Intent
                val redId = intent.getStringExtra("redId")
                val redMessage = intent.getStringExtra("message")
                val moneyType = intent.getStringExtra("total")
                val beforeMsgId = intent.getStringExtra("oneHxId")
                val map: MutableMap<String, Any> = HashMap()
                // A one-to-one red packet uses messagetype "25". The "total" extra fills isAck,
                // total and oneTotal, with count 1 and type "1". It is sent only after
                // ChatClickControl passes.
                map["messagetype"] = "25"
                map["isAck"] = moneyType ?: ""
                map["total"] = moneyType ?: ""
                map["oneTotal"] = moneyType ?: ""
                map["count"] = 1
                map["redPacketType"] = "1"
                map["redPacketId"] = redId ?: ""
                map["beforeMsgId"] = beforeMsgId ?: ""

                ChatClickControl.checkClick(
                    chatInfo.context,
                    object : ChatClickCallBack {
                        override fun pass() {
                            IMHelp.sendRedPacket(
                                redMessage, map
                            )
                        }
                    })
            }
            "emoticon_give" -> {
                // Same emoticon message as the "isNewGif" launch path, with the object cast to
                // EmoticonModel.
                val emoticonModel = bus.`object` as EmoticonModel
                val map = HashMap<String, Any>()
                map["messagetype"] = "38"
                map["emoticonId"] = emoticonModel.emoticonId
                map["emoticonName"] = emoticonModel.emoticonBagName
                map["emoticonImgUrl"] = emoticonModel.imgUrl
                val text = getString(R.string.chat_give_emoticon_success, chatNick)
                IMHelp.sendText(
                    text, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                )
            }
            "update_at_message" -> {
                if (bus.`object` == null) return
                val imMessage = bus.`object` as IMMessage
                // Applies only to mentions in this conversation. The read mention is dropped from
                // atMsgIds, and the hint hides once none are left.
                if (!TextUtils.equals(imMessage.to, chatImId)) return
                if (atMsgIds.contains(imMessage.msgId)) {
                    atMsgIds.remove(imMessage.msgId)
                }
                if (atMsgIds.isEmpty()) {
                    dataBinding.chatAtMeMessage.visibility = View.GONE
                }

            }
            "update_shield_message" -> {
                ChatApi.get().friendMessage.invoke(lifecycleScope)
            }
            "bubble_give" -> {
                val dataBean = bus.`object` as BubbleModel.DataBean
                val map = HashMap<String, Any>()
                map["messagetype"] = "39"
                map["bubbleUrl"] = dataBean.bubbleUrl
                map["bubbleId"] = dataBean.bubbleId
                val str = getString(R.string.chat_give_you_bubble)
                IMHelp.sendText(
                    str, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                )
            }
            "bubble_update" -> {
                ChatApi.get().myBubble
            }
            "im_burn" -> {
                // Marks the message with this id as burned: the attribute is set on the stored
                // copy, persisted as isBurned = 1, and the row is rebound.
                val messageId = bus.`object` as String
                val imChatManager = IMChatManager.getInstance()
                val message = ChatApi.get().chatApiData.chatInfo.let {
                    imChatManager.getMessage(it.chatImId, messageId, true)
                }
                message.setAttribute("isBurned", 1)
                ChatApi.get().chatApiData.chatInfo.let {
                    imChatManager.updateMessage(it.chatImId, message, "isBurned", 1)
                }
                adapter.modifyData(messageId, ChatApi.get().chatApiData.chatInfo, message)
            }
            "virtual_gift_give" -> {
                val shopGift = bus.`object` as ShopGift
                val giftName = shopGift.goodsName
                val giftUrl = shopGift.image
                val goodsId = shopGift.goodsId
                // Sends the gift only while the view model callback exists. A ShopGift gives name,
                // image and goodsId, but no giftType or specialUrl.
                if (viewModel.callBack != null) {
                    val map: MutableMap<String, Any> = HashMap()
                    map["messagetype"] = "30"
                    if (!TextUtils.isEmpty(goodsId)) {
                        map["goodsId"] = goodsId ?: ""
                    }
                    map["filePath"] = "https://images.example/$giftUrl"
                    val str = getString(
                        R.string.I_give_you_a_gift_go_home_to_see_it_personally, giftName
                    )
                    IMHelp.sendText(
                        str, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                    )
                }
            }
        }
    }

    /**
     * Scrolls to the last row after delayTime[0] ms, or 100 ms when no delay is given. An empty
     * list scrolls to 0. It does nothing while the message pop menu is showing, so that menu is
     * not moved under the user.
     */
    fun notifyRecycleViewToEnd(vararg delayTime: Long) {
        if (IMMessageStateHelper.popView != null && IMMessageStateHelper.popView!!
                .isShowing
        ) {
            return
        }
        val delay = if (delayTime.isNotEmpty()) delayTime[0] else 100L
        dataBinding.recyclerView.postDelayed({
            dataBinding.recyclerView.scrollToPosition(if (adapter.itemCount > 0) adapter.itemCount - 1 else 0)
        }, delay)
    }

    /**
     * Handles results from screens started for a result. Only RESULT_OK is processed, and each
     * request code reads its own extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            2004 -> {
                // Code 2004 resets the user's own face set in the input panel.
                chatInputFace.resetMineFace()
            }
            1001 -> {
                if (data == null) return
                val giftName = data.getStringExtra("giftName")
                val giftUrl = data.getStringExtra("giftImage")
                val goodsId = data.getStringExtra("goodsId")
                val giftType = data.getStringExtra("giftType")
                val specialGiftUrl = data.getStringExtra("specialUrl")
                // Code 1001 sends a gift message built like the launch-extra gift, but only while
                // the view model callback exists.
                if (viewModel.callBack != null) {
                    val map: MutableMap<String, Any> = HashMap()
                    map["messagetype"] = "30"
                    map["filePath"] = "https://images.example/$giftUrl"
                    if (!TextUtils.isEmpty(goodsId)) {
                        map["goodsId"] = goodsId ?: ""
                    }
                    if (!TextUtils.isEmpty(giftType)) {
                        map["giftType"] = giftType ?: ""
                    }
                    if (!TextUtils.isEmpty(specialGiftUrl)) {
                        map["specialUrl"] = specialGiftUrl ?: ""
                    }
                    val str = getString(
                        R.string.I_give_you_a_gift_go_home_to_see_it_personally, giftName
                    )
                    IMHelp.sendText(
                        str, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                    )
                }
            }
            1012 -> {
                if (data == null) return
                val redId = data.getStringExtra("redId")
                val message = data.getStringExtra("message")
                val moneyType = data.getStringExtra("moneyType")
                val total = data.getStringExtra("total")
                val redPacketType = data.getStringExtra("redPacketType")
                val beforeMsgId = data.getStringExtra("oneHxId")

                val map: MutableMap<String, Any> = HashMap()
                // Code 1012 is a one-to-one red packet, like SEND_P2P_RED_PACKET, but moneyType
                // and redPacketType come from the result instead of being fixed.
                map["messagetype"] = "25"
                map["isAck"] = total ?: ""
                map["moneyType"] = moneyType ?: ""
                map["total"] = total ?: ""
                map["oneTotal"] = total ?: ""
                map["count"] = 1
                map["redPacketType"] = redPacketType ?: ""
                map["redPacketId"] = redId ?: ""
                map["beforeMsgId"] = beforeMsgId ?: ""
                ChatClickControl.checkClick(
                    chatInfo.context,
                    object : ChatClickCallBack {
                        override fun pass() {
                            IMHelp.sendRedPacket(
                                message, map
                            )
                        }
                    })
            }
            1013 -> {
                if (data == null) return
                val message = data.getStringExtra("message") ?: ""
                val total = data.getStringExtra("total") ?: ""
                val oneTotal = data.getStringExtra("oneTotal") ?: ""
                val moneyType = data.getStringExtra("moneyType") ?: ""
                val count = data.getStringExtra("count") ?: ""
                val redId = data.getStringExtra("redId") ?: ""
                val map: MutableMap<String, Any> = HashMap()
                // Code 1013 sends a group red packet, messagetype "2003", with its fields in a
                // JSON object under "redPacket". Missing extras become empty strings.
                map["messagetype"] = "2003"
                val json = JSONObject()
                try {
                    json.put("total", total)
                    json.put("oneTotal", oneTotal)
                    json.put("moneyType", moneyType)
                    json.put("count", count)
                    json.put("redPacketId", redId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                map["redPacket"] = json
                ChatClickControl.checkClick(
                    chatInfo.context,
                    object : ChatClickCallBack {
                        override fun pass() {
                            IMHelp.sendRedPacket(
                                message, map
                            )
                        }
                    })
            }
            1111 -> {
                // Code 1111 comes back from group settings. A new name renames the chat, and the
                // title shows "Name(N)" when members are cached.
                if (data!!.hasExtra("groupName")) {
                    var s = data.getStringExtra("groupName")
                    if (s != null) {
                        ChatApi.get().chatApiData.chatInfo.setChatNick(s)
                        if (ChatApi.get().chatApiData.groupMembers != null) {
                            s += "(" + ChatApi.get().chatApiData.groupMembers!!.size + ")"
                        }
                        titleContent = s
                        dataBinding.top.title.text = titleContent
                    }
                }
                if (data.hasExtra("isdeleteConversationHistory")) {
                    val isdeleteConversationHistory =
                        data.getBooleanExtra("isdeleteConversationHistory", false)
                    // Clearing history empties both the adapter and ChatApi's stored record.
                    if (isdeleteConversationHistory) {
                        adapter.setList(ArrayList())
                        ChatApi.get().clearChatRecord()
                    }
                }

                val destoryOrExit = data.hasExtra("destoryOrExit")
                if (destoryOrExit) {
                    // destoryOrExit true leaves for the main menu. False or absent keeps the chat
                    // open.
                    val isDestory = data.getBooleanExtra("destoryOrExit", false)
                    if (isDestory) {
                        JumpUtils.navigation("/app/MenuActivity")
                        exit()
                    }
                }
            }
            2002 -> {
                // Code 2002 clears the chat only when isClean is true.
                if (data != null && data.getBooleanExtra("isClean", false)) {
                    adapter.setList(ArrayList())
                    ChatApi.get().clearChatRecord()
                }
            }
            2005 -> {
                val giftName = data!!.getStringExtra("giftName")
                val giftUrl = data.getStringExtra("giftImage")
                val goodsId = data.getStringExtra("goodsId")
                val giftType = data.getStringExtra("giftType")
                val specialGiftUrl = data.getStringExtra("specialUrl")
                if (viewModel.callBack != null) {
                    val map: MutableMap<String, Any> = HashMap()
                    map["messagetype"] = "30"
                    map["filePath"] = "https://images.example/$giftUrl"
                    if (!TextUtils.isEmpty(goodsId)) {
                        map["goodsId"] = goodsId ?: ""
                    }
                    if (!TextUtils.isEmpty(giftType)) {
                        map["giftType"] = giftType ?: ""
                    }
                    if (!TextUtils.isEmpty(specialGiftUrl)) {
                        map["specialUrl"] = specialGiftUrl ?: ""
                    }
                    val str = getString(
                        R.string.I_give_you_a_gift_go_home_to_see_it_personally, giftName
                    )
                    IMHelp.sendText(
                        str, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                    )
                }
            }
            // Code 2006 inserts a mention name plus a space at the cursor, in groups only. A
            // chosen member overrides the "all people" name when both are present.
            2006 -> {
                if (data == null) return
                if (isGroup) {
                    var name = ""
                    val atEveOne = data.getBooleanExtra("isTotal", false)
                    if (atEveOne) {
                        name = resources.getString(R.string.chat_all_peoples)
                    }

                    if (data.getSerializableExtra("member") != null) {
                        val member = data.getSerializableExtra("member") as GroupMember
                        name = member.nickName
                    }
                    if (!TextUtils.isEmpty(name)) {
                        val editable = chatInputFace.binding.etInput.editableText
                        editable.insert(
                            chatInputFace.binding.etInput.selectionStart,
                            "$name "
                        )
                    }
                }
            }
        }
    }

    /**
     * In multi-select mode back only leaves select mode, with the same steps as cancelSelect.
     * Otherwise it hides the keyboard, goes home if opened from splash, and closes the chat.
     */
    override fun onBackPressed() {
        if (ChatSelectManager.get().canSelect) {
            ChatSelectManager.get().reset()
            for (i in adapter.data.indices) {
                adapter.data[i].canSelect = false
            }
            adapter.notifyDataSetChanged()
            chatInputFace.visibility = View.VISIBLE
            dataBinding.deleteLayout.visibility = View.GONE

            val language = Util.getLanguage_Server(this)
            if (language.contains("ar")){
                dataBinding.top.title.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                dataBinding.top.title.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            }else{
                dataBinding.top.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                dataBinding.top.title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            dataBinding.top.cancel.visibility = View.GONE
            dataBinding.top.back.visibility = View.VISIBLE
        } else {
            KeyboardUtils.hideSoftInput(chatInputFace.findViewById<View>(R.id.et_input))
            if (isFromSplash) {
                mainService().toHome(this)
            }
            super.onBackPressed()
        }
    }

    /**
     * Tears down before super: it marks ChatApi invalid, stops SVGA playback, unregisters from
     * EventBus, clears ChatLinkManager and drops the message listener.
     */
    override fun onDestroy() {
        ChatApi.get().isValid = false
        SvgaRefactorManager.get().onDestroy()
        EventBus.getDefault().unregister(this)
        ChatLinkManager.getInstance().clear()
        MessageListenerController.getInstance().unRegisterMessageListener()
        super.onDestroy()
    }

    /**
     * Network changes swap the title between titleContent and the no-connection text.
     */
    override fun onNetConnected(type: NetworkType?) {
        super.onNetConnected(type)
        dataBinding.top.title.text = titleContent
    }

    override fun onNetDisconnected() {
        super.onNetDisconnected()
        dataBinding.top.title.text = getString(R.string.chat_no_connect)
    }

    /**
     * Logs the page event, then releases the input panel's wake lock, stops any voice or
     * translated-voice playback and discards a recording in progress. Recording cleanup is wrapped
     * so an exception there is printed instead of thrown.
     */
    override fun onPause() {
        val map = ArrayMap<String, Any>()
        map["businessType"] = "pay"
        addMaps(map, false)
        super.onPause()
        if (chatInputFace.wakeLock != null && chatInputFace.wakeLock!!.isHeld) {
            chatInputFace.wakeLock!!.release()
        }
        if (VoicePlayClickListener.isPlaying) {
            val voicePlayClickListener = VoicePlayClickListener.currentPlayListener
            voicePlayClickListener?.stopPlayVoice()
        }
        if (VoiceTranslatePlayClickListener.isPlaying) {
            val voicePlayClickListener: VoiceTranslatePlayClickListener? =
                VoiceTranslatePlayClickListener.currentPlayListener
            voicePlayClickListener?.stopPlayVoice()
        }

        try {
            if (chatInputFace.voiceRecorder != null && chatInputFace.voiceRecorder!!.isRecording) {
                chatInputFace.voiceRecorder!!.discardRecording()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On each return the title is refreshed through ContactHelper.getNoteName with titleContent as
     * the other argument. Group info or friend data is then reloaded, depending on the chat kind.
     */
    override fun onResume() {
        val map = ArrayMap<String, Any>()
        map["businessType"] = "pay"
        addMaps(map, false)
        super.onResume()
        dataBinding.top.title.text = ContactHelper.getNoteName(chatGaGaId, titleContent)
        if (ChatApi.get().chatApiData.chatInfo.isGroup) ChatApi.get().groupInfo else ChatApi.get().friendMessage.invoke(lifecycleScope)
    }

    /**
     * 显示缩略图
     *
     * @param index
     * @param imageViewList
     */
    fun onThumbPictureClick(index: ImageView?, imageViewList: List<ImageView>?, urlList: List<String>?) {
        // Shows the tapped thumbnail in the full-screen image watcher, along with the other images
        // and their URLs.
        dataBinding.vImageWatcher.show(index, imageViewList, urlList)
    }

    fun getTitleContent(): String {
        return titleContent
    }

    fun setTitleContent(titleContent: String) {
        this.titleContent = titleContent
    }

    fun getIsfromsplash(): Boolean {
        return isFromSplash
    }

    fun setIsfromsplash(isFromSplash: Boolean) {
        this.isFromSplash = isFromSplash
    }

    fun getSearchMessageId(): String {
        return searchMessageId
    }

    fun setSearchMessageId(searchMessageId: String) {
        this.searchMessageId = searchMessageId
    }

    fun getAtMsgIds(): MutableList<String> {
        return atMsgIds
    }

    /**
     * Replaces the list the mention hint and onAtMeClick read, by reference.
     */
    fun setAtMsgIds(atMsgIds: MutableList<String>) {
        this.atMsgIds = atMsgIds
    }

    fun getPcId(): String? {
        return pcId
    }

    fun setPcId(pcId: String?) {
        this.pcId = pcId
    }

    fun getTAG(): String? {
        return TAG
    }

    fun setTAG(tag: String?) {
        this.TAG = tag
    }

    fun showOpenGuard(isShowOpenGuard: Boolean) {
        // The open-guard card is always kept hidden
        dataBinding!!.layoutOpenGuard.rlOpenGuard.visibility = View.GONE
    }
}
