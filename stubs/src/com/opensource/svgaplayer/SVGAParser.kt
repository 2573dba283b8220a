package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

/**
 * Stand-in for SVGAPlayer's SVGAParser (not served; the SVGA renderer is not rebuilt):
 * decodeFromURL downloads the file on a pool thread and hands its bytes to the completion on
 * the main thread as an SVGAVideoEntity, or calls onError when the download fails.
 */
class SVGAParser(private var context: Context?) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<java.io.File>)
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        pool.execute {
            try {
                val bytes = url.openStream().use { it.readBytes() }
                main.post { callback?.onComplete(SVGAVideoEntity(bytes)) }
            } catch (e: IOException) {
                main.post { callback?.onError() }
            }
        }
    }

    companion object {
        private val shared = SVGAParser(null)
        private val main = Handler(Looper.getMainLooper())
        private val pool = Executors.newCachedThreadPool { Thread(it, "SVGAParser").apply { isDaemon = true } }

        fun shareParser(): SVGAParser = shared
    }
}
