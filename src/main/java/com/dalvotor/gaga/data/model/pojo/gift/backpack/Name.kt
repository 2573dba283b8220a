/*
 * Holds a name in two languages, which Gson reads from the JSON keys "en-us" and "zh-cn".
 */
package com.dalvotor.gaga.data.model.pojo.gift.backpack

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("en-us")
    val en: String,
    @SerializedName("zh-cn")
    val zh: String
)
