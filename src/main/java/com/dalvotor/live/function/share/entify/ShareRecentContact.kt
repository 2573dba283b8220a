/*
 * Holds contact row data; equals, hashCode and copy use only the constructor fields, not the
 * anchor fields below.
 */
package com.dalvotor.live.function.share.entify

data class ShareRecentContact(
    var imId: String = "",
    var gagaId: String = "",
    var avatar: String = "",
    var nickName: String = "",
    var isMore: Boolean = false
) {
    var anchorId: String = ""
    var cover: String = ""
    var anchorNickName: String = ""
}
