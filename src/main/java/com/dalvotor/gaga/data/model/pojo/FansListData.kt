/*
 * Groups a nullable timestamp string with a nullable list of FansData users.
 */
package com.dalvotor.gaga.data.model.pojo

import java.io.Serializable

class FansListData: Serializable {
    var timestamp: String? = null
    var userList: List<FansData>? = null
}
