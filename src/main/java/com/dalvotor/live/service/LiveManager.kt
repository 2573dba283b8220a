package com.dalvotor.live.service

import com.dalvotor.live.liveroom.roomutil.im.IMMessageMgr
import com.tencent.live2.V2TXLivePlayer

/** The live module's shared room IM channel and the player that is playing now. */
object LiveManager {
    @JvmField
    var mIMMessageMgr: IMMessageMgr = IMMessageMgr()

    @JvmField
    var mLivePlayer: V2TXLivePlayer? = null
}
