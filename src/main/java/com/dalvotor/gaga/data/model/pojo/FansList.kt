/*
 * Serializable response wrapper: code and status default to 0, data and msg to null.
 */
package com.dalvotor.gaga.data.model.pojo

import java.io.Serializable

class FansList: Serializable {
    var code: Int = 0
    var data: List<FansListData>? = null
    var msg: String? = null
    var status: Int=0
}
