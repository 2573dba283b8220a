/*
 * Non-data class holding one mutable Double, so equality is by identity.
 */
package com.dalvotor.gaga.data.model.calling

class StratResponse(
    var receiverChatUserGold: Double
)
