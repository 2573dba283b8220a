/*
 * Holds the guardian level names as string constants; @JvmField exposes them to Java as static
 * fields.
 */
package com.dalvotor.gaga.data.model.live

class GuardianLevelName {

    companion object {
        @JvmField val NONE = "NONE"
        @JvmField val SILVER = "SILVER"
        @JvmField val GOLD = "GOLD"
        @JvmField val SUPREME = "SUPREME"
    }
}
