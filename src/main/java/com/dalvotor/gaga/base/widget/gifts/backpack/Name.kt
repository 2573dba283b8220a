/*
 * Holds a display name in English and Chinese, read from JSON.
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

import com.google.gson.annotations.SerializedName

data class Name(
        @SerializedName("en-us")
        val en: String,
        @SerializedName("zh-cn")
        val zh: String
)
