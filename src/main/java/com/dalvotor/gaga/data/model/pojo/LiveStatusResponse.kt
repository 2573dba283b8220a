/*
 * Holds one certificate audit record of nine non-null fields, with the audit state and type kept
 * as strings.
 */
package com.dalvotor.gaga.data.model.pojo

data class LiveStatusResponse(
    val auditOn: String,
    val auditStatus: String,
    val certificateBackImg: String,
    val certificateFrontImg: String,
    val certificateNumber: String,
    val gagaShortId: Int,
    val id: Int,
    val realName: String,
    val type: String,
)
