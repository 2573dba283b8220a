/*
 * Pairs a router path with JSON parameters, which may be null.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

import com.google.gson.JsonObject

data class Native(
    val routerPath: String,
    val routerParams: JsonObject?
)
