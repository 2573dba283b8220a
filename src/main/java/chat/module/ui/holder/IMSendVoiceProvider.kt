/*
 * Renders a sent voice message row: a duration label, a bubble whose left padding grows with the
 * duration, and a speaker icon that animates only for the message now playing. The duration comes
 * from a voice body when present, otherwise from the "duration" attribute. Playback state is read
 * from the hosting ChatActivity's playMsgId together with VoicePlayClickListener.isPlaying. Taps
 * go to a new VoicePlayClickListener for this message, so the context must be a ChatActivity.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatVoiceRowSentBinding
import chat.module.ui.ChatActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.listener.voice.VoicePlayClickListener

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody

class IMSendVoiceProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_voice_row_sent

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatVoiceRowSentBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val viewDataBinding = baseViewHolder.getBinding<ViewDataBinding>()!!
        val binding = viewDataBinding as ChatVoiceRowSentBinding

        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        var len = 8
        var width = 100
        // 计算长度
        if (messageInfo.message.getImMessageBody() is IMMessageVoiceBody) {
            val voiceBody = messageInfo.message.getImMessageBody() as IMMessageVoiceBody
            len = voiceBody.length
            if (len > 0) {
                binding.voiceLayout.tvLength.text = voiceBody.length.toString() + "\""
                binding.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                binding.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            // The padding is 8 plus 3 per second and is capped at 100 below: 10 seconds gives 38,
            // while 31 seconds gives 101 and is clamped to 100. A zero length hides the label but
            // still gives 8.
            width = 8 + len * 3

        } else {
            val duration = messageInfo.message.getAttribute("duration", "0")
            // parseInt throws NumberFormatException for a non-numeric "duration"; a missing
            // attribute reads as "0" and hides the label.
            len = Integer.parseInt(duration)
            if (len > 0) {
                binding.voiceLayout.tvLength.text = "$len\""
                binding.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                binding.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            width = (8 + len * 3).toInt()
        }
        if (width > 100) {
            width = 100
        }

        // Only the left padding varies; top, right and bottom stay 10, 30 and 10.
        binding.voiceLayout.root.setPadding(width, 10, 30, 10)

        val context = messageInfo.chatInfo.context as ChatActivity
        // The icon animates only when this row's msgId equals the activity's playMsgId and the
        // player reports playing. Otherwise a static frame is set, which also replaces any
        // animation left on a recycled row.
        if (context.playMsgId  != null // 当前这条记录正在播放
            && (messageInfo.chatInfo.context as ChatActivity).playMsgId == messageInfo.message.msgId && VoicePlayClickListener.isPlaying
        ) {
            // The sent-or-received check sets the icon direction from the message itself, not from
            // this provider's type.
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_from_icon)
            } else {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_to_icon)
            }
            val  drawable= binding.voiceLayout.ivVoice.drawable
            // The icon resource set just above is cast to AnimationDrawable, and start() runs its
            // frames.
            val  frameAnim= drawable as AnimationDrawable
            frameAnim.start()
        } else {
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_left_03)
            } else {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_right_03)
            }
        }
        // A fresh listener on each bind holds this message, both icon views, the activity and the
        // chat id.
        binding.voiceLayout.root.setOnClickListener(
            VoicePlayClickListener(messageInfo.message, binding.voiceLayout.ivVoice,binding.voiceLayout.ivSee, (messageInfo.chatInfo.context as Activity),messageInfo.chatInfo.chatImId)
        )

        binding.voiceLayout.root.setOnLongClickListener {
            showStateMenu(messageInfo, it)
            // Returning true consumes the long press so the play listener does not also fire.
            true
        }
    }

    override val itemViewType: Int
        get() = 3

    /**
     * Anchors the state menu on the pressed view; the lambda above returns its own true.
     */
    private fun showStateMenu(messageInfo: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo)

        return true;
    }

}
