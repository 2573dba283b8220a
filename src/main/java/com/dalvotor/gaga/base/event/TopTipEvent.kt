/*
 * Bus event pairing a type string with a nullable, untyped payload.
 */
package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 充值/送礼物 类型
 */
class TopTipEvent : LiveEvent {
    var type: String = ""
    /**
     * Declared as Any?, so receivers must cast it before use.
     */
    var data: Any? = null
}
