/*
 * Enum of eight states, starting with DEFAULT.
 */
package com.dalvotor.gaga.data.model.live

enum class LiveShowStatus {
    DEFAULT,
    GIFT,
    USERINFO,
    H5,
    EXIT,
    KEYBOARD,
    RECHARGE,
    TRANSLATE
}
