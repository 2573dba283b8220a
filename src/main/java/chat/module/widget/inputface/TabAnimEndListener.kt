/*
 * When a tab animation ends, sets the more layout to visible for the NORAML type in a non-service
 * chat. In all other cases it sets the layout to gone.
 */
package chat.module.widget.inputface

import android.animation.Animator
import android.view.View

import chat.module.widget.inputface.tab.ChatTabType

internal class TabAnimEndListener(
    private val type: ChatTabType,
    private val face: ChatInputFace
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // This throws if binding.vm is null when the animation ends.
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
