/*
 * Decoration config holding an optional list of hats.
 */
package com.dalvotor.gaga.base.festival.data

data class DecorationConfiguration(
    val hat: List<Hat>?
)
