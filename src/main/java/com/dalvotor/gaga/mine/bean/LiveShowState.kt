/*
 * Wraps one integer state, compared and copied by value.
 */
package com.dalvotor.gaga.mine.bean

data class LiveShowState(val state: Int)
