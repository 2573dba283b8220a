/*
 * Read-only holder of seven Any-typed values; data-class equality compares all of them.
 */
package com.dalvotor.gaga.base.share.body

data class Extras(
    val avatarUrl: Any,
    val countryId: Any,
    val gagaId: Any,
    val gagaNo: Any,
    val imUser: Any,
    val langId: Any,
    val nickName: Any
)
