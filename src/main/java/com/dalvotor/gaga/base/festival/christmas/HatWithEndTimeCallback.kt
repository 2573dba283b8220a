/*
 * Callback that receives the current time, hat type and end time on success.
 */
package com.dalvotor.gaga.base.festival.christmas

interface HatWithEndTimeCallback {
    fun onSuccess(currentTime: String, hatType: Int, endTime: String)
}
