/*
 * Serializable holder for call media state; both string fields default to empty rather than null.
 */
package com.dalvotor.gaga.data.model.calling

import java.io.Serializable

class CallingAudioVideoStatus : Serializable {
    var callingStatus: CallingStatus? = null   //通话中的状态（音频、单方面视频、双方视频）
    var times: String = ""                     //2u 请求通话时长数
    var bigCameraUserId: String = ""           //如果单方面视频有值且是视频，否则为空
}
