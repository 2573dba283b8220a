/*
 * Page of T with a query time; both fields nullable, read-only outside.
 */
package com.dalvotor.gaga.data.model.calling

import com.dalvotor.gaga.data.model.base.BaseList

class LiveRoomHotResponse<T> {

    var queryTime: Long? = null
        private set
    var pageData: BaseList<T>? = null
        private set
}
