package chat.module.widget.inputface

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.PowerManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import chat.module.R
import chat.module.common.event.RefreshMessageEvent
import chat.module.databinding.ChatInputFaceBinding
import chat.module.manager.chatDraft.ChatDraftManager
import chat.module.ui.ChatActivity
import chat.module.ui.activity.emoticon.NewFaceShopActivity
import chat.module.ui.body.HideInputState
import chat.module.ui.group.PickerGroupUserActivity
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.message.voice.PressToSpeakListen
import chat.module.ui.help.message.voice.VoiceAudioRecorder
import chat.module.ui.listener.voice.VoiceCreateListener
import chat.module.ui.mvvm.viewmodel.ChatViewModel
import chat.module.utils.GroupAtMessageUtils
import chat.module.widget.bottomselect.card.BottomCardView
import chat.module.widget.bottomselect.redpacket.BottomRedPacketView
import chat.module.widget.domain.EaseEmojicon
import chat.module.widget.domain.EaseEmojiconGroupEntity
import chat.module.widget.domain.EmojiconGroupData
import chat.module.widget.emojicon.EaseEmojiconMenu
import chat.module.widget.emojicon.EaseEmojiconMenuBase
import chat.module.widget.emojicon.model.EaseDefaultEmojiconDatas
import chat.module.widget.inputface.expand.ExpandAdapter
import chat.module.widget.inputface.listener.OnChatTabClickListener
import chat.module.widget.inputface.tab.ChatTabAdapter
import chat.module.widget.inputface.tab.ChatTabBean
import chat.module.widget.inputface.tab.ChatTabItemType
import chat.module.widget.inputface.tab.ChatTabType

import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.event.LiveVolumeEvent
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonIndexModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.dialog.ToastPopup
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout

/**
 * Each constructor casts its context to AppCompatActivity, so this view can only be inflated
 * inside such an activity; any other context throws ClassCastException.
 */
class ChatInputFace : DalvotorLinearLayout {
    /**
     * Holds the fully qualified name of ChatActivity rather than this class's own name.
     */
    var TAG: String? = ChatActivity::class.java.name
    //控件
    lateinit var binding: ChatInputFaceBinding
    /**
     * Countdown popup created in onTick once the recording reaches 50, and dismissed in doActionUp
     * when the finger lifts.
     */
    var toastPopup: ToastPopup? = null
    /**
     * Recorder built in initViews with a Handler on the constructing thread's looper and handed to
     * PressToSpeakListen, which drives it from touch events.
     */
    var voiceRecorder: VoiceAudioRecorder? = null
    /**
     * Screen-dim wake lock made in initViews and passed to PressToSpeakListen together with the
     * recorder.
     */
    var wakeLock: PowerManager.WakeLock? = null
    //表情
    var emojiconMenu: EaseEmojiconMenuBase? = null


    /**
     * Set while an enlarge or shrink of the tab strip is pending, so that repeated drag or idle
     * scroll events start only one switch. onScrolled and the animation branches of resetChatTab
     * clear it again.
     */
    var isChatTabChangeing = false //切换标志
    /**
     * Direction of the latest horizontal scroll. It is also forced at the list edges, and it picks
     * the scale pivot and the side that gets the extra padding in resetChatTab.
     */
    var isSlidingToRight = false  //是否滑动到右边
    /**
     * Together with cancelAnimLoading, records which voice animation, normal or cancel, is already
     * running, so each move callback starts its animation only on a change of state and not on
     * every touch event.
     */
    var startAnimLoading = false
    var cancelAnimLoading = false
    /**
     * A lateinit function type that this class never assigns, so reading it before the host sets
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var picResult: (List<LocalMedia>, Boolean) -> Unit
    /**
     * Created on the first resetChatTab call. changeInputState, findTabIndex and the click
     * handlers read it, so they must not run before switchRole.
     */
    lateinit var tabAdapterEnlarge: ChatTabAdapter
    private var activity: AppCompatActivity? = null
    /**
     * P2P until switchRole replaces it. It chooses which tab and grid items are built and whether
     * the input gets the 200-character limit.
     */
    var roleType: ChatInputRoleType = ChatInputRoleType.P2P

    //字数限制
    private var maxWords = MAXWORDS //最多限制的字数
    /**
     * Milliseconds the tab strip must stay idle before it shrinks. Also used with a 5 ms tolerance
     * in the delayed shrink check.
     */
    val delayTime: Long = 1000//停止滑动后缩小底部tab的延时时间
    /**
     * Time of the most recent idle that started a shrink. A later idle overwrites it, so an
     * earlier delayed callback finds too little elapsed time and does nothing.
     */
    var closeTime: Long  = 0//开始缩小底部tab的时间

    //当前输入面板状态
    var currentHideInputState: HideInputState = HideInputState()

    /**
     * Constructor for creating the view in code. There are no attributes, so maxWords keeps
     * MAXWORDS.
     */
    constructor(context: Context?) : super(context) {
        activity = context as AppCompatActivity
        initViews()
    }

    /**
     * Constructor used for XML inflation. It reads the custom maxWords attribute before inflating
     * the children.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        activity = context as AppCompatActivity
        readAttributes(context, attrs)
        initViews()
    }

    /**
     * Styled constructor. It follows the same order as the two-argument one: cast the context,
     * read the attributes, then inflate.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        activity = context as AppCompatActivity
        readAttributes(context, attrs)
        initViews()
    }

    /**
     * Does nothing when attrs is null. When the attribute is missing, getInt falls back to
     * MAXWORDS, so maxWords is always defined.
     */
    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        attrs?.let { attr ->
            val typedArray = context?.obtainStyledAttributes(
                    attr,
                    R.styleable.ChatInputFace
            )
            typedArray?.let {
                maxWords = it.getInt(R.styleable.ChatInputFace_maxWords, MAXWORDS)
            }
            // Returns the TypedArray to the framework's pool once the single value has been read.
            typedArray?.recycle()
        }
    }

    /**
     * Inflates the layout into this view, wires the text watcher, click and voice touch handling,
     * and the red packet and card panels. Tab and emoji content is built later by switchRole.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        val v = inflate(context, R.layout.chat_input_face, this)
        // DataBindingUtil.bind finds the generated binding through this layout tag. Without the
        // tag, bind would return null and the !! on the next line would throw.
        v.tag = "layout/chat_input_face_0"
        binding = DataBindingUtil.bind(v)!!

        // Turns off text selection and gives the field focus at once, so the keyboard targets it
        // when shown.
        binding.etInput.setTextIsSelectable(false)
        binding.etInput.requestFocus()
        // In group chats the watcher deletes a whole @mention in one step and opens the member
        // picker when an @ is typed. In every chat it copies the text into the view model and
        // saves it as a draft.
        binding.etInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.vm?.let { vm->
                    if (vm.chatInfo.isGroup) {
                        // before == 1 with count == 0 means exactly one character was deleted.
                        // start is its index in the text as it was before the deletion.
                        if (before == 1 && count == 0) {
                            // The helper gets the text up to and including the deleted character.
                            // A result of 0 or more is where the deletion should start. For
                            // example, index 3 with start 7 removes characters 3 through 7 and
                            // puts the cursor at 3.
                            val index = GroupAtMessageUtils.get().getDelIndex(context, s.toString().substring(0, start + 1))
                            if (index >= 0) {
                                binding.etInput.setText(s.replaceRange(index, start + 1, ""))
                                binding.etInput.setSelection(index)
                            }
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.vm?.let { vm->
                    if (vm.chatInfo.isGroup) {
                        // Fires only when exactly one character is inserted and it is @, so
                        // pasting longer text that contains @ does not open the picker.
                        if (count == 1 && "@" == s[start].toString()) {
                            // Passes both the IM-side and the app-side group ids so the picker can
                            // load the members. The result comes back to the hosting activity
                            // under request code 2006.
                            val intent = Intent(context, PickerGroupUserActivity::class.java)
                            intent.putExtra("groupHXId", vm.chatInfo.chatImId)
                            intent.putExtra("groupId", vm.chatInfo.chatGaGaId)
                            (context as Activity).startActivityForResult(intent, 2006)
                            // Hides the keyboard because the picker screen takes over input.
                            KeyboardUtils.hideSoftInput(binding.etInput)
                        }
                    }
                }
            }

            // Stores the trimmed text in the view model. Assigning vm again and calling
            // executePendingBindings pushes the new value into bound views right away instead of
            // on the next frame.
            override fun afterTextChanged(s: Editable) {
                binding.vm?.let {  vm->
                    vm.editText = s.toString().trim()
                    binding.vm = vm
                    binding.executePendingBindings()


                    //保存聊天草稿
                    ChatDraftManager.getInstance().addDraft(vm.chatInfo.chatImId, s.toString())
                }
            }
        })

        // Tapping the field asks the host callback for a state with isSaveEditText set, which
        // makes changeInputState skip hiding the keyboard. The message list is then told to scroll
        // to its end.
        binding.etInput.setOnClickListener {
            if (binding.vm!!.callBack != null) {
                binding.vm!!.callBack?.changeInputState(HideInputState().setSaveEditText(true))
            }
            postRefreshEvent()
        }
        // Both tab lists scroll horizontally. The enlarged one also gets a PagerSnapHelper, so a
        // fling settles on one item instead of stopping mid-item.
        binding.recycleViewNormal.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycleViewEnlarge.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.recycleViewEnlarge)
        voiceRecorder = VoiceAudioRecorder(Handler())
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "gaga_chat:")
        // PressToSpeakListen turns touches on the voice button into the callbacks below, using the
        // recorder and wake lock made just above.
        binding.ivVoice.setOnTouchListener(PressToSpeakListen(voiceRecorder, wakeLock, object : VoiceCreateListener {
            // Press start. Posts volume 0 on the live-volume event bus, switches to the recording
            // UI, hides the text row, and starts the normal animation once per press.
            override fun doActionDown() {
                LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java).post(LiveVolumeEvent(0))
                binding.tvVoiceTip.text = context!!.getString(R.string.release_to_cancel)
                binding.voiceAnimLayout.visibility = View.VISIBLE
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(context, R.color.main_blue))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_press)
                binding.inputFaceTop.visibility = View.GONE
                binding.pbVoice.visibility = View.VISIBLE
                if (!startAnimLoading) {
                    binding.voiceAnimLayout.startAnimation()
                    startAnimLoading = true
                }
            }

            // Called while the finger stays in the recording area. The blue animation restarts
            // only when startAnimLoading was cleared by an earlier doActionMoveLoss, so moving
            // back from the cancel zone switches the animation exactly once.
            override fun doActionMove() {
                binding.tvVoiceTip.text = context!!.getString(R.string.release_to_cancel)
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(
                        context,
                        R.color.main_blue
                ))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_press)
                binding.pbVoice.setProgressColor(ContextCompat.getColor(
                        context,
                        R.color.main_blue
                ))
                if (!startAnimLoading) {
                    binding.voiceAnimLayout.startBlueAnimation()
                    startAnimLoading = true
                    cancelAnimLoading = false
                }
            }

            // Called while the finger is in the cancel zone. It turns the UI red and flips the two
            // flags, so the red animation starts only on entering the zone.
            override fun doActionMoveLoss() {
                binding.tvVoiceTip.text = context!!.getString(R.string.move_up_to_cancel)
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(context, R.color.c_fb2b66))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_delete)
                binding.pbVoice.setProgressColor(ContextCompat.getColor(
                        context,
                        R.color.c_fb2b66
                ))
                if (!cancelAnimLoading) {
                    binding.voiceAnimLayout.startRedAnimation()
                    startAnimLoading = false
                    cancelAnimLoading = true
                }
            }

            // Finger lifted. Posts volume 100, closes the countdown popup if it is showing,
            // restores the text row and its focus, resets the voice UI to idle, and clears both
            // flags so the next press starts clean.
            override fun doActionUp() {
                LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java).post(LiveVolumeEvent(100))
                if (toastPopup != null && toastPopup!!.isShowing) {
                    toastPopup!!.dismiss()
                }
                binding.inputFaceTop.visibility = View.VISIBLE
                binding.pbVoice.visibility = View.GONE
                // Makes the field focusable again and asks for focus so typing can go on after
                // recording.
                binding.etInput.isFocusable = true
                binding.etInput.isFocusableInTouchMode = true
                binding.etInput.requestFocus()
                binding.etInput.findFocus()
                binding.tvVoiceTip.text = context!!.getString(R.string.chat_voice_btn_press)
                binding.voiceAnimLayout.visibility = View.INVISIBLE
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(
                        context,
                        R.color.second_font
                ))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_defalut)
                binding.voiceAnimLayout.reset()
                startAnimLoading = false
                cancelAnimLoading = false
            }

            // time is parsed as an Int, so a non-numeric value throws NumberFormatException. When
            // it equals 50, a popup with a 10-step countdown is built and shown anchored to this
            // view.
            override fun onTick(time: String, progress:Int) {
                if (time.toInt() == 50) {
                    toastPopup =
                            ToastPopup(rootView.context).setTitle(context!!.getString(R.string.chat_djs))
                                    .setTitleColor(
                                            ContextCompat.getColor(
                                                    context,
                                                    R.color.c_333333
                                            )
                                    ).setTitleTextSize(14)
                                    .setMessage(context!!.getString(R.string.chat_voice_will_send))
                                    .setMessageColor(
                                            ContextCompat.getColor(
                                                    context,
                                                    R.color.c_717171
                                            )
                                    )
                                    .setMessageTextSize(12).setTvCutDownVisible(true)
                                    .setCutDownTotalTimes(10).setCutDownTextSize(14)
                                    .setCutDownTextColor(
                                            ContextCompat.getColor(
                                                    context,
                                                    R.color.c_e83928
                                            )
                                    )
                                    .setIconResId(R.drawable.chat_voice_tip_2)
                                    .setIconSize(
                                            DisplayUtils.dp2px(context, 20f),
                                            DisplayUtils.dp2px(context, 20f)
                                    )
                                    .setOnCutDownListener(CutDownTickListener()).startTimer()
                    if (null != toastPopup) {
                        toastPopup!!.show(this@ChatInputFace)
                    }


                }
                // Shows the elapsed time after a fixed "00:" prefix and passes the recorder's
                // progress straight to the progress bar.
                binding.voiceAnimLayout.setText("00:$time")
                binding.pbVoice.setProgress(progress)
            }

            // The finished recording goes to the view model's callback only when ChatApi says the
            // other side is not blocked. Otherwise the file is not sent from here.
            override fun sendVoice(
                filePath: String,
                length: String,
                recognitionText: String
            ) {
                if (!ChatApi.get().isOtherBlocked) {
                    binding.vm!!.callBack?.sendVoice(filePath, length, recognitionText)
                }
            }
        }))
        // The red packet panel's single action opens the red packet flow through the view model.
        // If no view model is bound yet, the safe call does nothing.
        binding.redPacketContent.addView(BottomRedPacketView(
                context,
                object : BottomRedPacketView.BottomRedPacketListener {
                    override fun goZdy() {
                        binding.vm?.openRedPacket()
                    }
                }
        ))

        // Asynchronous. The card panel is rebuilt each time this callback runs. A null or empty
        // result gives a card view with an empty list.
        ContactHelper.getNetContactList {
            val contactList: MutableList<Contact> =
                    ArrayList()
            if (it != null && it.size > 0) {
                contactList.addAll(it)
                //过滤掉当前聊天对象
                for (contact in contactList) {
                    // Compares against the chat id in ChatApi's shared data, not the one in
                    // binding.vm, and drops the first contact that matches.
                    if (TextUtils.equals(
                            ChatApi.get()
                                    .chatApiData.chatInfo.chatGaGaId, contact.gagaId
                    )
                    ) {
                        contactList.remove(contact)
                        // Breaking right after remove stops the for-each iterator from advancing
                        // over the changed list, which would throw
                        // ConcurrentModificationException.
                        break
                    }
                }
            }
            //名片
            val bottomCardView = BottomCardView(context)
            bottomCardView.addViews(contactList)
            // Clears earlier card views so repeated callbacks leave one card view in the panel.
            binding.cardContent.removeAllViews()
            binding.cardContent.addView(bottomCardView)

        }

        //扩展面板
        binding.expandLayout.layoutManager = GridLayoutManager(context, 4)
    }


    /**
     * Unless the request keeps the text field active, the keyboard is hidden first. The language
     * popup is shown 300 ms later if the keyboard is reported visible at that moment, otherwise at
     * once. A request for the panel already open stops early, after those steps. Otherwise the
     * panel change is posted 100 ms later through the companion helpers, and the strip's
     * highlighted type and currentHideInputState are updated right away.
     */
    fun changeInputState(hideInputState: HideInputState) {
        if (!hideInputState.isSaveEditText) {
            if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                KeyboardUtils.hideSoftInput(context as Activity)
            }
        }
        if (hideInputState.isShowLanguagePopWindow) {
            postDelayed(
                    { showLanguagePopup(this) },
                    if (KeyboardUtils.isSoftInputVisible(context as Activity)) 300 else 0.toLong()
            )
        }
        // Comparing against the recorded state makes repeated requests for the same panel do
        // nothing, which avoids re-running the delayed panel switch.
        if (currentHideInputState.chatTabItemType == hideInputState.chatTabItemType) {
            return
        }
        when (hideInputState.chatTabItemType) {
            ChatTabItemType.NONE -> {
                // NONE closes every panel and shows the tab lists again.
                binding.root.postDelayed({ reBackInputStateLater(this) }, 100.toLong())
            }
            ChatTabItemType.MORE -> {
                binding.root.postDelayed({showExpandPanel(this)}, 100.toLong())
            }
            else -> {
                // Scrolls the enlarged strip with the index from findTabIndex before the panel
                // opens, so the chosen tab and a neighbour are in view.
                binding.recycleViewEnlarge.scrollToPosition(findTabIndex(hideInputState.chatTabItemType))
                binding.root.postDelayed({showTabPanel(this,hideInputState)}, 100.toLong())
            }
        }
        // Runs for every real state change, so the message list scrolls to its end whenever a
        // panel opens or closes.
        postRefreshEvent()
        tabAdapterEnlarge.tabItemType = hideInputState.chatTabItemType
        currentHideInputState = hideInputState
    }




    /**
     * Opens the gift dialog through the view model. binding.vm must already be set by switchRole.
     */
    fun getGiftData() {
        binding.vm!!.openChatGiftDialog()
    }

    /**
     * The helpers take the input view as a parameter. The delayed lambdas in changeInputState call
     * them with this.
     */
    companion object {
        /**
         * Default word limit, used when no maxWords attribute is given.
         */
        const val MAXWORDS = 1000
        private fun reBackInputStateLater(chatInputFace: ChatInputFace) {
            chatInputFace.reBackInputState()
        }

        /**
         * Shows the view model's language popup anchored to the translate button. The popup may be
         * null, but the view model may not.
         */
        private fun showLanguagePopup(chatInputFace: ChatInputFace) {
            chatInputFace.binding.vm!!.chooselanguageOfOtherPopupWindow?.show(chatInputFace.binding.btnTranslate)
        }

        /**
         * Resets all panels, then swaps the more button and both tab strips for the expand grid.
         */
        private fun showExpandPanel(chatInputFace: ChatInputFace) {
            chatInputFace.reBackInputState()
            chatInputFace.binding.moreLayout.visibility = View.GONE
            chatInputFace.binding.expandLayout.visibility = View.VISIBLE
            chatInputFace.binding.recycleViewNormal.visibility = View.GONE
            chatInputFace.binding.recycleViewEnlarge.visibility = View.GONE
        }

        /**
         * Always resets first, so exactly one panel is visible afterwards. VOICE also returns the
         * voice area to its idle prompt. Types without a panel here, such as NONE, MORE or CAMERA,
         * leave everything closed.
         */
        private fun showTabPanel(chatInputFace: ChatInputFace,hideInputState: HideInputState){
            chatInputFace.reBackInputState()
            when (hideInputState.chatTabItemType) {
                ChatTabItemType.VOICE -> {
                    chatInputFace.binding.llVoice.visibility = View.VISIBLE
                    chatInputFace.binding.pbVoice.visibility = View.GONE
                    chatInputFace.binding.voiceAnimLayout.visibility = View.INVISIBLE
                    chatInputFace.binding.ivVoice.visibility = View.VISIBLE
                    chatInputFace.binding.tvVoiceTip.text =
                            chatInputFace.context.getString(R.string.chat_voice_btn_press)
                }
                ChatTabItemType.FACE -> chatInputFace.binding.faceContent.visibility = View.VISIBLE
                ChatTabItemType.ALBUM -> chatInputFace.binding.albumContent.visibility =
                        View.VISIBLE
                ChatTabItemType.RED_PACKETS -> chatInputFace.binding.redPacketContent.visibility =
                        View.VISIBLE
                ChatTabItemType.GIFT -> chatInputFace.binding.giftContent.visibility = View.VISIBLE
                ChatTabItemType.CARD -> chatInputFace.binding.cardContent.visibility = View.VISIBLE
                else -> {
                }
            }
        }
    }

    /**
     * Returns the position of the last bean with this type, or 0 if none matches, pushed one step
     * further when it lies in the second half and clamped to the list end. For the six P2P tabs,
     * FACE at 4 gives 5, RED_PACKETS at 3 gives 4 and GIFT at 2 stays 2. For the two service tabs,
     * FACE at 1 gives 2, clamped to 1.
     */
    private fun findTabIndex(chatTabItemType: ChatTabItemType?): Int {
        var index = 0
        val chatTabBeanList: List<ChatTabBean> = tabAdapterEnlarge.chatTabBeans
        var i = 0
        for (b in chatTabBeanList) {
            if (b.tabItemType == chatTabItemType) {
                index = i
            }
            i++
        }
        // size / 2 is integer division, so with 5 group tabs the test is index + 1 > 2, and ALBUM
        // at 1 already moves to 2.
        if (index + 1 > chatTabBeanList.size / 2) {
            index += 1
        }
        if (index > chatTabBeanList.size - 1) {
            index = chatTabBeanList.size - 1
        }
        return index
    }
    /**
     * Posts a RefreshMessageEvent for the current chat with notifyToEnd set, on the event bus
     * keyed by the event class. It needs binding.vm.
     */
    private fun postRefreshEvent() {
        val chatId = binding.vm!!.chatInfo.chatImId
        val event = RefreshMessageEvent(chatId)
        event.notifyToEnd = true
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    /**
     * Fetches the emoticon bags over the network. On code 0 it replaces every group in the emoji
     * menu with the server data, passing true for non-group chats. An empty id then selects the
     * first tab, and any other id goes to useGif. Other codes leave the menu as it is. The casts
     * need resetMineFace to have set emojiconMenu.
     */
    fun loadFace(id: String?) {
        EmoticonApi.getInstance().emoticonBagList(object : ApiCallback<EmoticonIndexModel>() {
            override fun onSuccess(code: Int, gameIndexModel: EmoticonIndexModel?) {
                if (code == 0) {
                    (emojiconMenu as EaseEmojiconMenu).removeAllEmojiconGroup()
                    (emojiconMenu as EaseEmojiconMenu).addEmojiconGroup(
                            EmojiconGroupData.createDatas(
                                    gameIndexModel,
                                    (emojiconMenu as EaseEmojiconMenu?)!!,
                                    context,
                                    !binding.vm!!.chatInfo.isGroup
                            )
                    )
                    if (TextUtils.isEmpty(id)) {
                        (emojiconMenu as EaseEmojiconMenu?)!!.tabBar.selectedPosition(0)
                    } else {
                        useGif(id!!)
                    }
                }
            }
        })
    }

    //恢复状态
    fun reBackInputState() {
        // Hides every sub-panel and shows both tab strips. The more button is shown only for
        // non-service chats. showExpandPanel and showTabPanel both start from this state.
        binding.llVoice.visibility = View.GONE
        binding.faceContent.visibility = View.GONE
        binding.albumContent.visibility = View.GONE
        binding.redPacketContent.visibility = View.GONE
        binding.giftContent.visibility = View.GONE
        binding.cardContent.visibility = View.GONE
        binding.moreLayout.visibility = if (binding.vm!!.chatInfo.isService) View.GONE else View.VISIBLE
        binding.expandLayout.visibility = View.GONE
        binding.recycleViewNormal.visibility = View.VISIBLE
        binding.recycleViewEnlarge.visibility = View.VISIBLE
    }



    //切换底部tab的状态
    fun resetChatTab(tabType: ChatTabType, slidingToRight: Boolean){
        // Handles one strip switch: hides the more button when enlarging, or always for service
        // chats, builds both adapters and the expand grid on the first call only, sets the strip
        // padding, and animates the scale when the type changes. switchRole calls it with NORAML
        // on setup, and the scroll listener calls it to enlarge or shrink.
        if (tabType != ChatTabType.ENLARGE) {
            if (binding.vm!!.chatInfo.isService) {
                binding.moreLayout.visibility = View.GONE
            }
        } else {
            binding.moreLayout.visibility = View.GONE
        }
        // Service chats cap the input at 200 characters, through the maxLength extension, instead
        // of maxWords.
        if (ChatInputRoleType.SERVICE == roleType) {
            binding.etInput.maxLength(200)
        }
        val paddingSmall = DisplayUtils.dp2px(10f, context)
        val paddingBig = DisplayUtils.dp2px(22f, context)
        // Width reserved beside the enlarged strip: 20% of the screen minus the small padding. On
        // a 1080 px screen where 10 dp is 30 px, that is 216 − 30 = 186 px.
        val gestureDetectDistance =
                (DisplayUtils.getScreenWidth(context) * 0.2).toInt() - paddingSmall
        //初始化底部的两个tab重合容器的菜单
        if (binding.recycleViewEnlarge.adapter == null) {
            // Tab beans per role: P2P has six (voice, album, gift, red packet, emoji, more), GROUP
            // has five without gift, SERVICE has album and emoji. The red-dot flags read from
            // SPUtils default to true, so a dot shows until the gift click clears it.
            val chatTabBeans: MutableList<ChatTabBean> = ArrayList()
            when (roleType) {
                ChatInputRoleType.P2P -> {
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.VOICE)
                                    .setIcon(R.drawable.ic_chat_voice_icon)
                                    .setName(R.string.chat_voice)
                                    .setIsShowRedTip(
                                            SPUtils.getInstance()
                                                    .getBoolean("show_voice_red_tip", true)
                                    )
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.ALBUM)
                                    .setIcon(R.drawable.ic_chat_album_icon)
                                    .setName(R.string.chat_picture)
                    )
                    // GIFT is at index 2 in the P2P list. The gift click handlers clear the red
                    // dot by that fixed index.
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.GIFT)
                                    .setIcon(R.drawable.ic_chat_gift_icon)
                                    .setName(R.string.gift)
                                    .setIsShowRedTip(
                                            SPUtils.getInstance()
                                                    .getBoolean("show_gift_red_tip", true)
                                    )
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.RED_PACKETS)
                                    .setIcon(R.drawable.ic_chat_red_packets_icon)
                                    .setName(R.string.notify_red)
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.FACE)
                                    .setIcon(R.drawable.ic_chat_face_icon)
                                    .setName(R.string.chat_expression)
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.MORE)
                                    .setIcon(R.drawable.ic_chat_more_icon)
                                    .setName(R.string.browser_more)
                    )
                }
                ChatInputRoleType.GROUP -> {
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.VOICE)
                                    .setIcon(R.drawable.ic_chat_voice_icon)
                                    .setName(R.string.chat_voice)
                                    .setIsShowRedTip(
                                            SPUtils.getInstance()
                                                    .getBoolean("show_voice_red_tip", true)
                                    )
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.ALBUM)
                                    .setIcon(R.drawable.ic_chat_album_icon)
                                    .setName(R.string.chat_picture)
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.RED_PACKETS)
                                    .setIcon(R.drawable.ic_chat_red_packets_icon)
                                    .setName(R.string.notify_red)
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.FACE)
                                    .setIcon(R.drawable.ic_chat_face_icon)
                                    .setName(R.string.chat_expression)
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.MORE)
                                    .setIcon(R.drawable.ic_chat_more_icon)
                                    .setName(R.string.browser_more)
                    )
                }
                ChatInputRoleType.SERVICE -> {
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.ALBUM)
                                    .setIcon(R.drawable.ic_chat_album_icon)
                                    .setName(R.string.chat_picture)
                    )
                    chatTabBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.FACE)
                                    .setIcon(R.drawable.ic_chat_face_icon)
                                    .setName(R.string.chat_expression)
                    )
                }
                else -> {
                }
            }
            // Each tab is screen width divided by spanCount wide, for example 1080 / 6 = 180 px in
            // a one-to-one chat. The same width is used for the more button below.
            val spanCount: Int
            spanCount = if (binding.vm!!.chatInfo.isService) {
                3
            } else if (binding.vm!!.chatInfo.isGroup) {
                5
            } else {
                6
            }
            // Only the enlarged adapter gets a click listener. The normal adapter shares the same
            // bean list but has no listener.
            tabAdapterEnlarge =  ChatTabAdapter(
                    context,
                    chatTabBeans,
                    DisplayUtils.getScreenWidth(context) / spanCount,
                    object : OnChatTabClickListener {
                        override fun onTabClick(bean: ChatTabBean) {
                            when (bean.tabItemType) {
                                ChatTabItemType.VOICE -> {
                                    // Voice needs the audio permission. TabVoiceTipCallBack
                                    // handles the result for this bean.
                                    RxPermissionUtil.checkPermissionRequestAudio(
                                            binding.vm!!.chatInfo.context as FragmentActivity,
                                            TabVoiceTipCallBack(this@ChatInputFace,bean)
                                    )
                                }
                                ChatTabItemType.CAMERA -> {
                                    RxPermissionUtil.checkPermissionRequestCamera(binding.vm!!.chatInfo.context as FragmentActivity,TabCameraCallBack(this@ChatInputFace))
                                }
                                ChatTabItemType.ALBUM -> {
                                    // Album goes through the camera permission check, with the
                                    // result handled by TabAlbumCallBack.
                                    RxPermissionUtil.checkPermissionRequestCamera(binding.vm!!.chatInfo.context as FragmentActivity,TabAlbumCallBack(this@ChatInputFace,bean))
                                }
                                ChatTabItemType.RED_PACKETS -> {
                                    if (binding.vm == null) return
                                    binding.vm!!.openRedPacket()
                                }
                                // Opens the gift dialog. On the first gift tap only, it saves the
                                // red-dot flag as false, clears the dot at index 2 in P2P chats in
                                // both the strip and the grid, and refreshes both adapters.
                                ChatTabItemType.GIFT -> {
                                    binding.vm!!.openChatGiftDialog()
                                    if (SPUtils.getInstance().getBoolean("show_gift_red_tip", true)) {
                                        SPUtils.getInstance().put("show_gift_red_tip", false)
                                        when (roleType) {
                                            ChatInputRoleType.P2P -> {
                                                (tabAdapterEnlarge.chatTabBeans[2] as ChatTabBean).setIsShowRedTip(false)
                                                if (binding.expandLayout.adapter != null) {
                                                    val adapter = binding.expandLayout.adapter as ExpandAdapter
                                                    (adapter.expandBeans[2] as ChatTabBean).setIsShowRedTip(false)
                                                }
                                            }
                                            else -> {}
                                        }
                                        tabAdapterEnlarge.notifyDataSetChanged()
                                        if (binding.expandLayout.adapter != null) {
                                            val adapter = binding.expandLayout.adapter
                                                    ?: return
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                                else -> {
                                    // Toggle: tapping the tab whose panel is already open asks for
                                    // NONE, which closes it. Any other tab asks for its own panel.
                                    // If there is no callback, the tap is ignored.
                                    if (currentHideInputState.chatTabItemType == bean.tabItemType) {
                                        val callBack = binding.vm!!.callBack ?: return
                                        callBack.changeInputState(
                                                HideInputState().setChatTabItemType(
                                                        ChatTabItemType.NONE
                                                )
                                        )
                                        return
                                    }
                                    val callBack = binding.vm!!.callBack ?: return
                                    callBack.changeInputState(
                                            HideInputState().setChatTabItemType(
                                                    bean.tabItemType
                                            )
                                    )
                                }
                            }
                        }

                        override fun onItemClick() {}
                    })
            // Drives the enlarge-on-drag and shrink-after-idle behaviour of the strip. Service and
            // group chats return early, so only one-to-one chats animate.
            binding.recycleViewEnlarge.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dx means the list scrolled toward later items. Any scroll clears
                    // isChatTabChangeing so the next drag or idle can start a switch again.
                    isSlidingToRight = dx > 0
                    isChatTabChangeing = false
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (binding.vm!!.chatInfo.isService) {
                        return
                    }
                    if (binding.vm!!.chatInfo.isGroup) {
                        return
                    }

                    when (newState) {
                        // The first drag of a normal strip enlarges it once. When the first item
                        // is fully visible the pivot is forced to the left, and when the last is
                        // fully visible it is forced to the right, whatever the last dx was.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (tabAdapterEnlarge.tabType == ChatTabType.NORAML) {
                                if (!isChatTabChangeing) {
                                    isChatTabChangeing = true
                                    val layoutManager =
                                            recyclerView.layoutManager as LinearLayoutManager
                                    val firstItemPosition =
                                            layoutManager.findFirstCompletelyVisibleItemPosition()
                                    val lastItemPosition =
                                            layoutManager.findLastCompletelyVisibleItemPosition()
                                    if (firstItemPosition == 0) {
                                        isSlidingToRight = false
                                    } else if (lastItemPosition == layoutManager.itemCount - 1) {
                                        isSlidingToRight = true
                                    }
                                    L.d("yyt", "开始放大")
                                    if (tabAdapterEnlarge.tabType == ChatTabType.NORAML) {
                                        L.d("yyt", "放大")
                                        resetChatTab(ChatTabType.ENLARGE, isSlidingToRight)
                                    }
                                }
                            }
                        }
                        // When the enlarged strip goes idle, a shrink is scheduled for delayTime
                        // later. For example, idle at 0 ms and again at 400 ms sets closeTime to
                        // 400, so the first callback at about 1000 ms sees 600 ms elapsed and
                        // skips, and the second at about 1400 ms shrinks the strip.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            tabAdapterEnlarge.notifyDataSetChanged()
                            if (tabAdapterEnlarge.tabType == ChatTabType.ENLARGE) {
                                if (!isChatTabChangeing) {
                                    isChatTabChangeing = true
                                    closeTime = System.currentTimeMillis()
                                    L.d("yyt", "开始缩小")
                                    binding.recycleViewEnlarge.postDelayed({
                                        if (tabAdapterEnlarge.tabType == ChatTabType.ENLARGE && System.currentTimeMillis() - closeTime >= delayTime - 5) {
                                            L.d("yyt", "缩小")
                                            resetChatTab(ChatTabType.NORAML, isSlidingToRight)
                                        }
                                    }, delayTime)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            })
            // The normal strip shares chatTabBeans with the enlarged one, so a change to a bean
            // shows in both once each adapter is refreshed.
            binding.recycleViewNormal.adapter =
                    ChatTabAdapter(
                            context,
                            chatTabBeans,
                            DisplayUtils.getScreenWidth(context) / spanCount,
                            null
                    )
            binding.recycleViewNormal.adapter?.notifyDataSetChanged()
            binding.recycleViewEnlarge.adapter = tabAdapterEnlarge
            // Makes the more button exactly one tab wide so it lines up with the strip.
            val layoutParams = binding.moreLayout.layoutParams
            layoutParams.width = DisplayUtils.getScreenWidth(context) / spanCount
            binding.moreLayout.layoutParams = layoutParams
            // The more button asks the host callback for the MORE state, which changeInputState
            // turns into the expand grid.
            binding.more.setOnClickListener {
                binding.vm!!.callBack?.changeInputState(HideInputState().setChatTabItemType(ChatTabItemType.MORE))
            }
        }
        // Enlarged: large vertical padding, plus the reserved width on the left when sliding right
        // or on the right otherwise. Normal: both strips get the small vertical padding.
        if (tabType == ChatTabType.ENLARGE) {
            binding.recycleViewEnlarge.setPadding(
                    if (isSlidingToRight) gestureDetectDistance else 0,
                    paddingBig,
                    if (isSlidingToRight) 0 else gestureDetectDistance,
                    paddingBig
            )
        } else {
            binding.recycleViewNormal.setPadding(0, paddingSmall, 0, paddingSmall)
            binding.recycleViewEnlarge.setPadding(0, paddingSmall, 0, paddingSmall)
        }
        // Animates only on a real change of type. The pivot sits at the bottom edge and at the
        // left or right end, so the 1 to 1.2 scale grows upward and away from the end the user
        // scrolled toward.
        if (tabType != tabAdapterEnlarge.tabType) {
            val widthEnlarge = binding.recycleViewEnlarge.measuredWidth
            val heightEnlarge = binding.recycleViewEnlarge.measuredHeight
            binding.recycleViewEnlarge.pivotX = if (!slidingToRight) 0f else widthEnlarge.toFloat()
            binding.recycleViewEnlarge.pivotY = heightEnlarge.toFloat()
            when (tabType) {
                // Shrinks both axes from 1.2 to 1 over 300 ms together. tabType is updated before
                // the animation ends, so the scroll guards see the new type at once.
                ChatTabType.NORAML -> {
                    val normalObjectAnimator = ObjectAnimator.ofFloat(
                            binding.recycleViewEnlarge,
                            "scaleY",
                            1.2f,
                            1f
                    )
                    normalObjectAnimator.interpolator = LinearInterpolator()
                    normalObjectAnimator.duration = 300
                    val normalObjectAnimatorH = ObjectAnimator.ofFloat(
                            binding.recycleViewEnlarge,
                            "scaleX",
                            1.2f,
                            1f
                    )
                    normalObjectAnimatorH.interpolator = LinearInterpolator()
                    normalObjectAnimatorH.duration = 300
                    val normalAnimatorSet = AnimatorSet()
                    normalAnimatorSet.play(normalObjectAnimator).with(normalObjectAnimatorH)
                    normalAnimatorSet.addListener(TabAnimEndListener(tabType,this))
                    normalAnimatorSet.start()
                    isChatTabChangeing = false
                    tabAdapterEnlarge.tabType = tabType
                    tabAdapterEnlarge.notifyDataSetChanged()
                }
                // Grows both axes from 1 to 1.2 over 300 ms. tabType is set to ENLARGE at once,
                // which stops further drags from starting a second enlarge.
                ChatTabType.ENLARGE -> {
                    val enlargeObjectAnimator = ObjectAnimator.ofFloat(
                            binding.recycleViewEnlarge,
                            "scaleY",
                            1f,
                            1.2f
                    )
                    enlargeObjectAnimator.interpolator = LinearInterpolator()
                    enlargeObjectAnimator.duration = 300
                    val enlargeObjectAnimatorH = ObjectAnimator.ofFloat(
                            binding.recycleViewEnlarge,
                            "scaleX",
                            1f,
                            1.2f
                    )
                    enlargeObjectAnimatorH.interpolator = LinearInterpolator()
                    enlargeObjectAnimatorH.duration = 300
                    val enlargeAnimatorSet = AnimatorSet()
                    enlargeAnimatorSet.play(enlargeObjectAnimator).with(enlargeObjectAnimatorH)
                    enlargeAnimatorSet.addListener(EnlargeTabAnimEndListener(tabType,this@ChatInputFace))
                    enlargeAnimatorSet.start()
                    tabAdapterEnlarge.tabType = tabType
                    isChatTabChangeing = false
                }
                else -> {
                }
            }
        }
        // The expand grid is built once. P2P gets six items, ending with the card instead of more,
        // with gift again at index 2. GROUP gets four, and SERVICE gets album and emoji.
        if (binding.expandLayout.adapter == null) {
            val expandBeans: MutableList<ChatTabBean> = ArrayList()
            when (roleType) {
                ChatInputRoleType.P2P -> {
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.VOICE)
                                    .setIcon(R.drawable.ic_chat_voice_icon)
                                    .setName(R.string.chat_voice)
                                    .setIsShowRedTip(
                                            SPUtils.getInstance()
                                                    .getBoolean("show_voice_red_tip", true)
                                    )
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.ALBUM)
                                    .setIcon(R.drawable.ic_chat_album_icon)
                                    .setName(R.string.chat_picture)
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.GIFT)
                                    .setIcon(R.drawable.ic_chat_gift_icon)
                                    .setName(R.string.gift)
                                    .setIsShowRedTip(
                                            SPUtils.getInstance()
                                                    .getBoolean("show_gift_red_tip", true)
                                    )
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.RED_PACKETS)
                                    .setIcon(R.drawable.ic_chat_red_packets_icon)
                                    .setName(R.string.notify_red)
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.FACE)
                                    .setIcon(R.drawable.ic_chat_face_icon)
                                    .setName(R.string.chat_expression)
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.CARD)
                                    .setIcon(R.drawable.ic_chat_card_icon)
                                    .setName(R.string.chat_visiting_card)
                    )
                }
                ChatInputRoleType.GROUP -> {
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.VOICE)
                                    .setIcon(R.drawable.ic_chat_voice_icon)
                                    .setName(R.string.chat_voice)
                                    .setIsShowRedTip(
                                            SPUtils.getInstance()
                                                    .getBoolean("show_voice_red_tip", true)
                                    )
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.ALBUM)
                                    .setIcon(R.drawable.ic_chat_album_icon)
                                    .setName(R.string.chat_picture)
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.RED_PACKETS)
                                    .setIcon(R.drawable.ic_chat_red_packets_icon)
                                    .setName(R.string.notify_red)
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.FACE)
                                    .setIcon(R.drawable.ic_chat_face_icon)
                                    .setName(R.string.chat_expression)
                    )
                }
                ChatInputRoleType.SERVICE -> {
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.ALBUM)
                                    .setIcon(R.drawable.ic_chat_album_icon)
                                    .setName(R.string.chat_picture)
                    )
                    expandBeans.add(
                            ChatTabBean()
                                    .setTabItemType(ChatTabItemType.FACE)
                                    .setIcon(R.drawable.ic_chat_face_icon)
                                    .setName(R.string.chat_expression)
                    )
                }
                else -> {
                }
            }
            // Same dispatch as the tab strip, but the voice result handler also gets the grid's
            // bean list, and the album and camera results go to the list variants of the
            // callbacks.
            binding.expandLayout.adapter = ExpandAdapter(context, expandBeans, object : OnChatTabClickListener {
                override fun onTabClick(bean: ChatTabBean) {
                    when (bean.tabItemType) {
                        ChatTabItemType.VOICE -> {
                            RxPermissionUtil.checkPermissionRequestAudio(
                                    binding.vm!!.chatInfo.context as FragmentActivity,
                                    TabVoiceTipListCallBack(
                                            this@ChatInputFace,
                                            bean,
                                            expandBeans
                                    )
                            )
                        }
                        ChatTabItemType.CAMERA -> {
                            RxPermissionUtil.checkPermissionRequestCamera(
                                    binding.vm!!.chatInfo.context as FragmentActivity,
                                    TabCameraListCallBack(
                                            this@ChatInputFace
                                    )
                            )
                        }
                        ChatTabItemType.ALBUM -> {
                            RxPermissionUtil.checkPermissionRequestCamera(
                                    binding.vm!!.chatInfo.context as FragmentActivity,
                                    TabAlbumListCallBack(
                                            this@ChatInputFace,
                                            bean
                                    )
                            )
                        }
                        ChatTabItemType.RED_PACKETS -> {
                            if (binding.vm == null) return
                            binding.vm!!.openRedPacket()
                        }
                        // Clears the gift red dot once, as in the strip handler, but edits
                        // expandBeans directly instead of going through the adapter.
                        ChatTabItemType.GIFT -> {
                            binding.vm!!.openChatGiftDialog()
                            if (SPUtils.getInstance().getBoolean("show_gift_red_tip", true)) {
                                SPUtils.getInstance().put("show_gift_red_tip", false)
                                when (roleType) {
                                    ChatInputRoleType.P2P -> {
                                        (tabAdapterEnlarge.chatTabBeans[2] as ChatTabBean).setIsShowRedTip(false)
                                        (expandBeans[2]).setIsShowRedTip(false)
                                    }
                                    else -> {}
                                }
                                tabAdapterEnlarge.notifyDataSetChanged()
                                val adapter = binding.expandLayout.adapter
                                        ?: return
                                adapter.notifyDataSetChanged()
                            }
                        }
                        else -> {
                            // The callback is checked before the toggle test, so a missing
                            // callback ignores both opening and closing.
                            val callBack = binding.vm!!.callBack ?: return
                            if (currentHideInputState.chatTabItemType == bean.tabItemType) {
                                callBack.changeInputState(
                                        HideInputState().setChatTabItemType(
                                                ChatTabItemType.NONE
                                        )
                                )
                                return
                            }
                            callBack.changeInputState(
                                    HideInputState().setChatTabItemType(
                                            bean.tabItemType
                                    )
                            )
                        }
                    }
                }

                override fun onItemClick() {}
            })
        }
    }



    //初始化表情面板
    fun resetMineFace() {
        // Inflates a new emoji menu without a parent, seeds it with the built-in emoji group, and
        // wires its listeners before adding it to the emoji panel. loadFace("") then replaces the
        // groups with the server's bags and selects the first tab.
        emojiconMenu = inflate(
                context,
                R.layout.ease_layout_emojicon_menu,
                null
        ) as EaseEmojiconMenu
        val emojiconGroupList: MutableList<EaseEmojiconGroupEntity> = ArrayList()
        emojiconGroupList.add(
                EaseEmojiconGroupEntity(
                        R.drawable.smile_face,
                        EaseDefaultEmojiconDatas.getData().toMutableList()
                )
        )
        (emojiconMenu as EaseEmojiconMenu).init(emojiconGroupList)
        (emojiconMenu as EaseEmojiconMenu).setItemClickListener(object : EaseEmojiconMenu.EaseScrollTabBarItemAddClickListener{
            // When the other side is not blocked, closes panels with a default HideInputState and
            // opens the face shop, telling it whether this is a group chat.
            override fun onAddClick() {
                if (!ChatApi.get().isOtherBlocked) {
                    binding.vm!!.callBack?.changeInputState(HideInputState())
                    JumpUtils.create("/message/NewFaceShopActivity")
                            .withBoolean(
                                    NewFaceShopActivity.KEY_FROM_GROUP,
                                    binding.vm!!.chatInfo.isGroup
                            )
                            .navigation(context)
                }
            }


            // Same block check, then opens the emoticon management screen after closing the
            // panels.
            override fun onSettingClick() {
                if (!ChatApi.get().isOtherBlocked) {
                    binding.vm!!.callBack?.changeInputState(HideInputState())
                    JumpUtils.create("/message/MyEmoticonActivity").navigation()
                }
            }
        })
        emojiconMenu!!.setEmojiconMenuListener(object : EaseEmojiconMenuBase.EaseEmojiconMenuListener {



            // Small emoji are appended as text, and then the whole field is re-parsed by
            // SmileUtils into a spannable so the icons render, with the cursor moved to the end.
            // Big expressions skip the text field and go to the callback to be sent as an image.
            override fun onExpressionClicked(
                emojiconGroupEntity: EaseEmojiconGroupEntity,
                emojicon: EaseEmojicon
            ) {
                if (emojicon.type != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.emojiText != null) {
                        binding.etInput.append(emojicon.emojiText)
                        val message = SmileUtils.getMessage(binding.etInput.text.toString())
                        binding.etInput.setText(message, TextView.BufferType.SPANNABLE)
                        binding.etInput.setSelection(binding.etInput.text.toString().length)
                    }
                } else {
                    binding.vm!!.callBack?.sendGifPicture(emojiconGroupEntity, emojicon)
                }
            }

            // The menu's send button sends the current text through the view model.
            override fun onSendText() {
                binding.vm!!.sendTextMsg()
            }

            // The menu's delete key is handled by Util.RemoveEndFace on the input field.
            override fun onDeleteImageClicked() {
                Util.RemoveEndFace(binding.etInput)
            }
        })
        binding.faceContent.addView(emojiconMenu)
        loadFace("")
    }

    /**
     * With isRefresh true, msg is ignored and the current field text is re-rendered with emoji
     * spans. Otherwise an empty or null msg clears the field, and any other msg replaces it, with
     * the cursor at the end. Each setText goes through the text watcher and rewrites the draft.
     */
    fun setText(msg: String, isRefresh: Boolean) {
        if (isRefresh) {
            val message = SmileUtils.getMessage(binding.etInput.text.toString())
            binding.etInput.setText(message, TextView.BufferType.SPANNABLE)
            binding.etInput.setSelection(binding.etInput.text.toString().length)
        } else {
            if (TextUtils.isEmpty(msg)) {
                binding.etInput.setText("")
            } else {
                val message = SmileUtils.getMessage(msg)
                binding.etInput.setText(message, TextView.BufferType.SPANNABLE)
                binding.etInput.setSelection(binding.etInput.text.toString().length)
            }
        }
    }

    /**
     * Setup entry point. binding.vm is set first because resetChatTab and resetMineFace
     * dereference it. Service takes priority over group, which takes priority over P2P. The tab
     * lists are built only while their adapters are still null, so a later call with another role
     * keeps the first role's tabs. The draft for this chat is restored last.
     */
    fun switchRole(chatViewModel: ChatViewModel) {
        binding.vm = chatViewModel
        val info = chatViewModel.chatInfo
        roleType =
                if (info.isService) {
                    ChatInputRoleType.SERVICE
                } else if (info.isGroup) {
                    ChatInputRoleType.GROUP
                } else {
                    ChatInputRoleType.P2P
                }
        resetChatTab(ChatTabType.NORAML, true)
        resetMineFace()
        val draft =ChatDraftManager.getInstance().getDraft(chatViewModel.chatInfo.chatImId)
        setText(draft, false)
    }

    /**
     * Scrolls the emoji menu to the bag with this id and opens the emoji panel through the
     * callback unless it is already open. It does nothing before resetMineFace has created the
     * menu.
     */
    fun useGif(id: String) {
        if (emojiconMenu != null) {
            (emojiconMenu as EaseEmojiconMenu?)!!.scrollBy(id)
            if (currentHideInputState.chatTabItemType != ChatTabItemType.FACE) {
                binding.vm!!.callBack?.changeInputState(
                        HideInputState().setChatTabItemType(
                                ChatTabItemType.FACE
                        )
                )
            }
        }
    }



}
