/*
 * Read-only image record with thirteen fields compared by equality; sizes, colors and local data
 * are Any, while flags like imgIsBurn are Strings.
 */
package com.dalvotor.gaga.base.share.body

data class Image(
    val gagaId: String,
    val imgBgColor: Any,
    val imgBurn: String,
    val imgHeight: Any,
    val imgId: String,
    val imgIsBurn: String,
    val imgIsLook: String,
    val imgUrl: String,
    val imgWidth: Any,
    val localImage: Any,
    val localImageBase64: Any,
    val pcImgBgColor: Any,
    val zoneId: String
)
