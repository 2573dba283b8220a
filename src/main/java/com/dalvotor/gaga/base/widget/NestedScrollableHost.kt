/*
 * Lets a scrollable child nested inside a ViewPager2 keep the drags it can still handle.
 * onInterceptTouchEvent passes each event to handleTouchEvent, which reads the pager's orientation
 * through parentViewPager, asks the first child through canChildScroll whether it can move, and
 * toggles whether ancestors may intercept.
 */
package com.dalvotor.gaga.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Content moves opposite to the finger, so a delta of 15 checks direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(event: MotionEvent) {
        val orientation: Int = parentViewPager?.orientation ?: return
        // A child that cannot scroll either way along the pager axis leaves interception
        // untouched.
        if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)) {
            return
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            this.downX = event.x
            this.downY = event.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx: Float = event.x - this.downX
            val dy: Float = event.y - this.downY
            val isVpHorizontal: Boolean = orientation == 0
            // Movement along the pager axis counts half. With a horizontal pager and slop 8, dx 20
            // and dy 12 scale to 10 and 12, so the drag counts as cross-axis and ancestors may
            // intercept.
            val scaledDx: Float = Math.abs(dx) * if (isVpHorizontal) 0.5f else 1.0f
            val scaledDy: Float = Math.abs(dy) * if (isVpHorizontal) 1.0f else 0.5f
            if (scaledDx > touchSlop.toFloat() || scaledDy > touchSlop.toFloat()) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager axis, the child keeps the drag until it reaches its edge.
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    private val parentViewPager: ViewPager2?
        get() {
            // Finds the nearest ViewPager2 ancestor; with none, handleTouchEvent returns before
            // doing anything.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View?
        get() {
            return (if (childCount > 0) getChildAt(0) else null)
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
