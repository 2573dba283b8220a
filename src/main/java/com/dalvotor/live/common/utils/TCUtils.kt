package com.dalvotor.live.common.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dalvotor.gaga.live.R

/** Small helpers of the live screens: audience counts, the broadcast clock, permissions, kick-out. */
object TCUtils {

    /** The audience count shown for [count] people in the room. */
    @JvmStatic
    fun getAudienceCount(count: Int): Int = count

    /** [second] seconds as HH:mm:ss. */
    @JvmStatic
    fun formattedTime(second: Long): String =
        String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60)

    /** True when camera and microphone may be used; otherwise asks for them and returns false. */
    @JvmStatic
    fun checkRecordPermission(activity: Activity): Boolean {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 100)
        return false
    }

    /** Tells the user that this account was signed in elsewhere, then closes the screen. */
    @JvmStatic
    fun showKickOut(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.live_kick_out)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .show()
    }
}
