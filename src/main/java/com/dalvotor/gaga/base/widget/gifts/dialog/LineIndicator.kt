package com.dalvotor.gaga.base.widget.gifts.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Page indicator of the gift pages: the width split into one segment a page, the current page's
 * segment drawn bright and the others dim. Nothing is drawn for fewer than two pages.
 */
class LineIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet) {

    private var maxStep = 0
    private var currentStep = 0
    private val selectPaint = Paint().apply { color = Color.WHITE }
    private val unselectPaint = Paint().apply { color = 0x4DFFFFFF }

    fun setMaxStep(maxStep: Int) {
        this.maxStep = maxStep
        currentStep = 0
        invalidate()
    }

    fun onPageSelected(position: Int) {
        currentStep = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (maxStep < 2) return
        val step = width.toFloat() / maxStep
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), unselectPaint)
        canvas.drawRect(step * currentStep, 0f, step * (currentStep + 1), height.toFloat(), selectPaint)
    }
}
