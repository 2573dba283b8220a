/*
 * Immutable record of audit fields, certificate images and number, real name, type and two integer
 * ids; every field is non-null.
 */
package com.dalvotor.gaga.base.sys.pojo

data class LiveStatusResponse(
    val auditOn: String,
    val auditStatus: String,
    val certificateBackImg: String,
    val certificateFrontImg: String,
    val certificateNumber: String,
    val gagaShortId: Int,
    val id: Int,
    val realName: String,
    val type: String
)
