/*
 * After the first layout pass, left-aligns the TextView when it wraps to more than one line and
 * centres it otherwise, then unregisters itself so it runs only once.
 */
package com.dalvotor.live.ui.anchor

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView

class UpdateGravityListener(private val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (textView.lineCount > 1) {
            textView.gravity = Gravity.LEFT
        } else {
            textView.gravity = Gravity.CENTER
        }
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
