package com.dalvotor.live.common.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Slides a live room's control layer out to the right on a swipe right, and back on a swipe left,
 * so that the video can be watched without the controls.
 */
class TCSwipeAnimationController(context: Context?) {
    private val minSwipe = context?.let { ViewConfiguration.get(it).scaledTouchSlop * 4 } ?: 64
    private var animationView: View? = null
    private var downX = 0f

    /** True while the layer slides. */
    var isMoving = false
        private set

    fun setAnimationView(view: View?) {
        animationView = view
    }

    /** Returns true when the touch was a swipe (and moved the layer), false for a tap. */
    fun processEvent(view: View, motionEvent: MotionEvent): Boolean {
        val target = animationView ?: return false
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> downX = motionEvent.rawX
            MotionEvent.ACTION_UP -> {
                val dx = motionEvent.rawX - downX
                if (dx > minSwipe && target.translationX == 0f) {
                    slide(target, target.width.toFloat())
                    return true
                }
                if (dx < -minSwipe && target.translationX != 0f) {
                    slide(target, 0f)
                    return true
                }
            }
        }
        return false
    }

    private fun slide(target: View, x: Float) {
        isMoving = true
        target.animate().translationX(x).setDuration(300).withEndAction { isMoving = false }.start()
    }
}
