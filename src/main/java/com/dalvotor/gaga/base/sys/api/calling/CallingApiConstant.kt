/*
 * Holds the calling API base URL, built once from Common.GAGAURL_FRIEND_BASE, plus constant path
 * suffixes; the base can be reassigned.
 */
package com.dalvotor.gaga.base.sys.api.calling

import com.dalvotor.gaga.base.sys.common.Common

object CallingApiConstant {
    //api基地址
    var baseCallingApiBase = Common.GAGAURL_FRIEND_BASE + "/api/chats/"
    const val common = "/public"
    const val received_gifts = "/received-gifts"
}
