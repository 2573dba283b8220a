/*
 * Renders a sent voice message that carries a second, translated audio clip as one list row.
 * convert fills the data-bound layout. It then sets up the original bubble (voiceLayout) and the
 * translated bubble (voiceLayoutTrans) side by side: a duration label, padding that widens with
 * duration, and a click listener for playback. The playing animation is shown only when the
 * hosting ChatActivity's playMsgId matches this message and the voice player reports it is
 * playing, so every rebind reflects the current playback state.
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
import chat.module.databinding.ChatVoiceRowSentTranslateBinding
import chat.module.ui.ChatActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.listener.voice.VoicePlayClickListener
import chat.module.ui.listener.voice.VoiceTranslatePlayClickListener

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IMSendVoiceTranslateProvider: BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_voice_row_sent_translate
    /**
     * View type key under which the multi-type adapter selects this provider; layoutId above is
     * the row it inflates for that key.
     */
    override val itemViewType: Int
        get() = 17

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to the freshly inflated row once, so convert can fetch it with
        // getBinding on every rebind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding: ChatVoiceRowSentTranslateBinding = baseViewHolder.getBinding<ViewDataBinding>() as ChatVoiceRowSentTranslateBinding
        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        // Duration is stored as a string attribute and parsed with toInt, so a non-numeric value
        // throws NumberFormatException.
        val length: Int = messageInfo.message.getAttribute("duration", "0").toInt()

        if (length > 0) {
            binding.voiceLayout.tvLength.text = "$length\""
            binding.voiceLayout.tvLength.visibility = View.VISIBLE
        } else {
            binding.voiceLayout.tvLength.visibility = View.INVISIBLE
        }
        // Left padding starts at 8 px and grows 3 px per second, capped at 100: 10 s gives 38, and
        // 31 s gives 101, which is clamped to 100.
        var left = 8 + (length * 3)
        left = if (left > 100) 100 else left
        binding.voiceLayout.root.setPadding(left, 10, 30, 10)

        // The context must be a ChatActivity, or the cast throws; all three conditions must hold
        // before the animated icon is started.
        if ((messageInfo.chatInfo.context as ChatActivity).playMsgId != null &&
            (messageInfo.chatInfo.context as ChatActivity).playMsgId == messageInfo.message.msgId &&
            VoicePlayClickListener.isPlaying) {
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {   //收到的语音消息
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_from_icon)
            } else {   //自己发送的语音消息
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_to_icon)
            }
            (binding.voiceLayout.ivVoice.drawable as AnimationDrawable).start()
        } else {
            // The idle icon replaces any animated drawable left on a recycled row.
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_left_03)
            } else {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_right_03)
            }
        }

        var transLength = 0
        // transLength stays 0 unless the synthesisFileDuration attribute is non-empty.
        if (!TextUtils.isEmpty(messageInfo.message.getAttribute("synthesisFileDuration", "0"))) {
            transLength = messageInfo.message.getAttribute("synthesisFileDuration", "0").toInt()
        }
        if (length > 0) {
            binding.voiceLayoutTrans.tvLength.text = "$transLength\""
            binding.voiceLayoutTrans.tvLength.visibility = View.VISIBLE
        } else {
            binding.voiceLayoutTrans.tvLength.visibility = View.INVISIBLE
        }
        var leftTrans = 8 + (length * 3)
        leftTrans = if (leftTrans > 100) 100 else leftTrans
        binding.voiceLayoutTrans.root.setPadding(leftTrans, 10, 30, 10)

        // New listeners are built on each bind so they carry the current message, icon views and
        // chat id.
        binding.voiceLayout.root.setOnClickListener(
            VoicePlayClickListener(
                messageInfo.message, binding.voiceLayout.ivVoice, binding.voiceLayout.ivSee,
                messageInfo.chatInfo.context as Activity, messageInfo.chatInfo.chatImId
            )
        )
        binding.voiceLayoutTrans.root.setOnClickListener(
            VoiceTranslatePlayClickListener(
                messageInfo.message, binding.voiceLayoutTrans.ivVoice, binding.voiceLayoutTrans.ivSee,
                messageInfo.chatInfo.context as Activity, messageInfo.chatInfo.chatImId
            )
        )

        // Only the original bubble opens the state menu; returning true consumes the long press so
        // the playback click does not also fire.
        binding.voiceLayout.root.setOnLongClickListener { view ->
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            true
        }
    }
}
