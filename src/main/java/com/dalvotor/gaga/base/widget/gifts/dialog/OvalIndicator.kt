/*
 * Draws a horizontally centered row of filled circles, one per ViewPager2 page, with the selected
 * page in one paint and the others in another. Size and colors are read once from XML attributes
 * in init. setupWithViewPager copies the adapter's item count and registers a page callback that
 * stores the selected index and calls invalidate. onDraw then lays out the row from those values.
 * Because the count is read only at setup, setupWithViewPager must be called after the adapter is
 * set, and later changes to the item count are not picked up.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dalvotor.gaga.base.R

/**
 * 椭圆指示器
 */
class OvalIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet) {

    private var pageCount = 0 // 页面数
    private var currentPosition = 0 // 当前页面
    private var radius = defaultRadius // 绘制圆半径
    private var selectColor = defaultSelectColor // 选中颜色
    private var unselectColor = defaultUnselectColor // 未选中颜色
    private var ovalInterval = defaultRadius // 椭圆间隔
    private val selectPaint = Paint() // 画笔
    private val unselectPaint = Paint()

    /**
     * 设置 viewPager，请在viewPager设置完Adapter后调用此方法
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        pageCount = viewPager.adapter?.itemCount ?: 0

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // If the index falls outside 0 until pageCount, no circle is drawn in the select
                // paint.
                currentPosition = position
                invalidate()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        invalidate()
    }

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.OvalIndicator)
        radius = attributes.getDimension(R.styleable.OvalIndicator_oi_radius, defaultRadius)
        ovalInterval = attributes.getDimension(R.styleable.OvalIndicator_oi_oval_interval, defaultRadius)
        selectColor = attributes.getColor(R.styleable.OvalIndicator_oi_select_color, defaultSelectColor)
        unselectColor = attributes.getColor(R.styleable.OvalIndicator_oi_unselect_color, defaultUnselectColor)
        attributes.recycle()

        selectPaint.color = selectColor
        unselectPaint.color = unselectColor
    }

    public override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        if (pageCount < 1) {
            return
        }
        // 左起点的 x 坐标
        val width = radius * 2
        val floatWidth: Float = width.toFloat()
        // Centers the row. For example, view width 200, 3 pages, radius 8 (diameter 16) and
        // interval 8 give (200 - 48 - 16) / 2 = 68, so the circles start at x 68, 92 and 116.
        val leftX = (getWidth() - pageCount * width - (pageCount - 1) * ovalInterval) / 2f

        for (i in 0 until pageCount) {
            // 当前绘制圆画笔
            val paint = if (i == currentPosition) selectPaint else unselectPaint
            canvas.drawOval(
                leftX + i * (width + ovalInterval), getHeight() / 2f - radius, leftX + i * (width + ovalInterval)
                        + floatWidth, getHeight() / 2f + radius, paint
            )
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is the diameter truncated to Int, and heightMeasureSpec is ignored. Width takes
        // the spec size whatever its mode.
        val height = (radius * 2).toInt()
        setMeasuredDimension(width, height)
    }

    companion object {
        /**
         * getDimension returns pixels, so this fallback is used as 8 raw pixels for both the
         * radius and the interval.
         */
        private const val defaultRadius = 8f
        private const val defaultSelectColor = Color.RED
        private const val defaultUnselectColor = Color.WHITE
    }
}
