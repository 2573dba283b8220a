/*
 * Sets a TextView's alignment once after layout: left when the text wraps onto several lines,
 * centered when it fits on one.
 */
package com.dalvotor.live.ui.audience

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView

class GravityLayoutListener(val view: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.lineCount > 1) {
            view.gravity = Gravity.LEFT
        } else {
            view.gravity = Gravity.CENTER
        }
        // The listener removes itself, so later layout passes or text changes do not re-run this
        // choice unless it is registered again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
