/*
 * Holds an integer decoration type, defaulting to 0, and lacks post helpers because it does not
 * extend BaseEvent.
 */
package com.dortavan.imeet.app.event

data class DecorationEvent(var decorationType:Int = 0)
