/*
 * Wraps guardian seat data in NewBasePojo, with the nested Data as its type argument. Data holds a
 * count that defaults to 0, a nullable list of Knight entries and one nullable Star.
 */
package com.dalvotor.gaga.data.model.live

import com.dalvotor.gaga.data.model.base.NewBasePojo

class GuardianSeatModel : NewBasePojo<GuardianSeatModel.Data>() {

    data class Data(
        var count: Int? = 0,
        var knightList: List<Knight>?,
        var star: Star?
    )

    data class Knight(
        var avatarUrl: String?,
        var gagaId: String?,
        var level: String?,
        var nickname: String?,
        var pcId: Int?,
        var start: Long?
    )

    /**
     * Star has the same fields as Knight plus an end time.
     */
    data class Star(
        var avatarUrl: String?,
        var gagaId: String?,
        var level: String?,
        var nickname: String?,
        var pcId: Int?,
        var start: Long?,
        var end: Long?
    )
}
