/*
 * Immutable pair of a Boolean result and an integer service id.
 */
package com.dalvotor.gaga.data.model.calling

data class QureyServiceResponse(
    val result: Boolean,
    val serviceId: Int
)
