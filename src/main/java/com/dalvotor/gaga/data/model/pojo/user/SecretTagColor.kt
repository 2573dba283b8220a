/*
 * Holds start and end colour strings for a tag type; both default to white.
 */
package com.dalvotor.gaga.data.model.pojo.user

data class SecretTagColor(
    var startColor: String = "#FFFFFF",
    var endColor: String = "#FFFFFF",
    var tagType: Int = 0
)
