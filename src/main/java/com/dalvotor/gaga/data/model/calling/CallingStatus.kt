/*
 * Call stages wait to hangup, plus camera switching and one or both cameras closed.
 */
package com.dalvotor.gaga.data.model.calling

enum class CallingStatus {
    wait,
    start,
    calling,
    hangup,
    cameraChange,                                                 //切换摄像头
    cameraOtherClosed,        //另一个摄像头关闭（主要是接收方的通话界面显示）（兼容语音单方面发请求开启视频）
    cameraAllClosed,          //双方摄像头都关闭（主要是请求方的通话界面显示）
}
