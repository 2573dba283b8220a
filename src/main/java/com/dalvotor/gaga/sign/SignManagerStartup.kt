/*
 * Startup task that runs after `BaseManagerStartup` has been created, off the main thread. It asks
 * the one-click service, when one is available, to initialise its authorisation with the context.
 * It returns the class's simple name as its result.
 */
package com.dalvotor.gaga.sign

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.dalvotor.gaga.base.init.BaseManagerStartup
import com.dalvotor.gaga.base.service.manager.oneCLickService

class SignManagerStartup : AndroidStartup<String>() {

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(BaseManagerStartup::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        oneCLickService()?.initAuth(context)
        return SignManagerStartup::class.java.simpleName
    }

    /**
     * False, so the main thread does not wait for this background task to finish.
     */
    override fun waitOnMainThread(): Boolean {
        return false
    }
}
