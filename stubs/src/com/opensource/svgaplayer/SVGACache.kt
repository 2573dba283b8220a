package com.opensource.svgaplayer

import android.content.Context

/** Stand-in for SVGAPlayer's SVGACache (not served): keeps the chosen cache type; downloads are cached by HttpResponseCache. */
object SVGACache {
    enum class Type { DEFAULT, FILE }

    var type = Type.DEFAULT
        private set

    fun onCreate(context: Context?, type: Type) {
        this.type = type
    }
}
