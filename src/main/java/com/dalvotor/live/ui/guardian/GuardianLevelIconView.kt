/*
 * Inflates a layout holding a level label and a small icon into this RelativeLayout, then restyles
 * both for guardian levels 1, 2 and 3 and hides itself for any other level.
 */
package com.dalvotor.live.ui.guardian

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvotor.gaga.live.R

class GuardianLevelIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    var tvLevel: TextView? = null
    var ivLevel: ImageView? = null
    /**
     * View.inflate with this as root attaches the layout's children here, so the findViewById
     * calls on this view find them.
     */
    private fun initViews() {
        inflate(context, R.layout.layout_guradian_level, this)
        tvLevel = findViewById(R.id.tv_guardian_level)
        ivLevel = findViewById(R.id.iv_guardian_level)
    }

    /**
     * VISIBLE is set before the when, so levels 1 to 3 show again after an earlier hide. For 0, 4
     * or a negative level it only sets GONE and leaves the last text and backgrounds in place.
     */
    fun setGuardianLevel(level: Int) {
        visibility = VISIBLE
        when (level) {
            1 -> {
                tvLevel!!.text = context.resources.getString(R.string.guard_silver)
                tvLevel!!.setBackgroundResource(R.drawable.bg_guardian_level_silver)
                ivLevel!!.setBackgroundResource(R.drawable.ic_guard_little_icon_silver)
            }
            2 -> {
                tvLevel!!.text = context.resources.getString(R.string.guard_gold)
                tvLevel!!.setBackgroundResource(R.drawable.bg_guardian_level_golden)
                ivLevel!!.setBackgroundResource(R.drawable.ic_guard_little_icon_golden)
            }
            3 -> {
                tvLevel!!.text = context.resources.getString(R.string.guard_supreme)
                tvLevel!!.setBackgroundResource(R.drawable.bg_guardian_level_supreme)
                ivLevel!!.setBackgroundResource(R.drawable.ic_guard_little_icon_supreme)
            }
            else -> visibility = GONE
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after tvLevel and ivLevel start as null. Moved above them, those null initializers would
     * wipe the looked-up views.
     */
    init {
        initViews()
    }
}
