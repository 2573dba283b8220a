/*
 * Custom live-room message that adds a mutable msg text to the user info and command.
 */
package com.dalvotor.live.liveroom.message

class LiveGuardianDanmakuMessage(liveBaseUserInfo: LiveBaseUserInfo, cmd: String, var msg: String) : CustomMessage(liveBaseUserInfo,cmd)
