/*
 * Draws four evenly spaced rings and a 45-degree wedge that a self-reposting runnable turns 3
 * degrees every 16 ms while scanning is on. Scanning is on from construction, so the wedge starts
 * turning when the view is attached. stopScan freezes it where it stands, and detaching drops the
 * pending turn.
 */
package com.dalvotor.calling.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The match screen's radar: rings with a sweep that turns while it scans, until stopScan.
 */
class RadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
        strokeWidth = 2f
    }
    private val sweep = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x44, 0xFF, 0xFF, 0xFF) }
    private var angle = 0f
    var isScanning = true
        private set

    private val turn = object : Runnable {
        override fun run() {
            // At 3 degrees per run, a full turn takes 120 runs, about 1.9 s at 16 ms each.
            angle = (angle + 3f) % 360f
            invalidate()
            if (isScanning) postDelayed(this, 16)
        }
    }

    fun startScan() {
        isScanning = true
        // Any pending turn is removed before posting, so repeated calls keep a single chain.
        removeCallbacks(turn)
        post(turn)
    }

    fun stopScan() {
        isScanning = false
        removeCallbacks(turn)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After stopScan, re-attaching does not restart the sweep.
        if (isScanning) post(turn)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = min(cx, cy)
        // Ring radii are r/4 to r. In a 400x300 view, r is 150, so the rings are 37.5, 75, 112.5
        // and 150.
        for (i in 1..4) canvas.drawCircle(cx, cy, r * i / 4, ring)
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle, 45f, true, sweep)
    }
}
