/*
 * Main-thread task that runs after BaseManagerStartup without blocking the main thread. It sets a
 * global RxJava error handler, then initialises image loading with one placeholder used for both
 * default and error images, then PictureHelper.
 */
package com.dalvotor.gaga.base.init

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.help.PictureHelper
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption

import io.reactivex.plugins.RxJavaPlugins

class MainThreadStartup : AndroidStartup<String>() {

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return listOf<Class<out Startup<*>>>(BaseManagerStartup::class.java)
    }

    override fun waitOnMainThread(): Boolean =false
    override fun callCreateOnMainThread(): Boolean =true
    override fun create(context: Context): String? {
        context.let {
            // With this handler, errors that RxJava cannot deliver to a subscriber are only
            // printed instead of being rethrown and crashing the app.
            RxJavaPlugins.setErrorHandler { e: Throwable -> e.printStackTrace() }
            ImageLoader.getInstance().init(
                ImageOption().setDefaultImg(
                    R.drawable.base_glide_square_placeholder
                ).setErrorImg(R.drawable.base_glide_square_placeholder)
            )
            PictureHelper.init(it)
        }
        return MainThreadStartup::class.java.simpleName
    }

}
