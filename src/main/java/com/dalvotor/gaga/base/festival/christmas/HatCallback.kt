/*
 * Callback with a time string and a friend-ID-to-hat-type map.
 */
package com.dalvotor.gaga.base.festival.christmas

interface HatCallback {
    fun onSuccess(currentTime: String, christmasMap: Map<String, Int>)
}
