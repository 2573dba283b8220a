/*
 * Holds six string constants, each equal to its own name.
 */
package com.dalvotor.gaga.mine.profit

object OpenGuardGiftType {
    const val SUPREME = ("SUPREME")
    const val GOLD = ("GOLD")
    const val SILVER = ("SILVER")
    const val DAY = ("DAY")
    const val MONTH = ("MONTH")
    const val YEAR = ("YEAR")
}
