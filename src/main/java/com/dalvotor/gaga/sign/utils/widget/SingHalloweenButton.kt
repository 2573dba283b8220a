/*
 * Inflates sign_layout_halloween_button into this RelativeLayout and sets visibility once, during
 * construction, from FestivalManager.logRegSwitch(). Nothing re-checks the switch later, so the
 * view keeps the visibility it had when it was created.
 */
package com.dalvotor.gaga.sign.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.sign.R

class SingHalloweenButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setupView()
    }

    private fun setupView() {
        View.inflate(context, R.layout.sign_layout_halloween_button, this)

        if (FestivalManager.logRegSwitch()) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
