/*
 * Groups the event method names as string constants; const val makes each a compile-time constant
 * inlined where used.
 */
package com.dalvotor.gaga.find.flutter.bean

object EventChannelMethodName {
    const val transComplete = "TransComplete"
    const val photoResult = "photoResult"
    const val updateBurnImage = "updateBurnImage"
    const val changeOnline = "changeOnline"
    const val openGuardSuccess = "openGuardSuccess"
    const val publishDynamicSuccess = "publishDynamicSuccess"
}
