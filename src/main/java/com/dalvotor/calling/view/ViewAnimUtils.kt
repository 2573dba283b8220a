/*
 * Runs a circular reveal centred on the view. The view takes the given colour as its background,
 * becomes visible, and grows from startRadius to a circle as wide as its diagonal, after which the
 * listener's onRevealShow is called.
 */
package com.dalvotor.calling.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.content.ContextCompat
import kotlin.math.hypot

/**
 * The match screens' circular reveal: the view grows from its centre, from startRadius to the
 * circle that covers it, in the given colour.
 */
object ViewAnimUtils {

    interface OnRevealAnimationListener {
        fun onRevealHide()

        fun onRevealShow()
    }

    fun animateRevealShow(
        context: Context, view: View, startRadius: Int, colorRes: Int,
        listener: OnRevealAnimationListener
    ) {
        val cx = (view.left + view.right) / 2
        val cy = (view.top + view.bottom) / 2
        // The full diagonal: a 300x400 view gives 500, twice the half-diagonal needed to cover it
        // from the centre.
        val endRadius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        // The reveal takes view-local coordinates, so subtracting left and top leaves the centre
        // at width/2 and height/2.
        val anim = ViewAnimationUtils.createCircularReveal(view, cx - view.left, cy - view.top, startRadius.toFloat(), endRadius)
        // Colour and visibility are set before start, so the growing circle shows the colour from
        // the first frame.
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        view.visibility = View.VISIBLE
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener.onRevealShow()
            }
        })
        anim.start()
    }
}
