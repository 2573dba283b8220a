/*
 * Shows or hides the more layout when a tab animation ends. It is visible only for the NORAML tab
 * type in a chat that is not a service chat, and hidden in every other case.
 */
package chat.module.widget.inputface

import android.animation.Animator
import android.view.View

import chat.module.widget.inputface.tab.ChatTabType

internal class EnlargeTabAnimEndListener(
    private val type: ChatTabType,
    private val face: ChatInputFace
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // binding.vm must be set by the time the animation ends, because the !! throws otherwise.
        if (type == ChatTabType.NORAML && !face.binding.vm!!.chatInfo.isService) {
            face.binding.moreLayout.visibility = View.VISIBLE
        } else {
            face.binding.moreLayout.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

}
