/*
 * Holds a server time string and a list of hat entries.
 */
package com.dalvotor.gaga.base.festival.christmas

data class HatData(var currentTimeMillis: String?, var list: MutableList<HatModel>?)
