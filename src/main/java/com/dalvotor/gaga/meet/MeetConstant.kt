/*
 * Defines four compile-time string constants for meet code: ALL, SOUTHEAST_ASIA, RUSSIA, OTHER.
 */
package com.dalvotor.gaga.meet

object MeetConstant {
    const val MEET_ALL = "ALL"
    const val MEET_SOUTHEAST_ASIA = "SOUTHEAST_ASIA"
    const val MEET_RUSSIA = "RUSSIA"
    const val MEET_OTHER = "OTHER"
}
