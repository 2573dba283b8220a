/*
 * Holds a page of items of type T and a query time. Both setters are private, so outside code can
 * only read them.
 */
package com.dalvotor.gaga.data.model.live

import com.dalvotor.gaga.data.model.base.BaseList

class LiveRoomHotResponse<T> {
    var pageData: BaseList<T>? = null
        private set
    var queryTime: Long? = null
        private set
}
