/*
 * Renders a received voice message row. It sets the bubble width from the clip length, shows
 * either a running playback animation or a static icon, and shows the unlistened marker until the
 * message is listened to. The length comes from a voice body or, for other bodies, from the
 * "duration" attribute. Playback state is read from the hosting ChatActivity's playMsgId together
 * with VoicePlayClickListener.isPlaying, so the context must be a ChatActivity. Clicks are handled
 * by VoicePlayClickListener, which gets the icon and the marker views to update.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatVoiceRowReceivedBinding
import chat.module.ui.ChatActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.listener.voice.VoicePlayClickListener

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody

class IMReceivedVoiceProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * View type -3 routes voice rows to this provider.
     */
    override val itemViewType: Int get() = -3

    override val layoutId: Int get() = R.layout.chat_voice_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val presenter = baseViewHolder.getBinding<ViewDataBinding>() as ChatVoiceRowReceivedBinding
        presenter.messageInfo = messageInfo
        presenter.executePendingBindings()
        // These values bound the bubble's right padding: 8 for a zero-length clip and at most 100
        // for long ones.
        val maxLen = 100
        val minLen = 8
        var voiceiconmaxLen = if (messageInfo.message.imMessageBody is IMMessageVoiceBody) {
            val body = messageInfo.message.imMessageBody as IMMessageVoiceBody
            val videoLen = body.length
            // A length of zero or less hides the label but keeps its space, because the view is
            // INVISIBLE rather than GONE.
            if (videoLen > 0) {
                presenter.voiceLayout.tvLength.text = "${body.length}\""
                presenter.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                presenter.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            // Each second adds 3 to the padding. For example, 5 s gives 5*3+8 = 23, and 31 s gives
            // 101, which is capped at 100.
            var len = videoLen * 3 + minLen
            if (len > maxLen) {
                len = maxLen
            }
            len
        } else {
            val duration = messageInfo.message.getAttribute("duration", "0")
            // A "duration" attribute that is not an integer makes parseInt throw
            // NumberFormatException, and nothing here catches it. A missing attribute defaults to
            // "0".
            val videoLen = Integer.parseInt(duration)
            if (videoLen > 0) {
                presenter.voiceLayout.tvLength.text = "$videoLen\""
                presenter.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                presenter.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            var len = videoLen * 3 + minLen
            if (len > maxLen) {
                len = maxLen
            }
            len
        }
        val paddingRight = voiceiconmaxLen
        // setPadding works in raw pixels, so the bubble's visible width depends on screen density.
        presenter.voiceLayout.root.setPadding(30, 10, paddingRight, 10)
        var findThisVoice = false
        // The row animates only when this message is the one ChatActivity is playing and the
        // shared player reports that it is playing.
        if ((messageInfo.chatInfo.context as ChatActivity).playMsgId != null && (messageInfo.chatInfo.context as ChatActivity).playMsgId
                .equals(messageInfo.message.msgId) && VoicePlayClickListener.isPlaying) {
            findThisVoice = true
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                presenter.voiceLayout.ivVoice.setImageResource(R.drawable.voice_from_icon)
            } else {
                presenter.voiceLayout.ivVoice.setImageResource(R.drawable.voice_to_icon)
            }
            // The cast requires voice_from_icon and voice_to_icon to be animation drawables.
            // Starting the animation here resumes it after a rebind during playback.
            val voiceAnimation = presenter.voiceLayout.ivVoice.drawable as AnimationDrawable
            voiceAnimation.start()
        }
        // A recycled row may still hold another message's animation, so every row that is not
        // playing gets the static frame.
        if (!findThisVoice) {
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                presenter.voiceLayout.ivVoice.setImageResource(R.drawable.voice_left_03)
            } else {
                presenter.voiceLayout.ivVoice.setImageResource(R.drawable.voice_right_03)
            }
        }
        // The unlistened marker shows until the message's isListened flag is set.
        if (messageInfo.message.isListened) {
            presenter.ivSee.visibility = View.INVISIBLE
        } else {
            presenter.ivSee.visibility = View.VISIBLE
        }
        // The listener gets this row's icon and marker views so that it can change them while it
        // plays this message.
        presenter.voiceLayout.root.setOnClickListener(VoicePlayClickListener(messageInfo.message,
            presenter.voiceLayout.ivVoice, presenter.ivSee, messageInfo.chatInfo.context as Activity,
            messageInfo.chatInfo.chatImId))
        // Long press opens the message state menu anchored on the voice bubble. Returning true
        // consumes the event, so no click follows it.
        presenter.voiceLayout.root.setOnLongClickListener { view ->
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            true
        }
    }
}
