/*
 * Holds process-wide call state as plain mutable fields on a singleton: flags for the float
 * window, an active call, an open calling page and video mode, plus the current sponsor, ext, call
 * type, user ID and video views, with no synchronization.
 */
package com.dalvotor.calling.ui.float_

import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.calling.ui.videocall.videolayout.TRTCVideoLayoutManager
import com.dalvotor.gaga.data.model.calling.CallingExt

object CallingManager {
    var isShowFloatWindow = false
    var calling = false
    var isOpenCallingPage = false
    var isVideo = false
    var currentSponsor: String? = null

    var currentExt: CallingExt? = null
    var currentCallType: Int? = null
    var currentUserID = ""
    var mVideoViewLayout: TRTCVideoLayoutManager? = null
    var floatVideoViewLocal: TXCloudVideoView? = null
    var floatVideoViewRemote: TXCloudVideoView? = null
}
