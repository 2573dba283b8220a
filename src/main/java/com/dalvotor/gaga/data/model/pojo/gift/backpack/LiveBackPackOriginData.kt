/*
 * Holds a backpack payload as a read-only list of Content entries.
 */
package com.dalvotor.gaga.data.model.pojo.gift.backpack

data class LiveBackPackOriginData(
    val content: List<Content>
)
