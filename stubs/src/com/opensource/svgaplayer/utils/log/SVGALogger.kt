package com.opensource.svgaplayer.utils.log

/** Stand-in for SVGAPlayer's SVGALogger (not served): whether logging is on. */
object SVGALogger {
    var isLogEnabled = false
        private set

    fun setLogEnabled(enabled: Boolean): SVGALogger {
        isLogEnabled = enabled
        return this
    }
}
