/*
 * Top-level holder that wraps the list of Content records.
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

data class LiveBackPackOriginData(
    val content: List<Content>
)
