package com.dalvotor.gaga.base.event

/**
 * 引入bean
 */
data class TopLiveEntify(
    var message: String = "",
    var content: String = "",
    var image: String = "",
    var anchorId: String = ""
)
