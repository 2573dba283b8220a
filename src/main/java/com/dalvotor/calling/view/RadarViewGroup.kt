/*
 * Places one 40 dp image per club around the view's centre and passes a tap's list index to the
 * listener. setDatas rebuilds the children and keeps a copy of the list, and onLayout reads that
 * copy for each child's distance.
 */
package com.dalvotor.calling.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalvotor.gaga.data.model.calling.Club
import com.dalvotor.lib.glide.image.ImageLoader
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The clubs on the radar: one picture each, set round the centre at an angle by its place in the
 * list and at a radius by its distance (0 to 10); a tap hands the club's position on.
 */
class RadarViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface IRadarClickListener {
        fun onRadarItemClick(position: Int)
    }

    private var listener: IRadarClickListener? = null
    private var datas: List<Club> = emptyList()

    fun setiRadarClickListener(listener: IRadarClickListener) {
        this.listener = listener
    }

    fun setDatas(datas: List<Club>) {
        // The copy keeps later changes to the caller's list from shifting the distances that
        // onLayout reads.
        this.datas = ArrayList(datas)
        removeAllViews()
        // 40 dp in pixels: at density 3 this is 120.
        val size = (resources.displayMetrics.density * 40).toInt()
        datas.forEachIndexed { position, club ->
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Each image captures its own index. The listener is read at tap time, so it can be
            // set after setDatas.
            image.setOnClickListener { listener?.onRadarItemClick(position) }
            addView(image, LayoutParams(size, size))
            club.url?.let { ImageLoader.getInstance().loadImage(image, it) }
        }
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val cx = (right - left) / 2
        val cy = (bottom - top) / 2
        val r = min(cx, cy)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Even split of the circle. Four children sit at 0, 90, 180 and 270 degrees, starting
            // at the right and going clockwise, since y grows downward.
            val angle = 2 * Math.PI * i / childCount
            val distance = datas.getOrNull(i)?.distance ?: 0f
            // A missing distance counts as 0. The radius runs from 30% at distance 0 to 100% at 10
            // of r less the child's width. For example, r = 300, width 120 and distance 5 give 180
            // × 0.65 = 117. Distances above 10 reach past that.
            val d = (r - child.measuredWidth) * (0.3 + 0.7 * distance / 10)
            val x = cx + (d * cos(angle)).toInt() - child.measuredWidth / 2
            val y = cy + (d * sin(angle)).toInt() - child.measuredHeight / 2
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
