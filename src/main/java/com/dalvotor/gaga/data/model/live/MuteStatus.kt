package com.dalvotor.gaga.data.model.live

/**
 * Declaration order fixes ordinal values, so reordering changes any ordinal-based comparison.
 */
enum class MuteStatus {
    MUTE_ALWAYS, //永久禁言
    MUTE_ONCE, //临时禁言
    NONE;  //未禁言
}
