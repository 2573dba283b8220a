/*
 * Holds two image URLs, one for Chinese and one for English.
 */
package com.dalvotor.gaga.base.festival.data

data class ActiveImgUrl(
    var chinaUrl: String,
    var enUrl: String
)
