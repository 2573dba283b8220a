/*
 * Mutable holder whose fields all start null and are set one by one; not a data class, so
 * instances compare by identity.
 */
package com.dalvotor.gaga.base.share.body

class ShareBottomMenuItemClickBean {
    var type: String? = null
    var sendToFriend: String? = null
    var targetAvatar: String? = null
    var shareUrl: String? = null
    var targetNickName: String? = null
    var globalCircleId: String? = null
    var targetGagaId: String? = null
    var targetImUser: String? = null
}
