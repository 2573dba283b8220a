/*
 * Holds a tag's name, type and language id; type and state default to 1.
 */
package com.dalvotor.gaga.data.model.pojo.user

data class SecretChatTagBean(
    var tagName: String?,
    var tagType: Int = 1,
    var langId: String?,
    var state: Int=1

)
