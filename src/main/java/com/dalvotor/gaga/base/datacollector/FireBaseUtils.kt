/*
 * Sends named analytics events to Firebase Analytics, copying an optional string map into a Bundle
 * of parameters. init must run before event, because the instance is a lateinit field assigned
 * only there.
 */
package com.dalvotor.gaga.base.datacollector

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseUtils {

    private lateinit var mFireBase: FirebaseAnalytics

    fun event(event: String, map: MutableMap<String, String>?) {
        val params = Bundle()
        // A null map still logs the event, with an empty Bundle.
        map?.let {
            for ((key, value) in map) {
                params.putString(key, value)
            }
        }
        mFireBase.logEvent(event, params)
    }

    fun init(context: Context) {
        mFireBase = FirebaseAnalytics.getInstance(context)
        mFireBase.setAnalyticsCollectionEnabled(true)
    }


}
