/*
 * Holds six string constants, each equal to its own name, used as gift type values.
 */
package com.dalvotor.gaga.me.profit

object OpenGuardGiftType {
    const val SUPREME = "SUPREME"
    const val YEAR = "YEAR"
    const val MONTH = "MONTH"
    const val DAY = "DAY"

    const val SILVER = "SILVER"
    const val GOLD = "GOLD"
}
