package com.dalvotor.live.common.widget.like

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/** The area above a live room's like button: each like floats a heart up and fades it out. */
class TCHeartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun addFavor() {
        val heart = ImageView(context)
        heart.setImageResource(android.R.drawable.star_big_on)
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END))
        heart.animate().translationY(-height.toFloat()).alpha(0f).setDuration(2000)
            .withEndAction { removeView(heart) }.start()
    }
}
