/*
 * Shared Intent extra keys and flag values for opening the chat screen; the two ints mark whether
 * a jump is accepted.
 */
package com.dalvotor.gaga.base.arouter.chat

object ChatConstant {

    const val KEY_ROOM_ID = "roomId"
    const val KEY_ACCEPT_JUMP = "acceptJump"
    const val KEY_ACTION_TYPE = "actionType"

    /**
     * * [KEY_ACCEPT_JUMP]
     * * 0：非跳转情况
     * * 1：可以进行跳转
     */
    const val ACCEPT_JUMP_TRUE = 1
    const val ACCEPT_JUMP_FALSE = 0
}
