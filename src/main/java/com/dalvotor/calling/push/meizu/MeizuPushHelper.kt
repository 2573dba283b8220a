/*
 * Declares only a log tag constant for the Meizu push channel.
 */
package com.dalvotor.calling.push.meizu

object MeizuPushHelper {
    const val TAG = "MeizuPushHelper"
}
