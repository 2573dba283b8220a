/*
 * Passes a home-screen jump on to mainService(), with the calling activity.
 */
package com.dalvotor.gaga.base.arouter.main

import android.app.Activity
import com.dalvotor.gaga.base.service.manager.mainService

object MainJumpUtils {
    fun toHome(context: Activity){
        mainService().toHome(context)
    }

}
