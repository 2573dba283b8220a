/*
 * Names the three layouts a list divider can be drawn for.
 */
package com.dalvotor.lib.base.utils.decoration

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
