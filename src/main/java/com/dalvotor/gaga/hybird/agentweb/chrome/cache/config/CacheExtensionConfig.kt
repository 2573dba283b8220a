package com.dalvotor.gaga.hybird.agentweb.chrome.cache.config

/**
 * The file extensions whose resources the web cache keeps (static files by default); callers add
 * and remove extensions in a chain.
 */
class CacheExtensionConfig {
    private val extensions = hashSetOf("js", "css", "png", "jpg", "jpeg", "gif", "webp", "bmp", "ico", "svg",
        "woff", "woff2", "ttf", "otf", "eot", "swf", "mp3", "mp4")

    fun addExtension(extension: String): CacheExtensionConfig {
        extensions.add(extension.lowercase())
        return this
    }

    fun removeExtension(extension: String): CacheExtensionConfig {
        extensions.remove(extension.lowercase())
        return this
    }

    fun canCache(extension: String) = extension.lowercase() in extensions
}
