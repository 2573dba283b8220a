/*
 * Binds a received voice message row that carries two playable clips: the original recording and a
 * synthesized translation. For each clip, convert reads a seconds count from a message attribute,
 * shows it as a label, and widens the bubble with right padding that grows with length up to a
 * cap. The original clip's icon animates only when the hosting ChatActivity's playMsgId matches
 * this message and VoicePlayClickListener reports playback; otherwise a static icon is shown. Each
 * clip gets its own click listener, both sharing the ivSee unread marker, and only the original
 * clip opens the state menu on long press.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatVoiceRowReceivedTranslateBinding
import chat.module.ui.ChatActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.listener.voice.VoicePlayClickListener
import chat.module.ui.listener.voice.VoiceTranslatePlayClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IMReceivedVoiceTranslateProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Items that report view type -17 are rendered by this provider.
     */
    override val itemViewType: Int
        get() = -17

    override val layoutId: Int
        get() = R.layout.chat_voice_row_received_translate

    /**
     * Attaches a data binding to the item view once per holder so convert can fetch it with
     * getBinding; without it getBinding yields null and the !! in convert throws.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val viewHolder = baseViewHolder.getBinding<ChatVoiceRowReceivedTranslateBinding>()!!
        viewHolder.let {
            viewHolder.messageInfo = messageInfo
            viewHolder.executePendingBindings()

            var attr: String = messageInfo.message.getAttribute(
                "duration", "0"
            )
            // The attribute falls back to "0"; a non-numeric value makes parseInt throw.
            var len: Int = Integer.parseInt(attr)
            //原语音数据
            if (len > 0) {
                viewHolder.voiceLayout.tvLength.text = "$len\""
                viewHolder.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                viewHolder.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            // Right padding is 28 plus 3 px per second, capped at 100: a 5 s clip gives 43, and
            // any clip of 25 s or more gives 100.
            var vw: Int = 28 + len * 3
            if (vw > 100)
                vw = 100
            viewHolder.voiceLayout.root.setPadding(30, 10, vw, 10)

            // The chat context must be a ChatActivity here, or this cast throws.
            val activity = messageInfo.chatInfo.context as ChatActivity
            if (activity.playMsgId != null && activity.playMsgId == messageInfo.message.msgId && VoicePlayClickListener.isPlaying) { //对方播放语音
                if (!IMMessageUtil.isSendMessage(messageInfo.message))
                    viewHolder.voiceLayout.ivVoice.setImageResource(R.drawable.voice_from_icon)
                else
                    viewHolder.voiceLayout.ivVoice.setImageResource(R.drawable.voice_to_icon)
                // The icon set just above must be an AnimationDrawable for this cast to succeed.
                val anim = viewHolder.voiceLayout.ivVoice.getDrawable() as AnimationDrawable
                anim.start()
            } else {
                if (!IMMessageUtil.isSendMessage(messageInfo.message)) //暂停
                    viewHolder.voiceLayout.ivVoice.setImageResource(R.drawable.voice_left_03)
                else
                    viewHolder.voiceLayout.ivVoice.setImageResource(R.drawable.voice_right_03)
             }

            // ivSee marks an unheard message and is hidden once the message counts as listened.
            if (IMMessageUtil.getVoiceIsListened(messageInfo)) {
                viewHolder.ivSee.visibility = View.INVISIBLE
            } else {
                viewHolder.ivSee.visibility = View.VISIBLE
            }

            //合成后语音数据
            val len1: Int = if (TextUtils.isEmpty(
                    messageInfo.message.getAttribute(
                        "synthesisFileDuration",
                        "0"
                    )
                )
            ) {
                0
            } else {
                val attr1: String = messageInfo.message.getAttribute(
                    "synthesisFileDuration", "0"
                )
                Integer.parseInt(attr1)
            }
            if (len1 > 0) {
                viewHolder.voiceLayoutTrans.tvLength.text = "$len1\""
                viewHolder.voiceLayoutTrans.tvLength.visibility = View.VISIBLE
            } else {
                viewHolder.voiceLayoutTrans.tvLength.visibility = View.INVISIBLE
            }
            var vw1: Int = 28 + len1 * 3
            if (vw1 > 100)
                vw1 = 100
            viewHolder.voiceLayoutTrans.root.setPadding(30, 10, vw1, 10)

            viewHolder.voiceLayout.root.setOnClickListener(
                VoicePlayClickListener(
                    messageInfo.message,
                    viewHolder.voiceLayout.ivVoice,
                    viewHolder.ivSee,
                    messageInfo.chatInfo.context as Activity?,
                    messageInfo.chatInfo.chatImId
                )
            )

            // Receives the same ivSee as the original clip's listener, so both playback handlers
            // share one unread marker.
            viewHolder.voiceLayoutTrans.root.setOnClickListener(
                VoiceTranslatePlayClickListener(
                    messageInfo.message,
                    viewHolder.voiceLayoutTrans.ivVoice,
                    viewHolder.ivSee,
                    messageInfo.chatInfo.context as Activity?,
                    messageInfo.chatInfo.chatImId
                )
            )

            //长按菜单
            viewHolder.voiceLayout.root.setOnLongClickListener { view ->
                IMMessageStateHelper.showStateMenu(view, messageInfo)
                true
            }

        }
    }
}
