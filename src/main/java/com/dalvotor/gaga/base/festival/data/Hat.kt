/*
 * Immutable value record that pairs a goods id and an integer hat type with a URL string.
 */
package com.dalvotor.gaga.base.festival.data

data class Hat(
    val goodsId: String,
    val hatType: Int,
    val hatUrl: String
)
