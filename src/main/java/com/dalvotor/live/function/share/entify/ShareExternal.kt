/*
 * Pairs a nullable share type with nullable anchor details, both defaulting to null.
 */
package com.dalvotor.live.function.share.entify

import com.dalvotor.live.function.share.LiveShareType

data class ShareExternal(
    var type: LiveShareType? = null,
    var liveShareEntity: LiveShareEntity? = null
)
