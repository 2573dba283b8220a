/*
 * Ask-for-gift activity config: dialog entries, activity id and type, and image URLs.
 */
package com.dalvotor.gaga.base.festival.data

import com.dalvotor.gaga.base.widget.dialog.configurable.DialogBean

data class AskForGiftConfig(
    val gift: List<DialogBean>,
    var activeId: String,
    var activeType: String,
    var activeImgUrl: ActiveImgUrl
)
