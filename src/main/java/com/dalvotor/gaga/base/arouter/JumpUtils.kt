/*
 * Wraps ARouter so callers navigate by path string. Most helpers build a Postcard and tag it with
 * an animType extra: 1 from create, createNormal and navigation(path), and 2 from the Bottom
 * variants. They then either navigate at once or return the Postcard so more extras can be added.
 * Some overloads take a Context or Activity, while the rest let ARouter choose; the fragment
 * variants cast the navigation result to Fragment.
 */
package com.dalvotor.gaga.base.arouter

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.manager.BaseManager

object JumpUtils {

    @JvmStatic
    fun navigation(context: Context?, path: String, isNeedLogin: Boolean) {
        // When login is required and BaseManager reports no login, the sign-in page opens instead,
        // and path is not passed to it.
        if (isNeedLogin) {
            if (!BaseManager.isLogined()) {
                ARouter.getInstance().build("/sign/SignActivity").navigation(context)
            } else {
                ARouter.getInstance().build(path).navigation(context)
            }
        } else {
            ARouter.getInstance().build(path).navigation(context)
        }
    }

    @JvmStatic
    fun navigationFragment(postcard: Postcard, context: Context): Fragment {
        // The cast is non-null, so a route that does not resolve to a Fragment throws here.
        return postcard.navigation(context) as Fragment
    }

    @JvmStatic
    fun navigationFragment(postcard: Postcard): Fragment {
        return postcard.navigation() as Fragment
    }

    @JvmStatic
    fun navigation(context: Context?, path: String) {
        // Unlike navigation(path), this adds no animType extra.
        ARouter.getInstance().build(path).navigation(context)
    }

    @JvmStatic
    fun navigation(postcard: Postcard) {
        postcard.navigation()
    }

    @JvmStatic
    fun navigation(postcard: Postcard, activity: Activity?) {
        // A null activity skips navigation without any error.
        if (activity != null) {
            postcard.navigation(activity)
        }
    }

    @JvmStatic
    fun navigation(postcard: Postcard, activity: Activity, requestCode: Int) {
        // requestCode is passed to ARouter so the result comes back to activity.
        postcard.navigation(activity, requestCode)
    }

    @JvmStatic
    fun navigationFragment(context: Context?, path: String): Fragment? {
        // The nullable cast returns null when navigation yields nothing, but a non-Fragment result
        // still throws.
        return (ARouter.getInstance().build(path).navigation(context) as Fragment?)
    }
    @JvmStatic
    fun navigationBottom(path: String) {
        ARouter.getInstance().build(path).withInt("animType", 2).navigation()
    }

    @JvmStatic
    fun navigation(path: String) {
        ARouter.getInstance().build(path).withInt("animType", 1).navigation()
    }
    @JvmStatic
    fun create(path: String): Postcard {
        // Builds the same Postcard as createNormal.
        return ARouter.getInstance().build(path).withInt("animType", 1)
    }
    @JvmStatic
    fun createBottom(path: String): Postcard {
        return ARouter.getInstance().build(path).withInt("animType", 2)
    }
    @JvmStatic
    fun createNormal(path: String) : Postcard {
        return ARouter.getInstance().build(path).withInt("animType", 1)
    }


}
