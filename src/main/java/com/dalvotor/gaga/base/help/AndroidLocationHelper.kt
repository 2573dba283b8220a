/*
 * Gets the device's last known location, turns it into an address on a background thread and
 * reports the result to one stored callback on the main thread. startLocation stores the callback,
 * checks permissions, picks a provider and passes any cached fix to handleLocation. handleLocation
 * records the coordinates and starts a thread that runs reverseGeocode. reverseGeocode fills
 * country, province and city, then posts a message to handler, whose what value selects success or
 * failure. All of this state sits in the object's fields, so a newer startLocation replaces the
 * callback that an earlier pending lookup will report to.
 */
package com.dalvotor.gaga.base.help

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.dalvotor.gaga.base.sys.location.LocationCallBack
import java.util.Locale

object AndroidLocationHelper {
    /**
     * Replaced on every startLocation call; the handler reports to whatever callback is stored
     * when the message arrives.
     */
    var callback: LocationCallBack? = null
    var latitude = 0.0
    var longitude = 0.0
    var country = ""
    var province = ""
    var city = ""

    // what == 1: address resolved, anything else: location failed
    var handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            // The combined text joins the three parts with commas even when some are empty, e.g.
            // country "France" with no province or city gives "France,,".
            callback?.locationSuccess(
                "$country,$province,$city",
                latitude,
                longitude,
                country,
                province,
                city
            )
        } else {
            callback?.locationFail()
        }
        // Returning true tells Handler the message was consumed.
        true
    }

    private fun handleLocation(context: Context, location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        try {
            // Geocoder lookups block, so they run off the main thread and report back only through
            // handler messages.
            Thread {
                try {
                    reverseGeocode(context, location)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception thrown during geocoding, such as an I/O failure, is reported
                    // as a failure with what -1.
                    handler.sendEmptyMessage(-1)
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reverseGeocode(context: Context, location: Location){
        // Asks for at most one address for the exact coordinates.
        val list = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
        if (!list.isNullOrEmpty()) {
            // Missing address parts become empty strings rather than null, so the callback always
            // receives non-null text.
            country = list[0].countryName ?: ""
            province = list[0].adminArea ?: ""
            city = list[0].locality ?: ""
            // The fields are written before the message is sent, so the handler reads the new
            // values on the main thread.
            var msg = Message()
            msg.what = 1
            handler.sendMessage(msg)
        } else {
            var msg = Message()
            msg.what = -1
            handler.sendMessage(msg)
        }
    }

    fun startLocation(mContext: Context, back: LocationCallBack?) {
        callback = back
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Fails only when neither fine nor coarse permission is granted; either one is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            callback?.locationFail()
            return
        }
        val providers = locationManager.getProviders(true)
        val locationProvider: String
        // The network provider is preferred whenever it is enabled; GPS is used only when network
        // is not.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER
        } else {
            callback?.locationFail()
            return
        }
        // Only the cached fix is read and no fresh update is requested, so a provider with no
        // stored fix leads straight to failure.
        val location = locationManager.getLastKnownLocation(locationProvider)
        if (location != null) {
            handleLocation(mContext, location)
        } else {
            callback?.locationFail()
        }
    }

    fun stopLocation() {
    }
}
