/*
 * Holds anchor data; only anchorId counts in equals, hashCode and copy.
 */
package com.dalvotor.live.function.share.entify

data class LiveShareEntity(var anchorId: String) {
    var cover: String = ""
    var anchorNickName: String? = ""
    var promoteCode: String? = ""
}
